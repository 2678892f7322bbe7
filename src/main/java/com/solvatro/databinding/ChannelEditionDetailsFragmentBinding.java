package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class ChannelEditionDetailsFragmentBinding extends ViewDataBinding {

    protected ChannelEditionDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ChannelEditionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChannelEditionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChannelEditionDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_channel_edition_details, root, attachToRoot, component);
    }

    @NonNull
    public static ChannelEditionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChannelEditionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChannelEditionDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_channel_edition_details, null, false, component);
    }

    public static ChannelEditionDetailsFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChannelEditionDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChannelEditionDetailsFragmentBinding)bind(component, view, R.layout.fragment_channel_edition_details);
    }
}
