/*
 * Dagger-style factory that turns a set of providers into a new VideoDetailsPresenter whose setup
 * step has already run. The constructor, or the static create method that wraps it, only stores
 * the providers. Each call to get asks every provider for an object, hands them by position to
 * newInstance, and then calls the members injector's static hook, which calls setUpListeners on
 * the new presenter. Callers can also use newInstance on its own with ready-made objects, but it
 * skips that setup hook. The factory keeps no state other than its final provider references, so
 * calls to get share only what the providers themselves hand out.
 */
package com.solvatro.features.video;

import com.solvatro.domain.interactor.film.download.GetDownloadedVideoSource;
import com.solvatro.domain.interactor.film.download.SaveDownloadTrackerInfo;
import com.solvatro.domain.interactor.film.download.UpdateDownloadVideoSource;
import com.solvatro.domain.interactor.pin.SendResetPinUseCase;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.profile.own.UpdateUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.ReadBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadStringSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteStringSharedPref;
import com.solvatro.domain.interactor.tracker.SendTrackerEventUseCase;
import com.solvatro.domain.interactor.user.activity.SendUserActivityUseCase;
import com.solvatro.domain.interactor.video.GetFilmReviewQuestionsUseCase;
import com.solvatro.domain.interactor.video.PostFilmReviewResponseUseCase;
import com.solvatro.domain.interactor.video.details.AddVideoV3NewCommentUseCase;
import com.solvatro.domain.interactor.video.details.DeleteVideoV3CommentUseCase;
import com.solvatro.domain.interactor.video.details.FlagVideoV3CommentUseCase;
import com.solvatro.domain.interactor.video.details.GetPaginatedDrawerVideos;
import com.solvatro.domain.interactor.video.details.GetPaginatedRelatedVideos;
import com.solvatro.domain.interactor.video.details.GetPaginatedVideoV3Comments;
import com.solvatro.domain.interactor.video.details.GetUserVideoInteractionsUseCase;
import com.solvatro.domain.interactor.video.details.GetVideoDetailsByIdUseCase;
import com.solvatro.domain.interactor.video.details.GetVideoSourceTokenUseCase;
import com.solvatro.domain.interactor.video.details.GetVideoSourcesAndSubtitles;
import com.solvatro.domain.interactor.video.details.RequestCanWatchVideoAPI;
import com.solvatro.domain.interactor.video.details.RequestVideoHasQueuedUseCase;
import com.solvatro.domain.interactor.video.details.RequestVideoV3CommentHasLiked;
import com.solvatro.domain.interactor.video.details.RequestVideoV3HasLikedUseCase;
import com.solvatro.domain.interactor.video.details.UpdateVideoDownloadInfoUseCase;
import com.solvatro.domain.interactor.video.details.UpdateVideoV3CommentUseCase;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a VideoDetailsPresenter with all 32 collaborators from their providers, then runs its
 * setup step.
 */
public final class VideoDetailsPresenter_Factory implements Factory<VideoDetailsPresenter> {
  /**
   * The view is the first constructor argument, and it stays first in every parameter list and
   * call in this class. The presenter's constructor decides the order of all 32 provider fields,
   * so adding or removing a collaborator means changing the field list, both parameter lists, the
   * constructor assignments, the get call and the newInstance call together.
   */
  private final Provider<VideoDetailsContract.View> videoDetailsViewProvider;

  /**
   * Readers for string and boolean shared preferences; the matching writers are separate providers
   * further down, so the presenter gets read access and write access as four distinct
   * collaborators.
   */
  private final Provider<ReadStringSharedPref> readStringSharedPrefProvider;

  private final Provider<ReadBooleanSharedPref> readBooleanSharedPrefProvider;

  /**
   * Nothing is resolved when this field is set; the provider is asked for its object only inside
   * get, once per presenter built.
   */
  private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<GetVideoDetailsByIdUseCase> getVideoDetailsByIdUseCaseProvider;

  private final Provider<GetUserVideoInteractionsUseCase> getUserVideoInteractionsUseCaseProvider;

