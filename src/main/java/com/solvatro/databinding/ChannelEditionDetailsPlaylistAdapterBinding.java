package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Holds the views of the adapter_channel_edition_details_playlist layout. Only the title text
 * follows the playlist variable. The progress bar and the sub-collection list are exposed so the
 * caller can drive them; nothing in this binding sets them.
 */
public abstract class ChannelEditionDetailsPlaylistAdapterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView channelEditionPlaylistTitleTxt;

  @NonNull
  public final android.widget.ProgressBar subCollectionLoadingProgressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView subCollectionRecyclerView;

  @Bindable
  protected com.solvatro.domain.model.ChannelEditionPlaylist mChannelEditionPlaylist;

  /**
   * The view arguments must arrive in the same order as slots 1 to 3 of the implementation's view
   * map.
   */
  protected ChannelEditionDetailsPlaylistAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView channelEditionPlaylistTitleTxt, android.widget.ProgressBar subCollectionLoadingProgressBar, androidx.recyclerview.widget.RecyclerView subCollectionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelEditionPlaylistTitleTxt = channelEditionPlaylistTitleTxt;
    this.subCollectionLoadingProgressBar = subCollectionLoadingProgressBar;
    this.subCollectionRecyclerView = subCollectionRecyclerView;
  }

  /**
   * Stores the playlist and schedules a rebind. Null is allowed and clears the title.
   */
  public abstract void setChannelEditionPlaylist(@Nullable com.solvatro.domain.model.ChannelEditionPlaylist channelEditionPlaylist);

  @Nullable
  public com.solvatro.domain.model.ChannelEditionPlaylist getChannelEditionPlaylist() {
    // Returns the last playlist set, or null before any set.
    return mChannelEditionPlaylist;
  }

  @NonNull
  public static ChannelEditionDetailsPlaylistAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component for the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelEditionDetailsPlaylistAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChannelEditionDetailsPlaylistAdapterBinding>inflateInternal(inflater, R.layout.adapter_channel_edition_details_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelEditionDetailsPlaylistAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelEditionDetailsPlaylistAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root's layout params are not resolved
    // against a container.
    return ViewDataBinding.<ChannelEditionDetailsPlaylistAdapterBinding>inflateInternal(inflater, R.layout.adapter_channel_edition_details_playlist, null, false, component);
  }

  public static ChannelEditionDetailsPlaylistAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelEditionDetailsPlaylistAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast of the looked-up binding fails.
    return (ChannelEditionDetailsPlaylistAdapterBinding)bind(component, view, R.layout.adapter_channel_edition_details_playlist);
  }
}
