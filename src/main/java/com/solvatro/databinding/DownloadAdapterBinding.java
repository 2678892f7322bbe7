/*
 * Exposes the views of the adapter_download_video layout for one downloaded-video row, along with
 * the bindable Video the row shows. The fields cover the row's title, director and duration
 * labels, thumbnail, progress circle with percentage text, error text, and the state and delete
 * buttons. Instances come from the static factories, which either inflate that layout or wrap a
 * view that was already inflated from it. In both cases ViewDataBinding returns a concrete
 * subclass that implements setVideo. The single-argument and parent-taking overloads delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.domain.model.Video;
import com.solvatro.view.widget.DownloadProgressCircle;

/**
 * Abstract: setVideo is declared without a body, so a subclass decides how a new Video reaches the
 * views.
 */
public abstract class DownloadAdapterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout downloadActionLayout;

    @NonNull
    public final ImageButton downloadDeleteBtn;

    @NonNull
    public final TextView downloadErrorInfoTxt;

    @NonNull
    public final AppCompatImageButton downloadStateBtn;

    /**
     * The custom progress view from com.solvatro.view.widget; this class only holds the reference
     * and never sets progress itself.
     */
    @NonNull
    public final DownloadProgressCircle downloadingProgress;

    @NonNull
    public final TextView durationTxt;

    @NonNull
    public final TextView filmDirectorName;

    @NonNull
    public final TextView progressPercentageTxt;

    /**
     * The row's root view; the other views sit inside this card.
     */
    @NonNull
    public final CardView rootDownloadVideoLayout;

    @NonNull
    public final ImageView videoImg;

    @NonNull
    public final TextView videoTitleTxt;

    /**
     * Row data returned by getVideo. It is public and null until a Video is set.
     */
    @Bindable
    public Video mVideo;

    /**
     * Parameters arrive in alphabetical field order, and each is stored unchanged. A caller that
     * passes views in a different order would attach them to the wrong fields, because several
     * share the TextView type.
     */
    public DownloadAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout downloadActionLayout, ImageButton downloadDeleteBtn,
            TextView downloadErrorInfoTxt, AppCompatImageButton downloadStateBtn,
            DownloadProgressCircle downloadingProgress, TextView durationTxt,
            TextView filmDirectorName, TextView progressPercentageTxt,
            CardView rootDownloadVideoLayout, ImageView videoImg, TextView videoTitleTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadActionLayout = downloadActionLayout;
        this.downloadDeleteBtn = downloadDeleteBtn;
        this.downloadErrorInfoTxt = downloadErrorInfoTxt;
        this.downloadStateBtn = downloadStateBtn;
        this.downloadingProgress = downloadingProgress;
        this.durationTxt = durationTxt;
        this.filmDirectorName = filmDirectorName;
        this.progressPercentageTxt = progressPercentageTxt;
        this.rootDownloadVideoLayout = rootDownloadVideoLayout;
        this.videoImg = videoImg;
        this.videoTitleTxt = videoTitleTxt;
    }

    /**
     * Implementations take null as well as a Video.
     */
    public abstract void setVideo(@Nullable Video video);

    @Nullable
    public Video getVideo() {
        return mVideo;
    }

    @NonNull
    public static DownloadAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the row is added to root at once. Inside a list adapter the
        // list normally attaches rows itself, so false is the usual choice there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DownloadAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DownloadAdapterBinding>inflateInternal(inflater, R.layout.adapter_download_video, root, attachToRoot, component);
    }

    @NonNull
    public static DownloadAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DownloadAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the row's root card gets no parent layout parameters until
        // it is added somewhere.
        return ViewDataBinding.<DownloadAdapterBinding>inflateInternal(inflater, R.layout.adapter_download_video, null, false, component);
    }

    @NonNull
    public static DownloadAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DownloadAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view came from adapter_download_video, the layout id passed here.
        return (DownloadAdapterBinding)bind(component, view,R.layout.adapter_download_video);
    }
}
