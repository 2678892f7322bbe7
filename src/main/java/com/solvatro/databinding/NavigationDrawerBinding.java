/*
 * Binds the nav_header layout to one UserInformation value and exposes its banner, circular
 * profile image, image container, text drawable image and user name text. The current value lives
 * in mUserInformation. It is set through the abstract setUserInformation, which
 * NavigationDrawerBindingImpl implements to store it and request a rebind, and read back through
 * getUserInformation. The static inflate and bind overloads all resolve to ViewDataBinding calls
 * for nav_header.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.domain.model.UserInformation;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NavigationDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView drawerBanner;

  @NonNull
  public final CircleImageView navHeaderProfileImg;

  @NonNull
  public final LinearLayout profileImageLayout;

  @NonNull
  public final ImageView profileTextDrawable;

  @NonNull
  public final TextView userNameTxt;

  /**
   * Written by setUserInformation; assigning this public field directly sets no dirty bit and
   * requests no rebind, so the views keep showing the previous user.
   */
  @Bindable
  public UserInformation mUserInformation;

  /**
   * Views are stored under their parameter names, so a subclass must supply them in this order.
   */
  public NavigationDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView drawerBanner, CircleImageView navHeaderProfileImg, LinearLayout profileImageLayout,
      ImageView profileTextDrawable, TextView userNameTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerBanner = drawerBanner;
    this.navHeaderProfileImg = navHeaderProfileImg;
    this.profileImageLayout = profileImageLayout;
    this.profileTextDrawable = profileTextDrawable;
    this.userNameTxt = userNameTxt;
  }

  /**
   * Implementations must both store the value and mark the binding dirty, or the header views are
   * not refreshed.
   */
  public abstract void setUserInformation(@Nullable UserInformation userInformation);

  @Nullable
  public UserInformation getUserInformation() {
    return mUserInformation;
  }

  @NonNull
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot true adds the header to root, false only borrows
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates nav_header and returns it typed as this binding.
    return ViewDataBinding.<NavigationDrawerBinding>inflateInternal(inflater, R.layout.nav_header, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout parameters are applied.
    return ViewDataBinding.<NavigationDrawerBinding>inflateInternal(inflater, R.layout.nav_header, null, false, component);
  }

  public static NavigationDrawerBinding bind(@NonNull View view) {
    // Binds a header view already present in the hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NavigationDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this layout's binding class for nav_header.
    return (NavigationDrawerBinding)bind(component, view, R.layout.nav_header);
  }
}
