package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class SeasonDetailsVideoAdapterBinding extends ViewDataBinding {

    protected SeasonDetailsVideoAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SeasonDetailsVideoAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SeasonDetailsVideoAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SeasonDetailsVideoAdapterBinding>inflateInternal(inflater, R.layout.adapter_season_details_video, root, attachToRoot, component);
    }

    @NonNull
    public static SeasonDetailsVideoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SeasonDetailsVideoAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SeasonDetailsVideoAdapterBinding>inflateInternal(inflater, R.layout.adapter_season_details_video, null, false, component);
    }

    public static SeasonDetailsVideoAdapterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeasonDetailsVideoAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (SeasonDetailsVideoAdapterBinding)bind(component, view, R.layout.adapter_season_details_video);
    }
}
