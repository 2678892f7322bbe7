/*
 * Holds a direct reference to each view of the adapter_video_details_info layout and supplies
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Callers get an instance only through the inflate or bind methods. Those methods hand the layout
 * resource to ViewDataBinding, which builds the concrete subclass and passes each located view
 * into the constructor. Every view field is final, so code using the binding reads and updates
 * views through these fields rather than looking them up by id. The class declares no bindable
 * variables.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.view.widget.DownloadProgressCircle;

public abstract class VideoInfoAdapterDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adapterVideoInfoRootLayout;

  @NonNull
  public final RecyclerView collaboratorsDetailsRecyclerView;

  @NonNull
  public final TextView collaboratorsNamesTextView;

  @NonNull
  public final LinearLayout collapseCollaboratorsLayout;

  @NonNull
  public final TextView commentCountTextView;

  @NonNull
  public final TextView contentRatingTextView;

  @NonNull
  public final DownloadProgressCircle downloadProgressCircle;

  @NonNull
  public final AppCompatImageView downloadStateImageView;

  @NonNull
  public final TextView downloadTextView;

  @NonNull
  public final AppCompatImageView expandableArrowImageView;

  @NonNull
  public final LinearLayout festivalContainer;

  @NonNull
  public final RecyclerView genresTopicCountryRecyclerView;

  @NonNull
  public final RelativeLayout imageStackContainer;

  @NonNull
  public final TextView likeCountTextView;

  @NonNull
  public final AppCompatImageView likeIconImageView;

  /**
   * The progress bar, no-internet layout, related-videos recycler and try-again button cover the
   * loading, offline and loaded states of one list. This class changes none of their visibility,
   * so the code using the binding decides which of them is shown.
   */
  @NonNull
  public final ProgressBar relatedVideosLoadingProgressBar;

  @NonNull
  public final LinearLayout relatedVideosNoInternetLayout;

  @NonNull
  public final RecyclerView relatedVideosRecyclerView;

  @NonNull
  public final AppCompatButton relatedVideosTryAgainButton;

  @NonNull
  public final LinearLayout videoAddToLayout;

  @NonNull
  public final LinearLayout videoCommentLayout;

  @NonNull
  public final TextView videoDescriptionTextView;

  @NonNull
  public final LinearLayout videoDownloadLayout;

  @NonNull
  public final ConstraintLayout videoInfoExpandControlLayout;

  @NonNull
  public final LinearLayout videoInfoExpandedLayout;

  @NonNull
  public final LinearLayout videoLikeLayout;

  @NonNull
  public final LinearLayout videoShareLayout;

  @NonNull
  public final TextView videoTitleTextView;

  public VideoInfoAdapterDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adapterVideoInfoRootLayout, RecyclerView collaboratorsDetailsRecyclerView,
      TextView collaboratorsNamesTextView, LinearLayout collapseCollaboratorsLayout,
      TextView commentCountTextView, TextView contentRatingTextView,
      DownloadProgressCircle downloadProgressCircle, AppCompatImageView downloadStateImageView,
      TextView downloadTextView, AppCompatImageView expandableArrowImageView,
      LinearLayout festivalContainer, RecyclerView genresTopicCountryRecyclerView,
      RelativeLayout imageStackContainer, TextView likeCountTextView,
      AppCompatImageView likeIconImageView, ProgressBar relatedVideosLoadingProgressBar,
      LinearLayout relatedVideosNoInternetLayout, RecyclerView relatedVideosRecyclerView,
      AppCompatButton relatedVideosTryAgainButton, LinearLayout videoAddToLayout,
      LinearLayout videoCommentLayout, TextView videoDescriptionTextView,
      LinearLayout videoDownloadLayout, ConstraintLayout videoInfoExpandControlLayout,
      LinearLayout videoInfoExpandedLayout, LinearLayout videoLikeLayout,
      LinearLayout videoShareLayout, TextView videoTitleTextView) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass decides how
    // many it passes.
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterVideoInfoRootLayout = adapterVideoInfoRootLayout;
    this.collaboratorsDetailsRecyclerView = collaboratorsDetailsRecyclerView;
    this.collaboratorsNamesTextView = collaboratorsNamesTextView;
    this.collapseCollaboratorsLayout = collapseCollaboratorsLayout;
    this.commentCountTextView = commentCountTextView;
    this.contentRatingTextView = contentRatingTextView;
    this.downloadProgressCircle = downloadProgressCircle;
    this.downloadStateImageView = downloadStateImageView;
    this.downloadTextView = downloadTextView;
    this.expandableArrowImageView = expandableArrowImageView;
    this.festivalContainer = festivalContainer;
    this.genresTopicCountryRecyclerView = genresTopicCountryRecyclerView;
    this.imageStackContainer = imageStackContainer;
    this.likeCountTextView = likeCountTextView;
    this.likeIconImageView = likeIconImageView;
    this.relatedVideosLoadingProgressBar = relatedVideosLoadingProgressBar;
    this.relatedVideosNoInternetLayout = relatedVideosNoInternetLayout;
    this.relatedVideosRecyclerView = relatedVideosRecyclerView;
    this.relatedVideosTryAgainButton = relatedVideosTryAgainButton;
    this.videoAddToLayout = videoAddToLayout;
    this.videoCommentLayout = videoCommentLayout;
    this.videoDescriptionTextView = videoDescriptionTextView;
    this.videoDownloadLayout = videoDownloadLayout;
    this.videoInfoExpandControlLayout = videoInfoExpandControlLayout;
    this.videoInfoExpandedLayout = videoInfoExpandedLayout;
    this.videoLikeLayout = videoLikeLayout;
    this.videoShareLayout = videoShareLayout;
    this.videoTitleTextView = videoTitleTextView;
  }

  /**
   * Takes the default component from DataBindingUtil, which is null unless one was registered, and
   * forwards to the four-argument form so all inflation follows one path.
   */
  @NonNull
  public static VideoInfoAdapterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters, which suits RecyclerView item views because the RecyclerView adds them
   * itself.
   */
  @NonNull
  @Deprecated
  public static VideoInfoAdapterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoInfoAdapterDataBinding>inflateInternal(inflater, R.layout.adapter_video_details_info, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is attached nowhere and gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static VideoInfoAdapterDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoInfoAdapterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoInfoAdapterDataBinding>inflateInternal(inflater, R.layout.adapter_video_details_info, null, false, component);
  }

  /**
   * Expects a view already inflated from adapter_video_details_info, for example one reused by a
   * view holder, and wraps it without inflating again.
   */
  public static VideoInfoAdapterDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoInfoAdapterDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoInfoAdapterDataBinding)bind(component, view, R.layout.adapter_video_details_info);
  }
}
