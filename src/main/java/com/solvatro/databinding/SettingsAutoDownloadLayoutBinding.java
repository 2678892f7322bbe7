/*
 * Exposes the auto-download switch and two text views of settings_auto_download_layout, plus a
 * bindable SettingsOnClickHandler that receives switch changes. The static factories inflate that
 * layout or bind an existing view. Overloads without a component fill in DataBindingUtil's default
 * component and delegate to deprecated versions, which call ViewDataBinding's inflateInternal or
 * bind with R.layout.settings_auto_download_layout. setListener is left to the subclass, which
 * stores mListener and flags a rebind, and getListener reads the field.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.features.settings.SettingsOnClickHandler;

public abstract class SettingsAutoDownloadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat autoDownloadSwitch;

  @NonNull
  public final TextView automaticWifiDescription;

  @NonNull
  public final TextView automaticWifiTitle;

  /**
   * Null until setListener runs; while it is null, switch toggles reach no handler.
   */
  @Bindable
  public SettingsOnClickHandler mListener;

  /**
   * The subclass passes slots 1, 3 and 2 here, which are the switch, the description and the
   * title.
   */
  public SettingsAutoDownloadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat autoDownloadSwitch, TextView automaticWifiDescription,
      TextView automaticWifiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoDownloadSwitch = autoDownloadSwitch;
    this.automaticWifiDescription = automaticWifiDescription;
    this.automaticWifiTitle = automaticWifiTitle;
  }

  public abstract void setListener(@Nullable SettingsOnClickHandler listener);

  @Nullable
  public SettingsOnClickHandler getListener() {
    return mListener;
  }

  /**
   * The parent supplies layout parameters, and attachToRoot true also adds the tree to it.
   */
  @NonNull
  public static SettingsAutoDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsAutoDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsAutoDownloadLayoutBinding>inflateInternal(inflater, R.layout.settings_auto_download_layout, root, attachToRoot, component);
  }

  /**
   * With no parent and no attaching, the root's layout parameters are not resolved.
   */
  @NonNull
  public static SettingsAutoDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsAutoDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsAutoDownloadLayoutBinding>inflateInternal(inflater, R.layout.settings_auto_download_layout, null, false, component);
  }

  /**
   * Binds a view tree previously inflated from settings_auto_download_layout.
   */
  public static SettingsAutoDownloadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsAutoDownloadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingsAutoDownloadLayoutBinding)bind(component, view, R.layout.settings_auto_download_layout);
  }
}
