/*
 * Gives typed access to the five views of fragment_user_profile_user_videos: a video list, its
 * swipe-refresh container, the fragment root, and loading and no-internet layouts. Instances come
 * from the static factories, which inflate that layout or wrap an already inflated view, and the
 * constructor stores each supplied view after the base ViewDataBinding is initialised. The
 * factories without a component argument supply DataBindingUtil's default component and delegate
 * to the component-taking overloads. No binding variables exist, so the fields are the whole
 * public surface besides the factories.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.R;

public abstract class UserProfileUserVideosBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noInternetUserVideosLayout;

  @NonNull
  public final RecyclerView userVideoListRecyclerView;

  @NonNull
  public final ConstraintLayout userVideosFragmentLayout;

  @NonNull
  public final LinearLayout userVideosLoadingLayout;

  @NonNull
  public final SwipeRefreshLayout userVideosSwipeRefreshLayout;

  public UserProfileUserVideosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout noInternetUserVideosLayout,
      RecyclerView userVideoListRecyclerView, ConstraintLayout userVideosFragmentLayout,
      LinearLayout userVideosLoadingLayout, SwipeRefreshLayout userVideosSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noInternetUserVideosLayout = noInternetUserVideosLayout;
    this.userVideoListRecyclerView = userVideoListRecyclerView;
    this.userVideosFragmentLayout = userVideosFragmentLayout;
    this.userVideosLoadingLayout = userVideosLoadingLayout;
    this.userVideosSwipeRefreshLayout = userVideosSwipeRefreshLayout;
  }

  @NonNull
  public static UserProfileUserVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that all inflation goes through one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileUserVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters, and
    // root may then be null.
    return ViewDataBinding.<UserProfileUserVideosBinding>inflateInternal(inflater, R.layout.fragment_user_profile_user_videos, root, attachToRoot, component);
  }

  @NonNull
  public static UserProfileUserVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileUserVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view's layout parameters stay unresolved until the caller adds
    // it to a container.
    return ViewDataBinding.<UserProfileUserVideosBinding>inflateInternal(inflater, R.layout.fragment_user_profile_user_videos, null, false, component);
  }

  public static UserProfileUserVideosBinding bind(@NonNull View view) {
    // Use for a view inflated from this layout by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserProfileUserVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_user_profile_user_videos.
    return (UserProfileUserVideosBinding)bind(component, view, R.layout.fragment_user_profile_user_videos);
  }
}
