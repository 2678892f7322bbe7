/*
 * Gives typed access to the three views of the activity_user_mission layout that carry ids: a
 * FrameLayout, a Toolbar and an AppBarLayout. The inflate overloads create that layout, and the
 * bind overloads wrap a view that is already inflated. Both paths end in ViewDataBinding, which
 * builds the concrete subclass and passes the views it found to the constructor. No bindable
 * variables are declared, so the binding only carries view references.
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

public abstract class UserMissionActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Toolbar userMissionToolbar;

  @NonNull
  public final AppBarLayout userProfileAppbar;

  /**
   * Each view arrives already cast by the subclass, in alphabetical parameter order; the three
   * types differ, so passing them in the wrong order would not compile.
   */
  public UserMissionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, Toolbar userMissionToolbar, AppBarLayout userProfileAppbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.userMissionToolbar = userMissionToolbar;
    this.userProfileAppbar = userProfileAppbar;
  }

  @NonNull
  public static UserMissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set for the whole
    // app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserMissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, but the returned binding still wraps the
    // layout's own root view, not root.
    return ViewDataBinding.<UserMissionActivityBinding>inflateInternal(inflater, R.layout.activity_user_mission, root, attachToRoot, component);
  }

  @NonNull
  public static UserMissionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserMissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the new view is left detached and no parent turns the root's XML
    // layout params into LayoutParams.
    return ViewDataBinding.<UserMissionActivityBinding>inflateInternal(inflater, R.layout.activity_user_mission, null, false, component);
  }

  public static UserMissionActivityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_user_mission instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserMissionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for this layout id being a UserMissionActivityBinding.
    return (UserMissionActivityBinding)bind(component, view, R.layout.activity_user_mission);
  }
}
