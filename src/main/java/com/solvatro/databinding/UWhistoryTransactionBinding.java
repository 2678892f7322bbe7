/*
 * Holds typed references to the views of the fragment_u_w_history_trasaction layout: two
 * guidelines, noInternetLayout, a swipe-to-refresh container, userMissionLoadingLayout and a
 * recycler view. The static factories either inflate that layout or wrap a view already inflated
 * from it. All of them go through ViewDataBinding with the layout id, which selects the concrete
 * subclass that extracts the views and calls this constructor. No bindable variables are declared,
 * so the binding carries views only.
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

public abstract class UWhistoryTransactionBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ConstraintLayout noInternetLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout userMissionLoadingLayout;

  @NonNull
  public final RecyclerView userTransactionRecyclerview;

  public UWhistoryTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineLeft, Guideline guidelineRight, ConstraintLayout noInternetLayout,
      SwipeRefreshLayout swipeRefresh, LinearLayout userMissionLoadingLayout,
      RecyclerView userTransactionRecyclerview) {
    // The subclass casts each view before calling here, so this constructor only assigns. The
    // order of the arguments must match the field each one lands in.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.noInternetLayout = noInternetLayout;
    this.swipeRefresh = swipeRefresh;
    this.userMissionLoadingLayout = userMissionLoadingLayout;
    this.userTransactionRecyclerview = userTransactionRecyclerview;
  }

  @NonNull
  public static UWhistoryTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil, which is null unless
    // one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UWhistoryTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (UWhistoryTransactionBinding)ViewDataBinding.<UWhistoryTransactionBinding>inflateInternal(inflater, R.layout.fragment_u_w_history_trasaction, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UWhistoryTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UWhistoryTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (UWhistoryTransactionBinding)ViewDataBinding.<UWhistoryTransactionBinding>inflateInternal(inflater, R.layout.fragment_u_w_history_trasaction, null, false, bindingComponent);
  }

  public static UWhistoryTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UWhistoryTransactionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to a view previously inflated from this layout rather than inflating anew. The cast
    // assumes the view belongs to that layout.
    return (UWhistoryTransactionBinding)bind(bindingComponent, view, R.layout.fragment_u_w_history_trasaction);
  }
}
