/*
 * Gives typed access to the app bar, toolbar and content frame of the activity_settings layout,
 * with no bindable variables. The static inflate and bind factories resolve a binding for that
 * layout. Overloads without a component supply DataBindingUtil's default component and defer to
 * the deprecated versions. Those versions call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_settings, and the concrete subclass locates the views and passes them to the
 * constructor.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solvatro.R;

public abstract class SettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppBarLayout settingAppbar;

  @NonNull
  public final Toolbar settingToolbar;

  /**
   * The parameter order here (frame, app bar, toolbar) differs from the subclass's slot order (3,
   * 1, 2), so arguments must be matched by type, not by position.
   */
  public SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, AppBarLayout settingAppbar, Toolbar settingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.settingAppbar = settingAppbar;
    this.settingToolbar = settingToolbar;
  }

  /**
   * The parent supplies layout parameters, and with attachToRoot true the inflated tree is added
   * to it as well.
   */
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  /**
   * With no parent and no attaching, the root's layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from activity_settings.
   */
  public static SettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingActivityBinding)bind(component, view, R.layout.activity_settings);
  }
}
