/*
 * Holds the three views of the adapter_video_not_avaialable layout: a CardView, a description
 * TextView and an ImageView. Static factories either inflate that layout or wrap an already
 * inflated view. Every factory passes the same layout resource to ViewDataBinding. The overloads
 * that take a component are marked deprecated; the others fill in DataBindingUtil's default
 * component.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class VideoUnavailableAdapterBinding extends ViewDataBinding {
  /**
   * A CardView, so callers can reach card properties such as corner radius and elevation directly
   * on it.
   */
  @NonNull
  public final CardView rootVideoNotAvailableLayout;

  @NonNull
  public final TextView videoDescriptionTxt;

  @NonNull
  public final ImageView videoUnavailableImage;

  public VideoUnavailableAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView rootVideoNotAvailableLayout, TextView videoDescriptionTxt,
      ImageView videoUnavailableImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootVideoNotAvailableLayout = rootVideoNotAvailableLayout;
    this.videoDescriptionTxt = videoDescriptionTxt;
    this.videoUnavailableImage = videoUnavailableImage;
  }

  @NonNull
  public static VideoUnavailableAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoUnavailableAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not yet added to it.
    return ViewDataBinding.<VideoUnavailableAdapterBinding>inflateInternal(inflater, R.layout.adapter_video_not_avaialable, root, attachToRoot, component);
  }

  @NonNull
  public static VideoUnavailableAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoUnavailableAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoUnavailableAdapterBinding>inflateInternal(inflater, R.layout.adapter_video_not_avaialable, null, false, component);
  }

  public static VideoUnavailableAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoUnavailableAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for the given
    // layout id.
    return (VideoUnavailableAdapterBinding)bind(component, view, R.layout.adapter_video_not_avaialable);
  }
}
