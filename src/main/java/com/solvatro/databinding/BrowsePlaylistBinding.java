/*
 * Gives typed, non-null access to ten views of the fragment_browse_playlist layout. They are the
 * swipe-refresh container, the content ConstraintLayout, the RecyclerView, three LinearLayouts
 * named for the empty, no-connection and loading states, a title text view and three Guidelines.
 * All fields are final and filled once by the constructor, so a subclass must locate every view
 * before calling it. Instances come from inflate, which builds the layout and its binding
 * together, or from bind on an existing root. Overloads without a component use DataBindingUtil's
 * default.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.R;

public abstract class BrowsePlaylistBinding extends ViewDataBinding {
  @NonNull
  public final Guideline constraintLayoutGuideLeft;

  @NonNull
  public final Guideline constraintLayoutGuideRight;

  /**
   * The empty, no-internet and loading layouts are plain view references; nothing in this binding
   * switches between them, so showing one state over another falls to the code holding the
   * binding.
   */
  @NonNull
  public final LinearLayout emptyPlaylistLayout;

  @NonNull
  public final TextView emptyPlaylistTitleTxt;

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

  public BrowsePlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline constraintLayoutGuideLeft, Guideline constraintLayoutGuideRight,
      LinearLayout emptyPlaylistLayout, TextView emptyPlaylistTitleTxt, Guideline guideline,
      LinearLayout noInternetPlaylistLayout, ConstraintLayout playlistFragmentLayout,
      LinearLayout playlistLoadingLayout, RecyclerView playlistRecyclerView,
      SwipeRefreshLayout playlistSwipeRefreshLayout) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutGuideLeft = constraintLayoutGuideLeft;
    this.constraintLayoutGuideRight = constraintLayoutGuideRight;
    this.emptyPlaylistLayout = emptyPlaylistLayout;
    this.emptyPlaylistTitleTxt = emptyPlaylistTitleTxt;
    this.guideline = guideline;
    this.noInternetPlaylistLayout = noInternetPlaylistLayout;
    this.playlistFragmentLayout = playlistFragmentLayout;
    this.playlistLoadingLayout = playlistLoadingLayout;
    this.playlistRecyclerView = playlistRecyclerView;
    this.playlistSwipeRefreshLayout = playlistSwipeRefreshLayout;
  }

  @NonNull
  public static BrowsePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowsePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrowsePlaylistBinding>inflateInternal(inflater, R.layout.fragment_browse_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static BrowsePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowsePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // parent and the caller must attach it.
    return ViewDataBinding.<BrowsePlaylistBinding>inflateInternal(inflater, R.layout.fragment_browse_playlist, null, false, component);
  }

  public static BrowsePlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowsePlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_browse_playlist layout.
    return (BrowsePlaylistBinding)bind(component, view, R.layout.fragment_browse_playlist);
  }
}
