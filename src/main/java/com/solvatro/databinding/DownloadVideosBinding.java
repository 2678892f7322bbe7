/*
 * Gives typed access to the views of the fragment_download_videos layout. These are three
 * guidelines, the constraint layout that holds the list, the RecyclerView, a pull-to-refresh
 * container, and two LinearLayouts for an empty list and for loading. It declares no bindable
 * variables, so it only holds view references and supplies the inflate and bind factories. The
 * concrete instance returned by those factories comes from ViewDataBinding. Callers usually keep
 * it for the fragment's view lifetime. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions that take one.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.R;

/**
 * Abstract with no abstract methods of its own. It is only ever created through the factories
 * below, which return the concrete class ViewDataBinding picks for this layout.
 */
public abstract class DownloadVideosBinding extends ViewDataBinding {
    @NonNull
    public final Guideline constraintLayoutGuideLeft;

    @NonNull
    public final Guideline constraintLayoutGuideRight;

    /**
     * Held here for callers to show or hide; this class never changes its visibility itself.
     */
    @NonNull
    public final LinearLayout emptyVideosLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ConstraintLayout videoListConstraintLayout;

    /**
     * This class sets no adapter or layout manager on the list; callers must configure it before
     * it shows any rows.
     */
    @NonNull
    public final RecyclerView videoListRecyclerView;

    /**
     * A separate container from emptyVideosLayout, so callers can switch between the loading and
     * empty states on their own.
     */
    @NonNull
    public final LinearLayout videosLoadingLayout;

    /**
     * Only referenced here; registering a refresh listener and stopping the refresh indicator are
     * left to callers.
     */
    @NonNull
    public final SwipeRefreshLayout videosSwipeRefreshLayout;

    /**
     * Takes the view references in field order and stores each one unchanged. Three arguments
     * share the Guideline type, and two share LinearLayout, so the compiler cannot catch a swapped
     * argument.
     */
    public DownloadVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline constraintLayoutGuideLeft, Guideline constraintLayoutGuideRight,
            LinearLayout emptyVideosLayout, Guideline guideline,
            ConstraintLayout videoListConstraintLayout, RecyclerView videoListRecyclerView,
            LinearLayout videosLoadingLayout, SwipeRefreshLayout videosSwipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutGuideLeft = constraintLayoutGuideLeft;
        this.constraintLayoutGuideRight = constraintLayoutGuideRight;
        this.emptyVideosLayout = emptyVideosLayout;
        this.guideline = guideline;
        this.videoListConstraintLayout = videoListConstraintLayout;
        this.videoListRecyclerView = videoListRecyclerView;
        this.videosLoadingLayout = videosLoadingLayout;
        this.videosSwipeRefreshLayout = videosSwipeRefreshLayout;
    }

    @NonNull
    public static DownloadVideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Use attachToRoot false when a fragment returns the root view itself from its
        // view-creation callback, since the fragment adds that view to its container.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DownloadVideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DownloadVideosBinding>inflateInternal(inflater, R.layout.fragment_download_videos, root, attachToRoot, component);
    }

    @NonNull
    public static DownloadVideosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DownloadVideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent: the top view gets no parent layout parameters until it is added
        // to a container.
        return ViewDataBinding.<DownloadVideosBinding>inflateInternal(inflater, R.layout.fragment_download_videos, null, false, component);
    }

    @NonNull
    public static DownloadVideosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DownloadVideosBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view is the root of a fragment_download_videos tree, because
        // this layout id selects the binding class that gets created.
        return (DownloadVideosBinding)bind(component, view,R.layout.fragment_download_videos);
    }
}
