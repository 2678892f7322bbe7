/*
 * Gives typed access to fragment_search_result, exposing nine views: three Guidelines, a
 * ConstraintLayout, a RecyclerView, a SwipeRefreshLayout and three LinearLayouts named for empty,
 * loading and no-internet states. The constructor stores each view the subclass passes in a final
 * field. Static inflate and bind overloads create or attach the binding for that layout, using
 * DataBindingUtil's default component when none is given. Each overload ends in inflateInternal or
 * bind with the same layout id.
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

public abstract class SearchResultFragmentBinding extends ViewDataBinding {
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

  /**
   * Filled from slot 0 of the subclass's mapped array, which is the layout's root, so the
   * binding's root is this refresh layout.
   */
  @NonNull
  public final SwipeRefreshLayout itemsSwipeRefreshLayout;

  @NonNull
  public final LinearLayout noInternetLayout;

  /**
   * The nine views arrive in this parameter order, and the subclass must match it slot by slot.
   * For example, itemsSwipeRefreshLayout is the eighth argument and comes from slot 0.
   */
  public SearchResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated refresh layout
   * is also added to it.
   */
  @NonNull
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through unchanged, and null is accepted.
   */
  @NonNull
  @Deprecated
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchResultFragmentBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root.
   */
  @NonNull
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchResultFragmentBinding>inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_search_result view without inflating again.
   */
  public static SearchResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchResultFragmentBinding)bind(component, view, R.layout.fragment_search_result);
  }
}
