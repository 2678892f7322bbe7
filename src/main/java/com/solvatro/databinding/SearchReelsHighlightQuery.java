/*
 * Typed holder for the search_reels_highlight_query layout with one exposed view, the
 * suggestionTxt TextView. Its inflate and bind overloads either plug in DataBindingUtil's default
 * component or take one explicitly. The explicit forms pass R.layout.search_reels_highlight_query
 * to ViewDataBinding, which inflates or attaches the layout and returns its binding.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class SearchReelsHighlightQuery extends ViewDataBinding {
  @NonNull
  public final TextView suggestionTxt;

  /**
   * Keeps the TextView that a subclass has already located. _localFieldCount goes to
   * ViewDataBinding for its observable-field bookkeeping.
   */
  public SearchReelsHighlightQuery(Object _bindingComponent, View _root, int _localFieldCount,
      TextView suggestionTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestionTxt = suggestionTxt;
  }

  @NonNull
  public static SearchReelsHighlightQuery inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchReelsHighlightQuery inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true, the tree joins root at once. With false, a non-null root only
    // supplies layout params.
    return ViewDataBinding.<SearchReelsHighlightQuery>inflateInternal(inflater, R.layout.search_reels_highlight_query, root, attachToRoot, component);
  }

  @NonNull
  public static SearchReelsHighlightQuery inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchReelsHighlightQuery inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates detached and without a parent, leaving placement to the caller.
    return ViewDataBinding.<SearchReelsHighlightQuery>inflateInternal(inflater, R.layout.search_reels_highlight_query, null, false, component);
  }

  public static SearchReelsHighlightQuery bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchReelsHighlightQuery bind(@NonNull View view, Object component) {
    // Binds an already inflated view as this layout and narrows the result to this type.
    return (SearchReelsHighlightQuery)bind(component, view, R.layout.search_reels_highlight_query);
  }
}
