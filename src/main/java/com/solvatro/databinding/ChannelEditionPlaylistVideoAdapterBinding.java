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
 * Row for adapter_channel_edition_playlist_video. Only the image view is exposed, so callers load
 * the image themselves. The title text stays private to the implementation and follows the videoV3
 * variable.
 */
public abstract class ChannelEditionPlaylistVideoAdapterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView videoImageView;

    @Bindable
    protected com.solvatro.domain.model.VideoV3 mVideoV3;

    /**
     * The single view argument is slot 2 of the implementation's map.
     */
    protected ChannelEditionPlaylistVideoAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView videoImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoImageView = videoImageView;
    }

    /**
     * Stores the video and schedules a rebind. Null clears the title.
     */
    public abstract void setVideoV3(@Nullable com.solvatro.domain.model.VideoV3 videoV3);

    @Nullable
    public com.solvatro.domain.model.VideoV3 getVideoV3() {
        // Returns the last video set, or null before any set.
        return mVideoV3;
    }

    @NonNull
    public static ChannelEditionPlaylistVideoAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChannelEditionPlaylistVideoAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // params.
        return ViewDataBinding.<ChannelEditionPlaylistVideoAdapterBinding>inflateInternal(inflater, R.layout.adapter_channel_edition_playlist_video, root, attachToRoot, component);
    }

    @NonNull
    public static ChannelEditionPlaylistVideoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChannelEditionPlaylistVideoAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches.
        return ViewDataBinding.<ChannelEditionPlaylistVideoAdapterBinding>inflateInternal(inflater, R.layout.adapter_channel_edition_playlist_video, null, false, component);
    }

    public static ChannelEditionPlaylistVideoAdapterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChannelEditionPlaylistVideoAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of adapter_channel_edition_playlist_video, or the cast fails.
        return (ChannelEditionPlaylistVideoAdapterBinding)bind(component, view, R.layout.adapter_channel_edition_playlist_video);
    }
}