  /**
   * Like every field here, this holds a provider rather than the object itself, so whether two
   * presenters share one instance depends on how the provider is scoped, not on this class.
   */
  private final Provider<RequestCanWatchVideoAPI> requestCanWatchVideoAPIProvider;

  private final Provider<UpdateUserInformationUseCase> updateUserInformationUseCaseProvider;

  private final Provider<GetVideoSourceTokenUseCase> getVideoSourceTokenUseCaseProvider;

  private final Provider<GetVideoSourcesAndSubtitles> getVideoSourcesAndSubtitlesProvider;

  private final Provider<GetDownloadedVideoSource> getDownloadedVideoSourceProvider;

  private final Provider<SendUserActivityUseCase> sendUserActivityUseCaseProvider;

  /**
   * Writer counterparts of the readers held in the fields near the top of the class; get passes
   * them in after the user-activity collaborator, matching their place in the presenter's
   * constructor.
   */
  private final Provider<WriteBooleanSharedPref> writeBooleanSharedPrefProvider;

  private final Provider<WriteStringSharedPref> writeStringSharedPrefProvider;

  private final Provider<SendTrackerEventUseCase> sendTrackerEventUseCaseProvider;

  private final Provider<GetPaginatedRelatedVideos> getPaginatedRelatedVideosProvider;

  private final Provider<RequestVideoV3HasLikedUseCase> requestVideoV3HasLikedUseCaseProvider;

  private final Provider<RequestVideoHasQueuedUseCase> requestVideoHasQueuedUseCaseProvider;

  private final Provider<UpdateVideoDownloadInfoUseCase> updateVideoDownloadInfoUseCaseProvider;

  private final Provider<SaveDownloadTrackerInfo> saveDownloadTrackerInfoProvider;

  private final Provider<UpdateDownloadVideoSource> updateDownloadVideoSourceProvider;

  /**
   * The comment-related collaborators sit next to each other here and in every parameter list.
   * They must keep the same relative order as the presenter constructor expects.
   */
  private final Provider<GetPaginatedVideoV3Comments> getPaginatedVideoV3CommentsProvider;

  private final Provider<RequestVideoV3CommentHasLiked> requestVideoV3CommentHasLikedProvider;

  private final Provider<DeleteVideoV3CommentUseCase> deleteVideoV3CommentUseCaseProvider;

  private final Provider<FlagVideoV3CommentUseCase> flagVideoV3CommentUseCaseProvider;

  private final Provider<AddVideoV3NewCommentUseCase> addVideoV3NewCommentUseCaseProvider;

  private final Provider<UpdateVideoV3CommentUseCase> updateVideoV3CommentUseCaseProvider;

  private final Provider<GetPaginatedDrawerVideos> getPaginatedDrawerVideosProvider;

  private final Provider<GetFilmReviewQuestionsUseCase> getFilmReviewQuestionsUseCaseProvider;

  private final Provider<PostFilmReviewResponseUseCase> postFilmReviewResponseUseCaseProvider;

  /**
   * A helper rather than a use case, but it is resolved and passed in the same way as every other
   * collaborator.
   */
  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  /**
   * Last provider in the order; because Java evaluates call arguments from left to right, get asks
   * this provider for its object after all the others.
   */
  private final Provider<SendResetPinUseCase> sendResetPinUseCaseProvider;

