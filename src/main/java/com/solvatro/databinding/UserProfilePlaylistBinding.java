/*
 * Gives typed, non-null handles to the ten views of the fragment_user_profile_playlist layout,
 * including three guidelines, a create-playlist button, a list with its swipe-refresh container
 * and separate loading, empty and no-internet layouts. Instances come only from the static
 * factories, which either inflate that layout or attach to a view already inflated from it. The
 * constructor hands the component, root and local field count to ViewDataBinding first and then
 * stores each supplied view in its final field. The factories that take no component fill in
 * DataBindingUtil's default component and delegate to the component-taking overloads. The layout
 * declares no binding variables.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class UserProfilePlaylistBinding extends ViewDataBinding {
  @NonNull
  public final Guideline constraintLayoutGuideLeft;

  @NonNull
  public final Guideline constraintLayoutGuideRight;

  @NonNull
  public final Button createNewPlaylistBtn;

  @NonNull
  public final LinearLayout emptyPlaylistLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout noInternetPlaylistLayout;

  @NonNull
  public final ConstraintLayout playlistFragmentLayout;

  @NonNull
  public final LinearLayout playlistLoadingLayout;

  @NonNull
  public final RecyclerView playlistRecyclerView;

  @NonNull
  public final SwipeRefreshLayout playlistSwipeRefreshLayout;

  public UserProfilePlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline constraintLayoutGuideLeft, Guideline constraintLayoutGuideRight,
      Button createNewPlaylistBtn, LinearLayout emptyPlaylistLayout, Guideline guideline,
      LinearLayout noInternetPlaylistLayout, ConstraintLayout playlistFragmentLayout,
      LinearLayout playlistLoadingLayout, RecyclerView playlistRecyclerView,
      SwipeRefreshLayout playlistSwipeRefreshLayout) {
    // The base class must be set up before any field is assigned, as Java requires super to run
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutGuideLeft = constraintLayoutGuideLeft;
    this.constraintLayoutGuideRight = constraintLayoutGuideRight;
    this.createNewPlaylistBtn = createNewPlaylistBtn;
    this.emptyPlaylistLayout = emptyPlaylistLayout;
    this.guideline = guideline;
    this.noInternetPlaylistLayout = noInternetPlaylistLayout;
    this.playlistFragmentLayout = playlistFragmentLayout;
    this.playlistLoadingLayout = playlistLoadingLayout;
    this.playlistRecyclerView = playlistRecyclerView;
    this.playlistSwipeRefreshLayout = playlistSwipeRefreshLayout;
  }

  @NonNull
  public static UserProfilePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps this call equal to the four-argument form, which does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfilePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<UserProfilePlaylistBinding>inflateInternal(inflater, R.layout.fragment_user_profile_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static UserProfilePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, delegating through the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfilePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached view whose root layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<UserProfilePlaylistBinding>inflateInternal(inflater, R.layout.fragment_user_profile_playlist, null, false, component);
  }

  public static UserProfilePlaylistBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere, such as by a fragment, rather than creating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserProfilePlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the given layout id, hence the cast; the
    // view must come from fragment_user_profile_playlist.
    return (UserProfilePlaylistBinding)bind(component, view, R.layout.fragment_user_profile_playlist);
  }
}
