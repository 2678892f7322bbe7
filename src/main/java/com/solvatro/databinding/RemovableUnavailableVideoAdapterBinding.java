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
 * Base for adapter_removable_unavailable_video. It holds eleven view references and one bindable
 * Video.
 */
public abstract class RemovableUnavailableVideoAdapterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton deleteUnavailableVideoBtn;
    @NonNull
    public final android.widget.ImageButton deleteWatchLaterBtn;
    @NonNull
    public final android.widget.ImageButton downloadDeleteBtn;
    @NonNull
    public final android.widget.TextView downloadErrorInfoTxt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton downloadStateBtn;
    @NonNull
    public final com.solvatro.view.widget.DownloadProgressCircle downloadingProgress;
    @NonNull
    public final android.widget.TextView progressPercentageTxt;
    @NonNull
    public final androidx.cardview.widget.CardView rootDownloadVideoLayout;
    @NonNull
    public final androidx.cardview.widget.CardView rootWatchLaterLayout;
    @NonNull
    public final android.widget.ImageView unavailableVideoImageView;
    @NonNull
    public final android.widget.ImageView videoImg;

    /**
     * Read back by getVideo, and null until a video is stored.
     */
    @Bindable
    protected com.solvatro.domain.model.Video mVideo;

    /**
     * Parameter order must match what subclasses pass. All the views are final and assigned only
     * here.
     */
    protected RemovableUnavailableVideoAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton deleteUnavailableVideoBtn
        , android.widget.ImageButton deleteWatchLaterBtn
        , android.widget.ImageButton downloadDeleteBtn
        , android.widget.TextView downloadErrorInfoTxt
        , androidx.appcompat.widget.AppCompatImageButton downloadStateBtn
        , com.solvatro.view.widget.DownloadProgressCircle downloadingProgress
        , android.widget.TextView progressPercentageTxt
        , androidx.cardview.widget.CardView rootDownloadVideoLayout
        , androidx.cardview.widget.CardView rootWatchLaterLayout
        , android.widget.ImageView unavailableVideoImageView
        , android.widget.ImageView videoImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteUnavailableVideoBtn = deleteUnavailableVideoBtn;
        this.deleteWatchLaterBtn = deleteWatchLaterBtn;
        this.downloadDeleteBtn = downloadDeleteBtn;
        this.downloadErrorInfoTxt = downloadErrorInfoTxt;
        this.downloadStateBtn = downloadStateBtn;
        this.downloadingProgress = downloadingProgress;
        this.progressPercentageTxt = progressPercentageTxt;
        this.rootDownloadVideoLayout = rootDownloadVideoLayout;
        this.rootWatchLaterLayout = rootWatchLaterLayout;
        this.unavailableVideoImageView = unavailableVideoImageView;
        this.videoImg = videoImg;
    }

    /**
     * Declared here so callers can set the item through this type without the concrete class.
     */
    public abstract void setVideo(@Nullable com.solvatro.domain.model.Video video);

    @Nullable
    public com.solvatro.domain.model.Video getVideo() {
        // Returns the stored video, which is null before any video has been set.
        return mVideo;
    }

    @NonNull
    public static RemovableUnavailableVideoAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RemovableUnavailableVideoAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates adapter_removable_unavailable_video and returns its binding through the shared
        // inflate path.
        return ViewDataBinding.<RemovableUnavailableVideoAdapterBinding>inflateInternal(inflater, R.layout.adapter_removable_unavailable_video, root, attachToRoot, component);
    }

    @NonNull
    public static RemovableUnavailableVideoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RemovableUnavailableVideoAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with false means the view is neither attached nor given container
        // layout params.
        return ViewDataBinding.<RemovableUnavailableVideoAdapterBinding>inflateInternal(inflater, R.layout.adapter_removable_unavailable_video, null, false, component);
    }

    public static RemovableUnavailableVideoAdapterBinding bind(@NonNull View view) {
        // The view must be the root of adapter_removable_unavailable_video.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RemovableUnavailableVideoAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding type returned by the shared bind.
        return (RemovableUnavailableVideoAdapterBinding)bind(component, view, R.layout.adapter_removable_unavailable_video);
    }
}
