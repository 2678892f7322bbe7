/*
 * Declares the eleven views of the liked videos fragment layout: a list, its swipe-refresh
 * container, loading, no-internet and two empty-state layouts, and guidelines. These are final
 * fields for the fragment to show or hide. Every inflate and bind overload ends in a call that
 * names R.layout.fragment_user_profile_liked_videos. Overloads without a component fetch the
 * default component first and then pass it to the deprecated Object-typed versions. The class
 * holds no variables; a subclass supplies the views through the constructor.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.R;

public abstract class UserProfileLikedVideosBinding extends ViewDataBinding {

  public final Guideline constraintLayoutGuideLeft;

  public final Guideline constraintLayoutGuideRight;

  public final Guideline guideline;

  /**
   * Shown views are expected to be toggled by the fragment; this class sets no visibility itself.
   */
  public final RecyclerView likedVideoListRecyclerView;

  public final ConstraintLayout likedVideosFragmentLayout;

  public final LinearLayout likedVideosLoadingLayout;

  /**
   * In the concrete binding this is the layout root (slot 0), so it wraps all the other views.
   */
  public final SwipeRefreshLayout likedVideosSwipeRefreshLayout;

  public final LinearLayout noInternetLikedVideosLayout;

  public final LinearLayout ownEmptyLikeVideosLayout;

  public final LinearLayout userEmptyLikeVideosLayout;

  public final TextView userEmptyVideoDescriptionTxt;

  /**
   * The parameter order decides which mapped view lands in which field, so a subclass must pass
   * the eleven views in exactly this order.
   */
  public UserProfileLikedVideosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline constraintLayoutGuideLeft, Guideline constraintLayoutGuideRight,
      Guideline guideline, RecyclerView likedVideoListRecyclerView,
      ConstraintLayout likedVideosFragmentLayout, LinearLayout likedVideosLoadingLayout,
      SwipeRefreshLayout likedVideosSwipeRefreshLayout, LinearLayout noInternetLikedVideosLayout,
      LinearLayout ownEmptyLikeVideosLayout, LinearLayout userEmptyLikeVideosLayout,
      TextView userEmptyVideoDescriptionTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutGuideLeft = constraintLayoutGuideLeft;
    this.constraintLayoutGuideRight = constraintLayoutGuideRight;
    this.guideline = guideline;
    this.likedVideoListRecyclerView = likedVideoListRecyclerView;
    this.likedVideosFragmentLayout = likedVideosFragmentLayout;
    this.likedVideosLoadingLayout = likedVideosLoadingLayout;
    this.likedVideosSwipeRefreshLayout = likedVideosSwipeRefreshLayout;
    this.noInternetLikedVideosLayout = noInternetLikedVideosLayout;
    this.ownEmptyLikeVideosLayout = ownEmptyLikeVideosLayout;
    this.userEmptyLikeVideosLayout = userEmptyLikeVideosLayout;
    this.userEmptyVideoDescriptionTxt = userEmptyVideoDescriptionTxt;
  }

  public static UserProfileLikedVideosBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), which is null when no default component has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserProfileLikedVideosBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<UserProfileLikedVideosBinding>inflateInternal(inflater, R.layout.fragment_user_profile_liked_videos, root, attachToRoot, component);
  }

  public static UserProfileLikedVideosBinding inflate(LayoutInflater inflater) {
    // Same as the overload above, but with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserProfileLikedVideosBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching; the caller must add the returned root view
    // itself.
    return ViewDataBinding.<UserProfileLikedVideosBinding>inflateInternal(inflater, R.layout.fragment_user_profile_liked_videos, null, false, component);
  }

  public static UserProfileLikedVideosBinding bind(View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserProfileLikedVideosBinding bind(View view, Object component) {
    // The cast assumes view is the root of fragment_user_profile_liked_videos, and the layout id
    // tells the library which binding to create.
    return (UserProfileLikedVideosBinding)bind(component, view, R.layout.fragment_user_profile_liked_videos);
  }
}