  /**
   * The constructor only copies references and calls no provider, so building the factory is cheap
   * and creates no collaborator. Null providers are not checked at this point; a null one only
   * fails, with a NullPointerException, the first time get dereferences it.
   */
  public VideoDetailsPresenter_Factory(
      Provider<VideoDetailsContract.View> videoDetailsViewProvider,
      Provider<ReadStringSharedPref> readStringSharedPrefProvider,
      Provider<ReadBooleanSharedPref> readBooleanSharedPrefProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetVideoDetailsByIdUseCase> getVideoDetailsByIdUseCaseProvider,
      Provider<GetUserVideoInteractionsUseCase> getUserVideoInteractionsUseCaseProvider,
      Provider<RequestCanWatchVideoAPI> requestCanWatchVideoAPIProvider,
      Provider<UpdateUserInformationUseCase> updateUserInformationUseCaseProvider,
      Provider<GetVideoSourceTokenUseCase> getVideoSourceTokenUseCaseProvider,
      Provider<GetVideoSourcesAndSubtitles> getVideoSourcesAndSubtitlesProvider,
      Provider<GetDownloadedVideoSource> getDownloadedVideoSourceProvider,
      Provider<SendUserActivityUseCase> sendUserActivityUseCaseProvider,
      Provider<WriteBooleanSharedPref> writeBooleanSharedPrefProvider,
      Provider<WriteStringSharedPref> writeStringSharedPrefProvider,
      Provider<SendTrackerEventUseCase> sendTrackerEventUseCaseProvider,
      Provider<GetPaginatedRelatedVideos> getPaginatedRelatedVideosProvider,
      Provider<RequestVideoV3HasLikedUseCase> requestVideoV3HasLikedUseCaseProvider,
      Provider<RequestVideoHasQueuedUseCase> requestVideoHasQueuedUseCaseProvider,
      Provider<UpdateVideoDownloadInfoUseCase> updateVideoDownloadInfoUseCaseProvider,
      Provider<SaveDownloadTrackerInfo> saveDownloadTrackerInfoProvider,
      Provider<UpdateDownloadVideoSource> updateDownloadVideoSourceProvider,
      Provider<GetPaginatedVideoV3Comments> getPaginatedVideoV3CommentsProvider,
      Provider<RequestVideoV3CommentHasLiked> requestVideoV3CommentHasLikedProvider,
      Provider<DeleteVideoV3CommentUseCase> deleteVideoV3CommentUseCaseProvider,
      Provider<FlagVideoV3CommentUseCase> flagVideoV3CommentUseCaseProvider,
      Provider<AddVideoV3NewCommentUseCase> addVideoV3NewCommentUseCaseProvider,
      Provider<UpdateVideoV3CommentUseCase> updateVideoV3CommentUseCaseProvider,
      Provider<GetPaginatedDrawerVideos> getPaginatedDrawerVideosProvider,
      Provider<GetFilmReviewQuestionsUseCase> getFilmReviewQuestionsUseCaseProvider,
      Provider<PostFilmReviewResponseUseCase> postFilmReviewResponseUseCaseProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider,
      Provider<SendResetPinUseCase> sendResetPinUseCaseProvider) {
    // Each field is final, so the constructor is the only place it can be assigned, and every one
    // of the 32 must be set here or the class will not compile.
    this.videoDetailsViewProvider = videoDetailsViewProvider;
    this.readStringSharedPrefProvider = readStringSharedPrefProvider;
    this.readBooleanSharedPrefProvider = readBooleanSharedPrefProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.getVideoDetailsByIdUseCaseProvider = getVideoDetailsByIdUseCaseProvider;
    this.getUserVideoInteractionsUseCaseProvider = getUserVideoInteractionsUseCaseProvider;
    this.requestCanWatchVideoAPIProvider = requestCanWatchVideoAPIProvider;
    this.updateUserInformationUseCaseProvider = updateUserInformationUseCaseProvider;
    this.getVideoSourceTokenUseCaseProvider = getVideoSourceTokenUseCaseProvider;
    this.getVideoSourcesAndSubtitlesProvider = getVideoSourcesAndSubtitlesProvider;
    this.getDownloadedVideoSourceProvider = getDownloadedVideoSourceProvider;
    this.sendUserActivityUseCaseProvider = sendUserActivityUseCaseProvider;
    this.writeBooleanSharedPrefProvider = writeBooleanSharedPrefProvider;
    this.writeStringSharedPrefProvider = writeStringSharedPrefProvider;
    this.sendTrackerEventUseCaseProvider = sendTrackerEventUseCaseProvider;
    this.getPaginatedRelatedVideosProvider = getPaginatedRelatedVideosProvider;
    this.requestVideoV3HasLikedUseCaseProvider = requestVideoV3HasLikedUseCaseProvider;
    this.requestVideoHasQueuedUseCaseProvider = requestVideoHasQueuedUseCaseProvider;
    this.updateVideoDownloadInfoUseCaseProvider = updateVideoDownloadInfoUseCaseProvider;
    this.saveDownloadTrackerInfoProvider = saveDownloadTrackerInfoProvider;
    this.updateDownloadVideoSourceProvider = updateDownloadVideoSourceProvider;
    this.getPaginatedVideoV3CommentsProvider = getPaginatedVideoV3CommentsProvider;
    this.requestVideoV3CommentHasLikedProvider = requestVideoV3CommentHasLikedProvider;
    this.deleteVideoV3CommentUseCaseProvider = deleteVideoV3CommentUseCaseProvider;
    this.flagVideoV3CommentUseCaseProvider = flagVideoV3CommentUseCaseProvider;
    this.addVideoV3NewCommentUseCaseProvider = addVideoV3NewCommentUseCaseProvider;
    this.updateVideoV3CommentUseCaseProvider = updateVideoV3CommentUseCaseProvider;
    this.getPaginatedDrawerVideosProvider = getPaginatedDrawerVideosProvider;
    this.getFilmReviewQuestionsUseCaseProvider = getFilmReviewQuestionsUseCaseProvider;
    this.postFilmReviewResponseUseCaseProvider = postFilmReviewResponseUseCaseProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
    // After this assignment the factory is fully set up; later calls to get read these fields but
    // never change them.
    this.sendResetPinUseCaseProvider = sendResetPinUseCaseProvider;
  }

