/*
 * Carries the FollowingSection shown by the adapter_following_title layout and provides the
 * factories that inflate that layout or bind to an inflated one. No view fields are exposed. The
 * section lives in the bindable field mFollowingSection, read by getFollowingSection and written
 * through the abstract setFollowingSection, so a subclass can trigger the view update. Factories
 * without a component use DataBindingUtil.getDefaultComponent.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.domain.model.following.FollowingSection;

public abstract class FollowingTitleBinding extends ViewDataBinding {
  /**
   * Assigning this field directly bypasses setFollowingSection and whatever update it schedules.
   */
  @Bindable
  public FollowingSection mFollowingSection;

  /**
   * Takes only the base arguments because no views are passed in for typed access.
   */
  public FollowingTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFollowingSection(@Nullable FollowingSection followingSection);

  @Nullable
  public FollowingSection getFollowingSection() {
    return mFollowingSection;
  }

  @NonNull
  public static FollowingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowingTitleBinding>inflateInternal(inflater, R.layout.adapter_following_title, root, attachToRoot, component);
  }

  @NonNull
  public static FollowingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root receives no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<FollowingTitleBinding>inflateInternal(inflater, R.layout.adapter_following_title, null, false, component);
  }

  @NonNull
  public static FollowingTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowingTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FollowingTitleBinding)bind(component, view, R.layout.adapter_following_title);
  }
}
