/*
 * Exposes the toolbar, its title text and a content frame of the activity_followable_items layout
 * as final fields. Callers create it with inflate, or with bind on a view already inflated from
 * that layout. Each public overload without a component argument fills in DataBindingUtil's
 * default component and forwards to the @Deprecated overload that takes one.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class FollowableItemsActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView followableItemsTitleTxt;

  @NonNull
  public final Toolbar followableItemsToolbar;

  /**
   * Receives the three views already found in the tree. FollowableItemsActivityBindingImpl passes
   * them in this order (frame, title, toolbar), taken from binding slots 3, 2 and 1.
   */
  public FollowableItemsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, TextView followableItemsTitleTxt,
      Toolbar followableItemsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.followableItemsTitleTxt = followableItemsTitleTxt;
    this.followableItemsToolbar = followableItemsToolbar;
  }

  @NonNull
  public static FollowableItemsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowableItemsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind path here names activity_followable_items, so the binding returned
    // for that layout can be treated as this type.
    return ViewDataBinding.<FollowableItemsActivityBinding>inflateInternal(inflater, R.layout.activity_followable_items, root, attachToRoot, component);
  }

  @NonNull
  public static FollowableItemsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowableItemsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot: the returned root is detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<FollowableItemsActivityBinding>inflateInternal(inflater, R.layout.activity_followable_items, null, false, component);
  }

  public static FollowableItemsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowableItemsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_followable_items.
    return (FollowableItemsActivityBinding)bind(component, view, R.layout.activity_followable_items);
  }
}
