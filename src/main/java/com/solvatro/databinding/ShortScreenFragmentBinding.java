/*
 * Typed holder for the fragment_reels_screen layout, exposing eighteen views as public final
 * fields. These are four RecyclerViews, three LinearLayouts, two ConstraintLayouts and two
 * ProgressBars, plus one each of CardView, CircleIndicator2, Button, NestedScrollView, SearchView,
 * TextView and SwipeRefreshLayout. The views arrive already resolved through the constructor, and
 * nothing here finds or updates them. Each short inflate or bind overload supplies
 * DataBindingUtil's default component and forwards to an explicit overload. Only those explicit
 * overloads name R.layout.fragment_reels_screen for ViewDataBinding, so the layout id differs from
 * the class name and is fixed in just those three calls.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.R;

import me.relex.circleindicator.CircleIndicator2;

public abstract class ShortScreenFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView autoCompleteCv;

  @NonNull
  public final RecyclerView autoCompleteRv;

  @NonNull
  public final ConstraintLayout carouselView;

  @NonNull
  public final LinearLayout emptyItemsLayout;

  /**
   * The type comes from the me.relex circleindicator library, so this binding compiles only with
   * that library on the classpath.
   */
  @NonNull
  public final CircleIndicator2 jumbotronCarouselCircleIndicator;

  @NonNull
  public final ProgressBar jumbotronCarouselLoadingProgressBar;

  @NonNull
  public final RecyclerView jumbotronCarouselRecyclerView;

  @NonNull
  public final Button jumbotronCarouselTryAgainButton;

  @NonNull
  public final ProgressBar loadMoreLoading;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final RecyclerView reelsGridview;

  @NonNull
  public final RecyclerView reelsRecycleview;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout searchResultView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView sectionLabel;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Parameters come in alphabetical order of the field names and are assigned one to one. A
   * subclass must pass views in exactly this order. Several share a type (four RecyclerViews,
   * three LinearLayouts, two ConstraintLayouts, two ProgressBars), so a swap would still compile
   * but wire the wrong view into a field.
   */
  public ShortScreenFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView autoCompleteCv, RecyclerView autoCompleteRv, ConstraintLayout carouselView,
      LinearLayout emptyItemsLayout, CircleIndicator2 jumbotronCarouselCircleIndicator,
      ProgressBar jumbotronCarouselLoadingProgressBar, RecyclerView jumbotronCarouselRecyclerView,
      Button jumbotronCarouselTryAgainButton, ProgressBar loadMoreLoading,
      NestedScrollView nestedScrollView, LinearLayout noInternetLayout, RecyclerView reelsGridview,
      RecyclerView reelsRecycleview, ConstraintLayout rootLayout, LinearLayout searchResultView,
      SearchView searchView, TextView sectionLabel, SwipeRefreshLayout swipeRefresh) {
    // _localFieldCount sizes ViewDataBinding's observable-field listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteCv = autoCompleteCv;
    this.autoCompleteRv = autoCompleteRv;
    this.carouselView = carouselView;
    this.emptyItemsLayout = emptyItemsLayout;
    this.jumbotronCarouselCircleIndicator = jumbotronCarouselCircleIndicator;
    this.jumbotronCarouselLoadingProgressBar = jumbotronCarouselLoadingProgressBar;
    this.jumbotronCarouselRecyclerView = jumbotronCarouselRecyclerView;
    this.jumbotronCarouselTryAgainButton = jumbotronCarouselTryAgainButton;
    this.loadMoreLoading = loadMoreLoading;
    this.nestedScrollView = nestedScrollView;
    this.noInternetLayout = noInternetLayout;
    this.reelsGridview = reelsGridview;
    this.reelsRecycleview = reelsRecycleview;
    this.rootLayout = rootLayout;
    this.searchResultView = searchResultView;
    this.searchView = searchView;
    this.sectionLabel = sectionLabel;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ShortScreenFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortScreenFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true, the tree is added to root at once. With false and a non-null root,
    // root only supplies layout params, which suits a fragment's onCreateView where the fragment
    // manager attaches the view.
    return ViewDataBinding.<ShortScreenFragmentBinding>inflateInternal(inflater, R.layout.fragment_reels_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ShortScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent, the root element's layout params from the XML are not resolved against one,
    // and the caller must attach the view.
    return ViewDataBinding.<ShortScreenFragmentBinding>inflateInternal(inflater, R.layout.fragment_reels_screen, null, false, component);
  }

  public static ShortScreenFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortScreenFragmentBinding bind(@NonNull View view, Object component) {
    // Binds an already inflated view as fragment_reels_screen and narrows the returned binding to
    // this type.
    return (ShortScreenFragmentBinding)bind(component, view, R.layout.fragment_reels_screen);
  }
}
