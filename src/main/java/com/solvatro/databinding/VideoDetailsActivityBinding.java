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
 * Abstract base for the activity_video_details layout. It holds one final reference per id'd view
 * plus two bindable variables; a subclass supplies the setters and the binding logic.
 */
public abstract class VideoDetailsActivityBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never changes for the life of the
     * binding.
     */
    @NonNull
    public final android.widget.LinearLayout canWatchUnavailableLayout;
    @NonNull
    public final android.widget.TextView canWatchUnavailableTextView;
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerControlView castControlView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton confirmBodToWatchButton;
    @NonNull
    public final android.widget.FrameLayout contentFrameLayout;
    @NonNull
    public final android.widget.Button createPin;
    @NonNull
    public final android.widget.TextView durationTxt;
    @NonNull
    public final android.widget.ImageView emptyCommentIconImageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout endCreditWatchNextLayout;
    @NonNull
    public final android.widget.TextView enterBodToWatchTextView;
    @NonNull
    public final android.widget.TextView enterCommentsTxt;
    @NonNull
    public final android.widget.Button enterPin;
    @NonNull
    public final android.widget.TextView filmDirectorName;
    @NonNull
    public final android.widget.LinearLayout filmReviewToolTipLayout;
    @NonNull
    public final android.view.View footerDivider;
    @NonNull
    public final android.view.View foregroundView;
    @NonNull
    public final android.view.View gradientEffectView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loadingAndFailedLayout;
    @NonNull
    public final android.widget.ProgressBar loadingProgressBar;
    @NonNull
    public final com.google.android.exoplayer2.ui.StyledPlayerView localPlayerView;
    @NonNull
    public final androidx.mediarouter.app.MediaRouteButton mediaRouteButton;
    @NonNull
    public final android.widget.LinearLayout needBodToWatchLayout;
    @NonNull
    public final android.widget.TextView needBodToWatchTitleTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton needSignInToWatchButton;
    @NonNull
    public final android.widget.LinearLayout needSignInToWatchLayout;
    @NonNull
    public final android.widget.TextView needSignInToWatchTextView;
    @NonNull
    public final android.widget.Button nextFilmCancelBtn;
    @NonNull
    public final com.solvatro.view.widget.DownloadProgressCircle nextFilmCountdownProgress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView nextFilmMiddleCircleImg;
    @NonNull
    public final android.widget.ImageView nextVideoBannerImg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout nextVideoBannerLayout;
    @NonNull
    public final android.widget.TextView nextVideoTitleTxt;
    @NonNull
    public final android.widget.LinearLayout playerRetryButtonLayout;
    @NonNull
    public final android.widget.FrameLayout rootExoPlayerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton sendImageButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView skipNextFilmImg;
    @NonNull
    public final android.widget.TextView upNextTitleTxt;
    @NonNull
    public final android.widget.ImageView videoBannerImageView;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout videoDetailsAppBarLayout;
    @NonNull
    public final android.widget.LinearLayout videoDetailsFooterLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout videoDetailsRootLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar videoDetailsToolbar;
    @NonNull
    public final android.widget.LinearLayout videoGeoBlockedLayout;
    @NonNull
    public final android.widget.TextView videoGeoBlockedTextView;
    @NonNull
    public final android.widget.LinearLayout videoInfoNotFoundLayout;
    @NonNull
    public final android.widget.TextView videoInfoNotFoundTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout videoInfoOnPlayerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton videoPlayImageButton;
    @NonNull
    public final android.widget.LinearLayout videoSourceNotFoundLayout;
    @NonNull
    public final android.widget.TextView videoSourceNotFoundTextView;
    @NonNull
    public final android.widget.TextView videoTitleTxt;
    @NonNull
    public final android.widget.ImageButton watchNextCloseLoginBtn;
    @NonNull
    public final android.widget.ImageView watchNextFilmImg;
    @NonNull
    public final android.widget.TextView watchNextFilmNameTxt;

    /**
     * Read by getListener. Nothing here writes it, so it stays null until a subclass or setter
     * assigns it.
     */
    @Bindable
    protected com.solvatro.features.video.VideoDetailsActivity mListener;

    /**
     * Read by getVideoV3. It stays null until assigned by a subclass.
     */
    @Bindable
    protected com.solvatro.domain.model.VideoV3 mVideoV3;

    /**
     * Views must arrive in exactly the order of these parameters, since each one is stored into
     * the field of the same name. A swap of two same-typed views would go unnoticed.
     */
    protected VideoDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout canWatchUnavailableLayout
        , android.widget.TextView canWatchUnavailableTextView
        , com.google.android.exoplayer2.ui.PlayerControlView castControlView
        , androidx.appcompat.widget.AppCompatButton confirmBodToWatchButton
        , android.widget.FrameLayout contentFrameLayout
        , android.widget.Button createPin
        , android.widget.TextView durationTxt
        , android.widget.ImageView emptyCommentIconImageView
        , androidx.constraintlayout.widget.ConstraintLayout endCreditWatchNextLayout
        , android.widget.TextView enterBodToWatchTextView
        , android.widget.TextView enterCommentsTxt
        , android.widget.Button enterPin
        , android.widget.TextView filmDirectorName
        , android.widget.LinearLayout filmReviewToolTipLayout
        , android.view.View footerDivider
        , android.view.View foregroundView
        , android.view.View gradientEffectView
        , androidx.constraintlayout.widget.ConstraintLayout loadingAndFailedLayout
        , android.widget.ProgressBar loadingProgressBar
        , com.google.android.exoplayer2.ui.StyledPlayerView localPlayerView
        , androidx.mediarouter.app.MediaRouteButton mediaRouteButton
        , android.widget.LinearLayout needBodToWatchLayout
        , android.widget.TextView needBodToWatchTitleTextView
        , androidx.appcompat.widget.AppCompatButton needSignInToWatchButton
        , android.widget.LinearLayout needSignInToWatchLayout
        , android.widget.TextView needSignInToWatchTextView
        , android.widget.Button nextFilmCancelBtn
        , com.solvatro.view.widget.DownloadProgressCircle nextFilmCountdownProgress
        , androidx.appcompat.widget.AppCompatImageView nextFilmMiddleCircleImg
        , android.widget.ImageView nextVideoBannerImg
        , androidx.constraintlayout.widget.ConstraintLayout nextVideoBannerLayout
        , android.widget.TextView nextVideoTitleTxt
        , android.widget.LinearLayout playerRetryButtonLayout
        , android.widget.FrameLayout rootExoPlayerLayout
        , androidx.appcompat.widget.AppCompatImageButton sendImageButton
        , androidx.appcompat.widget.AppCompatImageView skipNextFilmImg
        , android.widget.TextView upNextTitleTxt
        , android.widget.ImageView videoBannerImageView
        , com.google.android.material.appbar.AppBarLayout videoDetailsAppBarLayout
        , android.widget.LinearLayout videoDetailsFooterLayout
        , androidx.constraintlayout.widget.ConstraintLayout videoDetailsRootLayout
        , androidx.appcompat.widget.Toolbar videoDetailsToolbar
        , android.widget.LinearLayout videoGeoBlockedLayout
        , android.widget.TextView videoGeoBlockedTextView
        , android.widget.LinearLayout videoInfoNotFoundLayout
        , android.widget.TextView videoInfoNotFoundTextView
        , androidx.constraintlayout.widget.ConstraintLayout videoInfoOnPlayerLayout
        , androidx.appcompat.widget.AppCompatImageButton videoPlayImageButton
        , android.widget.LinearLayout videoSourceNotFoundLayout
        , android.widget.TextView videoSourceNotFoundTextView
        , android.widget.TextView videoTitleTxt
        , android.widget.ImageButton watchNextCloseLoginBtn
        , android.widget.ImageView watchNextFilmImg
        , android.widget.TextView watchNextFilmNameTxt
    ) {
        // _localFieldCount sizes the base class's listener slots for observed fields. The base
        // must be built before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.canWatchUnavailableLayout = canWatchUnavailableLayout;
        this.canWatchUnavailableTextView = canWatchUnavailableTextView;
        this.castControlView = castControlView;
        this.confirmBodToWatchButton = confirmBodToWatchButton;
        this.contentFrameLayout = contentFrameLayout;
        this.createPin = createPin;
        this.durationTxt = durationTxt;
        this.emptyCommentIconImageView = emptyCommentIconImageView;
        this.endCreditWatchNextLayout = endCreditWatchNextLayout;
        this.enterBodToWatchTextView = enterBodToWatchTextView;
        this.enterCommentsTxt = enterCommentsTxt;
        this.enterPin = enterPin;
        this.filmDirectorName = filmDirectorName;
        this.filmReviewToolTipLayout = filmReviewToolTipLayout;
        this.footerDivider = footerDivider;
        this.foregroundView = foregroundView;
        this.gradientEffectView = gradientEffectView;
        this.loadingAndFailedLayout = loadingAndFailedLayout;
        this.loadingProgressBar = loadingProgressBar;
        this.localPlayerView = localPlayerView;
        this.mediaRouteButton = mediaRouteButton;
        this.needBodToWatchLayout = needBodToWatchLayout;
        this.needBodToWatchTitleTextView = needBodToWatchTitleTextView;
        this.needSignInToWatchButton = needSignInToWatchButton;
        this.needSignInToWatchLayout = needSignInToWatchLayout;
        this.needSignInToWatchTextView = needSignInToWatchTextView;
        this.nextFilmCancelBtn = nextFilmCancelBtn;
        this.nextFilmCountdownProgress = nextFilmCountdownProgress;
        this.nextFilmMiddleCircleImg = nextFilmMiddleCircleImg;
        this.nextVideoBannerImg = nextVideoBannerImg;
        this.nextVideoBannerLayout = nextVideoBannerLayout;
        this.nextVideoTitleTxt = nextVideoTitleTxt;
        this.playerRetryButtonLayout = playerRetryButtonLayout;
        this.rootExoPlayerLayout = rootExoPlayerLayout;
        this.sendImageButton = sendImageButton;
        this.skipNextFilmImg = skipNextFilmImg;
        this.upNextTitleTxt = upNextTitleTxt;
        this.videoBannerImageView = videoBannerImageView;
        this.videoDetailsAppBarLayout = videoDetailsAppBarLayout;
        this.videoDetailsFooterLayout = videoDetailsFooterLayout;
        this.videoDetailsRootLayout = videoDetailsRootLayout;
        this.videoDetailsToolbar = videoDetailsToolbar;
        this.videoGeoBlockedLayout = videoGeoBlockedLayout;
        this.videoGeoBlockedTextView = videoGeoBlockedTextView;
        this.videoInfoNotFoundLayout = videoInfoNotFoundLayout;
        this.videoInfoNotFoundTextView = videoInfoNotFoundTextView;
        this.videoInfoOnPlayerLayout = videoInfoOnPlayerLayout;
        this.videoPlayImageButton = videoPlayImageButton;
        this.videoSourceNotFoundLayout = videoSourceNotFoundLayout;
        this.videoSourceNotFoundTextView = videoSourceNotFoundTextView;
        this.videoTitleTxt = videoTitleTxt;
        this.watchNextCloseLoginBtn = watchNextCloseLoginBtn;
        this.watchNextFilmImg = watchNextFilmImg;
        this.watchNextFilmNameTxt = watchNextFilmNameTxt;
    }

    /**
     * Abstract. The concrete binding decides how the value is stored and when views are updated.
     */
    public abstract void setListener(@Nullable com.solvatro.features.video.VideoDetailsActivity listener);

    /**
     * Returns the field as is, null when nothing was assigned.
     */
    @Nullable
    public com.solvatro.features.video.VideoDetailsActivity getListener() {
        return mListener;
    }

    /**
     * Abstract, like setListener. How the video is stored and rebound is left to the subclass.
     */
    public abstract void setVideoV3(@Nullable com.solvatro.domain.model.VideoV3 videoV3);

    /**
     * Returns the field as is, null when nothing was assigned.
     */
    @Nullable
    public com.solvatro.domain.model.VideoV3 getVideoV3() {
        return mVideoV3;
    }

    /**
     * Uses the default component from DataBindingUtil. With a non-null root and attachToRoot
     * false, the root only supplies layout params to the inflated view.
     */
    @NonNull
    public static VideoDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload taking an explicit component. Every inflate path ends here or in the two-argument
     * variant, both for activity_video_details.
     */
    @NonNull
    @Deprecated
    public static VideoDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_video_details and returns the binding for it,
        // typed as this class.
        return ViewDataBinding.<VideoDetailsActivityBinding>inflateInternal(inflater, R.layout.activity_video_details, root, attachToRoot, component);
    }

    /**
     * No parent is given, so no parent layout params are applied to the root view.
     */
    @NonNull
    public static VideoDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form of the no-parent inflate.
     */
    @NonNull
    @Deprecated
    public static VideoDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the view is inflated detached and without parent layout
        // params.
        return ViewDataBinding.<VideoDetailsActivityBinding>inflateInternal(inflater, R.layout.activity_video_details, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_video_details, using the default component.
     */
    public static VideoDetailsActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form of bind.
     */
    @Deprecated
    public static VideoDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning the binding for the layout id passed,
        // activity_video_details.
        return (VideoDetailsActivityBinding)bind(component, view, R.layout.activity_video_details);
    }
}
