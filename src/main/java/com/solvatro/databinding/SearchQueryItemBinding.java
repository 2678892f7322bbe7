/*
 * Gives typed access to the adapter_search_query_item layout. It holds that layout's one TextView
 * and a bindable SearchQueryItem. Static factories either inflate the layout or attach to a view
 * already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the overloads without a
 * component use DataBindingUtil's default one.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.domain.model.search.SearchQueryItem;

public abstract class SearchQueryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoSearchText;

  @Bindable
  public SearchQueryItem mSearchQueryItem;

  public SearchQueryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoSearchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSearchText = autoSearchText;
  }

  /**
   * An implementation must store the item in mSearchQueryItem so the getter sees it, and must
   * schedule a rebind so autoSearchText shows the new title.
   */
  public abstract void setSearchQueryItem(SearchQueryItem searchQueryItem);

  public SearchQueryItem getSearchQueryItem() {
    return mSearchQueryItem;
  }

  @NonNull
  public static SearchQueryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this call build the same binding as the four-argument
    // overload given that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchQueryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchQueryItemBinding>inflateInternal(inflater, R.layout.adapter_search_query_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchQueryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchQueryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent, and the caller
    // must add it to the view tree.
    return ViewDataBinding.<SearchQueryItemBinding>inflateInternal(inflater, R.layout.adapter_search_query_item, null, false, component);
  }

  /**
   * Inflates nothing; the view must already come from adapter_search_query_item, because the
   * two-argument overload downcasts whatever binding is built for it.
   */
  public static SearchQueryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchQueryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchQueryItemBinding)bind(component, view, R.layout.adapter_search_query_item);
  }
}
