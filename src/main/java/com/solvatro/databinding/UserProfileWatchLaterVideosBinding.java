/*
 * Gives typed access to the eight views of fragment_user_profile_watch_later_videos: two
 * guidelines, the fragment root, a video list inside a swipe-refresh container, and loading, empty
 * and no-internet layouts. Instances come only from the static factories, which inflate that
 * layout or wrap an already inflated view. The constructor passes the component, root and local
 * field count to ViewDataBinding, then stores each supplied view in its final field. Factories
 * without a component argument use DataBindingUtil's default component and delegate to the
 * component-taking overloads. The layout has no binding variables, so callers work with the view
 * fields directly.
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

public abstract class UserProfileWatchLaterVideosBinding extends ViewDataBinding {
  @NonNull
  public final Guideline constraintLayoutGuideLeft;

  @NonNull
  public final Guideline constraintLayoutGuideRight;

  @NonNull
  public final LinearLayout emptyWatchLaterVideosLayout;

  @NonNull
  public final LinearLayout noInternetWatchLaterVideosLayout;

  @NonNull
  public final ConstraintLayout watchLaterFragmentLayout;

  @NonNull
  public final SwipeRefreshLayout watchLaterSwipeRefreshLayout;

  @NonNull
  public final RecyclerView watchLaterVideoListRecyclerView;

  @NonNull
  public final LinearLayout watchLaterVideosLoadingLayout;

  public UserProfileWatchLaterVideosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline constraintLayoutGuideLeft,
      Guideline constraintLayoutGuideRight, LinearLayout emptyWatchLaterVideosLayout,
      LinearLayout noInternetWatchLaterVideosLayout, ConstraintLayout watchLaterFragmentLayout,
      SwipeRefreshLayout watchLaterSwipeRefreshLayout,
      RecyclerView watchLaterVideoListRecyclerView, LinearLayout watchLaterVideosLoadingLayout) {
    // The base binding must be initialised before the fields are set, as Java requires super
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutGuideLeft = constraintLayoutGuideLeft;
    this.constraintLayoutGuideRight = constraintLayoutGuideRight;
    this.emptyWatchLaterVideosLayout = emptyWatchLaterVideosLayout;
    this.noInternetWatchLaterVideosLayout = noInternetWatchLaterVideosLayout;
    this.watchLaterFragmentLayout = watchLaterFragmentLayout;
    this.watchLaterSwipeRefreshLayout = watchLaterSwipeRefreshLayout;
    this.watchLaterVideoListRecyclerView = watchLaterVideoListRecyclerView;
    this.watchLaterVideosLoadingLayout = watchLaterVideosLoadingLayout;
  }

  @NonNull
  public static UserProfileWatchLaterVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that inflation happens in one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileWatchLaterVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; false uses root only for layout parameters, and
    // root may be null.
    return ViewDataBinding.<UserProfileWatchLaterVideosBinding>inflateInternal(inflater, R.layout.fragment_user_profile_watch_later_videos, root, attachToRoot, component);
  }

  @NonNull
  public static UserProfileWatchLaterVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileWatchLaterVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root view's layout parameters unresolved until it is placed in a
    // container.
    return ViewDataBinding.<UserProfileWatchLaterVideosBinding>inflateInternal(inflater, R.layout.fragment_user_profile_watch_later_videos, null, false, component);
  }

  public static UserProfileWatchLaterVideosBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example by a fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserProfileWatchLaterVideosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the layout id, so the cast holds only for
    // a view from fragment_user_profile_watch_later_videos.
    return (UserProfileWatchLaterVideosBinding)bind(component, view, R.layout.fragment_user_profile_watch_later_videos);
  }
}
