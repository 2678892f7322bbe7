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
 * Base binding for fragment_channel_edition_details. It exposes eight of that layout's views as
 * final fields and has no bindable variables.
 */
public abstract class ChannelEditionDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar channelEditionDetailsLoadingProgressBar;

  @NonNull
  public final android.widget.TextView noInternetConnectionTxt;

  @NonNull
  public final android.widget.TextView emptyChannelEditionDetailsTxt;

  @NonNull
  public final android.widget.ImageView channelEditionPhotoImageView;

  @NonNull
  public final android.widget.TextView channelEditionDescriptionTextView;

  @NonNull
  public final android.widget.ProgressBar channelEditionPlaylistsLoadingProgressBar;

  @NonNull
  public final android.widget.TextView channelEditionPlaylistsNoInternetTxt;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView channelEditionPlaylistsRecyclerView;

  /**
   * Each argument comes from a fixed slot in the subclass. Three of them are TextViews and two are
   * ProgressBars, so swapping parameters of the same type still compiles but binds the wrong view.
   * Keep this order in step with the subclass casts.
   */
  protected ChannelEditionDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar channelEditionDetailsLoadingProgressBar, android.widget.TextView noInternetConnectionTxt, android.widget.TextView emptyChannelEditionDetailsTxt, android.widget.ImageView channelEditionPhotoImageView, android.widget.TextView channelEditionDescriptionTextView, android.widget.ProgressBar channelEditionPlaylistsLoadingProgressBar, android.widget.TextView channelEditionPlaylistsNoInternetTxt, androidx.recyclerview.widget.RecyclerView channelEditionPlaylistsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelEditionDetailsLoadingProgressBar = channelEditionDetailsLoadingProgressBar;
    this.noInternetConnectionTxt = noInternetConnectionTxt;
    this.emptyChannelEditionDetailsTxt = emptyChannelEditionDetailsTxt;
    this.channelEditionPhotoImageView = channelEditionPhotoImageView;
    this.channelEditionDescriptionTextView = channelEditionDescriptionTextView;
    this.channelEditionPlaylistsLoadingProgressBar = channelEditionPlaylistsLoadingProgressBar;
    this.channelEditionPlaylistsNoInternetTxt = channelEditionPlaylistsNoInternetTxt;
    this.channelEditionPlaylistsRecyclerView = channelEditionPlaylistsRecyclerView;
  }

  @NonNull
  public static ChannelEditionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated view is added to
    // root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelEditionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this class to fragment_channel_edition_details. Every inflate and bind
    // here must use the same id.
    return ViewDataBinding.<ChannelEditionDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_channel_edition_details, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelEditionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelEditionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is never attached and gets no parent layout params.
    return ViewDataBinding.<ChannelEditionDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_channel_edition_details, null, false, component);
  }

  public static ChannelEditionDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelEditionDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_channel_edition_details.
    return (ChannelEditionDetailsFragmentBinding)bind(component, view, R.layout.fragment_channel_edition_details);
  }
}
