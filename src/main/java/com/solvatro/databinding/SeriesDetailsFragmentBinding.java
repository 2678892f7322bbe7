package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Binding for fragment_series_details. It has no named views and no variables, only the inflate
 * and bind entry points.
 */
public abstract class SeriesDetailsFragmentBinding extends ViewDataBinding {

    protected SeriesDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default binding component. root and attachToRoot behave as in LayoutInflater.
     */
    @NonNull
    public static SeriesDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SeriesDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SeriesDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_series_details, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller attaches the root itself.
     */
    @NonNull
    public static SeriesDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SeriesDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SeriesDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_series_details, null, false, component);
    }

    /**
     * The view must have been inflated from fragment_series_details, because the result is cast to
     * this type.
     */
    public static SeriesDetailsFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeriesDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SeriesDetailsFragmentBinding)bind(component, view, R.layout.fragment_series_details);
    }
}
