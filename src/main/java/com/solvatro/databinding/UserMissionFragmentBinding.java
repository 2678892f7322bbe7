/*
 * Exposes the six views of fragment_user_mission that carry ids: two Guidelines, the
 * noInternetLayout ConstraintLayout, a SwipeRefreshLayout, a LinearLayout for loading and a
 * RecyclerView. The inflate overloads create the layout and the bind overloads wrap an existing
 * view. Both are routed through ViewDataBinding, which builds the concrete subclass and passes in
 * the views it found. Overloads without a component argument substitute DataBindingUtil's default
 * component; those that take one are marked deprecated.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.R;

public abstract class UserMissionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ConstraintLayout noInternetLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout userMissionLoadingLayout;

  @NonNull
  public final RecyclerView userMissionRecyclerview;

  /**
   * guidelineLeft and guidelineRight share a type and are told apart only by position, so a
   * subclass that swapped them would still compile.
   */
  public UserMissionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineLeft, Guideline guidelineRight, ConstraintLayout noInternetLayout,
      SwipeRefreshLayout swipeRefresh, LinearLayout userMissionLoadingLayout,
      RecyclerView userMissionRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.noInternetLayout = noInternetLayout;
    this.swipeRefresh = swipeRefresh;
    this.userMissionLoadingLayout = userMissionLoadingLayout;
    this.userMissionRecyclerview = userMissionRecyclerview;
  }

  @NonNull
  public static UserMissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserMissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, yet the binding wraps the
    // layout's own root.
    return ViewDataBinding.<UserMissionFragmentBinding>inflateInternal(inflater, R.layout.fragment_user_mission, root, attachToRoot, component);
  }

  @NonNull
  public static UserMissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserMissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached and its root XML layout params are not
    // applied.
    return ViewDataBinding.<UserMissionFragmentBinding>inflateInternal(inflater, R.layout.fragment_user_mission, null, false, component);
  }

  public static UserMissionFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_user_mission view rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserMissionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this binding class.
    return (UserMissionFragmentBinding)bind(component, view, R.layout.fragment_user_mission);
  }
}
