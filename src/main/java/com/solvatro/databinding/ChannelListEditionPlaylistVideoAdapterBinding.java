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
 * Binding for the adapter_channel_list_edition_playlist_video layout. It exposes the card, its
 * constraint layout, the video image and the title-and-description text as final fields.
 */
public abstract class ChannelListEditionPlaylistVideoAdapterBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView rootSinglePlaylistAdapterCardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout singlePlaylistAdapterRootLayout;
    @NonNull
    public final android.widget.ImageView videoPhotoImageView;
    @NonNull
    public final android.widget.TextView videoTitleAndDescriptionTxt;

    /**
     * Last VideoV3 given to setVideoV3. It is null until set, and getVideoV3 returns it unchanged.
     */
    @Bindable
    protected com.solvatro.domain.model.VideoV3 mVideoV3;

    /**
     * The views arrive in this parameter order from an implementation's bindings array. Reordering
     * parameters of the same type would still compile but would bind the wrong views.
     */
    protected ChannelListEditionPlaylistVideoAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView rootSinglePlaylistAdapterCardView
        , androidx.constraintlayout.widget.ConstraintLayout singlePlaylistAdapterRootLayout
        , android.widget.ImageView videoPhotoImageView
        , android.widget.TextView videoTitleAndDescriptionTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootSinglePlaylistAdapterCardView = rootSinglePlaylistAdapterCardView;
        this.singlePlaylistAdapterRootLayout = singlePlaylistAdapterRootLayout;
        this.videoPhotoImageView = videoPhotoImageView;
        this.videoTitleAndDescriptionTxt = videoTitleAndDescriptionTxt;
    }

    /**
     * An implementation must store the value and schedule a rebind. Null is accepted.
     */
    public abstract void setVideoV3(@Nullable com.solvatro.domain.model.VideoV3 videoV3);

    @Nullable
    public com.solvatro.domain.model.VideoV3 getVideoV3() {
        return mVideoV3;
    }

    @NonNull
    public static ChannelListEditionPlaylistVideoAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChannelListEditionPlaylistVideoAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChannelListEditionPlaylistVideoAdapterBinding>inflateInternal(inflater, R.layout.adapter_channel_list_edition_playlist_video, root, attachToRoot, component);
    }

    @NonNull
    public static ChannelListEditionPlaylistVideoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChannelListEditionPlaylistVideoAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root stays detached.
        return ViewDataBinding.<ChannelListEditionPlaylistVideoAdapterBinding>inflateInternal(inflater, R.layout.adapter_channel_list_edition_playlist_video, null, false, component);
    }

    public static ChannelListEditionPlaylistVideoAdapterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChannelListEditionPlaylistVideoAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an adapter_channel_list_edition_playlist_video layout.
        return (ChannelListEditionPlaylistVideoAdapterBinding)bind(component, view, R.layout.adapter_channel_list_edition_playlist_video);
    }
}
