package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Binding for fragment_channel_edition_playlist_details. It exposes no views and no variables, so
 * the layout is reached only through getRoot.
 */
public abstract class ChannelEditionPlaylistDetailsFragmentBinding extends ViewDataBinding {

    /**
     * There are no view arguments because no view in the layout is exposed.
     */
    protected ChannelEditionPlaylistDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ChannelEditionPlaylistDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component for the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChannelEditionPlaylistDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; otherwise root only supplies
        // layout params.
        return ViewDataBinding.<ChannelEditionPlaylistDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_channel_edition_playlist_details, root, attachToRoot, component);
    }

    @NonNull
    public static ChannelEditionPlaylistDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChannelEditionPlaylistDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches.
        return ViewDataBinding.<ChannelEditionPlaylistDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_channel_edition_playlist_details, null, false, component);
    }

    public static ChannelEditionPlaylistDetailsFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChannelEditionPlaylistDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_channel_edition_playlist_details, or the cast
        // fails.
        return (ChannelEditionPlaylistDetailsFragmentBinding)bind(component, view, R.layout.fragment_channel_edition_playlist_details);
    }
}
