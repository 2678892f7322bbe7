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
 * Binding for the adapter_channel_edition layout. Its three view fields are set once in the
 * constructor and never reassigned.
 */
public abstract class ChannelEditionRVAdapterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView channelEditionPhotoImageView;

  @NonNull
  public final android.widget.TextView channelEditionTitleTxt;

  @NonNull
  public final android.widget.TextView channelEditionFilmCountTxt;

  /**
   * Holds the last value given to setChannelEdition. It is null until a value is set, and the
   * getter returns it unchanged.
   */
  @Bindable
  protected com.solvatro.domain.model.ChannelEdition mChannelEdition;

  protected ChannelEditionRVAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView channelEditionPhotoImageView, android.widget.TextView channelEditionTitleTxt, android.widget.TextView channelEditionFilmCountTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelEditionPhotoImageView = channelEditionPhotoImageView;
    this.channelEditionTitleTxt = channelEditionTitleTxt;
    this.channelEditionFilmCountTxt = channelEditionFilmCountTxt;
  }

  /**
   * An implementation must store the value and schedule a rebind. A null value is accepted.
   */
  public abstract void setChannelEdition(@Nullable com.solvatro.domain.model.ChannelEdition channelEdition);

  @Nullable
  public com.solvatro.domain.model.ChannelEdition getChannelEdition() {
    return mChannelEdition;
  }

  @NonNull
  public static ChannelEditionRVAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelEditionRVAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChannelEditionRVAdapterBinding>inflateInternal(inflater, R.layout.adapter_channel_edition, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelEditionRVAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelEditionRVAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to
    // anything.
    return ViewDataBinding.<ChannelEditionRVAdapterBinding>inflateInternal(inflater, R.layout.adapter_channel_edition, null, false, component);
  }

  public static ChannelEditionRVAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelEditionRVAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_channel_edition layout.
    return (ChannelEditionRVAdapterBinding)bind(component, view, R.layout.adapter_channel_edition);
  }
}
