/*
 * Gives typed access to six views of the fragment_rank_tier_list layout: two Guidelines, a
 * ConstraintLayout, a LinearLayout, a RecyclerView and a SwipeRefreshLayout. No data variable is
 * declared, so callers get the binding through inflate or bind and then work with the fields.
 * inflate builds views from the layout, and bind wraps views that were already inflated. Each
 * short overload fills in the default binding component and calls a longer one, which passes this
 * layout id to ViewDataBinding.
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

public abstract class RankTierListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ConstraintLayout noInternetLayout;

  @NonNull
  public final RecyclerView rankTierListRecyclerview;

  @NonNull
  public final LinearLayout rankTierLoadingLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Only assigns the six views; the guidelines are held like any other view.
   */
  public RankTierListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineLeft, Guideline guidelineRight,
      ConstraintLayout noInternetLayout, RecyclerView rankTierListRecyclerview,
      LinearLayout rankTierLoadingLayout, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.noInternetLayout = noInternetLayout;
    this.rankTierListRecyclerview = rankTierListRecyclerview;
    this.rankTierLoadingLayout = rankTierLoadingLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static RankTierListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankTierListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed fragment_rank_tier_list id decides which binding ViewDataBinding returns here.
    return ViewDataBinding.<RankTierListFragmentBinding>inflateInternal(inflater, R.layout.fragment_rank_tier_list, root, attachToRoot, component);
  }

  @NonNull
  public static RankTierListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankTierListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller receives a detached root.
    return ViewDataBinding.<RankTierListFragmentBinding>inflateInternal(inflater, R.layout.fragment_rank_tier_list, null, false, component);
  }

  public static RankTierListFragmentBinding bind(@NonNull View view) {
    // Calls the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RankTierListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view tree from this layout and casts it to this type.
    return (RankTierListFragmentBinding)bind(component, view, R.layout.fragment_rank_tier_list);
  }
}
