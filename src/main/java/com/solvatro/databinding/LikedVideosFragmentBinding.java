/*
 * Abstract binding base for the fragment_liked_videos layout, giving typed access to its eleven
 * views: three Guidelines, four LinearLayouts, a Button, a ConstraintLayout, a RecyclerView and a
 * SwipeRefreshLayout. It declares no bindable variables. The constructor only stores the views it
 * is given. The static inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap an existing
 * tree; the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class LikedVideosFragmentBinding extends ViewDataBinding {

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
    public final LinearLayout notLoggedInLayout;
    @NonNull
    public final Button signInBtn;
    @NonNull
    public final ConstraintLayout videoListConstraintLayout;
    @NonNull
    public final RecyclerView videoListRecyclerView;
    @NonNull
    public final LinearLayout videosLoadingLayout;
    @NonNull
    public final SwipeRefreshLayout videosSwipeRefreshLayout;

    /**
     * Each argument is kept as-is in its public final field, so hosting code reaches the views
     * through these fields instead of looking them up by id.
     */
    public LikedVideosFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline constraintLayoutGuideLeft, Guideline constraintLayoutGuideRight, LinearLayout emptyVideosLayout, Guideline guideline, LinearLayout noInternetLayout, LinearLayout notLoggedInLayout, Button signInBtn, ConstraintLayout videoListConstraintLayout, RecyclerView videoListRecyclerView, LinearLayout videosLoadingLayout, SwipeRefreshLayout videosSwipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutGuideLeft = constraintLayoutGuideLeft;
        this.constraintLayoutGuideRight = constraintLayoutGuideRight;
        this.emptyVideosLayout = emptyVideosLayout;
        this.guideline = guideline;
        this.noInternetLayout = noInternetLayout;
        this.notLoggedInLayout = notLoggedInLayout;
        this.signInBtn = signInBtn;
        this.videoListConstraintLayout = videoListConstraintLayout;
        this.videoListRecyclerView = videoListRecyclerView;
        this.videosLoadingLayout = videosLoadingLayout;
        this.videosSwipeRefreshLayout = videosSwipeRefreshLayout;
    }
    @NonNull
    public static LikedVideosFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the view is added to root, and with
        // false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LikedVideosFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LikedVideosFragmentBinding)ViewDataBinding.<LikedVideosFragmentBinding>inflateInternal(inflater, R.layout.fragment_liked_videos, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LikedVideosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LikedVideosFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view is inflated detached and without layout parameters
        // derived from a parent.
        return (LikedVideosFragmentBinding)ViewDataBinding.<LikedVideosFragmentBinding>inflateInternal(inflater, R.layout.fragment_liked_videos, null, false, bindingComponent);
    }
    public static LikedVideosFragmentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LikedVideosFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the generic ViewDataBinding result to this type.
        return (LikedVideosFragmentBinding)bind(bindingComponent, view, R.layout.fragment_liked_videos);
    }
}
