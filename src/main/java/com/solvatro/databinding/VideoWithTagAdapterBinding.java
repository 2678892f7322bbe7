/*
 * Binds a Video to the views of the adapter_video_with_tag layout: title, description, director
 * name, duration, featured tag, like count, a like heart, an image and a tags container. Unlike
 * the other bindings here, it declares one bindable variable, video. Subclasses implement
 * setVideo, while getVideo reads the shared mVideo field. The static factories either inflate the
 * layout or wrap a view already inflated from it, always through ViewDataBinding with the same
 * layout resource.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.domain.model.Video;

public abstract class VideoWithTagAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView durationTxt;

  @NonNull
  public final TextView featuredTagTxt;

  @NonNull
  public final TextView filmDirectorName;

  @NonNull
  public final LinearLayout likeAndTagLayout;

  @NonNull
  public final ImageView likeHeartImgBtn;

  @NonNull
  public final TextView numberOfLikesTxt;

  @NonNull
  public final CardView rootVideoWithTagLayout;

  @NonNull
  public final LinearLayout tagsContainer;

  @NonNull
  public final TextView videoDescriptionTxt;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final TextView videoTitleTxt;

  /**
   * Holds the current Video for the layout's binding expressions. It is public and non-final, but
   * setting it directly skips setVideo and so schedules no rebind.
   */
  @Bindable
  public Video mVideo;

  public VideoWithTagAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView durationTxt, TextView featuredTagTxt, TextView filmDirectorName,
      LinearLayout likeAndTagLayout, ImageView likeHeartImgBtn, TextView numberOfLikesTxt,
      CardView rootVideoWithTagLayout, LinearLayout tagsContainer, TextView videoDescriptionTxt,
      ImageView videoImg, TextView videoTitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationTxt = durationTxt;
    this.featuredTagTxt = featuredTagTxt;
    this.filmDirectorName = filmDirectorName;
    this.likeAndTagLayout = likeAndTagLayout;
    this.likeHeartImgBtn = likeHeartImgBtn;
    this.numberOfLikesTxt = numberOfLikesTxt;
    this.rootVideoWithTagLayout = rootVideoWithTagLayout;
    this.tagsContainer = tagsContainer;
    this.videoDescriptionTxt = videoDescriptionTxt;
    this.videoImg = videoImg;
    this.videoTitleTxt = videoTitleTxt;
  }

  /**
   * Implemented by the concrete subclass, which stores the video and schedules the views to be
   * refreshed; null is allowed.
   */
  public abstract void setVideo(@Nullable Video video);

  @Nullable
  public Video getVideo() {
    // Returns whatever was last stored in mVideo, or null before any video was set.
    return mVideo;
  }

  @NonNull
  public static VideoWithTagAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoWithTagAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoWithTagAdapterBinding>inflateInternal(inflater, R.layout.adapter_video_with_tag, root, attachToRoot, component);
  }

  @NonNull
  public static VideoWithTagAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoWithTagAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoWithTagAdapterBinding>inflateInternal(inflater, R.layout.adapter_video_with_tag, null, false, component);
  }

  public static VideoWithTagAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoWithTagAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for the given
    // layout id.
    return (VideoWithTagAdapterBinding)bind(component, view, R.layout.adapter_video_with_tag);
  }
}
