/*
 * Declares the typed views and the bound VideoV3 of the adapter_video_drawer layout. Callers
 * create a binding through inflate or bind, then pass a video to setVideoV3.
 * VideoDrawerAdapterBindingImpl implements that setter by storing the video in mVideoV3 and
 * scheduling a refresh of the views.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.domain.model.VideoV3;

public abstract class VideoDrawerAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playingImageView;

  @NonNull
  public final ImageView videoBannerImageView;

  @NonNull
  public final LinearLayout videoDrawerItemRootLayout;

  @NonNull
  public final TextView videoTitleTxt;

  /**
   * Current video returned by getVideoV3; it is null until a video is set, and null again after
   * setVideoV3(null).
   */
  @Bindable
  public VideoV3 mVideoV3;

  public VideoDrawerAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playingImageView, ImageView videoBannerImageView,
      LinearLayout videoDrawerItemRootLayout, TextView videoTitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playingImageView = playingImageView;
    this.videoBannerImageView = videoBannerImageView;
    this.videoDrawerItemRootLayout = videoDrawerItemRootLayout;
    this.videoTitleTxt = videoTitleTxt;
  }

  /**
   * Implementations must record the video and request a rebind; null is a valid argument.
   */
  public abstract void setVideoV3(@Nullable VideoV3 videoV3);

  @Nullable
  public VideoV3 getVideoV3() {
    return mVideoV3;
  }

  /**
   * attachToRoot decides whether the item view is added to root or only takes its layout
   * parameters from it.
   */
  @NonNull
  public static VideoDrawerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoDrawerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoDrawerAdapterBinding>inflateInternal(inflater, R.layout.adapter_video_drawer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item gets no container layout parameters and is not attached.
   */
  @NonNull
  public static VideoDrawerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoDrawerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoDrawerAdapterBinding>inflateInternal(inflater, R.layout.adapter_video_drawer, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the cast assumes the view came from
   * adapter_video_drawer.
   */
  public static VideoDrawerAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDrawerAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoDrawerAdapterBinding)bind(component, view, R.layout.adapter_video_drawer);
  }
}
