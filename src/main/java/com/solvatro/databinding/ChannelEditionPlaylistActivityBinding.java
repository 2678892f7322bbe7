package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Views of activity_channel_edition_playlist. The layout binds no variables, so the text,
 * visibility and contents of every field here are set only from outside this class.
 */
public abstract class ChannelEditionPlaylistActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView channelTitleTxt;

  @NonNull
  public final android.widget.TextView channelEditionTitleTxt;

  @NonNull
  public final android.widget.TextView channelEditionPlaylistFilmCountTxt;

  @NonNull
  public final android.widget.ProgressBar loadingProgressBar;

  @NonNull
  public final android.widget.TextView noInternetTxt;

  @NonNull
  public final android.widget.TextView emptyVideosTxt;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView videosRecyclerView;

  /**
   * Argument order must match slots 1 to 8 of the implementation's view map. A mismatch shows up
   * as a ClassCastException at construction.
   */
  protected ChannelEditionPlaylistActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView channelTitleTxt, android.widget.TextView channelEditionTitleTxt, android.widget.TextView channelEditionPlaylistFilmCountTxt, android.widget.ProgressBar loadingProgressBar, android.widget.TextView noInternetTxt, android.widget.TextView emptyVideosTxt, androidx.recyclerview.widget.RecyclerView videosRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.channelTitleTxt = channelTitleTxt;
    this.channelEditionTitleTxt = channelEditionTitleTxt;
    this.channelEditionPlaylistFilmCountTxt = channelEditionPlaylistFilmCountTxt;
    this.loadingProgressBar = loadingProgressBar;
    this.noInternetTxt = noInternetTxt;
    this.emptyVideosTxt = emptyVideosTxt;
    this.videosRecyclerView = videosRecyclerView;
  }

  @NonNull
  public static ChannelEditionPlaylistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelEditionPlaylistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the same layout id, so the layout and this type stay
    // paired.
    return ViewDataBinding.<ChannelEditionPlaylistActivityBinding>inflateInternal(inflater, R.layout.activity_channel_edition_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelEditionPlaylistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelEditionPlaylistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root keeps only the layout params it declares itself.
    return ViewDataBinding.<ChannelEditionPlaylistActivityBinding>inflateInternal(inflater, R.layout.activity_channel_edition_playlist, null, false, component);
  }

  public static ChannelEditionPlaylistActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelEditionPlaylistActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_channel_edition_playlist, or the cast fails.
    return (ChannelEditionPlaylistActivityBinding)bind(component, view, R.layout.activity_channel_edition_playlist);
  }
}
