/*
 * Builds film comment presenters from nine providers, one for the view and one for each use case.
 * Each get call pulls one value from every provider and constructs a presenter through
 * newInstance. It then runs setupListeners, so the presenter is already registered with the view
 * and has started the login check before it is returned. Whether the providers return shared or
 * new instances is decided by them, not here.
 */
package com.solvatro.presentation.film.comment;

import com.solvatro.domain.interactor.film.comment.DeleteVideoComment;
import com.solvatro.domain.interactor.film.comment.DownVoteVideoComment;
import com.solvatro.domain.interactor.film.comment.FlagVideoComment;
import com.solvatro.domain.interactor.film.comment.GetVideoComments;
import com.solvatro.domain.interactor.film.comment.PostNewVideoComment;
import com.solvatro.domain.interactor.film.comment.UpVoteVideoComment;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilmCommentPresenter_Factory implements Factory<FilmCommentPresenter> {
  // Providers are stored, not resolved, so nothing is fetched until get is called.
  private final Provider<FilmCommentContract.View> filmCommentViewProvider;

  private final Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider;

  private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<GetVideoComments> getVideoCommentsProvider;

  private final Provider<DeleteVideoComment> deleteVideoCommentProvider;

  private final Provider<FlagVideoComment> flagVideoCommentProvider;

  private final Provider<DownVoteVideoComment> downVoteVideoCommentProvider;

  private final Provider<UpVoteVideoComment> upVoteVideoCommentProvider;

  private final Provider<PostNewVideoComment> postNewVideoCommentProvider;

  public FilmCommentPresenter_Factory(Provider<FilmCommentContract.View> filmCommentViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetVideoComments> getVideoCommentsProvider,
      Provider<DeleteVideoComment> deleteVideoCommentProvider,
      Provider<FlagVideoComment> flagVideoCommentProvider,
      Provider<DownVoteVideoComment> downVoteVideoCommentProvider,
      Provider<UpVoteVideoComment> upVoteVideoCommentProvider,
      Provider<PostNewVideoComment> postNewVideoCommentProvider) {
    this.filmCommentViewProvider = filmCommentViewProvider;
    this.isContainSharedPrefValueProvider = isContainSharedPrefValueProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.getVideoCommentsProvider = getVideoCommentsProvider;
    this.deleteVideoCommentProvider = deleteVideoCommentProvider;
    this.flagVideoCommentProvider = flagVideoCommentProvider;
    this.downVoteVideoCommentProvider = downVoteVideoCommentProvider;
    this.upVoteVideoCommentProvider = upVoteVideoCommentProvider;
    this.postNewVideoCommentProvider = postNewVideoCommentProvider;
  }

  @Override
  public FilmCommentPresenter get() {
    // Arguments are read in constructor order: view, login flag check, user information, comment
    // list, delete, flag, down vote, up vote, post.
    FilmCommentPresenter instance = newInstance(filmCommentViewProvider.get(), isContainSharedPrefValueProvider.get(), getUserInformationUseCaseProvider.get(), getVideoCommentsProvider.get(), deleteVideoCommentProvider.get(), flagVideoCommentProvider.get(), downVoteVideoCommentProvider.get(), upVoteVideoCommentProvider.get(), postNewVideoCommentProvider.get());
    // Runs the method-injected setup after construction; skipping it would leave the view without
    // a presenter and the login state unset.
    FilmCommentPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  // Wraps the given providers without calling any of them.
  public static FilmCommentPresenter_Factory create(
      Provider<FilmCommentContract.View> filmCommentViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetVideoComments> getVideoCommentsProvider,
      Provider<DeleteVideoComment> deleteVideoCommentProvider,
      Provider<FlagVideoComment> flagVideoCommentProvider,
      Provider<DownVoteVideoComment> downVoteVideoCommentProvider,
      Provider<UpVoteVideoComment> upVoteVideoCommentProvider,
      Provider<PostNewVideoComment> postNewVideoCommentProvider) {
    return new FilmCommentPresenter_Factory(filmCommentViewProvider, isContainSharedPrefValueProvider, getUserInformationUseCaseProvider, getVideoCommentsProvider, deleteVideoCommentProvider, flagVideoCommentProvider, downVoteVideoCommentProvider, upVoteVideoCommentProvider, postNewVideoCommentProvider);
  }

  // Calls the constructor only; unlike get, it does not run setupListeners, so callers must invoke
  // it themselves.
  public static FilmCommentPresenter newInstance(FilmCommentContract.View view,
      IsContainSharedPrefValue isContainSharedPrefValue,
      GetUserInformationUseCase getUserInformationUseCase, GetVideoComments getVideoComments,
      DeleteVideoComment deleteVideoComment, FlagVideoComment flagVideoComment,
      DownVoteVideoComment downVoteVideoComment, UpVoteVideoComment upVoteVideoComment,
      PostNewVideoComment postNewVideoComment) {
    return new FilmCommentPresenter(view, isContainSharedPrefValue, getUserInformationUseCase, getVideoComments, deleteVideoComment, flagVideoComment, downVoteVideoComment, upVoteVideoComment, postNewVideoComment);
  }
}
