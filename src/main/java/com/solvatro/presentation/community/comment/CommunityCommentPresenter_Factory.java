/*
 * Builds CommunityCommentPresenter instances for the injector. It keeps one Provider per
 * constructor dependency. Each get() asks every provider for a value, constructs the presenter
 * through newInstance, then runs its setupListeners method before returning it. A presenter
 * obtained through get() has therefore already started its login check and handed itself to the
 * view's adapter setup. create and newInstance are static entry points that take the same
 * dependencies in the constructor's order.
 */
package com.solvatro.presentation.community.comment;

import com.solvatro.domain.interactor.community.comment.DeleteCommunityComment;
import com.solvatro.domain.interactor.community.comment.DownVoteCommunityComment;
import com.solvatro.domain.interactor.community.comment.FlagCommunityComment;
import com.solvatro.domain.interactor.community.comment.GetCommunityPostComments;
import com.solvatro.domain.interactor.community.comment.PostNewCommunityComment;
import com.solvatro.domain.interactor.community.comment.UpVoteCommunityComment;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CommunityCommentPresenter_Factory implements Factory<CommunityCommentPresenter> {
  /**
   * One provider per presenter dependency; nothing is fetched from them until get() runs, and each
   * call to get() fetches again.
   */
  private final Provider<CommunityCommentContract.View> communityCommentViewProvider;

  private final Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider;

  private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<GetCommunityPostComments> getCommunityPostCommentsProvider;

  private final Provider<UpVoteCommunityComment> upVoteCommunityCommentProvider;

  private final Provider<FlagCommunityComment> flagCommunityCommentProvider;

  private final Provider<DownVoteCommunityComment> downVoteCommunityCommentProvider;

  private final Provider<DeleteCommunityComment> deleteCommunityCommentProvider;

  private final Provider<PostNewCommunityComment> postNewCommunityCommentProvider;

  public CommunityCommentPresenter_Factory(
      Provider<CommunityCommentContract.View> communityCommentViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetCommunityPostComments> getCommunityPostCommentsProvider,
      Provider<UpVoteCommunityComment> upVoteCommunityCommentProvider,
      Provider<FlagCommunityComment> flagCommunityCommentProvider,
      Provider<DownVoteCommunityComment> downVoteCommunityCommentProvider,
      Provider<DeleteCommunityComment> deleteCommunityCommentProvider,
      Provider<PostNewCommunityComment> postNewCommunityCommentProvider) {
    this.communityCommentViewProvider = communityCommentViewProvider;
    this.isContainSharedPrefValueProvider = isContainSharedPrefValueProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.getCommunityPostCommentsProvider = getCommunityPostCommentsProvider;
    this.upVoteCommunityCommentProvider = upVoteCommunityCommentProvider;
    this.flagCommunityCommentProvider = flagCommunityCommentProvider;
    this.downVoteCommunityCommentProvider = downVoteCommunityCommentProvider;
    this.deleteCommunityCommentProvider = deleteCommunityCommentProvider;
    this.postNewCommunityCommentProvider = postNewCommunityCommentProvider;
  }

  @Override
  public CommunityCommentPresenter get() {
    // Flag is passed before down-vote, matching the presenter constructor; swapping them would not
    // compile because their types differ.
    CommunityCommentPresenter instance = newInstance(communityCommentViewProvider.get(), isContainSharedPrefValueProvider.get(), getUserInformationUseCaseProvider.get(), getCommunityPostCommentsProvider.get(), upVoteCommunityCommentProvider.get(), flagCommunityCommentProvider.get(), downVoteCommunityCommentProvider.get(), deleteCommunityCommentProvider.get(), postNewCommunityCommentProvider.get());
    // Runs the presenter's @Inject method on the fresh instance, so construction, the login check
    // and the adapter hand-off all happen within this one get() call.
    CommunityCommentPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Stores the providers only; no dependency is requested until get() is called.
   */
  public static CommunityCommentPresenter_Factory create(
      Provider<CommunityCommentContract.View> communityCommentViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetCommunityPostComments> getCommunityPostCommentsProvider,
      Provider<UpVoteCommunityComment> upVoteCommunityCommentProvider,
      Provider<FlagCommunityComment> flagCommunityCommentProvider,
      Provider<DownVoteCommunityComment> downVoteCommunityCommentProvider,
      Provider<DeleteCommunityComment> deleteCommunityCommentProvider,
      Provider<PostNewCommunityComment> postNewCommunityCommentProvider) {
    return new CommunityCommentPresenter_Factory(communityCommentViewProvider, isContainSharedPrefValueProvider, getUserInformationUseCaseProvider, getCommunityPostCommentsProvider, upVoteCommunityCommentProvider, flagCommunityCommentProvider, downVoteCommunityCommentProvider, deleteCommunityCommentProvider, postNewCommunityCommentProvider);
  }

  /**
   * Only constructs the presenter: unlike get(), it does not call setupListeners, so a caller
   * using it directly must trigger that itself.
   */
  public static CommunityCommentPresenter newInstance(CommunityCommentContract.View communityCommentView,
      IsContainSharedPrefValue isContainSharedPrefValue,
      GetUserInformationUseCase getUserInformationUseCase,
      GetCommunityPostComments getCommunityPostComments,
      UpVoteCommunityComment upVoteCommunityComment, FlagCommunityComment flagCommunityComment,
      DownVoteCommunityComment downVoteCommunityComment,
      DeleteCommunityComment deleteCommunityComment,
      PostNewCommunityComment postNewCommunityComment) {
    return new CommunityCommentPresenter(communityCommentView, isContainSharedPrefValue, getUserInformationUseCase, getCommunityPostComments, upVoteCommunityComment, flagCommunityComment, downVoteCommunityComment, deleteCommunityComment, postNewCommunityComment);
  }
}