  /**
   * Factory's contract: each call must return a usable presenter. This version builds a fresh one
   * each time instead of caching one.
   */
  @Override
  public VideoDetailsPresenter get() {
    // Java evaluates the arguments from left to right, so the view provider is asked first and the
    // reset-pin provider last. If any provider throws, the exception leaves get before the
    // presenter constructor runs, and no half-built presenter exists.
    VideoDetailsPresenter instance = newInstance(videoDetailsViewProvider.get(), readStringSharedPrefProvider.get(), readBooleanSharedPrefProvider.get(), getUserInformationUseCaseProvider.get(), getVideoDetailsByIdUseCaseProvider.get(), getUserVideoInteractionsUseCaseProvider.get(), requestCanWatchVideoAPIProvider.get(), updateUserInformationUseCaseProvider.get(), getVideoSourceTokenUseCaseProvider.get(), getVideoSourcesAndSubtitlesProvider.get(), getDownloadedVideoSourceProvider.get(), sendUserActivityUseCaseProvider.get(), writeBooleanSharedPrefProvider.get(), writeStringSharedPrefProvider.get(), sendTrackerEventUseCaseProvider.get(), getPaginatedRelatedVideosProvider.get(), requestVideoV3HasLikedUseCaseProvider.get(), requestVideoHasQueuedUseCaseProvider.get(), updateVideoDownloadInfoUseCaseProvider.get(), saveDownloadTrackerInfoProvider.get(), updateDownloadVideoSourceProvider.get(), getPaginatedVideoV3CommentsProvider.get(), requestVideoV3CommentHasLikedProvider.get(), deleteVideoV3CommentUseCaseProvider.get(), flagVideoV3CommentUseCaseProvider.get(), addVideoV3NewCommentUseCaseProvider.get(), updateVideoV3CommentUseCaseProvider.get(), getPaginatedDrawerVideosProvider.get(), getFilmReviewQuestionsUseCaseProvider.get(), postFilmReviewResponseUseCaseProvider.get(), imageLoadingHelperProvider.get(), sendResetPinUseCaseProvider.get());
    // Setup has to come after the constructor returns, because it needs a finished instance to
    // call setUpListeners on. Doing it here means get never hands out a presenter without that
    // step, and if setUpListeners throws, get throws too and returns nothing.
    VideoDetailsPresenter_MembersInjector.injectSetUpListeners(instance);
    // Every call gives back a separate presenter, because newInstance always uses new. Two calls
    // to get therefore give two presenters, each with its own setup run.
    return instance;
  }

