/*
 * Gives typed access to activity_search_result, exposing that layout's content FrameLayout and
 * toolbar. The constructor takes both views from the subclass and stores them in final fields.
 * Static factories inflate the layout or wrap an existing view. The overloads without a component
 * fetch the default from DataBindingUtil before delegating, so each path ends in inflateInternal
 * or bind with the same layout id.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class SearchResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Toolbar searchResultToolbar;

  /**
   * Argument order is contentFrame, then searchResultToolbar. The subclass passes slots 2 and 1 of
   * its mapped array in that order, so swapping them would fail at the subclass's casts.
   */
  public SearchResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, Toolbar searchResultToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.searchResultToolbar = searchResultToolbar;
  }

  @NonNull
  public static SearchResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through unchanged, and null is accepted.
   */
  @NonNull
  @Deprecated
  public static SearchResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchResultActivityBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the returned root
   * goes.
   */
  @NonNull
  public static SearchResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchResultActivityBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  /**
   * The view must come from activity_search_result, because the overload below downcasts the
   * binding built for it to this type.
   */
  public static SearchResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchResultActivityBinding)bind(component, view, R.layout.activity_search_result);
  }
}
