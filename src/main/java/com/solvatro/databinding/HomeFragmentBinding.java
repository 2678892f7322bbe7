/*
 * Gives typed access to the scroll container, tab bar and view pager of the fragment_home layout
 * and supplies the factories that inflate or bind it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_home. Those without a component
 * fetch DataBindingUtil.getDefaultComponent first. No bindable variables are declared, so the
 * class holds views only.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvatro.R;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView homeNestedScrollMainFragmentLayout;

  @NonNull
  public final TabLayout homeScreenTabLayout;

  @NonNull
  public final ViewPager homeScreenViewpager;

  /**
   * Stores the three views in the order given, so a subclass must pass the root scroll view first,
   * then the tabs, then the pager.
   */
  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView homeNestedScrollMainFragmentLayout, TabLayout homeScreenTabLayout,
      ViewPager homeScreenViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeNestedScrollMainFragmentLayout = homeNestedScrollMainFragmentLayout;
    this.homeScreenTabLayout = homeScreenTabLayout;
    this.homeScreenViewpager = homeScreenViewpager;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters until the caller adds it.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentBinding)bind(component, view, R.layout.fragment_home);
  }
}
