/*
 * Gives typed, non-null access to the three views of the fragment_browse layout: a
 * NestedScrollView, a ViewPager and a TabLayout. An instance comes from one of the inflate
 * overloads, which build the layout and its binding together, or from bind on a view that is
 * already inflated. The overloads without a component fill in DataBindingUtil's default one. The
 * fields are final and set once, by the constructor a concrete subclass calls after locating the
 * views.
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

public abstract class BrowseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView browseFragmentLayout;

  @NonNull
  public final ViewPager browseScreenViewpager;

  @NonNull
  public final TabLayout browseTabLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
   * fields by it; the view arguments must already be views of this layout.
   */
  public BrowseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView browseFragmentLayout, ViewPager browseScreenViewpager,
      TabLayout browseTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseFragmentLayout = browseFragmentLayout;
    this.browseScreenViewpager = browseScreenViewpager;
    this.browseTabLayout = browseTabLayout;
  }

  @NonNull
  public static BrowseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrowseFragmentBinding>inflateInternal(inflater, R.layout.fragment_browse, root, attachToRoot, component);
  }

  @NonNull
  public static BrowseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.<BrowseFragmentBinding>inflateInternal(inflater, R.layout.fragment_browse, null, false, component);
  }

  public static BrowseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_browse layout.
    return (BrowseFragmentBinding)bind(component, view, R.layout.fragment_browse);
  }
}
