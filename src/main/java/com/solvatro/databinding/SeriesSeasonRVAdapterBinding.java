/*
 * Holds references to the card view, inner layout, image view and two text views of the
 * adapter_series_season layout, plus the bound Season, and provides static inflate and bind
 * factories. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which hand the layout id to the ViewDataBinding helpers. The concrete subclass
 * returned implements setSeason and fills the views.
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
import com.solvatro.domain.model.series.Season;

public abstract class SeriesSeasonRVAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout multipleSeasonAdapterRootLayout;

  @NonNull
  public final CardView rootSeriesSeasonAdapterCardView;

  @NonNull
  public final TextView seriesSeasonFilmCountTxt;

  @NonNull
  public final ImageView seriesSeasonPhotoImageView;

  @NonNull
  public final TextView seriesSeasonTitleAndDescriptionTxt;

  /**
   * Last Season given to setSeason, written by the subclass and read back through getSeason; it is
   * null until set.
   */
  @Bindable
  public Season mSeason;

  /**
   * The subclass passes 0 for _localFieldCount because it tracks no observable fields.
   */
  public SeriesSeasonRVAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout multipleSeasonAdapterRootLayout, CardView rootSeriesSeasonAdapterCardView,
      TextView seriesSeasonFilmCountTxt, ImageView seriesSeasonPhotoImageView,
      TextView seriesSeasonTitleAndDescriptionTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multipleSeasonAdapterRootLayout = multipleSeasonAdapterRootLayout;
    this.rootSeriesSeasonAdapterCardView = rootSeriesSeasonAdapterCardView;
    this.seriesSeasonFilmCountTxt = seriesSeasonFilmCountTxt;
    this.seriesSeasonPhotoImageView = seriesSeasonPhotoImageView;
    this.seriesSeasonTitleAndDescriptionTxt = seriesSeasonTitleAndDescriptionTxt;
  }

  public abstract void setSeason(@Nullable Season season);

  /**
   * Returns mSeason as stored, without triggering any binding pass.
   */
  @Nullable
  public Season getSeason() {
    return mSeason;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the new view is also added
   * to it.
   */
  @NonNull
  public static SeriesSeasonRVAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriesSeasonRVAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeriesSeasonRVAdapterBinding>inflateInternal(inflater, R.layout.adapter_series_season, root, attachToRoot, component);
  }

  @NonNull
  public static SeriesSeasonRVAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriesSeasonRVAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned detached.
    return ViewDataBinding.<SeriesSeasonRVAdapterBinding>inflateInternal(inflater, R.layout.adapter_series_season, null, false, component);
  }

  public static SeriesSeasonRVAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriesSeasonRVAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from adapter_series_season rather than inflating a new one;
    // the cast narrows the ViewDataBinding result.
    return (SeriesSeasonRVAdapterBinding)bind(component, view, R.layout.adapter_series_season);
  }
}
