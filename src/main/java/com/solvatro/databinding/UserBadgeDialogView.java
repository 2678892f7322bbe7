/*
 * Gives typed access to seven views of the user_badge_dialog_view layout: a title, badge name and
 * description TextViews, a badge ImageView, a close ImageButton, a continue Button and the
 * ConstraintLayout that holds them. UserBadgeDialogViewImpl supplies these views through the
 * constructor. The inflate overloads reach ViewDataBinding.inflateInternal with that layout id,
 * and bind wraps a view that already exists.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class UserBadgeDialogView extends ViewDataBinding {
  @NonNull
  public final TextView badgeDescTxt;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView badgeNameTxt;

  @NonNull
  public final ConstraintLayout badgeParentLayout;

  @NonNull
  public final ImageButton popUpClose;

  @NonNull
  public final Button popUpContinueButton;

  @NonNull
  public final TextView titleTxt;

  /**
   * The parameters are stored in order into final fields; the concrete subclass decides which
   * mapped view fills each one.
   */
  public UserBadgeDialogView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeDescTxt, ImageView badgeImage, TextView badgeNameTxt,
      ConstraintLayout badgeParentLayout, ImageButton popUpClose, Button popUpContinueButton,
      TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeDescTxt = badgeDescTxt;
    this.badgeImage = badgeImage;
    this.badgeNameTxt = badgeNameTxt;
    this.badgeParentLayout = badgeParentLayout;
    this.popUpClose = popUpClose;
    this.popUpContinueButton = popUpContinueButton;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static UserBadgeDialogView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the overload that takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserBadgeDialogView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned binding's root is already a child of root.
    return ViewDataBinding.<UserBadgeDialogView>inflateInternal(inflater, R.layout.user_badge_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserBadgeDialogView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserBadgeDialogView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the view detached.
    return ViewDataBinding.<UserBadgeDialogView>inflateInternal(inflater, R.layout.user_badge_dialog_view, null, false, component);
  }

  public static UserBadgeDialogView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBadgeDialogView bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from user_badge_dialog_view and casts the result to this type.
    return (UserBadgeDialogView)bind(component, view, R.layout.user_badge_dialog_view);
  }
}
