/*
 * Gives typed access to activity_series_season_details, exposing its AppBarLayout, content
 * FrameLayout and Toolbar. The subclass locates these views and passes them to the constructor,
 * which keeps them in final fields. Static inflate overloads build the binding by inflating that
 * layout, and bind overloads wrap a view already inflated from it. The overloads without a
 * component supply DataBindingUtil's default.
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

public abstract class SeasonDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentFrameLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order is appBarLayout, contentFrameLayout, toolbar; the subclass passes slots 1, 3
   * and 2 to match.
   */
  public SeasonDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout contentFrameLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentFrameLayout = contentFrameLayout;
    this.toolbar = toolbar;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is also
   * added to it.
   */
  @NonNull
  public static SeasonDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through unchanged, and null is accepted.
   */
  @NonNull
  @Deprecated
  public static SeasonDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeasonDetailsActivityBinding>inflateInternal(inflater, R.layout.activity_series_season_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root.
   */
  @NonNull
  public static SeasonDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeasonDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeasonDetailsActivityBinding>inflateInternal(inflater, R.layout.activity_series_season_details, null, false, component);
  }

  /**
   * Wraps an already inflated activity_series_season_details view; the overload below downcasts
   * the resulting binding to this type.
   */
  public static SeasonDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeasonDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SeasonDetailsActivityBinding)bind(component, view, R.layout.activity_series_season_details);
  }
}
