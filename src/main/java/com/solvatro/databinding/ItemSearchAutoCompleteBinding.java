/*
 * Gives a typed handle to the single suggestion TextView of item_search_auto_complete, with static
 * helpers to inflate that layout or bind an existing view. Overloads without a component argument
 * supply DataBindingUtil's default component and delegate to the component-taking overloads, which
 * call into ViewDataBinding with the fixed layout id. ItemSearchAutoCompleteBindingImpl extends
 * this class with the rebinding logic.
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

public abstract class ItemSearchAutoCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView suggestionTxt;

  public ItemSearchAutoCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView suggestionTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestionTxt = suggestionTxt;
  }

  @NonNull
  public static ItemSearchAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the parent supply layout parameters without
    // adding the inflated view to it yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemSearchAutoCompleteBinding>inflateInternal(inflater, R.layout.item_search_auto_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemSearchAutoCompleteBinding>inflateInternal(inflater, R.layout.item_search_auto_complete, null, false, component);
  }

  public static ItemSearchAutoCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAutoCompleteBinding bind(@NonNull View view, Object component) {
    // The cast means the view must come from item_search_auto_complete.
    return (ItemSearchAutoCompleteBinding)bind(component, view, R.layout.item_search_auto_complete);
  }
}
