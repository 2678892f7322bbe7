/*
 * Declares typed references for the five views in R.layout.fragment_browse_community: a tab
 * layout, a view pager, a progress bar, a no-internet text view and the root constraint layout.
 * Static factories inflate that layout or bind an existing view. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() on to the deprecated overload that does the work.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvatro.R;

public abstract class BrowseCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout browseCommunityLayout;

  @NonNull
  public final ViewPager browseCommunityViewpager;

  @NonNull
  public final TabLayout browseTabLayout;

  @NonNull
  public final TextView noInternetTextView;

  @NonNull
  public final ProgressBar progressCommunityPagerView;

  /**
   * The views must be passed in the order of the parameters. There are no bindable variables, and
   * the fields are final, so they are set only here.
   */
  public BrowseCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout browseCommunityLayout, ViewPager browseCommunityViewpager,
      TabLayout browseTabLayout, TextView noInternetTextView,
      ProgressBar progressCommunityPagerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseCommunityLayout = browseCommunityLayout;
    this.browseCommunityViewpager = browseCommunityViewpager;
    this.browseTabLayout = browseTabLayout;
    this.noInternetTextView = noInternetTextView;
    this.progressCommunityPagerView = progressCommunityPagerView;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. A null root leaves it detached.
   */
  @NonNull
  public static BrowseCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrowseCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrowseCommunityBinding>inflateInternal(inflater, R.layout.fragment_browse_community, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static BrowseCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrowseCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrowseCommunityBinding>inflateInternal(inflater, R.layout.fragment_browse_community, null, false, component);
  }

  /**
   * The view must be the root of fragment_browse_community, because the result is cast to
   * BrowseCommunityBinding.
   */
  public static BrowseCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowseCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (BrowseCommunityBinding)bind(component, view, R.layout.fragment_browse_community);
  }
}
