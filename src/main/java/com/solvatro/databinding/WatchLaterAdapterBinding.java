/*
 * Declares the views and the single bindable Video of the watch-later list item, and provides
 * static inflate and bind methods for R.layout.adapter_watch_later. setVideo is abstract, so a
 * concrete subclass decides how the stored Video reaches the views. getVideo simply reads the
 * mVideo field. Each overload that takes no component passes DataBindingUtil's default component
 * to the matching overload that takes one.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.domain.model.Video;

public abstract class WatchLaterAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton deleteWatchLaterBtn;

  @NonNull
  public final TextView durationTxt;

  @NonNull
  public final TextView filmDirectorName;

  @NonNull
  public final CardView rootWatchLaterLayout;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final TextView videoTitleTxt;

  @Bindable
  public Video mVideo;

  /**
   * The views arrive in this parameter order from the subclass and are stored in final fields.
   */
  public WatchLaterAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton deleteWatchLaterBtn, TextView durationTxt, TextView filmDirectorName,
      CardView rootWatchLaterLayout, ImageView videoImg, TextView videoTitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteWatchLaterBtn = deleteWatchLaterBtn;
    this.durationTxt = durationTxt;
    this.filmDirectorName = filmDirectorName;
    this.rootWatchLaterLayout = rootWatchLaterLayout;
    this.videoImg = videoImg;
    this.videoTitleTxt = videoTitleTxt;
  }

  /**
   * Subclasses implement this to store the video and schedule the views to be updated from it.
   */
  public abstract void setVideo(@Nullable Video video);

  @Nullable
  public Video getVideo() {
    return mVideo;
  }

  @NonNull
  public static WatchLaterAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchLaterAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, which suits list items whose
    // container attaches them itself.
    return ViewDataBinding.<WatchLaterAdapterBinding>inflateInternal(inflater, R.layout.adapter_watch_later, root, attachToRoot, component);
  }

  @NonNull
  public static WatchLaterAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchLaterAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the view to a container.
    return ViewDataBinding.<WatchLaterAdapterBinding>inflateInternal(inflater, R.layout.adapter_watch_later, null, false, component);
  }

  public static WatchLaterAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatchLaterAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated adapter_watch_later layout; the base
    // result is cast to this binding type.
    return (WatchLaterAdapterBinding)bind(component, view, R.layout.adapter_watch_later);
  }
}
