/*
 * Holds the views of the fragment_watch_later layout for typed access: nine final fields are set
 * once by the constructor from views that a concrete subclass supplies. The inflate and bind
 * overloads load or attach that layout, and the shorter forms fill in
 * DataBindingUtil.getDefaultComponent() before calling the deprecated forms that take the
 * component as a plain Object. The casts in those deprecated forms need the layout to produce a
 * binding of this type.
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

public abstract class WatchLaterBinding extends ViewDataBinding {
    @NonNull
    public final Guideline constraintLayoutGuideLeft;
    @NonNull
    public final Guideline constraintLayoutGuideRight;
    @NonNull
    public final LinearLayout emptyVideosLayout;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final LinearLayout noInternetLayout;
    @NonNull
    public final ConstraintLayout videoListConstraintLayout;
    @NonNull
    public final RecyclerView videoListRecyclerView;
    @NonNull
    public final LinearLayout videosLoadingLayout;
    @NonNull
    public final SwipeRefreshLayout videosSwipeRefreshLayout;
    public WatchLaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline constraintLayoutGuideLeft, Guideline constraintLayoutGuideRight,
        LinearLayout emptyVideosLayout, Guideline guideline, LinearLayout noInternetLayout,
        ConstraintLayout videoListConstraintLayout, RecyclerView videoListRecyclerView,
        LinearLayout videosLoadingLayout, SwipeRefreshLayout videosSwipeRefreshLayout) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutGuideLeft = constraintLayoutGuideLeft;
        this.constraintLayoutGuideRight = constraintLayoutGuideRight;
        this.emptyVideosLayout = emptyVideosLayout;
        this.guideline = guideline;
        this.noInternetLayout = noInternetLayout;
        this.videoListConstraintLayout = videoListConstraintLayout;
        this.videoListRecyclerView = videoListRecyclerView;
        this.videosLoadingLayout = videosLoadingLayout;
        this.videosSwipeRefreshLayout = videosSwipeRefreshLayout;
    }

    @NonNull
    public static WatchLaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates, so every inflate path ends in the same
        // inflateInternal call with the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WatchLaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal loads R.layout.fragment_watch_later under root; with attachToRoot true
        // the new view is also added to root, so root must then be non-null.
        return (WatchLaterBinding)inflateInternal(inflater, R.layout.fragment_watch_later, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WatchLaterBinding inflate(@NonNull LayoutInflater inflater) {
        // Covers the case with no parent, passing the default component to the two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WatchLaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent with attachToRoot false returns a detached root view, which the
        // caller must add to a hierarchy itself.
        return (WatchLaterBinding)inflateInternal(inflater, R.layout.fragment_watch_later, null, false, bindingComponent);
    }
    public static WatchLaterBinding bind(@NonNull View view) {
        // Binds to a view that has already been inflated from fragment_watch_later instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WatchLaterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails with ClassCastException if the view was not inflated from this layout's
        // binding.
        return (WatchLaterBinding)bind(bindingComponent, view, R.layout.fragment_watch_later);
    }
}
