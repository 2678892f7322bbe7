/*
 * Gives typed access to the adapter_load_comment_no_internet layout, whose only exposed view is
 * the load-comments TextView. Every inflate and bind overload ends in a ViewDataBinding library
 * call for that one layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed ones.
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

/**
 * Abstract: the view lookup and dirty-flag handling live in
 * LoadCommentNoInternetAdapterBindingImpl, which passes the located button to the constructor
 * below.
 */
public abstract class LoadCommentNoInternetAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadCommentsButton;

  /**
   * The button reference is final, so it is fixed for the life of the binding.
   */
  public LoadCommentNoInternetAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView loadCommentsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadCommentsButton = loadCommentsButton;
  }

  @NonNull
  public static LoadCommentNoInternetAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LoadCommentNoInternetAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding, typed through
    // the explicit type argument.
    return ViewDataBinding.<LoadCommentNoInternetAdapterBinding>inflateInternal(inflater, R.layout.adapter_load_comment_no_internet, root, attachToRoot, component);
  }

  @NonNull
  public static LoadCommentNoInternetAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LoadCommentNoInternetAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view is inflated detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<LoadCommentNoInternetAdapterBinding>inflateInternal(inflater, R.layout.adapter_load_comment_no_internet, null, false, component);
  }

  public static LoadCommentNoInternetAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LoadCommentNoInternetAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the library returns this
    // layout's binding class for it.
    return (LoadCommentNoInternetAdapterBinding)bind(component, view, R.layout.adapter_load_comment_no_internet);
  }
}
