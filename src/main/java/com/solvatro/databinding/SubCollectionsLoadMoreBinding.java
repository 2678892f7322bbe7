/*
 * Typed handle for the load-more item layout. That layout has no named views, so the class adds no
 * fields and serves only to inflate or bind the layout. Overloads without a component use the
 * default component from DataBindingUtil.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class SubCollectionsLoadMoreBinding extends ViewDataBinding {

  /**
   * Passes the local field count through; there are no views to store.
   */
  public SubCollectionsLoadMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SubCollectionsLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubCollectionsLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the load-more layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<SubCollectionsLoadMoreBinding>inflateInternal(inflater, R.layout.adapter_sub_collection_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static SubCollectionsLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubCollectionsLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the returned view.
    return ViewDataBinding.<SubCollectionsLoadMoreBinding>inflateInternal(inflater, R.layout.adapter_sub_collection_load_more, null, false, component);
  }

  public static SubCollectionsLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubCollectionsLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from the load-more layout.
    return (SubCollectionsLoadMoreBinding)bind(component, view, R.layout.adapter_sub_collection_load_more);
  }
}
