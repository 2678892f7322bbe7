/*
 * Binds the adapter_related_v3_videos layout: it exposes an ImageView and a TextView as typed
 * final fields and holds one VideoV3 as the layout's bindable variable. Instances come from
 * inflate, which creates the views, or from bind, which wraps existing ones. setVideoV3 is left to
 * the concrete subclass for the layout, while getVideoV3 returns mVideoV3 as it is stored.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.domain.model.VideoV3;

public abstract class RelatedV3VideosAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView videoBannerImageView;

  @NonNull
  public final TextView videoTitleTxt;

  @Bindable
  public VideoV3 mVideoV3;

  /**
   * Stores the two views; the video stays null until a value is set.
   */
  public RelatedV3VideosAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView videoBannerImageView, TextView videoTitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoBannerImageView = videoBannerImageView;
    this.videoTitleTxt = videoTitleTxt;
  }

  /**
   * Implemented by the concrete binding for this layout, and null is an allowed argument.
   */
  public abstract void setVideoV3(@Nullable VideoV3 videoV3);

  @Nullable
  public VideoV3 getVideoV3() {
    // Returns null before any video has been set.
    return mVideoV3;
  }

  @NonNull
  public static RelatedV3VideosAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then calls the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedV3VideosAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id is what ties the result to adapter_related_v3_videos.
    return ViewDataBinding.<RelatedV3VideosAdapterBinding>inflateInternal(inflater, R.layout.adapter_related_v3_videos, root, attachToRoot, component);
  }

  @NonNull
  public static RelatedV3VideosAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedV3VideosAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view is returned unattached.
    return ViewDataBinding.<RelatedV3VideosAdapterBinding>inflateInternal(inflater, R.layout.adapter_related_v3_videos, null, false, component);
  }

  public static RelatedV3VideosAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RelatedV3VideosAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (RelatedV3VideosAdapterBinding)bind(component, view, R.layout.adapter_related_v3_videos);
  }
}