  /**
   * Static entry point that does exactly what the constructor does with the same 32 arguments in
   * the same order. Like the constructor, it resolves nothing, so it is safe to call before any
   * collaborator can be built.
   */
  public static VideoDetailsPresenter_Factory create(
      Provider<VideoDetailsContract.View> videoDetailsViewProvider,
      Provider<ReadStringSharedPref> readStringSharedPrefProvider,
      Provider<ReadBooleanSharedPref> readBooleanSharedPrefProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetVideoDetailsByIdUseCase> getVideoDetailsByIdUseCaseProvider,
      Provider<GetUserVideoInteractionsUseCase> getUserVideoInteractionsUseCaseProvider,
      Provider<RequestCanWatchVideoAPI> requestCanWatchVideoAPIProvider,
      Provider<UpdateUserInformationUseCase> updateUserInformationUseCaseProvider,
      Provider<GetVideoSourceTokenUseCase> getVideoSourceTokenUseCaseProvider,
      Provider<GetVideoSourcesAndSubtitles> getVideoSourcesAndSubtitlesProvider,
      Provider<GetDownloadedVideoSource> getDownloadedVideoSourceProvider,
      Provider<SendUserActivityUseCase> sendUserActivityUseCaseProvider,
      Provider<WriteBooleanSharedPref> writeBooleanSharedPrefProvider,
      Provider<WriteStringSharedPref> writeStringSharedPrefProvider,
      Provider<SendTrackerEventUseCase> sendTrackerEventUseCaseProvider,
      Provider<GetPaginatedRelatedVideos> getPaginatedRelatedVideosProvider,
      Provider<RequestVideoV3HasLikedUseCase> requestVideoV3HasLikedUseCaseProvider,
      Provider<RequestVideoHasQueuedUseCase> requestVideoHasQueuedUseCaseProvider,
      Provider<UpdateVideoDownloadInfoUseCase> updateVideoDownloadInfoUseCaseProvider,
      Provider<SaveDownloadTrackerInfo> saveDownloadTrackerInfoProvider,
      Provider<UpdateDownloadVideoSource> updateDownloadVideoSourceProvider,
      Provider<GetPaginatedVideoV3Comments> getPaginatedVideoV3CommentsProvider,
      Provider<RequestVideoV3CommentHasLiked> requestVideoV3CommentHasLikedProvider,
      Provider<DeleteVideoV3CommentUseCase> deleteVideoV3CommentUseCaseProvider,
      Provider<FlagVideoV3CommentUseCase> flagVideoV3CommentUseCaseProvider,
      Provider<AddVideoV3NewCommentUseCase> addVideoV3NewCommentUseCaseProvider,
      Provider<UpdateVideoV3CommentUseCase> updateVideoV3CommentUseCaseProvider,
      Provider<GetPaginatedDrawerVideos> getPaginatedDrawerVideosProvider,
      Provider<GetFilmReviewQuestionsUseCase> getFilmReviewQuestionsUseCaseProvider,
      Provider<PostFilmReviewResponseUseCase> postFilmReviewResponseUseCaseProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider,
      Provider<SendResetPinUseCase> sendResetPinUseCaseProvider) {
    // Passes its arguments to the constructor by position, so the order of this argument list has
    // to match the constructor's parameter order exactly.
    return new VideoDetailsPresenter_Factory(videoDetailsViewProvider, readStringSharedPrefProvider, readBooleanSharedPrefProvider, getUserInformationUseCaseProvider, getVideoDetailsByIdUseCaseProvider, getUserVideoInteractionsUseCaseProvider, requestCanWatchVideoAPIProvider, updateUserInformationUseCaseProvider, getVideoSourceTokenUseCaseProvider, getVideoSourcesAndSubtitlesProvider, getDownloadedVideoSourceProvider, sendUserActivityUseCaseProvider, writeBooleanSharedPrefProvider, writeStringSharedPrefProvider, sendTrackerEventUseCaseProvider, getPaginatedRelatedVideosProvider, requestVideoV3HasLikedUseCaseProvider, requestVideoHasQueuedUseCaseProvider, updateVideoDownloadInfoUseCaseProvider, saveDownloadTrackerInfoProvider, updateDownloadVideoSourceProvider, getPaginatedVideoV3CommentsProvider, requestVideoV3CommentHasLikedProvider, deleteVideoV3CommentUseCaseProvider, flagVideoV3CommentUseCaseProvider, addVideoV3NewCommentUseCaseProvider, updateVideoV3CommentUseCaseProvider, getPaginatedDrawerVideosProvider, getFilmReviewQuestionsUseCaseProvider, postFilmReviewResponseUseCaseProvider, imageLoadingHelperProvider, sendResetPinUseCaseProvider);
  }

