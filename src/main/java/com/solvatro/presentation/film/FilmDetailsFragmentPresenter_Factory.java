/*
 * Dagger Factory that builds FilmDetailsFragmentPresenter from twenty use-case providers plus the
 * View provider. The constructor and create only store the providers, and nothing is resolved
 * until get() runs. get() asks each of the twenty-one providers for one value and passes them by
 * position to the presenter's constructor through newInstance. It then calls setupListeners on the
 * result through the members injector. Each get() therefore returns a new presenter, built from
 * whatever the bound providers return at that moment.
 */
package com.solvatro.presentation.film;

import com.solvatro.domain.interactor.film.comment.DeleteVideoComment;
import com.solvatro.domain.interactor.film.comment.DownVoteVideoComment;
import com.solvatro.domain.interactor.film.comment.FlagVideoComment;
import com.solvatro.domain.interactor.film.comment.GetVideoCommentDetails;
import com.solvatro.domain.interactor.film.comment.GetVideoComments;
import com.solvatro.domain.interactor.film.comment.UpVoteVideoComment;
import com.solvatro.domain.interactor.film.details.GetVideoAndSubtitleSource;
import com.solvatro.domain.interactor.film.download.AddDownloadVideoLocally;
import com.solvatro.domain.interactor.film.download.GetDownloadedVideoSource;
import com.solvatro.domain.interactor.film.download.SaveDownloadTrackerInfo;
import com.solvatro.domain.interactor.film.download.UpdateDownloadVideoSource;
import com.solvatro.domain.interactor.film.liked.AddLikedVideoLocally;
import com.solvatro.domain.interactor.film.liked.RemoveLocallyLikedFilm;
import com.solvatro.domain.interactor.film.queued.AddQueuedFilmLocally;
import com.solvatro.domain.interactor.film.queued.RemoveLocallyQueuedFilm;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.WriteBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteStringSharedPref;
import com.solvatro.domain.interactor.tracker.SendTrackerEventUseCase;
import com.solvatro.domain.interactor.user.activity.SendUserActivityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilmDetailsFragmentPresenter_Factory implements Factory<FilmDetailsFragmentPresenter> {
  /**
   * The twenty-one provider fields match the presenter constructor's parameters one to one, and
   * get() reads them in declaration order, which is also the argument order.
   */
  private final Provider<AddLikedVideoLocally> addLikedVideoLocallyProvider;

  private final Provider<RemoveLocallyLikedFilm> removeLocallyLikedFilmProvider;

  private final Provider<AddQueuedFilmLocally> addQueuedFilmLocallyProvider;

  /**
   * Download bookkeeping: adding a download locally, updating its stored video source and reading
   * that source back.
   */
  private final Provider<AddDownloadVideoLocally> addDownloadVideoLocallyProvider;

  private final Provider<UpdateDownloadVideoSource> updateDownloadVideoSourceProvider;

  private final Provider<GetDownloadedVideoSource> getDownloadedVideoSourceProvider;

  /**
   * Shared-preference use cases for checking whether a key holds a value and for writing boolean
   * and string values.
   */
  private final Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider;

  private final Provider<WriteBooleanSharedPref> writeBooleanSharedPrefProvider;

  private final Provider<WriteStringSharedPref> writeStringSharedPrefProvider;

  /**
   * Pairs with the two removal use cases: this one sends user activity, while the others undo a
   * local like or a local queue entry.
   */
  private final Provider<SendUserActivityUseCase> sendUserActivityUseCaseProvider;

  private final Provider<RemoveLocallyQueuedFilm> removeLocallyQueuedFilmProvider;

  private final Provider<GetVideoAndSubtitleSource> getVideoAndSubtitleSourceProvider;

  /**
   * Comment use cases for listing, deleting, flagging, voting on and reading a single comment,
   * followed by the tracker and download-tracker savers.
   */
  private final Provider<GetVideoComments> getVideoCommentsProvider;

  private final Provider<DeleteVideoComment> deleteVideoCommentProvider;

  private final Provider<FlagVideoComment> flagVideoCommentProvider;

  private final Provider<DownVoteVideoComment> downVoteVideoCommentProvider;

  private final Provider<UpVoteVideoComment> upVoteVideoCommentProvider;

  private final Provider<GetVideoCommentDetails> getVideoCommentDetailsProvider;

  private final Provider<SendTrackerEventUseCase> sendTrackerEventUseCaseProvider;

  private final Provider<SaveDownloadTrackerInfo> saveDownloadTrackerInfoProvider;

  /**
   * Resolved last and passed as the final argument; when it is bound through
   * FilmDetailsFragmentModule, it returns the View that module was built with.
   */
  private final Provider<FilmDetailsFragmentContract.View> filmDetailsFragmentViewProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies and
   * runs no null checks on the values.
   */
  public FilmDetailsFragmentPresenter_Factory(Provider<AddLikedVideoLocally> addLikedVideoLocallyProvider, Provider<RemoveLocallyLikedFilm> removeLocallyLikedFilmProvider, Provider<AddQueuedFilmLocally> addQueuedFilmLocallyProvider, Provider<AddDownloadVideoLocally> addDownloadVideoLocallyProvider, Provider<UpdateDownloadVideoSource> updateDownloadVideoSourceProvider, Provider<GetDownloadedVideoSource> getDownloadedVideoSourceProvider, Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider, Provider<WriteBooleanSharedPref> writeBooleanSharedPrefProvider, Provider<WriteStringSharedPref> writeStringSharedPrefProvider, Provider<SendUserActivityUseCase> sendUserActivityUseCaseProvider, Provider<RemoveLocallyQueuedFilm> removeLocallyQueuedFilmProvider, Provider<GetVideoAndSubtitleSource> getVideoAndSubtitleSourceProvider, Provider<GetVideoComments> getVideoCommentsProvider, Provider<DeleteVideoComment> deleteVideoCommentProvider, Provider<FlagVideoComment> flagVideoCommentProvider, Provider<DownVoteVideoComment> downVoteVideoCommentProvider, Provider<UpVoteVideoComment> upVoteVideoCommentProvider, Provider<GetVideoCommentDetails> getVideoCommentDetailsProvider, Provider<SendTrackerEventUseCase> sendTrackerEventUseCaseProvider, Provider<SaveDownloadTrackerInfo> saveDownloadTrackerInfoProvider, Provider<FilmDetailsFragmentContract.View> filmDetailsFragmentViewProvider) {  
    this.addLikedVideoLocallyProvider = addLikedVideoLocallyProvider;
    this.removeLocallyLikedFilmProvider = removeLocallyLikedFilmProvider;
    this.addQueuedFilmLocallyProvider = addQueuedFilmLocallyProvider;
    this.addDownloadVideoLocallyProvider = addDownloadVideoLocallyProvider;
    this.updateDownloadVideoSourceProvider = updateDownloadVideoSourceProvider;
    this.getDownloadedVideoSourceProvider = getDownloadedVideoSourceProvider;
    this.isContainSharedPrefValueProvider = isContainSharedPrefValueProvider;
    this.writeBooleanSharedPrefProvider = writeBooleanSharedPrefProvider;
    this.writeStringSharedPrefProvider = writeStringSharedPrefProvider;
    this.sendUserActivityUseCaseProvider = sendUserActivityUseCaseProvider;
    this.removeLocallyQueuedFilmProvider = removeLocallyQueuedFilmProvider;
    this.getVideoAndSubtitleSourceProvider = getVideoAndSubtitleSourceProvider;
    this.getVideoCommentsProvider = getVideoCommentsProvider;
    this.deleteVideoCommentProvider = deleteVideoCommentProvider;
    this.flagVideoCommentProvider = flagVideoCommentProvider;
    this.downVoteVideoCommentProvider = downVoteVideoCommentProvider;
    this.upVoteVideoCommentProvider = upVoteVideoCommentProvider;
    this.getVideoCommentDetailsProvider = getVideoCommentDetailsProvider;
    this.sendTrackerEventUseCaseProvider = sendTrackerEventUseCaseProvider;
    this.saveDownloadTrackerInfoProvider = saveDownloadTrackerInfoProvider;
    this.filmDetailsFragmentViewProvider = filmDetailsFragmentViewProvider;
  }

  /**
   * Each call resolves every provider once, in field order. Scoped bindings hand back their shared
   * instance, while unscoped ones produce new use cases for this presenter. If any provider
   * throws, no presenter is returned and setupListeners never runs.
   */
  @Override 
  public FilmDetailsFragmentPresenter get() {
    FilmDetailsFragmentPresenter instance =
        newInstance(addLikedVideoLocallyProvider.get(), removeLocallyLikedFilmProvider.get(), addQueuedFilmLocallyProvider.get(), addDownloadVideoLocallyProvider.get(), updateDownloadVideoSourceProvider.get(), getDownloadedVideoSourceProvider.get(), isContainSharedPrefValueProvider.get(), writeBooleanSharedPrefProvider.get(), writeStringSharedPrefProvider.get(), sendUserActivityUseCaseProvider.get(), removeLocallyQueuedFilmProvider.get(), getVideoAndSubtitleSourceProvider.get(), getVideoCommentsProvider.get(), deleteVideoCommentProvider.get(), flagVideoCommentProvider.get(), downVoteVideoCommentProvider.get(), upVoteVideoCommentProvider.get(), getVideoCommentDetailsProvider.get(), sendTrackerEventUseCaseProvider.get(), saveDownloadTrackerInfoProvider.get(), filmDetailsFragmentViewProvider.get());
    // Runs only after the constructor has returned, so the presenter is fully built before it sets
    // up its listeners; every presenter this factory returns passes through here.
    FilmDetailsFragmentPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same twenty-one providers in the same order.
   */
  public static FilmDetailsFragmentPresenter_Factory create(Provider<AddLikedVideoLocally> addLikedVideoLocallyProvider, Provider<RemoveLocallyLikedFilm> removeLocallyLikedFilmProvider, Provider<AddQueuedFilmLocally> addQueuedFilmLocallyProvider, Provider<AddDownloadVideoLocally> addDownloadVideoLocallyProvider, Provider<UpdateDownloadVideoSource> updateDownloadVideoSourceProvider, Provider<GetDownloadedVideoSource> getDownloadedVideoSourceProvider, Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider, Provider<WriteBooleanSharedPref> writeBooleanSharedPrefProvider, Provider<WriteStringSharedPref> writeStringSharedPrefProvider, Provider<SendUserActivityUseCase> sendUserActivityUseCaseProvider, Provider<RemoveLocallyQueuedFilm> removeLocallyQueuedFilmProvider, Provider<GetVideoAndSubtitleSource> getVideoAndSubtitleSourceProvider, Provider<GetVideoComments> getVideoCommentsProvider, Provider<DeleteVideoComment> deleteVideoCommentProvider, Provider<FlagVideoComment> flagVideoCommentProvider, Provider<DownVoteVideoComment> downVoteVideoCommentProvider, Provider<UpVoteVideoComment> upVoteVideoCommentProvider, Provider<GetVideoCommentDetails> getVideoCommentDetailsProvider, Provider<SendTrackerEventUseCase> sendTrackerEventUseCaseProvider, Provider<SaveDownloadTrackerInfo> saveDownloadTrackerInfoProvider, Provider<FilmDetailsFragmentContract.View> filmDetailsFragmentViewProvider) {  
    return new FilmDetailsFragmentPresenter_Factory(addLikedVideoLocallyProvider, removeLocallyLikedFilmProvider, addQueuedFilmLocallyProvider, addDownloadVideoLocallyProvider, updateDownloadVideoSourceProvider, getDownloadedVideoSourceProvider, isContainSharedPrefValueProvider, writeBooleanSharedPrefProvider, writeStringSharedPrefProvider, sendUserActivityUseCaseProvider, removeLocallyQueuedFilmProvider, getVideoAndSubtitleSourceProvider, getVideoCommentsProvider, deleteVideoCommentProvider, flagVideoCommentProvider, downVoteVideoCommentProvider, upVoteVideoCommentProvider, getVideoCommentDetailsProvider, sendTrackerEventUseCaseProvider, saveDownloadTrackerInfoProvider, filmDetailsFragmentViewProvider);
  }

  /**
   * Builds the presenter from values that are already resolved and does nothing else, so a caller
   * that uses it directly must call setupListeners itself, as get() does. Every parameter has a
   * different type, so a swapped argument fails to compile.
   */
  public static FilmDetailsFragmentPresenter newInstance(AddLikedVideoLocally addLikedVideoLocally, RemoveLocallyLikedFilm removeLocallyLikedFilm, AddQueuedFilmLocally addQueuedFilmLocally, AddDownloadVideoLocally addDownloadVideoLocally, UpdateDownloadVideoSource updateDownloadVideoSource, GetDownloadedVideoSource getDownloadedVideoSource, IsContainSharedPrefValue isContainSharedPrefValue, WriteBooleanSharedPref writeBooleanSharedPref, WriteStringSharedPref writeStringSharedPref, SendUserActivityUseCase sendUserActivityUseCase, RemoveLocallyQueuedFilm removeLocallyQueuedFilm, GetVideoAndSubtitleSource getVideoAndSubtitleSource, GetVideoComments getVideoComments, DeleteVideoComment deleteVideoComment, FlagVideoComment flagVideoComment, DownVoteVideoComment downVoteVideoComment, UpVoteVideoComment upVoteVideoComment, GetVideoCommentDetails getVideoCommentDetails, SendTrackerEventUseCase sendTrackerEventUseCase, SaveDownloadTrackerInfo saveDownloadTrackerInfo, FilmDetailsFragmentContract.View filmDetailsFragmentView) {  
    return new FilmDetailsFragmentPresenter(addLikedVideoLocally, removeLocallyLikedFilm, addQueuedFilmLocally, addDownloadVideoLocally, updateDownloadVideoSource, getDownloadedVideoSource, isContainSharedPrefValue, writeBooleanSharedPref, writeStringSharedPref, sendUserActivityUseCase, removeLocallyQueuedFilm, getVideoAndSubtitleSource, getVideoComments, deleteVideoComment, flagVideoComment, downVoteVideoComment, upVoteVideoComment, getVideoCommentDetails, sendTrackerEventUseCase, saveDownloadTrackerInfo, filmDetailsFragmentView);
  }
}
