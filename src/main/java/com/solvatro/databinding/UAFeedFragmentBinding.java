/*
 * Exposes the views of the fragment_user_activity_feed layout as typed public fields, and offers
 * static factories that inflate that layout or attach to one already inflated. Every factory
 * funnels into ViewDataBinding with R.layout.fragment_user_activity_feed. The concrete subclass
 * the data binding runtime picks for that layout does the view lookup and calls this constructor.
 * The non-deprecated overloads differ from the deprecated ones only in using the default binding
 * component from DataBindingUtil.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.R;

public abstract class UAFeedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyListLayout;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final LinearLayout notLoggedInLayout;

  @NonNull
  public final LinearLayout userFeedLoadingLayout;

  @NonNull
  public final RecyclerView userFeedRecyclerView;

  @NonNull
  public final SwipeRefreshLayout userFeedSwipeRefreshLayout;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final AppCompatButton userSignInBtn;

  public UAFeedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyListLayout, LinearLayout noInternetLayout, LinearLayout notLoggedInLayout,
      LinearLayout userFeedLoadingLayout, RecyclerView userFeedRecyclerView,
      SwipeRefreshLayout userFeedSwipeRefreshLayout, LinearLayout userInfoLayout,
      AppCompatButton userSignInBtn) {
    // The local field count tells ViewDataBinding how many observable slots to track. The views
    // are then stored as handed over, in parameter order, so each argument must be the view the
    // subclass pulled from the layout for that field.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListLayout = emptyListLayout;
    this.noInternetLayout = noInternetLayout;
    this.notLoggedInLayout = notLoggedInLayout;
    this.userFeedLoadingLayout = userFeedLoadingLayout;
    this.userFeedRecyclerView = userFeedRecyclerView;
    this.userFeedSwipeRefreshLayout = userFeedSwipeRefreshLayout;
    this.userInfoLayout = userInfoLayout;
    this.userSignInBtn = userSignInBtn;
  }

  @NonNull
  public static UAFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UAFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (UAFeedFragmentBinding)ViewDataBinding.<UAFeedFragmentBinding>inflateInternal(inflater, R.layout.fragment_user_activity_feed, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UAFeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UAFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root is returned detached. The
    // inflater also ignores the root's XML layout params, since there is no parent to build them
    // from.
    return (UAFeedFragmentBinding)ViewDataBinding.<UAFeedFragmentBinding>inflateInternal(inflater, R.layout.fragment_user_activity_feed, null, false, bindingComponent);
  }

  public static UAFeedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UAFeedFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for a view already inflated from this layout instead of inflating a new
    // one.
    return (UAFeedFragmentBinding)bind(bindingComponent, view, R.layout.fragment_user_activity_feed);
  }
}
