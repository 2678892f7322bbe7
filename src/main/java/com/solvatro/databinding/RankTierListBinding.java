/*
 * Exposes three views of the activity_rank_tier_list layout as typed final fields: an
 * AppBarLayout, a Toolbar and a FrameLayout. It also provides static inflate and bind entry
 * points. There is no bindable variable, so the binding only holds views. The short overloads add
 * the default binding component and call the longer ones, which pass this layout id to
 * ViewDataBinding.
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

public abstract class RankTierListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppBarLayout rankTierListAppbar;

  @NonNull
  public final Toolbar rankTierListToolbar;

  /**
   * Stores the three views found by the subclass, and passes _localFieldCount unchanged to the
   * base class.
   */
  public RankTierListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, AppBarLayout rankTierListAppbar, Toolbar rankTierListToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.rankTierListAppbar = rankTierListAppbar;
    this.rankTierListToolbar = rankTierListToolbar;
  }

  @NonNull
  public static RankTierListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankTierListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_rank_tier_list and returns its binding typed as this class.
    return ViewDataBinding.<RankTierListBinding>inflateInternal(inflater, R.layout.activity_rank_tier_list, root, attachToRoot, component);
  }

  @NonNull
  public static RankTierListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankTierListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root view is returned unattached.
    return ViewDataBinding.<RankTierListBinding>inflateInternal(inflater, R.layout.activity_rank_tier_list, null, false, component);
  }

  public static RankTierListBinding bind(@NonNull View view) {
    // Calls the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RankTierListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (RankTierListBinding)bind(component, view, R.layout.activity_rank_tier_list);
  }
}
