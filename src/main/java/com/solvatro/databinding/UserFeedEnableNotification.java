/*
 * Exposes the single AppCompatButton of the enable_notification_container layout. The inflate
 * overloads reach ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that
 * was already inflated.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class UserFeedEnableNotification extends ViewDataBinding {
  @NonNull
  public final AppCompatButton openNotificationSettingsBtn;

  /**
   * Only the button is exposed; UserFeedEnableNotificationImpl keeps the root layout to itself.
   */
  public UserFeedEnableNotification(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton openNotificationSettingsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openNotificationSettingsBtn = openNotificationSettingsBtn;
  }

  @NonNull
  public static UserFeedEnableNotification inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFeedEnableNotification inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal with the layout id; false means root only gives
    // layout parameters.
    return ViewDataBinding.<UserFeedEnableNotification>inflateInternal(inflater, R.layout.enable_notification_container, root, attachToRoot, component);
  }

  @NonNull
  public static UserFeedEnableNotification inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFeedEnableNotification inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the view.
    return ViewDataBinding.<UserFeedEnableNotification>inflateInternal(inflater, R.layout.enable_notification_container, null, false, component);
  }

  public static UserFeedEnableNotification bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFeedEnableNotification bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from enable_notification_container.
    return (UserFeedEnableNotification)bind(component, view, R.layout.enable_notification_container);
  }
}
