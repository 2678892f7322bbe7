/*
 * Declares typed handles for the series header's description text, banner image and root layout,
 * the Series it shows, and static factories that inflate or bind the adapter_series_header layout.
 * Each overload without a component passes DataBindingUtil's default component, and all of them
 * resolve the same layout id, so the returned object is the binding the library maps to that
 * layout. setSeries is abstract; the subclass stores the value and schedules a rebind.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.domain.model.series.Series;

public abstract class SeriesHeaderAdapterBinding extends ViewDataBinding {
    public final TextView seriesDescriptionTxt;
    public final ImageView seriesDetailBanner;
    public final LinearLayout seriesHeaderLayout;
    /**
     * Writing this field directly skips the dirty flags, so the views are refreshed only through
     * setSeries.
     */
    public Series mSeries;

    public SeriesHeaderAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView seriesDescriptionTxt, ImageView seriesDetailBanner, LinearLayout seriesHeaderLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seriesDescriptionTxt = seriesDescriptionTxt;
        this.seriesDetailBanner = seriesDetailBanner;
        this.seriesHeaderLayout = seriesHeaderLayout;
    }

    public abstract void setSeries(Series series);

    public Series getSeries() {
        return mSeries;
    }

    public static SeriesHeaderAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeriesHeaderAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added to root; root may be null only when
        // attachToRoot is false.
        return ViewDataBinding.<SeriesHeaderAdapterBinding>inflateInternal(inflater, R.layout.adapter_series_header, root, attachToRoot, component);
    }

    public static SeriesHeaderAdapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeriesHeaderAdapterBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the layout root's layout parameters are not resolved against a
        // container.
        return ViewDataBinding.<SeriesHeaderAdapterBinding>inflateInternal(inflater, R.layout.adapter_series_header, null, false, component);
    }

    public static SeriesHeaderAdapterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeriesHeaderAdapterBinding bind(View view, Object component) {
        // Works on a view already inflated from adapter_series_header instead of inflating a new
        // one.
        return (SeriesHeaderAdapterBinding)bind(component, view, R.layout.adapter_series_header);
    }
}
