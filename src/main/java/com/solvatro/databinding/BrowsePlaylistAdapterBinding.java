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
 * Base for the playlist adapter item layout. It exposes six views and holds the playlist that
 * subclasses bind.
 */
public abstract class BrowsePlaylistAdapterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView numOfFilmTxt;
    @NonNull
    public final android.widget.TextView numOfFilmsTxt;
    @NonNull
    public final android.widget.ImageView playlistCoverImg;
    @NonNull
    public final android.widget.TextView playlistDescriptionTxt;
    @NonNull
    public final android.widget.TextView playlistTitleTxt;
    @NonNull
    public final androidx.cardview.widget.CardView rootUserProfilePlaylistLayout;

    /**
     * Null until setPlaylist is called. getPlaylist returns it as is.
     */
    @Bindable
    protected com.solvatro.domain.model.Playlist mPlaylist;

    /**
     * Parameters follow the field names in alphabetical order, and callers must pass views in this
     * same order. Three of them are TextViews, so a wrong order compiles but swaps views.
     */
    protected BrowsePlaylistAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView numOfFilmTxt
        , android.widget.TextView numOfFilmsTxt
        , android.widget.ImageView playlistCoverImg
        , android.widget.TextView playlistDescriptionTxt
        , android.widget.TextView playlistTitleTxt
        , androidx.cardview.widget.CardView rootUserProfilePlaylistLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numOfFilmTxt = numOfFilmTxt;
        this.numOfFilmsTxt = numOfFilmsTxt;
        this.playlistCoverImg = playlistCoverImg;
        this.playlistDescriptionTxt = playlistDescriptionTxt;
        this.playlistTitleTxt = playlistTitleTxt;
        this.rootUserProfilePlaylistLayout = rootUserProfilePlaylistLayout;
    }

    public abstract void setPlaylist(@Nullable com.solvatro.domain.model.Playlist playlist);

    @Nullable
    public com.solvatro.domain.model.Playlist getPlaylist() {
        return mPlaylist;
    }

    /**
     * With attachToRoot false the view gets root's layout params without being added to it.
     */
    @NonNull
    public static BrowsePlaylistAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrowsePlaylistAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BrowsePlaylistAdapterBinding>inflateInternal(inflater, R.layout.adapter_browse_playlist, root, attachToRoot, component);
    }

    /**
     * No parent, so no layout params come from a container.
     */
    @NonNull
    public static BrowsePlaylistAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrowsePlaylistAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BrowsePlaylistAdapterBinding>inflateInternal(inflater, R.layout.adapter_browse_playlist, null, false, component);
    }

    /**
     * Only valid for the root view of an inflated adapter_browse_playlist layout.
     */
    public static BrowsePlaylistAdapterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrowsePlaylistAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (BrowsePlaylistAdapterBinding)bind(component, view, R.layout.adapter_browse_playlist);
    }
}
