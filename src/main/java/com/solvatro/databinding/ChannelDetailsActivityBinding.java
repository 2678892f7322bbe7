package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Base for the channel details activity layout. It exposes no views and no variables, so it only
 * offers inflate and bind.
 */
public abstract class ChannelDetailsActivityBinding extends ViewDataBinding {

    protected ChannelDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot false the view gets root's layout params without being added to it.
     */
    @NonNull
    public static ChannelDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChannelDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChannelDetailsActivityBinding>inflateInternal(inflater, R.layout.activity_channel_details, root, attachToRoot, component);
    }

    /**
     * No parent, so no layout params come from a container.
     */
    @NonNull
    public static ChannelDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChannelDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChannelDetailsActivityBinding>inflateInternal(inflater, R.layout.activity_channel_details, null, false, component);
    }

    /**
     * Only valid for the root view of an inflated activity_channel_details layout.
     */
    public static ChannelDetailsActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChannelDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChannelDetailsActivityBinding)bind(component, view, R.layout.activity_channel_details);
    }
}
