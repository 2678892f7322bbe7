/*
 * Gives final, typed access to the six views of the fragment_followable_items layout: a scroll
 * container, a description text, a flow layout, a progress bar, a next button and a no-internet
 * message. An instance comes from one of the inflate overloads, which build a fresh tree, or from
 * bind, which wraps a tree that already exists. The overloads without a component argument supply
 * DataBindingUtil's default component before delegating.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.internal.FlowLayout;
import com.solvatro.R;

public abstract class FollowableItemsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView followableItemsContainerNestedScrollView;

  @NonNull
  public final TextView followableItemsDescriptionTxt;

  /**
   * This FlowLayout is the Material library's class, imported from its internal package.
   */
  @NonNull
  public final FlowLayout followableItemsFlowLayout;

  @NonNull
  public final ProgressBar followableItemsProgress;

  @NonNull
  public final AppCompatButton followableNextBtn;

  @NonNull
  public final TextView noInternetMessageTxt;

  /**
   * Only stores each view in its final field; nothing is read from or configured on the views
   * here.
   */
  public FollowableItemsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView followableItemsContainerNestedScrollView,
      TextView followableItemsDescriptionTxt, FlowLayout followableItemsFlowLayout,
      ProgressBar followableItemsProgress, AppCompatButton followableNextBtn,
      TextView noInternetMessageTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followableItemsContainerNestedScrollView = followableItemsContainerNestedScrollView;
    this.followableItemsDescriptionTxt = followableItemsDescriptionTxt;
    this.followableItemsFlowLayout = followableItemsFlowLayout;
    this.followableItemsProgress = followableItemsProgress;
    this.followableNextBtn = followableNextBtn;
    this.noInternetMessageTxt = noInternetMessageTxt;
  }

  @NonNull
  public static FollowableItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowableItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowableItemsFragmentBinding>inflateInternal(inflater, R.layout.fragment_followable_items, root, attachToRoot, component);
  }

  @NonNull
  public static FollowableItemsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowableItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller is responsible for adding getRoot() to a parent.
    return ViewDataBinding.<FollowableItemsFragmentBinding>inflateInternal(inflater, R.layout.fragment_followable_items, null, false, component);
  }

  public static FollowableItemsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowableItemsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the view against fragment_followable_items and casts it to this
    // type.
    return (FollowableItemsFragmentBinding)bind(component, view, R.layout.fragment_followable_items);
  }
}
