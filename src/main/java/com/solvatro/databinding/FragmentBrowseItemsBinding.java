/*
 * Holds final references to the nine views of the fragment_browse_items layout. These are three
 * guidelines, a constraint layout and a RecyclerView for the item list, a swipe-refresh container,
 * and three linear layouts named for the empty, loading and no-internet states. The class declares
 * no variables or setters, so callers get an instance from inflate or bind and then work with the
 * views directly. Each inflate and bind overload without a component argument forwards
 * DataBindingUtil's default component to the overload that takes one.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.R;

public abstract class FragmentBrowseItemsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline constraintLayoutGuideLeft;

  @NonNull
  public final Guideline constraintLayoutGuideRight;

  @NonNull
  public final LinearLayout emptyItemsLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout itemListConstraintLayout;

  @NonNull
  public final RecyclerView itemListRecyclerView;

  @NonNull
  public final LinearLayout itemsLoadingLayout;

  @NonNull
  public final SwipeRefreshLayout itemsSwipeRefreshLayout;

  @NonNull
  public final LinearLayout noInternetLayout;

  /**
   * Parameters follow the alphabetical order of the field names. A subclass must pass the views in
   * exactly this sequence, since three are Guidelines and three are LinearLayouts, and a swap
   * among them would still compile.
   */
  public FragmentBrowseItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline constraintLayoutGuideLeft, Guideline constraintLayoutGuideRight,
      LinearLayout emptyItemsLayout, Guideline guideline, ConstraintLayout itemListConstraintLayout,
      RecyclerView itemListRecyclerView, LinearLayout itemsLoadingLayout,
      SwipeRefreshLayout itemsSwipeRefreshLayout, LinearLayout noInternetLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutGuideLeft = constraintLayoutGuideLeft;
    this.constraintLayoutGuideRight = constraintLayoutGuideRight;
    this.emptyItemsLayout = emptyItemsLayout;
    this.guideline = guideline;
    this.itemListConstraintLayout = itemListConstraintLayout;
    this.itemListRecyclerView = itemListRecyclerView;
    this.itemsLoadingLayout = itemsLoadingLayout;
    this.itemsSwipeRefreshLayout = itemsSwipeRefreshLayout;
    this.noInternetLayout = noInternetLayout;
  }

  @NonNull
  public static FragmentBrowseItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case LayoutInflater has no parent to attach to and ignores
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowseItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowseItemsBinding>inflateInternal(inflater, R.layout.fragment_browse_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowseItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowseItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the inflated root gets no layout parameters from a container and stays detached
    // until the caller adds it.
    return ViewDataBinding.<FragmentBrowseItemsBinding>inflateInternal(inflater, R.layout.fragment_browse_items, null, false, component);
  }

  public static FragmentBrowseItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowseItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from a fragment_browse_items tree for the cast to this type to hold.
    return (FragmentBrowseItemsBinding)bind(component, view, R.layout.fragment_browse_items);
  }
}
