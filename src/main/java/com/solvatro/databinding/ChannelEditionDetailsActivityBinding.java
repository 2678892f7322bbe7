package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Base binding for activity_channel_edition_details. It exposes the toolbar and the content frame
 * and has no bindable variables.
 */
public abstract class ChannelEditionDetailsActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout contentFrameLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The subclass passes the views in this order, content frame first and then toolbar, which is
     * not the order of their slots.
     */
    protected ChannelEditionDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout contentFrameLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrameLayout = contentFrameLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ChannelEditionDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChannelEditionDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this class to activity_channel_edition_details. Every inflate and
        // bind here must use the same id.
        return ViewDataBinding.<ChannelEditionDetailsActivityBinding>inflateInternal(inflater, R.layout.activity_channel_edition_details, root, attachToRoot, component);
    }

    @NonNull
    public static ChannelEditionDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChannelEditionDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is never attached and gets no parent layout params.
        return ViewDataBinding.<ChannelEditionDetailsActivityBinding>inflateInternal(inflater, R.layout.activity_channel_edition_details, null, false, component);
    }

    public static ChannelEditionDetailsActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChannelEditionDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of activity_channel_edition_details.
        return (ChannelEditionDetailsActivityBinding)bind(component, view, R.layout.activity_channel_edition_details);
    }
}
