package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Base for fragment_reels_pager. It exposes ten views as final fields set once in the constructor,
 * and subclasses must supply them in this parameter order.
 */
public abstract class ReelsPagerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final android.widget.ProgressBar loadingAdButton;
    @NonNull
    public final com.google.android.exoplayer2.ui.StyledPlayerView playerView;
    @NonNull
    public final android.widget.Button unlockBtn;
    @NonNull
    public final android.widget.LinearLayout unlockView;
    @NonNull
    public final android.widget.RelativeLayout videoNotAvailableLayout;
    @NonNull
    public final androidx.cardview.widget.CardView watchToUnlockCard;
    @NonNull
    public final android.widget.LinearLayout watchedAdView;
    @NonNull
    public final android.widget.TextView watchedTodayTxt;

    /**
     * _localFieldCount is the number of observable fields the binding tracks. The subclass here
     * passes 0.
     */
    protected ReelsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBack
        , android.widget.ProgressBar loading
        , android.widget.ProgressBar loadingAdButton
        , com.google.android.exoplayer2.ui.StyledPlayerView playerView
        , android.widget.Button unlockBtn
        , android.widget.LinearLayout unlockView
        , android.widget.RelativeLayout videoNotAvailableLayout
        , androidx.cardview.widget.CardView watchToUnlockCard
        , android.widget.LinearLayout watchedAdView
        , android.widget.TextView watchedTodayTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.loading = loading;
        this.loadingAdButton = loadingAdButton;
        this.playerView = playerView;
        this.unlockBtn = unlockBtn;
        this.unlockView = unlockView;
        this.videoNotAvailableLayout = videoNotAvailableLayout;
        this.watchToUnlockCard = watchToUnlockCard;
        this.watchedAdView = watchedAdView;
        this.watchedTodayTxt = watchedTodayTxt;
    }

    @NonNull
    public static ReelsPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component. The parent may be null, and then attachToRoot
        // has nothing to attach to.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReelsPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; otherwise root only supplies layout
        // params.
        return ViewDataBinding.<ReelsPagerBinding>inflateInternal(inflater, R.layout.fragment_reels_pager, root, attachToRoot, component);
    }

    @NonNull
    public static ReelsPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the new view gets no layout params from a container and is not
        // attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReelsPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ReelsPagerBinding>inflateInternal(inflater, R.layout.fragment_reels_pager, null, false, component);
    }

    /**
     * The view must be the root of fragment_reels_pager.
     */
    public static ReelsPagerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReelsPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the shared bind which binding to build, and the cast narrows its
        // general return type.
        return (ReelsPagerBinding)bind(component, view, R.layout.fragment_reels_pager);
    }
}
