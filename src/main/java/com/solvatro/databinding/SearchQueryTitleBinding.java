/*
 * Gives typed access to the adapter_search_query_title layout, exposing its one TextView,
 * searchQueryTitleTxt, with no bindable variables. Static factories either inflate that layout or
 * wrap a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default on, and all of them end in ViewDataBinding.inflateInternal or bind with the same layout
 * id.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class SearchQueryTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchQueryTitleTxt;

  /**
   * Called by the subclass with the TextView it located; the field is final, so that reference is
   * fixed for the life of the binding.
   */
  public SearchQueryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchQueryTitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchQueryTitleTxt = searchQueryTitleTxt;
  }

  /**
   * root supplies layout parameters for the inflated view, and attachToRoot decides whether the
   * view is also added to it.
   */
  @NonNull
  public static SearchQueryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchQueryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchQueryTitleBinding>inflateInternal(inflater, R.layout.adapter_search_query_title, root, attachToRoot, component);
  }

  @NonNull
  public static SearchQueryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchQueryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchQueryTitleBinding>inflateInternal(inflater, R.layout.adapter_search_query_title, null, false, component);
  }

  /**
   * For a view already inflated from adapter_search_query_title; no new inflation happens.
   */
  public static SearchQueryTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchQueryTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchQueryTitleBinding)bind(component, view, R.layout.adapter_search_query_title);
  }
}
