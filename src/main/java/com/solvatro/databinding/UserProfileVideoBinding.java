/*
 * Declares the row binding for adapter_user_profile_video: eight views, including image, title,
 * description and like-count views, plus one bindable Video variable. setVideo is abstract, so the
 * concrete subclass decides how a video reaches the views, while getVideo just returns the last
 * value stored in mVideo. Instances are made by the static factories, which inflate the row layout
 * or wrap an inflated row, and the constructor stores each view after initialising
 * ViewDataBinding. Factories without a component use DataBindingUtil's default one and delegate.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.domain.model.Video;

public abstract class UserProfileVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton adapterVideoMoreOptionBtn;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView likeHeartImgBtn;

  @NonNull
  public final TextView numberOfLikesTxt;

  @NonNull
  public final ConstraintLayout rootAdapterVideoLayout;

  @NonNull
  public final TextView videoDescriptionTxt;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final TextView videoTitleTxt;

  /**
   * Written by setVideo in the concrete binding, which also marks the binding dirty; assigning
   * this public field directly stores the value without scheduling a rebind.
   */
  @Bindable
  public Video mVideo;

  /**
   * View arguments must follow the field order and match the layout's view types; they are stored
   * unchecked.
   */
  public UserProfileVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton adapterVideoMoreOptionBtn, View bottomLine, ImageView likeHeartImgBtn,
      TextView numberOfLikesTxt, ConstraintLayout rootAdapterVideoLayout,
      TextView videoDescriptionTxt, ImageView videoImg, TextView videoTitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterVideoMoreOptionBtn = adapterVideoMoreOptionBtn;
    this.bottomLine = bottomLine;
    this.likeHeartImgBtn = likeHeartImgBtn;
    this.numberOfLikesTxt = numberOfLikesTxt;
    this.rootAdapterVideoLayout = rootAdapterVideoLayout;
    this.videoDescriptionTxt = videoDescriptionTxt;
    this.videoImg = videoImg;
    this.videoTitleTxt = videoTitleTxt;
  }

  /**
   * A null video is accepted; the concrete binding then shows empty texts.
   */
  public abstract void setVideo(@Nullable Video video);

  @Nullable
  public Video getVideo() {
    // Null until setVideo is called, or after null is passed to it.
    return mVideo;
  }

  @NonNull
  public static UserProfileVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the row is typically inflated with the list as root
    // and attach false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root gives correct row layout parameters without adding
    // the row to that parent.
    return ViewDataBinding.<UserProfileVideoBinding>inflateInternal(inflater, R.layout.adapter_user_profile_video, root, attachToRoot, component);
  }

  @NonNull
  public static UserProfileVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached row with no parent to resolve its layout parameters.
    return ViewDataBinding.<UserProfileVideoBinding>inflateInternal(inflater, R.layout.adapter_user_profile_video, null, false, component);
  }

  public static UserProfileVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserProfileVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_user_profile_video.
    return (UserProfileVideoBinding)bind(component, view, R.layout.adapter_user_profile_video);
  }
}
