/*
 * Holds the view references and the Season variable for the adapter_series_details_season layout,
 * plus static factories that produce the binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one explicitly. The
 * ViewDataBinding helpers they call do the inflation or lookup and return the concrete subclass,
 * which implements setSeason.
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
import com.solvatro.domain.model.series.Season;

public abstract class SeriesDetailsSeasonAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootSeriesDetailsSeasonLayout;

  @NonNull
  public final TextView seasonDescriptionTextView;

  @NonNull
  public final TextView seriesSeasonTitleTxt;

  @NonNull
  public final ProgressBar subCollectionLoadingProgressBar;

  @NonNull
  public final RecyclerView subCollectionRecyclerView;

  /**
   * Holds the last Season passed to setSeason. The subclass writes it and getSeason reads it back;
   * it is null until set.
   */
  @Bindable
  public Season mSeason;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  public SeriesDetailsSeasonAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootSeriesDetailsSeasonLayout, TextView seasonDescriptionTextView,
      TextView seriesSeasonTitleTxt, ProgressBar subCollectionLoadingProgressBar,
      RecyclerView subCollectionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootSeriesDetailsSeasonLayout = rootSeriesDetailsSeasonLayout;
    this.seasonDescriptionTextView = seasonDescriptionTextView;
    this.seriesSeasonTitleTxt = seriesSeasonTitleTxt;
    this.subCollectionLoadingProgressBar = subCollectionLoadingProgressBar;
    this.subCollectionRecyclerView = subCollectionRecyclerView;
  }

  public abstract void setSeason(@Nullable Season season);

  @Nullable
  public Season getSeason() {
    return mSeason;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is also
   * added to it.
   */
  @NonNull
  public static SeriesDetailsSeasonAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriesDetailsSeasonAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeriesDetailsSeasonAdapterBinding>inflateInternal(inflater, R.layout.adapter_series_details_season, root, attachToRoot, component);
  }

  @NonNull
  public static SeriesDetailsSeasonAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriesDetailsSeasonAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned detached and gets no
    // layout parameters from a container.
    return ViewDataBinding.<SeriesDetailsSeasonAdapterBinding>inflateInternal(inflater, R.layout.adapter_series_details_season, null, false, component);
  }

  public static SeriesDetailsSeasonAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriesDetailsSeasonAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from adapter_series_details_season instead of
    // inflating a new one; the cast narrows the ViewDataBinding result.
    return (SeriesDetailsSeasonAdapterBinding)bind(component, view, R.layout.adapter_series_details_season);
  }
}
