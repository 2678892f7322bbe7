/*
 * Declares typed references to the fragment_film_details views, including ExoPlayer player views,
 * a media route button and a material FlowLayout, plus two bindable variables: a
 * FilmDetailsFragment listener and a Video. A subclass constructor passes every view already cast,
 * in one fixed order, and the base stores each one once in a final field. Both variables are
 * written through abstract setters so the subclass can react, while the getters read the fields
 * directly. Factories without a component use DataBindingUtil's default component and delegate to
 * deprecated overloads that give ViewDataBinding the layout id.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.internal.FlowLayout;
import com.solvatro.R;
import com.solvatro.domain.model.Video;
import com.solvatro.presentation.film.FilmDetailsFragment;
import com.solvatro.view.widget.DownloadProgressCircle;

public abstract class FilmDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addQueuePlaylistTxt;

  @NonNull
  public final LinearLayout addToBtnLayout;

  @NonNull
  public final AppCompatImageButton addToQueueOrPlaylistImg;

  /**
   * castControlView and localPlayerView are two separate ExoPlayer views; this class holds both
   * and decides nothing about which one is shown.
   */
  @NonNull
  public final PlayerControlView castControlView;

  @NonNull
  public final AppCompatImageView commentsDownwardImg;

  @NonNull
  public final LinearLayout controlsRoot;

  @NonNull
  public final RecyclerView directorsRecyclerView;

  @NonNull
  public final TextView downloadErrorInfoTxt;

  @NonNull
  public final AppCompatImageButton downloadVideoBtn;

  @NonNull
  public final RelativeLayout downloadVideoLayout;

  /**
   * DownloadProgressCircle comes from the app's view.widget package; downloadingProgress and
   * nextFilmCountdownProgress are two distinct instances of it.
   */
  @NonNull
  public final DownloadProgressCircle downloadingProgress;

  @NonNull
  public final TextView durationTxt;

  @NonNull
  public final ConstraintLayout endCreditWatchNextLayout;

  @NonNull
  public final LinearLayout festivalContainer;

  @NonNull
  public final RecyclerView filmDetailsRecyclerView;

  @NonNull
  public final TextView filmDirectorName;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final View foregroundView;

  @NonNull
  public final View gradientEffectView;

  @NonNull
  public final AppCompatImageView likeHeartImg;

  @NonNull
  public final PlayerView localPlayerView;

  @NonNull
  public final TextView longDescriptionTxt;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final Button nextFilmCancelBtn;

  @NonNull
  public final DownloadProgressCircle nextFilmCountdownProgress;

  @NonNull
  public final TextView nextFilmDirectorName;

  @NonNull
  public final AppCompatImageView nextFilmMiddleCircleImg;

  @NonNull
  public final TextView nextTitleTxt;

  @NonNull
  public final ImageView nextVideoBannerImg;

  @NonNull
  public final ConstraintLayout nextVideoBannerLayout;

  @NonNull
  public final TextView nextVideoTitleTxt;

  @NonNull
  public final TextView noOfCommentsTxt;

  @NonNull
  public final TextView noOfLikesTxt;

  @NonNull
  public final FrameLayout rootExoPlayerLayout;

  @NonNull
  public final NestedScrollView rootNestedScrollView;

  @NonNull
  public final TextView shortDescriptionTxt;

  @NonNull
  public final AppCompatImageView skipNextFilmImg;

  @NonNull
  public final FlowLayout tagsContainer;

  @NonNull
  public final LinearLayout userActionLayout;

  @NonNull
  public final ImageView videoBannerImg;

  @NonNull
  public final ConstraintLayout videoBannerLayout;

  @NonNull
  public final LinearLayout videoDetailsLayout;

  @NonNull
  public final AppCompatImageButton videoPlayBtn;

  @NonNull
  public final TextView videoTitleTxt;

  @NonNull
  public final ImageButton watchNextCloseLoginBtn;

  @NonNull
  public final ImageView watchNextFilmImg;

  @NonNull
  public final TextView watchNextFilmNameTxt;

  @Bindable
  public FilmDetailsFragment mListener;

  /**
   * The same rule as mListener applies: change it through setVideo so the subclass can react. Null
   * is allowed, as the setter's annotation shows.
   */
  @Bindable
  public Video mVideo;

  /**
   * This parameter order is the contract with the subclass, which casts its mapped views in
   * exactly this order. Swapping two parameters of the same type would still compile but bind the
   * wrong views.
   */
  public FilmDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addQueuePlaylistTxt, LinearLayout addToBtnLayout,
      AppCompatImageButton addToQueueOrPlaylistImg, PlayerControlView castControlView,
      AppCompatImageView commentsDownwardImg, LinearLayout controlsRoot,
      RecyclerView directorsRecyclerView, TextView downloadErrorInfoTxt,
      AppCompatImageButton downloadVideoBtn, RelativeLayout downloadVideoLayout,
      DownloadProgressCircle downloadingProgress, TextView durationTxt,
      ConstraintLayout endCreditWatchNextLayout, LinearLayout festivalContainer,
      RecyclerView filmDetailsRecyclerView, TextView filmDirectorName, View footerDivider,
      View foregroundView, View gradientEffectView, AppCompatImageView likeHeartImg,
      PlayerView localPlayerView, TextView longDescriptionTxt, MediaRouteButton mediaRouteButton,
      Button nextFilmCancelBtn, DownloadProgressCircle nextFilmCountdownProgress,
      TextView nextFilmDirectorName, AppCompatImageView nextFilmMiddleCircleImg,
      TextView nextTitleTxt, ImageView nextVideoBannerImg, ConstraintLayout nextVideoBannerLayout,
      TextView nextVideoTitleTxt, TextView noOfCommentsTxt, TextView noOfLikesTxt,
      FrameLayout rootExoPlayerLayout, NestedScrollView rootNestedScrollView,
      TextView shortDescriptionTxt, AppCompatImageView skipNextFilmImg, FlowLayout tagsContainer,
      LinearLayout userActionLayout, ImageView videoBannerImg,
      ConstraintLayout videoBannerLayout, LinearLayout videoDetailsLayout,
      AppCompatImageButton videoPlayBtn, TextView videoTitleTxt,
      ImageButton watchNextCloseLoginBtn, ImageView watchNextFilmImg,
      TextView watchNextFilmNameTxt) {
    // _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.addQueuePlaylistTxt = addQueuePlaylistTxt;
    this.addToBtnLayout = addToBtnLayout;
    this.addToQueueOrPlaylistImg = addToQueueOrPlaylistImg;
    this.castControlView = castControlView;
    this.commentsDownwardImg = commentsDownwardImg;
    this.controlsRoot = controlsRoot;
    this.directorsRecyclerView = directorsRecyclerView;
    this.downloadErrorInfoTxt = downloadErrorInfoTxt;
    this.downloadVideoBtn = downloadVideoBtn;
    this.downloadVideoLayout = downloadVideoLayout;
    this.downloadingProgress = downloadingProgress;
    this.durationTxt = durationTxt;
    this.endCreditWatchNextLayout = endCreditWatchNextLayout;
    this.festivalContainer = festivalContainer;
    this.filmDetailsRecyclerView = filmDetailsRecyclerView;
    this.filmDirectorName = filmDirectorName;
    this.footerDivider = footerDivider;
    this.foregroundView = foregroundView;
    this.gradientEffectView = gradientEffectView;
    this.likeHeartImg = likeHeartImg;
    this.localPlayerView = localPlayerView;
    this.longDescriptionTxt = longDescriptionTxt;
    this.mediaRouteButton = mediaRouteButton;
    this.nextFilmCancelBtn = nextFilmCancelBtn;
    this.nextFilmCountdownProgress = nextFilmCountdownProgress;
    this.nextFilmDirectorName = nextFilmDirectorName;
    this.nextFilmMiddleCircleImg = nextFilmMiddleCircleImg;
    this.nextTitleTxt = nextTitleTxt;
    this.nextVideoBannerImg = nextVideoBannerImg;
    this.nextVideoBannerLayout = nextVideoBannerLayout;
    this.nextVideoTitleTxt = nextVideoTitleTxt;
    this.noOfCommentsTxt = noOfCommentsTxt;
    this.noOfLikesTxt = noOfLikesTxt;
    this.rootExoPlayerLayout = rootExoPlayerLayout;
    this.rootNestedScrollView = rootNestedScrollView;
    this.shortDescriptionTxt = shortDescriptionTxt;
    this.skipNextFilmImg = skipNextFilmImg;
    this.tagsContainer = tagsContainer;
    this.userActionLayout = userActionLayout;
    this.videoBannerImg = videoBannerImg;
    this.videoBannerLayout = videoBannerLayout;
    this.videoDetailsLayout = videoDetailsLayout;
    this.videoPlayBtn = videoPlayBtn;
    this.videoTitleTxt = videoTitleTxt;
    this.watchNextCloseLoginBtn = watchNextCloseLoginBtn;
    this.watchNextFilmImg = watchNextFilmImg;
    // Every final field is assigned before the constructor returns, so all view references are
    // ready by the time the subclass constructor continues.
    this.watchNextFilmNameTxt = watchNextFilmNameTxt;
  }

  /**
   * This setter is abstract so the concrete binding can store the listener, flag it dirty and
   * request a rebind.
   */
  public abstract void setListener(@Nullable FilmDetailsFragment listener);

  /**
   * This returns the field as last assigned, whether through the setter or directly; it is null
   * until something sets it.
   */
  @Nullable
  public FilmDetailsFragment getListener() {
    return mListener;
  }

  /**
   * This is abstract for the same reason as setListener, and a null video is accepted.
   */
  public abstract void setVideo(@Nullable Video video);

  @Nullable
  public Video getVideo() {
    return mVideo;
  }

  /**
   * When root is non-null, attachToRoot adds the inflated tree to root; with false, root only
   * provides layout parameters, following LayoutInflater.
   */
  @NonNull
  public static FilmDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilmDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_film_details and returns its binding cast to this
    // type.
    return ViewDataBinding.<FilmDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_film_details, root, attachToRoot, component);
  }

  /**
   * This behaves like passing a null parent and false, with the default component.
   */
  @NonNull
  public static FilmDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilmDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout's root has no parent to resolve layout parameters against and
    // is not attached anywhere.
    return ViewDataBinding.<FilmDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_film_details, null, false, component);
  }

  /**
   * Use this on a view already inflated from fragment_film_details; the default component is
   * supplied.
   */
  public static FilmDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilmDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from this layout, so that the returned binding
    // is of this type.
    return (FilmDetailsFragmentBinding)bind(component, view, R.layout.fragment_film_details);
  }
}
