/*
 * Holds typed references to the views of the fragment_weekly_curation layout, so callers can reach
 * them without looking them up by id. The inflate overloads build the view tree from that layout
 * and bind it. The bind overloads attach to a view tree that already exists. Overloads without a
 * component argument pass DataBindingUtil's default component to the overload that takes one. The
 * constructor gives the root and field count to ViewDataBinding and then stores each view it
 * receives.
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

/**
 * WeeklyCurationFragmentBindingImpl extends this class and fills every view field from the array
 * of views it maps out of the layout.
 */
public abstract class WeeklyCurationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline constraintLayoutGuideLeft;

  @NonNull
  public final Guideline constraintLayoutGuideRight;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final SwipeRefreshLayout videosSwipeRefreshLayout;

  @NonNull
  public final ConstraintLayout weeklyCurationConstraintLayout;

  @NonNull
  public final LinearLayout weeklyCurationLoadingLayout;

  @NonNull
  public final RecyclerView weeklyCurationRecyclerView;

  public WeeklyCurationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline constraintLayoutGuideLeft, Guideline constraintLayoutGuideRight,
      Guideline guideline, LinearLayout noInternetLayout,
      SwipeRefreshLayout videosSwipeRefreshLayout, ConstraintLayout weeklyCurationConstraintLayout,
      LinearLayout weeklyCurationLoadingLayout, RecyclerView weeklyCurationRecyclerView) {
    // _localFieldCount is the number of observable fields the binding tracks; the Impl subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutGuideLeft = constraintLayoutGuideLeft;
    this.constraintLayoutGuideRight = constraintLayoutGuideRight;
    this.guideline = guideline;
    this.noInternetLayout = noInternetLayout;
    this.videosSwipeRefreshLayout = videosSwipeRefreshLayout;
    this.weeklyCurationConstraintLayout = weeklyCurationConstraintLayout;
    this.weeklyCurationLoadingLayout = weeklyCurationLoadingLayout;
    this.weeklyCurationRecyclerView = weeklyCurationRecyclerView;
  }

  @NonNull
  public static WeeklyCurationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the one below differ only in where the component comes from, so both
    // inflate the same layout in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeeklyCurationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it; with true, the inflated views are attached under root.
    return ViewDataBinding.<WeeklyCurationFragmentBinding>inflateInternal(inflater, R.layout.fragment_weekly_curation, root, attachToRoot, component);
  }

  @NonNull
  public static WeeklyCurationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeeklyCurationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the tree is inflated detached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<WeeklyCurationFragmentBinding>inflateInternal(inflater, R.layout.fragment_weekly_curation, null, false, component);
  }

  public static WeeklyCurationFragmentBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeeklyCurationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that ViewDataBinding resolves fragment_weekly_curation to this binding type
    // for the given view.
    return (WeeklyCurationFragmentBinding)bind(component, view, R.layout.fragment_weekly_curation);
  }
}
