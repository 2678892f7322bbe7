/*
 * Gives typed access to the twelve views of the fragment_follow layout, either by inflating that
 * layout or by binding to a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_follow. The
 * overloads without a component argument first fetch DataBindingUtil.getDefaultComponent. The
 * constructor only stores view references, so a concrete subclass must find the views and pass
 * them in. No bindable variables are declared, so the class exposes views only.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.R;

public abstract class FollowFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline constraintLayoutGuideLeft;

  @NonNull
  public final Guideline constraintLayoutGuideRight;

  @NonNull
  public final LinearLayout emptyFollowLayout;

  @NonNull
  public final ConstraintLayout followListConstraintLayout;

  @NonNull
  public final LinearLayout followLoadingLayout;

  @NonNull
  public final RecyclerView followRecyclerView;

  @NonNull
  public final SwipeRefreshLayout followSwipeRefreshLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final LinearLayout notLoggedInLayout;

  @NonNull
  public final Button signInBtn;

  @NonNull
  public final AppCompatButton startFollowingBtn;

  /**
   * The three leading arguments go straight to ViewDataBinding, and the remaining twelve are
   * assigned unchanged to the final fields in the same order. Passing two views of the same type
   * in swapped positions, such as the three Guidelines, gives mismatched fields without any error.
   */
  public FollowFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline constraintLayoutGuideLeft, Guideline constraintLayoutGuideRight,
      LinearLayout emptyFollowLayout, ConstraintLayout followListConstraintLayout,
      LinearLayout followLoadingLayout, RecyclerView followRecyclerView,
      SwipeRefreshLayout followSwipeRefreshLayout, Guideline guideline,
      LinearLayout noInternetLayout, LinearLayout notLoggedInLayout, Button signInBtn,
      AppCompatButton startFollowingBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutGuideLeft = constraintLayoutGuideLeft;
    this.constraintLayoutGuideRight = constraintLayoutGuideRight;
    this.emptyFollowLayout = emptyFollowLayout;
    this.followListConstraintLayout = followListConstraintLayout;
    this.followLoadingLayout = followLoadingLayout;
    this.followRecyclerView = followRecyclerView;
    this.followSwipeRefreshLayout = followSwipeRefreshLayout;
    this.guideline = guideline;
    this.noInternetLayout = noInternetLayout;
    this.notLoggedInLayout = notLoggedInLayout;
    this.signInBtn = signInBtn;
    this.startFollowingBtn = startFollowingBtn;
  }

  /**
   * With attachToRoot false, the parent is used only for layout parameters and the caller must add
   * the returned root itself. With true, the layout is added to root during inflation.
   */
  @NonNull
  public static FollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowFragmentBinding>inflateInternal(inflater, R.layout.fragment_follow, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * parent until the caller adds it somewhere.
   */
  @NonNull
  public static FollowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FollowFragmentBinding>inflateInternal(inflater, R.layout.fragment_follow, null, false, component);
  }

  /**
   * Wraps a view that already holds the inflated fragment_follow layout instead of inflating a new
   * one.
   */
  @NonNull
  public static FollowFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FollowFragmentBinding)bind(component, view, R.layout.fragment_follow);
  }
}
