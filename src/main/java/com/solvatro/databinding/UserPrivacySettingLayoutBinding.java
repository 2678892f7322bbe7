/*
 * Binds user_privacy_setting_layout, exposing its checkbox, two TextViews and one bindable
 * variable: a SettingsOnClickHandler kept in mListener. Inflate and bind follow the same path as
 * the other bindings, returning a concrete subclass created by ViewDataBinding. setListener is
 * abstract, so storing the handler and any rebind that follows belong to that subclass.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.features.settings.SettingsOnClickHandler;

public abstract class UserPrivacySettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox showLikedFilmsToPublicCheckbox;

  @NonNull
  public final TextView showLikedFilmsToPublicTitleTxt;

  @NonNull
  public final TextView userPrivacySettingTitleTxt;

  /**
   * Null until assigned; getListener returns it as it stands.
   */
  @Bindable
  public SettingsOnClickHandler mListener;

  /**
   * The checkbox is a distinct type, but the two TextViews share one, so a subclass could swap
   * them without a compile error.
   */
  public UserPrivacySettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox showLikedFilmsToPublicCheckbox,
      TextView showLikedFilmsToPublicTitleTxt, TextView userPrivacySettingTitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showLikedFilmsToPublicCheckbox = showLikedFilmsToPublicCheckbox;
    this.showLikedFilmsToPublicTitleTxt = showLikedFilmsToPublicTitleTxt;
    this.userPrivacySettingTitleTxt = userPrivacySettingTitleTxt;
  }

  /**
   * Left to the concrete subclass; the annotation allows null, which clears the handler as far as
   * this class can see.
   */
  public abstract void setListener(@Nullable SettingsOnClickHandler Listener);

  @Nullable
  public SettingsOnClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static UserPrivacySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless set for the whole
    // app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPrivacySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root, and the binding still wraps the layout's own
    // root view.
    return ViewDataBinding.<UserPrivacySettingLayoutBinding>inflateInternal(inflater, R.layout.user_privacy_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserPrivacySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPrivacySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view stays detached and its root XML layout params are not
    // applied.
    return ViewDataBinding.<UserPrivacySettingLayoutBinding>inflateInternal(inflater, R.layout.user_privacy_setting_layout, null, false, component);
  }

  public static UserPrivacySettingLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated user_privacy_setting_layout view; no listener is set by this call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPrivacySettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id yielding a UserPrivacySettingLayoutBinding.
    return (UserPrivacySettingLayoutBinding)bind(component, view, R.layout.user_privacy_setting_layout);
  }
}
