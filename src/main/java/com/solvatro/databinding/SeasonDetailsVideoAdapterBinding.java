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
 * Holds the views of adapter_season_details_video and its one variable. The concrete subclass
 * decides how a new VideoV3 reaches the views.
 */
public abstract class SeasonDetailsVideoAdapterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView videoImg;

  @NonNull
  public final android.widget.TextView videoTitleTxt;

  /**
   * Written only through the subclass setter and read back by getVideoV3. It stays null until a
   * VideoV3 is set.
   */
  @Bindable
  protected com.solvatro.domain.model.VideoV3 mVideoV3;

  protected SeasonDetailsVideoAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView videoImg, android.widget.TextView videoTitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoImg = videoImg;
    this.videoTitleTxt = videoTitleTxt;
  }

  public abstract void setVideoV3(@Nullable com.solvatro.domain.model.VideoV3 videoV3);

  @Nullable
  public com.solvatro.domain.model.VideoV3 getVideoV3() {
    return mVideoV3;
  }

  /**
   * Uses the default binding component. root and attachToRoot behave as in LayoutInflater, so with
   * attachToRoot false the root only supplies layout params.
   */
  @NonNull
  public static SeasonDetailsVideoAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeasonDetailsVideoAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeasonDetailsVideoAdapterBinding>inflateInternal(inflater, R.layout.adapter_season_details_video, root, attachToRoot, component);
  }

  @NonNull
  public static SeasonDetailsVideoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params.
   */
  @NonNull
  @Deprecated
  public static SeasonDetailsVideoAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SeasonDetailsVideoAdapterBinding>inflateInternal(inflater, R.layout.adapter_season_details_video, null, false, component);
  }

  /**
   * The view must come from adapter_season_details_video, because the result is cast to this type.
   */
  public static SeasonDetailsVideoAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeasonDetailsVideoAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (SeasonDetailsVideoAdapterBinding)bind(component, view, R.layout.adapter_season_details_video);
  }
}
