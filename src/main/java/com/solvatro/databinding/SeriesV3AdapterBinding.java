/*
 * Holds typed references to the views of the adapter_series layout, plus a bindable Series, and
 * offers static factories that either inflate that layout or attach to a view tree already
 * inflated from it. Each factory without a component argument passes DataBindingUtil's default
 * component to its deprecated twin. That twin then calls ViewDataBinding's inflateInternal or bind
 * with R.layout.adapter_series. Subclasses supply setSeries, which stores mSeries and schedules a
 * rebind, and getSeries reads the field back.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.domain.model.series.Series;

public abstract class SeriesV3AdapterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootSeriesAdapterLayout;

  @NonNull
  public final TextView seriesTitleTxt;

  @NonNull
  public final ProgressBar subCollectionLoadingProgressBar;

  @NonNull
  public final RecyclerView subCollectionRecyclerView;

  /**
   * Written by setSeries in the concrete subclass and returned by getSeries; it stays null until a
   * Series is set.
   */
  @Bindable
  public Series mSeries;

  /**
   * Called by the subclass once it has located the four views; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public SeriesV3AdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootSeriesAdapterLayout, TextView seriesTitleTxt,
      ProgressBar subCollectionLoadingProgressBar, RecyclerView subCollectionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootSeriesAdapterLayout = rootSeriesAdapterLayout;
    this.seriesTitleTxt = seriesTitleTxt;
    this.subCollectionLoadingProgressBar = subCollectionLoadingProgressBar;
    this.subCollectionRecyclerView = subCollectionRecyclerView;
  }

  public abstract void setSeries(@Nullable Series series);

  @Nullable
  public Series getSeries() {
    return mSeries;
  }

  /**
   * The parent supplies layout parameters, and with attachToRoot true the inflated tree is also
   * added to it.
   */
  @NonNull
  public static SeriesV3AdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriesV3AdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeriesV3AdapterBinding>inflateInternal(inflater, R.layout.adapter_series, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static SeriesV3AdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriesV3AdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeriesV3AdapterBinding>inflateInternal(inflater, R.layout.adapter_series, null, false, component);
  }

  /**
   * Wraps an existing view tree from adapter_series instead of inflating a new one.
   */
  public static SeriesV3AdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriesV3AdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (SeriesV3AdapterBinding)bind(component, view, R.layout.adapter_series);
  }
}
