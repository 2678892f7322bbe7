/*
 * Gives typed access to the views of the fragment_community_posts layout: a progress bar, a list
 * inside a swipe-to-refresh container, two guidelines, an empty-state text and a no-internet
 * panel. Static factories either inflate that layout or bind a view already inflated from it. The
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * @Deprecated ones, which give the layout id to ViewDataBinding. References are final and fixed at
 * construction.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.R;

public abstract class CommunityPostsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar communityPostsProgress;

  @NonNull
  public final RecyclerView communityPostsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout communityPostsSwipeRefreshLayout;

  @NonNull
  public final Guideline constraintLayoutGuideLeft;

  @NonNull
  public final Guideline constraintLayoutGuideRight;

  @NonNull
  public final TextView emptyStateTitleTxt;

  @NonNull
  public final LinearLayout noInternetLinearLayout;

  /**
   * The order of the view parameters is what maps each view to its field; the first three
   * arguments go unchanged to ViewDataBinding.
   */
  public CommunityPostsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar communityPostsProgress,
      RecyclerView communityPostsRecyclerView,
      SwipeRefreshLayout communityPostsSwipeRefreshLayout, Guideline constraintLayoutGuideLeft,
      Guideline constraintLayoutGuideRight, TextView emptyStateTitleTxt,
      LinearLayout noInternetLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityPostsProgress = communityPostsProgress;
    this.communityPostsRecyclerView = communityPostsRecyclerView;
    this.communityPostsSwipeRefreshLayout = communityPostsSwipeRefreshLayout;
    this.constraintLayoutGuideLeft = constraintLayoutGuideLeft;
    this.constraintLayoutGuideRight = constraintLayoutGuideRight;
    this.emptyStateTitleTxt = emptyStateTitleTxt;
    this.noInternetLinearLayout = noInternetLinearLayout;
  }

  @NonNull
  public static CommunityPostsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is looked up on each call rather than stored, then passed along with root and
    // attachToRoot exactly as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityPostsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each factory names fragment_community_posts directly, so a renamed layout must be updated in
    // the inflate and bind calls alike.
    return ViewDataBinding.<CommunityPostsFragmentBinding>inflateInternal(inflater, R.layout.fragment_community_posts, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityPostsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityPostsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without parent layout parameters.
    return ViewDataBinding.<CommunityPostsFragmentBinding>inflateInternal(inflater, R.layout.fragment_community_posts, null, false, component);
  }

  public static CommunityPostsFragmentBinding bind(@NonNull View view) {
    // Binds with the current default component; the view must be the root of a
    // fragment_community_posts layout for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityPostsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (CommunityPostsFragmentBinding)bind(component, view, R.layout.fragment_community_posts);
  }
}