  /**
   * Builds a presenter from objects that are already resolved, without using any provider. Unlike
   * get, it does not call setUpListeners, so code that calls this directly has to call
   * VideoDetailsPresenter_MembersInjector.injectSetUpListeners on the result to get the same state
   * that get produces.
   */
  public static VideoDetailsPresenter newInstance(VideoDetailsContract.View videoDetailsView,
      ReadStringSharedPref readStringSharedPref,
      ReadBooleanSharedPref readBooleanSharedPref,
      GetUserInformationUseCase getUserInformationUseCase,
      GetVideoDetailsByIdUseCase getVideoDetailsByIdUseCase,
      GetUserVideoInteractionsUseCase getUserVideoInteractionsUseCase,
      RequestCanWatchVideoAPI requestCanWatchVideoAPI,
      UpdateUserInformationUseCase updateUserInformationUseCase,
      GetVideoSourceTokenUseCase getVideoSourceTokenUseCase,
      GetVideoSourcesAndSubtitles getVideoSourcesAndSubtitles,
      GetDownloadedVideoSource getDownloadedVideoSource,
      SendUserActivityUseCase sendUserActivityUseCase,
      WriteBooleanSharedPref writeBooleanSharedPref,
      WriteStringSharedPref writeStringSharedPref,
      SendTrackerEventUseCase sendTrackerEventUseCase,
      GetPaginatedRelatedVideos getPaginatedRelatedVideos,
      RequestVideoV3HasLikedUseCase requestVideoV3HasLikedUseCase,
      RequestVideoHasQueuedUseCase requestVideoHasQueuedUseCase,
      UpdateVideoDownloadInfoUseCase updateVideoDownloadInfoUseCase,
      SaveDownloadTrackerInfo saveDownloadTrackerInfo,
      UpdateDownloadVideoSource updateDownloadVideoSource,
      GetPaginatedVideoV3Comments getPaginatedVideoV3Comments,
      RequestVideoV3CommentHasLiked requestVideoV3CommentHasLiked,
      DeleteVideoV3CommentUseCase deleteVideoV3CommentUseCase,
      FlagVideoV3CommentUseCase flagVideoV3CommentUseCase,
      AddVideoV3NewCommentUseCase addVideoV3NewCommentUseCase,
      UpdateVideoV3CommentUseCase updateVideoV3CommentUseCase,
      GetPaginatedDrawerVideos getPaginatedDrawerVideos,
      GetFilmReviewQuestionsUseCase getFilmReviewQuestionsUseCase,
      PostFilmReviewResponseUseCase postFilmReviewResponseUseCase,
      ImageLoadingHelper imageLoadingHelper,
      SendResetPinUseCase sendResetPinUseCase) {
    // Plain constructor call with no setup step. The argument order here is the one the presenter
    // constructor declares, and get depends on it through the positional call above.
    return new VideoDetailsPresenter(videoDetailsView, readStringSharedPref, readBooleanSharedPref, getUserInformationUseCase, getVideoDetailsByIdUseCase, getUserVideoInteractionsUseCase, requestCanWatchVideoAPI, updateUserInformationUseCase, getVideoSourceTokenUseCase, getVideoSourcesAndSubtitles, getDownloadedVideoSource, sendUserActivityUseCase, writeBooleanSharedPref, writeStringSharedPref, sendTrackerEventUseCase, getPaginatedRelatedVideos, requestVideoV3HasLikedUseCase, requestVideoHasQueuedUseCase, updateVideoDownloadInfoUseCase, saveDownloadTrackerInfo, updateDownloadVideoSource, getPaginatedVideoV3Comments, requestVideoV3CommentHasLiked, deleteVideoV3CommentUseCase, flagVideoV3CommentUseCase, addVideoV3NewCommentUseCase, updateVideoV3CommentUseCase, getPaginatedDrawerVideos, getFilmReviewQuestionsUseCase, postFilmReviewResponseUseCase, imageLoadingHelper, sendResetPinUseCase);
  }
}
