/*
 * Typed holder for the user_welcome_dialog_view layout. It has six views as public final fields
 * plus one bindable variable, mUserInformation, of the domain type UserInformation. The setter is
 * abstract, so the concrete subclass decides how a new value is stored, while getUserInformation
 * here just returns the field. The inflate and bind overloads either default the component through
 * DataBindingUtil or take one, and the explicit forms hand R.layout.user_welcome_dialog_view to
 * ViewDataBinding.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.domain.model.UserInformation;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserWelcomeDialogView extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout badgeParentLayout;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final ImageView topBackground;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final CircleImageView userProfile;

  /**
   * Public and mutable. It stays null until a value is set, since nothing here initialises it.
   */
  public UserInformation mUserInformation;

  /**
   * Each view argument goes to the field of the same name, and _localFieldCount goes to
   * ViewDataBinding's observable-field bookkeeping.
   */
  public UserWelcomeDialogView(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout badgeParentLayout, Button buttonCancel, ImageView topBackground,
      TextView tvDesc, TextView tvWelcome, CircleImageView userProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeParentLayout = badgeParentLayout;
    this.buttonCancel = buttonCancel;
    this.topBackground = topBackground;
    this.tvDesc = tvDesc;
    this.tvWelcome = tvWelcome;
    this.userProfile = userProfile;
  }

  /**
   * Implemented by the concrete class; setVariable with the userInformation id also routes here.
   */
  public abstract void setUserInformation(UserInformation userInformation);

  /**
   * Returns whatever was last stored, or null before any set.
   */
  public UserInformation getUserInformation() {
    return mUserInformation;
  }

  @NonNull
  public static UserWelcomeDialogView inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserWelcomeDialogView inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true, the tree is added to root. With false, a non-null root only supplies
    // layout params.
    return ViewDataBinding.<UserWelcomeDialogView>inflateInternal(inflater, R.layout.user_welcome_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserWelcomeDialogView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserWelcomeDialogView inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<UserWelcomeDialogView>inflateInternal(inflater, R.layout.user_welcome_dialog_view, null, false, component);
  }

  public static UserWelcomeDialogView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserWelcomeDialogView bind(@NonNull View view, Object component) {
    // Binds an existing view as this layout and casts the returned binding to this type.
    return (UserWelcomeDialogView)bind(component, view, R.layout.user_welcome_dialog_view);
  }
}
