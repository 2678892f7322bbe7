/*
 * Declares typed references for the eight views in R.layout.fragment_browse_all: a recycler view,
 * three guidelines, three linear layouts and the root constraint layout. Static factories inflate
 * the layout or bind an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component overloads, which do the work.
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

import com.solvatro.R;

/**
 * Holds no bindable variables, only final view references set once in the constructor. A subclass
 * must supply the ViewDataBinding bookkeeping methods.
 */
public abstract class BrowseAllBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout browseAllConstraintLayout;

  @NonNull
  public final RecyclerView browseAllRecyclerView;

  @NonNull
  public final Guideline constraintLayoutGuideLeft;

  @NonNull
  public final Guideline constraintLayoutGuideRight;

  @NonNull
  public final LinearLayout emptyVideosLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final LinearLayout videosLoadingLayout;

  /**
   * Parameters follow the alphabetical field order. A subclass must pass the views in exactly this
   * order, because the three Guidelines and the three LinearLayouts share types and a swap would
   * still compile.
   */
  public BrowseAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout browseAllConstraintLayout, RecyclerView browseAllRecyclerView,
      Guideline constraintLayoutGuideLeft, Guideline constraintLayoutGuideRight,
      LinearLayout emptyVideosLayout, Guideline guideline, LinearLayout noInternetLayout,
      LinearLayout videosLoadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseAllConstraintLayout = browseAllConstraintLayout;
    this.browseAllRecyclerView = browseAllRecyclerView;
    this.constraintLayoutGuideLeft = constraintLayoutGuideLeft;
    this.constraintLayoutGuideRight = constraintLayoutGuideRight;
    this.emptyVideosLayout = emptyVideosLayout;
    this.guideline = guideline;
    this.noInternetLayout = noInternetLayout;
    this.videosLoadingLayout = videosLoadingLayout;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. A null root leaves it detached.
   */
  @NonNull
  public static BrowseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrowseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrowseAllBinding>inflateInternal(inflater, R.layout.fragment_browse_all, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static BrowseAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrowseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrowseAllBinding>inflateInternal(inflater, R.layout.fragment_browse_all, null, false, component);
  }

  /**
   * The view must be the root of fragment_browse_all, because the result is cast to
   * BrowseAllBinding.
   */
  public static BrowseAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowseAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (BrowseAllBinding)bind(component, view, R.layout.fragment_browse_all);
  }
}
