/*
 * Holds references to the card view, inner layout, image view and text view of the
 * adapter_series_season_video layout, plus the bound VideoV3, and provides static inflate and bind
 * factories. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which hand the layout id to the ViewDataBinding helpers. The concrete subclass
 * returned implements setVideoV3.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.domain.model.VideoV3;

public abstract class SeriesSeasonVideoAdapterBinding extends ViewDataBinding {
  @NonNull
  public final CardView rootSingleSeasonAdapterCardView;

  @NonNull
  public final ConstraintLayout singleSeasonAdapterRootLayout;

  @NonNull
  public final ImageView videoPhotoImageView;

  @NonNull
  public final TextView videoTitleAndDescriptionTxt;

  /**
   * Last value given to setVideoV3, written by the subclass and returned unchanged by getVideoV3;
   * it is null until set.
   */
  @Bindable
  public VideoV3 mVideoV3;

  /**
   * The subclass passes 0 for _localFieldCount because it tracks no observable fields.
   */
  public SeriesSeasonVideoAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView rootSingleSeasonAdapterCardView,
      ConstraintLayout singleSeasonAdapterRootLayout, ImageView videoPhotoImageView,
      TextView videoTitleAndDescriptionTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootSingleSeasonAdapterCardView = rootSingleSeasonAdapterCardView;
    this.singleSeasonAdapterRootLayout = singleSeasonAdapterRootLayout;
    this.videoPhotoImageView = videoPhotoImageView;
    this.videoTitleAndDescriptionTxt = videoTitleAndDescriptionTxt;
  }

  public abstract void setVideoV3(@Nullable VideoV3 videoV3);

  @Nullable
  public VideoV3 getVideoV3() {
    return mVideoV3;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the new view is also added
   * to it.
   */
  @NonNull
  public static SeriesSeasonVideoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriesSeasonVideoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeriesSeasonVideoAdapterBinding>inflateInternal(inflater, R.layout.adapter_series_season_video, root, attachToRoot, component);
  }

  @NonNull
  public static SeriesSeasonVideoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriesSeasonVideoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<SeriesSeasonVideoAdapterBinding>inflateInternal(inflater, R.layout.adapter_series_season_video, null, false, component);
  }

  public static SeriesSeasonVideoAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriesSeasonVideoAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from adapter_series_season_video instead of inflating a new
    // one, then narrows the result type.
    return (SeriesSeasonVideoAdapterBinding)bind(component, view, R.layout.adapter_series_season_video);
  }
}
