package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Base for the buzz post details fragment layout. It exposes fourteen views and declares no
 * variables, so nothing has to be set before binding.
 */
public abstract class BuzzPostDetailsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout buzzDetailsNotFoundLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView buzzPostCommentRecyclerView;
    @NonNull
    public final android.widget.LinearLayout buzzPostCommentsLayout;
    @NonNull
    public final com.solvatro.widget.VideoEnabledWebView buzzPostDetailsWebView;
    @NonNull
    public final android.widget.LinearLayout buzzPostReactionLayout;
    @NonNull
    public final android.widget.TextView commentCountTitleTxt;
    @NonNull
    public final android.widget.LinearLayout fullScreenNonVideoLayout;
    @NonNull
    public final android.widget.FrameLayout fullScreenVideoLayout;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout itemsSwipeRefreshLayout;
    @NonNull
    public final android.widget.ProgressBar loadingReactionProgressBar;
    @NonNull
    public final com.solvatro.widget.ExpandableHeightGridView reactionExpandableGridView;
    @NonNull
    public final android.widget.TextView reactionGridTitleTxt;
    @NonNull
    public final androidx.core.widget.NestedScrollView rootNestedScrollView;
    @NonNull
    public final android.widget.ProgressBar webViewLoadingProgressBar;

    /**
     * Views arrive in alphabetical order of field names. Four are LinearLayouts, two are
     * ProgressBars and two are TextViews, so a wrong order within a type compiles but binds the
     * wrong view.
     */
    protected BuzzPostDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout buzzDetailsNotFoundLayout
        , androidx.recyclerview.widget.RecyclerView buzzPostCommentRecyclerView
        , android.widget.LinearLayout buzzPostCommentsLayout
        , com.solvatro.widget.VideoEnabledWebView buzzPostDetailsWebView
        , android.widget.LinearLayout buzzPostReactionLayout
        , android.widget.TextView commentCountTitleTxt
        , android.widget.LinearLayout fullScreenNonVideoLayout
        , android.widget.FrameLayout fullScreenVideoLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout itemsSwipeRefreshLayout
        , android.widget.ProgressBar loadingReactionProgressBar
        , com.solvatro.widget.ExpandableHeightGridView reactionExpandableGridView
        , android.widget.TextView reactionGridTitleTxt
        , androidx.core.widget.NestedScrollView rootNestedScrollView
        , android.widget.ProgressBar webViewLoadingProgressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buzzDetailsNotFoundLayout = buzzDetailsNotFoundLayout;
        this.buzzPostCommentRecyclerView = buzzPostCommentRecyclerView;
        this.buzzPostCommentsLayout = buzzPostCommentsLayout;
        this.buzzPostDetailsWebView = buzzPostDetailsWebView;
        this.buzzPostReactionLayout = buzzPostReactionLayout;
        this.commentCountTitleTxt = commentCountTitleTxt;
        this.fullScreenNonVideoLayout = fullScreenNonVideoLayout;
        this.fullScreenVideoLayout = fullScreenVideoLayout;
        this.itemsSwipeRefreshLayout = itemsSwipeRefreshLayout;
        this.loadingReactionProgressBar = loadingReactionProgressBar;
        this.reactionExpandableGridView = reactionExpandableGridView;
        this.reactionGridTitleTxt = reactionGridTitleTxt;
        this.rootNestedScrollView = rootNestedScrollView;
        this.webViewLoadingProgressBar = webViewLoadingProgressBar;
    }

    /**
     * With attachToRoot false the view gets root's layout params without being added to it.
     */
    @NonNull
    public static BuzzPostDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BuzzPostDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BuzzPostDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_buzz_post_details, root, attachToRoot, component);
    }

    /**
     * No parent, so no layout params come from a container.
     */
    @NonNull
    public static BuzzPostDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BuzzPostDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BuzzPostDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_buzz_post_details, null, false, component);
    }

    /**
     * Only valid for the root view of an inflated fragment_buzz_post_details layout.
     */
    public static BuzzPostDetailsFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BuzzPostDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (BuzzPostDetailsFragmentBinding)bind(component, view, R.layout.fragment_buzz_post_details);
    }
}
