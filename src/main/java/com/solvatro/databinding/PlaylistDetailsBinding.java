/*
 * Gives typed access to eight views of the fragment_playlist_details layout: a SwipeRefreshLayout,
 * a RecyclerView, a TextView and five LinearLayouts. It declares no data variables, so once
 * inflate or bind returns, callers work with these fields directly. The inflate overloads build
 * the views from the layout, and the bind overloads wrap a tree that is already inflated. Each
 * short overload fills in the default binding component and calls a longer one, which hands the
 * layout id to ViewDataBinding.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.R;

public abstract class PlaylistDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noInternetDetailsLayout;

  @NonNull
  public final LinearLayout ownEmptyPlaylistVideosLayout;

  @NonNull
  public final LinearLayout playlistDetailsLoadingLayout;

  @NonNull
  public final SwipeRefreshLayout playlistDetailsSwipeRefreshLayout;

  @NonNull
  public final LinearLayout playlistDifferentStateLayout;

  @NonNull
  public final RecyclerView playlistRecyclerView;

  @NonNull
  public final TextView userEmptyPlaylistDescriptionTxt;

  @NonNull
  public final LinearLayout userEmptyPlaylistVideosLayout;

  /**
   * Stores each view in its final field; these fields are the only state this class adds to
   * ViewDataBinding.
   */
  public PlaylistDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noInternetDetailsLayout, LinearLayout ownEmptyPlaylistVideosLayout,
      LinearLayout playlistDetailsLoadingLayout,
      SwipeRefreshLayout playlistDetailsSwipeRefreshLayout,
      LinearLayout playlistDifferentStateLayout, RecyclerView playlistRecyclerView,
      TextView userEmptyPlaylistDescriptionTxt, LinearLayout userEmptyPlaylistVideosLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noInternetDetailsLayout = noInternetDetailsLayout;
    this.ownEmptyPlaylistVideosLayout = ownEmptyPlaylistVideosLayout;
    this.playlistDetailsLoadingLayout = playlistDetailsLoadingLayout;
    this.playlistDetailsSwipeRefreshLayout = playlistDetailsSwipeRefreshLayout;
    this.playlistDifferentStateLayout = playlistDifferentStateLayout;
    this.playlistRecyclerView = playlistRecyclerView;
    this.userEmptyPlaylistDescriptionTxt = userEmptyPlaylistDescriptionTxt;
    this.userEmptyPlaylistVideosLayout = userEmptyPlaylistVideosLayout;
  }

  @NonNull
  public static PlaylistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id here is what makes the result a binding for fragment_playlist_details.
    return ViewDataBinding.<PlaylistDetailsBinding>inflateInternal(inflater, R.layout.fragment_playlist_details, root, attachToRoot, component);
  }

  @NonNull
  public static PlaylistDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached, and the caller is left to place it.
    return ViewDataBinding.<PlaylistDetailsBinding>inflateInternal(inflater, R.layout.fragment_playlist_details, null, false, component);
  }

  public static PlaylistDetailsBinding bind(@NonNull View view) {
    // Calls the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PlaylistDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from this layout and casts the result to this type.
    return (PlaylistDetailsBinding)bind(component, view, R.layout.fragment_playlist_details);
  }
}
