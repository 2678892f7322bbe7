/*
 * Exposes the five views of the fragment_buzz_feed layout as final fields: an empty-list message,
 * a RecyclerView, a SwipeRefreshLayout, a LinearLayout and a ProgressBar. Static inflate overloads
 * create the layout from a LayoutInflater, optionally under a parent, while the bind overloads
 * wrap an existing view. Those without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants, which pass
 * R.layout.fragment_buzz_feed to ViewDataBinding. The fields are set once in the constructor by
 * BuzzFeedFragmentBindingImpl.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.R;

public abstract class BuzzFeedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView buzzFeedEmptyListMsg;

  @NonNull
  public final RecyclerView buzzPostRecycleList;

  /**
   * BuzzFeedFragmentBindingImpl fills this from slot 0, so it is the layout's root view rather
   * than a child.
   */
  @NonNull
  public final SwipeRefreshLayout itemsSwipeRefreshLayout;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final ProgressBar progressBarBuzzFeedList;

  public BuzzFeedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buzzFeedEmptyListMsg, RecyclerView buzzPostRecycleList,
      SwipeRefreshLayout itemsSwipeRefreshLayout, LinearLayout noInternetLayout,
      ProgressBar progressBarBuzzFeedList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buzzFeedEmptyListMsg = buzzFeedEmptyListMsg;
    this.buzzPostRecycleList = buzzPostRecycleList;
    this.itemsSwipeRefreshLayout = itemsSwipeRefreshLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressBarBuzzFeedList = progressBarBuzzFeedList;
  }

  @NonNull
  public static BuzzFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so any DataBindingComponent registered through
    // DataBindingUtil applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_buzz_feed, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BuzzFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BuzzFeedFragmentBinding>inflateInternal(inflater, R.layout.fragment_buzz_feed, root, attachToRoot, component);
  }

  @NonNull
  public static BuzzFeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds binding.getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_buzz_feed, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BuzzFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BuzzFeedFragmentBinding>inflateInternal(inflater, R.layout.fragment_buzz_feed, null, false, component);
  }

  public static BuzzFeedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BuzzFeedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having been inflated from fragment_buzz_feed for the cast to hold.
    return (BuzzFeedFragmentBinding)bind(component, view, R.layout.fragment_buzz_feed);
  }
}
