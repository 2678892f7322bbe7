package com.solvatro.features.buzz.comment;

import com.solvatro.domain.interactor.buzz_interaction.DeleteBuzzPostComment;
import com.solvatro.domain.interactor.buzz_interaction.DownVoteBuzzPostComment;
import com.solvatro.domain.interactor.buzz_interaction.FlagBuzzPostComment;
import com.solvatro.domain.interactor.buzz_interaction.GetBuzzPostComments;
import com.solvatro.domain.interactor.buzz_interaction.PostNewBuzzPostComment;
import com.solvatro.domain.interactor.buzz_interaction.UpVoteBuzzPostComment;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BuzzCommentPresenter. Every get() builds a new presenter and runs its
 * setupListeners.
 */
public final class BuzzCommentPresenter_Factory implements Factory<BuzzCommentPresenter> {
  /**
   * Providers are asked on each get(), not when the factory is built.
   */
  private final Provider<BuzzCommentsContract.View> buzzCommentsViewProvider;

  private final Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider;

  private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<GetBuzzPostComments> getBuzzPostCommentsProvider;

  private final Provider<UpVoteBuzzPostComment> upVoteBuzzPostCommentProvider;

  private final Provider<FlagBuzzPostComment> flagBuzzPostCommentProvider;

  private final Provider<DownVoteBuzzPostComment> downVoteBuzzPostCommentProvider;

  private final Provider<DeleteBuzzPostComment> deleteBuzzPostCommentProvider;

  private final Provider<PostNewBuzzPostComment> postNewBuzzPostCommentProvider;

  public BuzzCommentPresenter_Factory(
      Provider<BuzzCommentsContract.View> buzzCommentsViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetBuzzPostComments> getBuzzPostCommentsProvider,
      Provider<UpVoteBuzzPostComment> upVoteBuzzPostCommentProvider,
      Provider<FlagBuzzPostComment> flagBuzzPostCommentProvider,
      Provider<DownVoteBuzzPostComment> downVoteBuzzPostCommentProvider,
      Provider<DeleteBuzzPostComment> deleteBuzzPostCommentProvider,
      Provider<PostNewBuzzPostComment> postNewBuzzPostCommentProvider) {
    this.buzzCommentsViewProvider = buzzCommentsViewProvider;
    this.isContainSharedPrefValueProvider = isContainSharedPrefValueProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.getBuzzPostCommentsProvider = getBuzzPostCommentsProvider;
    this.upVoteBuzzPostCommentProvider = upVoteBuzzPostCommentProvider;
    this.flagBuzzPostCommentProvider = flagBuzzPostCommentProvider;
    this.downVoteBuzzPostCommentProvider = downVoteBuzzPostCommentProvider;
    this.deleteBuzzPostCommentProvider = deleteBuzzPostCommentProvider;
    this.postNewBuzzPostCommentProvider = postNewBuzzPostCommentProvider;
  }

  @Override
  public BuzzCommentPresenter get() {
    // All nine providers are called, in constructor order, before the presenter exists.
    BuzzCommentPresenter instance = newInstance(buzzCommentsViewProvider.get(), isContainSharedPrefValueProvider.get(), getUserInformationUseCaseProvider.get(), getBuzzPostCommentsProvider.get(), upVoteBuzzPostCommentProvider.get(), flagBuzzPostCommentProvider.get(), downVoteBuzzPostCommentProvider.get(), deleteBuzzPostCommentProvider.get(), postNewBuzzPostCommentProvider.get());
    // Method injection runs right after construction, so the login check has started and the view
    // already holds this presenter when it is returned. Without this call, the view would never
    // receive the presenter through setUpAdapterInitValues.
    BuzzCommentPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Only stores the providers. Nothing is resolved until get().
   */
  public static BuzzCommentPresenter_Factory create(
      Provider<BuzzCommentsContract.View> buzzCommentsViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetBuzzPostComments> getBuzzPostCommentsProvider,
      Provider<UpVoteBuzzPostComment> upVoteBuzzPostCommentProvider,
      Provider<FlagBuzzPostComment> flagBuzzPostCommentProvider,
      Provider<DownVoteBuzzPostComment> downVoteBuzzPostCommentProvider,
      Provider<DeleteBuzzPostComment> deleteBuzzPostCommentProvider,
      Provider<PostNewBuzzPostComment> postNewBuzzPostCommentProvider) {
    return new BuzzCommentPresenter_Factory(buzzCommentsViewProvider, isContainSharedPrefValueProvider, getUserInformationUseCaseProvider, getBuzzPostCommentsProvider, upVoteBuzzPostCommentProvider, flagBuzzPostCommentProvider, downVoteBuzzPostCommentProvider, deleteBuzzPostCommentProvider, postNewBuzzPostCommentProvider);
  }

  /**
   * Builds the presenter without method injection. Callers that use only this must call
   * setupListeners themselves.
   */
  public static BuzzCommentPresenter newInstance(BuzzCommentsContract.View buzzCommentsView, IsContainSharedPrefValue isContainSharedPrefValue, GetUserInformationUseCase getUserInformationUseCase, GetBuzzPostComments getBuzzPostComments, UpVoteBuzzPostComment upVoteBuzzPostComment, FlagBuzzPostComment flagBuzzPostComment, DownVoteBuzzPostComment downVoteBuzzPostComment, DeleteBuzzPostComment deleteBuzzPostComment, PostNewBuzzPostComment postNewBuzzPostComment) {
    // Flag is passed before down vote, matching the BuzzCommentPresenter constructor rather than
    // the field order. The two types differ, so swapping them would not compile.
    return new BuzzCommentPresenter(buzzCommentsView, isContainSharedPrefValue, getUserInformationUseCase, getBuzzPostComments, upVoteBuzzPostComment, flagBuzzPostComment, downVoteBuzzPostComment, deleteBuzzPostComment, postNewBuzzPostComment);
  }
}
