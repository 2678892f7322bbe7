package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Base binding for fragment_channel_details. It exposes ten of that layout's views as final fields
 * and has no bindable variables.
 */
public abstract class ChannelDetailsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView channelDescriptionTextView;
    @NonNull
    public final android.widget.LinearLayout channelDetailsLoadingLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView channelDetailsNestedScrollView;
    @NonNull
    public final android.widget.ProgressBar channelEditionsLoadingProgressBar;
    @NonNull
    public final android.widget.LinearLayout channelEditionsNoInternetLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView channelEditionsRecyclerView;
    @NonNull
    public final android.widget.ImageView channelPhotoImageView;
    @NonNull
    public final android.widget.LinearLayout emptyChannelDetailsLayout;
    @NonNull
    public final android.widget.Button loadChannelEditionsButton;
    @NonNull
    public final android.widget.LinearLayout noInternetConnectionLayout;

    /**
     * Each argument comes from a fixed slot of the bindings array in the subclass. Four parameters
     * share the type LinearLayout, so swapping two of them still compiles but binds the wrong
     * view. Keep this order in step with the subclass casts.
     */
    protected ChannelDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView channelDescriptionTextView
        , android.widget.LinearLayout channelDetailsLoadingLayout
        , androidx.core.widget.NestedScrollView channelDetailsNestedScrollView
        , android.widget.ProgressBar channelEditionsLoadingProgressBar
        , android.widget.LinearLayout channelEditionsNoInternetLayout
        , androidx.recyclerview.widget.RecyclerView channelEditionsRecyclerView
        , android.widget.ImageView channelPhotoImageView
        , android.widget.LinearLayout emptyChannelDetailsLayout
        , android.widget.Button loadChannelEditionsButton
        , android.widget.LinearLayout noInternetConnectionLayout
    ) {
        // _localFieldCount is the number of observable fields watched. The subclass passes 0
        // because none exist.
        super(_bindingComponent, _root, _localFieldCount);
        this.channelDescriptionTextView = channelDescriptionTextView;
        this.channelDetailsLoadingLayout = channelDetailsLoadingLayout;
        this.channelDetailsNestedScrollView = channelDetailsNestedScrollView;
        this.channelEditionsLoadingProgressBar = channelEditionsLoadingProgressBar;
        this.channelEditionsNoInternetLayout = channelEditionsNoInternetLayout;
        this.channelEditionsRecyclerView = channelEditionsRecyclerView;
        this.channelPhotoImageView = channelPhotoImageView;
        this.emptyChannelDetailsLayout = emptyChannelDetailsLayout;
        this.loadChannelEditionsButton = loadChannelEditionsButton;
        this.noInternetConnectionLayout = noInternetConnectionLayout;
    }

    /**
     * Uses the default binding component. With attachToRoot true, the inflated view is added to
     * root; with false, root only supplies layout params.
     */
    @NonNull
    public static ChannelDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChannelDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this class to fragment_channel_details. Every inflate and bind here
        // must use the same id.
        return ViewDataBinding.<ChannelDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_channel_details, root, attachToRoot, component);
    }

    @NonNull
    public static ChannelDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChannelDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is never attached and gets no parent layout params.
        return ViewDataBinding.<ChannelDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_channel_details, null, false, component);
    }

    public static ChannelDetailsFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChannelDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of fragment_channel_details.
        return (ChannelDetailsFragmentBinding)bind(component, view, R.layout.fragment_channel_details);
    }
}
