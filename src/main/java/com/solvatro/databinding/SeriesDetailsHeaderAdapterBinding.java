package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Binding for adapter_series_details_header, with a description text, a photo and one Series
 * variable. The subclass's setSeries decides what reaches the views.
 */
public abstract class SeriesDetailsHeaderAdapterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView seriesDescriptionTextView;
    @NonNull
    public final android.widget.ImageView seriesPhotoImageView;

    /**
     * Written only through the subclass setter. getSeries returns null until a Series is set.
     */
    @Bindable
    protected com.solvatro.domain.model.series.Series mSeries;

    protected SeriesDetailsHeaderAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView seriesDescriptionTextView
        , android.widget.ImageView seriesPhotoImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seriesDescriptionTextView = seriesDescriptionTextView;
        this.seriesPhotoImageView = seriesPhotoImageView;
    }

    public abstract void setSeries(@Nullable com.solvatro.domain.model.series.Series series);

    @Nullable
    public com.solvatro.domain.model.series.Series getSeries() {
        return mSeries;
    }

    /**
     * Uses the default binding component. root and attachToRoot behave as in LayoutInflater.
     */
    @NonNull
    public static SeriesDetailsHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SeriesDetailsHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SeriesDetailsHeaderAdapterBinding>inflateInternal(inflater, R.layout.adapter_series_details_header, root, attachToRoot, component);
    }

    @NonNull
    public static SeriesDetailsHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout params.
     */
    @NonNull
    @Deprecated
    public static SeriesDetailsHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SeriesDetailsHeaderAdapterBinding>inflateInternal(inflater, R.layout.adapter_series_details_header, null, false, component);
    }

    /**
     * The view must come from adapter_series_details_header, because the result is cast to this
     * type.
     */
    public static SeriesDetailsHeaderAdapterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeriesDetailsHeaderAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (SeriesDetailsHeaderAdapterBinding)bind(component, view, R.layout.adapter_series_details_header);
    }
}
