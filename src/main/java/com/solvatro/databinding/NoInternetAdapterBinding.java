/*
 * Gives typed access to the two views of the adapter_no_internet_to_load layout, a Button and the
 * root LinearLayout, and offers static ways to get a binding for that layout. The inflate
 * overloads build a new view tree from the layout, and the bind overloads wrap a view tree that
 * already exists. Both routes end in ViewDataBinding, which turns the layout id into a concrete
 * binding instance, and the short overloads only add the default binding component before calling
 * the longer ones.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class NoInternetAdapterBinding extends ViewDataBinding {
  @NonNull
  public final Button loadChannelEditionsButton;

  @NonNull
  public final LinearLayout seriesSeasonNoInternetLayout;

  /**
   * Only stores the views handed in by a subclass, and passes _localFieldCount unchanged to the
   * base class.
   */
  public NoInternetAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loadChannelEditionsButton, LinearLayout seriesSeasonNoInternetLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadChannelEditionsButton = loadChannelEditionsButton;
    this.seriesSeasonNoInternetLayout = seriesSeasonNoInternetLayout;
  }

  @NonNull
  public static NoInternetAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the process-wide default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoInternetAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoInternetAdapterBinding>inflateInternal(inflater, R.layout.adapter_no_internet_to_load, root, attachToRoot, component);
  }

  @NonNull
  public static NoInternetAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoInternetAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root view comes back attached to no
    // ViewGroup.
    return ViewDataBinding.<NoInternetAdapterBinding>inflateInternal(inflater, R.layout.adapter_no_internet_to_load, null, false, component);
  }

  public static NoInternetAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NoInternetAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view under this layout id and casts the result to this
    // type.
    return (NoInternetAdapterBinding)bind(component, view, R.layout.adapter_no_internet_to_load);
  }
}
