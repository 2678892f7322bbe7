/*
 * Binds the fragment_new_home_page layout to two typed fields, a ViewPager and a TabLayout, and
 * offers static inflate and bind factories for it. Every factory ends in ViewDataBinding with that
 * one layout id. The overloads without a component argument first substitute DataBindingUtil's
 * default component.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvatro.R;

public abstract class NewHomePageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager homeScreenViewpager;

  @NonNull
  public final TabLayout homeTabLayout;

  public NewHomePageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager homeScreenViewpager, TabLayout homeTabLayout) {
    // Both view references are final, so a binding instance stays tied to the views it was built
    // with; a new inflation yields a new binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeScreenViewpager = homeScreenViewpager;
    this.homeTabLayout = homeTabLayout;
  }

  @NonNull
  public static NewHomePageFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewHomePageFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<NewHomePageFragmentBinding>inflateInternal(inflater, R.layout.fragment_new_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static NewHomePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewHomePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the root comes back detached and the caller must add it
    // to a container.
    return ViewDataBinding.<NewHomePageFragmentBinding>inflateInternal(inflater, R.layout.fragment_new_home_page, null, false, component);
  }

  public static NewHomePageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewHomePageFragmentBinding bind(@NonNull View view, Object component) {
    // The cast expects a view inflated from fragment_new_home_page.
    return (NewHomePageFragmentBinding)bind(component, view, R.layout.fragment_new_home_page);
  }
}
