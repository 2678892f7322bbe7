/*
 * Exposes the views of the fragment_login_option layout as final typed fields. These are a close
 * button, email and Google buttons, the Facebook SDK LoginButton with a ProgressBar, two
 * ConstraintLayout guidelines and a headline. No bindable variables are declared, so callers work
 * with the views directly. Instances come from the static inflate and bind overloads, which all
 * resolve to ViewDataBinding calls for that one layout id, with
 * DataBindingUtil.getDefaultComponent() filled in where no component is given.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.solvatro.R;

/**
 * Abstract: a concrete subclass locates the views and hands them to the constructor.
 */
public abstract class LoginOptionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeLoginBtn;

  @NonNull
  public final Button emailLoginBtn;

  @NonNull
  public final LoginButton facebookLoginButton;

  @NonNull
  public final ProgressBar facebookLoginProgress;

  @NonNull
  public final Button googleLoginBtn;

  /**
   * Guidelines only position other views and draw nothing, but they are exposed like the rest, so
   * code can read or move them.
   */
  @NonNull
  public final Guideline guideLineVertical10;

  @NonNull
  public final Guideline guideLineVertical90;

  @NonNull
  public final TextView loginOptionHeadline;

  /**
   * Each argument is stored in its same-named field, so a subclass must pass the views in
   * parameter order or fields end up holding the wrong widget.
   */
  public LoginOptionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeLoginBtn, Button emailLoginBtn, LoginButton facebookLoginButton,
      ProgressBar facebookLoginProgress, Button googleLoginBtn, Guideline guideLineVertical10,
      Guideline guideLineVertical90, TextView loginOptionHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeLoginBtn = closeLoginBtn;
    this.emailLoginBtn = emailLoginBtn;
    this.facebookLoginButton = facebookLoginButton;
    this.facebookLoginProgress = facebookLoginProgress;
    this.googleLoginBtn = googleLoginBtn;
    this.guideLineVertical10 = guideLineVertical10;
    this.guideLineVertical90 = guideLineVertical90;
    this.loginOptionHeadline = loginOptionHeadline;
  }

  @NonNull
  public static LoginOptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root
    // or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LoginOptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_login_option and returns it typed as this binding.
    return ViewDataBinding.<LoginOptionFragmentBinding>inflateInternal(inflater, R.layout.fragment_login_option, root, attachToRoot, component);
  }

  @NonNull
  public static LoginOptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LoginOptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null root and false, so no parent layout parameters are applied.
    return ViewDataBinding.<LoginOptionFragmentBinding>inflateInternal(inflater, R.layout.fragment_login_option, null, false, component);
  }

  public static LoginOptionFragmentBinding bind(@NonNull View view) {
    // For a view that is already inflated, as in a fragment whose view exists, this binds instead
    // of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LoginOptionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this layout's binding class for fragment_login_option.
    return (LoginOptionFragmentBinding)bind(component, view, R.layout.fragment_login_option);
  }
}
