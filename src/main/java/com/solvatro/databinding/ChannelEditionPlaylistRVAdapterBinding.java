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
 * Row binding for adapter_channel_edition_playlist. The title follows the playlist variable. The
 * film count text is not bound here, so the caller must set it.
 */
public abstract class ChannelEditionPlaylistRVAdapterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView channelEditionPlaylistTitleTxt;

  @NonNull
  public final android.widget.TextView channelEditionPlaylistFilmCountTxt;

  @Bindable
  protected com.solvatro.domain.model.ChannelEditionPlaylist mChannelEditionPlaylist;

  /**
   * The two text views must arrive in slot order: 1 is the title and 2 is the film count.
   */
  protected ChannelEditionPlaylistRVAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView channelEditionPlaylistTitleTxt, android.widget.TextView channelEditionPlaylistFilmCountTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelEditionPlaylistTitleTxt = channelEditionPlaylistTitleTxt;
    this.channelEditionPlaylistFilmCountTxt = channelEditionPlaylistFilmCountTxt;
  }

  /**
   * Stores the playlist and schedules a rebind. Null clears the title.
   */
  public abstract void setChannelEditionPlaylist(@Nullable com.solvatro.domain.model.ChannelEditionPlaylist channelEditionPlaylist);

  @Nullable
  public com.solvatro.domain.model.ChannelEditionPlaylist getChannelEditionPlaylist() {
    // Returns the last playlist set, or null before any set.
    return mChannelEditionPlaylist;
  }

  @NonNull
  public static ChannelEditionPlaylistRVAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelEditionPlaylistRVAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. Adapters usually pass false and let the
    // list attach it.
    return ViewDataBinding.<ChannelEditionPlaylistRVAdapterBinding>inflateInternal(inflater, R.layout.adapter_channel_edition_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelEditionPlaylistRVAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelEditionPlaylistRVAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row's own layout params are not resolved against the list.
    return ViewDataBinding.<ChannelEditionPlaylistRVAdapterBinding>inflateInternal(inflater, R.layout.adapter_channel_edition_playlist, null, false, component);
  }

  public static ChannelEditionPlaylistRVAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelEditionPlaylistRVAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of adapter_channel_edition_playlist, or the cast fails.
    return (ChannelEditionPlaylistRVAdapterBinding)bind(component, view, R.layout.adapter_channel_edition_playlist);
  }
}
