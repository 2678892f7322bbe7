/*
 * Gives typed access to the checkbox and circular image of the adapter_following layout and
 * carries the FollowingItem that the layout displays. The item lives in the bindable field
 * mFollowingItem. getFollowingItem reads it directly, while setFollowingItem is abstract so that a
 * subclass can store it and schedule the view update. Factories without a component use
 * DataBindingUtil.getDefaultComponent, and all of them end in inflateInternal or bind with
 * R.layout.adapter_following.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.domain.model.following.FollowingItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FollowingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox followingItemCheckbox;

  @NonNull
  public final CircleImageView followingItemImage;

  /**
   * Public and writable directly, but assigning it here skips setFollowingItem and whatever update
   * that method schedules.
   */
  @Bindable
  public FollowingItem mFollowingItem;

  public FollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox followingItemCheckbox, CircleImageView followingItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followingItemCheckbox = followingItemCheckbox;
    this.followingItemImage = followingItemImage;
  }

  public abstract void setFollowingItem(@Nullable FollowingItem followingItem);

  @Nullable
  public FollowingItem getFollowingItem() {
    return mFollowingItem;
  }

  @NonNull
  public static FollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowingBinding>inflateInternal(inflater, R.layout.adapter_following, root, attachToRoot, component);
  }

  @NonNull
  public static FollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<FollowingBinding>inflateInternal(inflater, R.layout.adapter_following, null, false, component);
  }

  @NonNull
  public static FollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from adapter_following.
    return (FollowingBinding)bind(component, view, R.layout.adapter_following);
  }
}
