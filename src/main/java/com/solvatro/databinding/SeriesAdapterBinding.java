/*
 * Gives typed access to the card, image and three text views of the adapter_series layout and
 * carries the Series they display. The series sits in the bindable field mSeries. getSeries reads
 * it, and setSeries is abstract so that a subclass decides how storing it updates the views. The
 * static factories inflate adapter_series or bind to an inflated view, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.domain.model.series.Series;

public abstract class SeriesAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView noOfEpisodesTxt;

  @NonNull
  public final CardView rootSeriesLayout;

  @NonNull
  public final TextView seriesDescriptionTxt;

  @NonNull
  public final ImageView seriesImg;

  @NonNull
  public final TextView seriesTitleTxt;

  /**
   * Writing this field directly skips setSeries and any update it triggers.
   */
  @Bindable
  public Series mSeries;

  /**
   * Assigns the five views unchanged. Three of them are TextViews, so their argument order alone
   * decides which field gets which view.
   */
  public SeriesAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noOfEpisodesTxt, CardView rootSeriesLayout, TextView seriesDescriptionTxt,
      ImageView seriesImg, TextView seriesTitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noOfEpisodesTxt = noOfEpisodesTxt;
    this.rootSeriesLayout = rootSeriesLayout;
    this.seriesDescriptionTxt = seriesDescriptionTxt;
    this.seriesImg = seriesImg;
    this.seriesTitleTxt = seriesTitleTxt;
  }

  public abstract void setSeries(@Nullable Series series);

  @Nullable
  public Series getSeries() {
    return mSeries;
  }

  @NonNull
  public static SeriesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeriesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeriesAdapterBinding>inflateInternal(inflater, R.layout.adapter_series, root, attachToRoot, component);
  }

  @NonNull
  public static SeriesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeriesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no layout parameters until it is added to a list
    // or container.
    return ViewDataBinding.<SeriesAdapterBinding>inflateInternal(inflater, R.layout.adapter_series, null, false, component);
  }

  @NonNull
  public static SeriesAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeriesAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from adapter_series.
    return (SeriesAdapterBinding)bind(component, view, R.layout.adapter_series);
  }
}
