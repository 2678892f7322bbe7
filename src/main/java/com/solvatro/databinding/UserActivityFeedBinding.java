/*
 * Gives typed access to three views of the activity_user_feed layout: a FrameLayout content area,
 * a Toolbar and an AppBarLayout. UserActivityFeedBindingImpl finds these views and hands them to
 * the constructor. The inflate overloads all reach ViewDataBinding.inflateInternal with that
 * layout id, and the component-free ones use DataBindingUtil's default component.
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

import com.google.android.material.appbar.AppBarLayout;
import com.solvatro.R;

public abstract class UserActivityFeedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Toolbar userFeedToolbar;

  @NonNull
  public final AppBarLayout userProfileAppbar;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * UserActivityFeedBindingImpl passes 0.
   */
  public UserActivityFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, Toolbar userFeedToolbar, AppBarLayout userProfileAppbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.userFeedToolbar = userFeedToolbar;
    this.userProfileAppbar = userProfileAppbar;
  }

  @NonNull
  public static UserActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false still lets root size the view through its layout parameters,
    // without adding the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityFeedBinding>inflateInternal(inflater, R.layout.activity_user_feed, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the returned view has no layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<UserActivityFeedBinding>inflateInternal(inflater, R.layout.activity_user_feed, null, false, component);
  }

  public static UserActivityFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already built from activity_user_feed instead of inflating a new one.
    return (UserActivityFeedBinding)bind(component, view, R.layout.activity_user_feed);
  }
}
