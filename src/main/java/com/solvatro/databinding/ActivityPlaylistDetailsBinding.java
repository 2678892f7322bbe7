/*
 * Holds the app bar, the content frame and the toolbar of the activity_playlist_details layout as
 * final fields for callers to read. Static factories produce a binding by inflating that layout or
 * by binding a view that is already inflated. Each short overload fills in the default binding
 * component and forwards to a deprecated overload that takes a component explicitly. Those forward
 * to ViewDataBinding's inflateInternal or bind with R.layout.activity_playlist_details.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class ActivityPlaylistDetailsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final androidx.appcompat.widget.Toolbar playlistDetailsToolbar;

    /**
     * Takes views already taken from the inflated tree by a subclass. The component, the root and
     * the count of observed local fields are forwarded to ViewDataBinding.
     */
    public ActivityPlaylistDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.FrameLayout contentFrame
        , androidx.appcompat.widget.Toolbar playlistDetailsToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentFrame = contentFrame;
        this.playlistDetailsToolbar = playlistDetailsToolbar;
    }

    @NonNull
    public static ActivityPlaylistDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which uses no parent and does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlaylistDetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Adds the default component. Passing attachToRoot false leaves the new tree outside the
        // given parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPlaylistDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityPlaylistDetailsBinding>inflateInternal(inflater, R.layout.activity_playlist_details, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPlaylistDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false, so the result
        // stands alone.
        return androidx.databinding.ViewDataBinding.<ActivityPlaylistDetailsBinding>inflateInternal(inflater, R.layout.activity_playlist_details, null, false, component);
    }

    public static ActivityPlaylistDetailsBinding bind(@NonNull View view) {
        // Adds the default component and binds the existing view instead of inflating.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlaylistDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view should have been inflated from
        // activity_playlist_details.
        return (ActivityPlaylistDetailsBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_playlist_details);
    }
}
