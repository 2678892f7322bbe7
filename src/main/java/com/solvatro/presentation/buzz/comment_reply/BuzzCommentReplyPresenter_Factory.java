/*
 * Builds the presenter for dependency injection. It holds one provider per constructor argument,
 * and get() pulls a value from each, constructs the presenter through newInstance and then runs
 * setupListeners on it. The providers are called in constructor-argument order. The static create
 * and newInstance let callers build the factory, or the presenter alone, without going through
 * get().
 */
package com.solvatro.presentation.buzz.comment_reply;

import com.solvatro.domain.interactor.buzz_interaction.DeleteBuzzPostComment;
import com.solvatro.domain.interactor.buzz_interaction.DownVoteBuzzPostComment;
import com.solvatro.domain.interactor.buzz_interaction.FlagBuzzPostComment;
import com.solvatro.domain.interactor.buzz_interaction.GetBuzzPostCommentReplies;
import com.solvatro.domain.interactor.buzz_interaction.PostBuzzPostCommentReply;
import com.solvatro.domain.interactor.buzz_interaction.UpVoteBuzzPostComment;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuzzCommentReplyPresenter_Factory implements Factory<BuzzCommentReplyPresenter> {
  /**
   * Provides the view; it must supply a usable view before setupListeners runs, because that
   * method calls into the view at once.
   */
  private final Provider<BuzzCommentReplyContract.View> buzzCommentReplyViewProvider;

  private final Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider;

  private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<PostBuzzPostCommentReply> postBuzzPostCommentReplyProvider;

  private final Provider<GetBuzzPostCommentReplies> getBuzzPostCommentRepliesProvider;

  private final Provider<UpVoteBuzzPostComment> upVoteBuzzPostCommentProvider;

  private final Provider<DownVoteBuzzPostComment> downVoteBuzzPostCommentProvider;

  private final Provider<DeleteBuzzPostComment> deleteBuzzPostCommentProvider;

  private final Provider<FlagBuzzPostComment> flagBuzzPostCommentProvider;

  /**
   * Only stores the providers; nothing is requested from them until get() is called.
   */
  public BuzzCommentReplyPresenter_Factory(
      Provider<BuzzCommentReplyContract.View> buzzCommentReplyViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<PostBuzzPostCommentReply> postBuzzPostCommentReplyProvider,
      Provider<GetBuzzPostCommentReplies> getBuzzPostCommentRepliesProvider,
      Provider<UpVoteBuzzPostComment> upVoteBuzzPostCommentProvider,
      Provider<DownVoteBuzzPostComment> downVoteBuzzPostCommentProvider,
      Provider<DeleteBuzzPostComment> deleteBuzzPostCommentProvider,
      Provider<FlagBuzzPostComment> flagBuzzPostCommentProvider) {
    this.buzzCommentReplyViewProvider = buzzCommentReplyViewProvider;
    this.isContainSharedPrefValueProvider = isContainSharedPrefValueProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.postBuzzPostCommentReplyProvider = postBuzzPostCommentReplyProvider;
    this.getBuzzPostCommentRepliesProvider = getBuzzPostCommentRepliesProvider;
    this.upVoteBuzzPostCommentProvider = upVoteBuzzPostCommentProvider;
    this.downVoteBuzzPostCommentProvider = downVoteBuzzPostCommentProvider;
    this.deleteBuzzPostCommentProvider = deleteBuzzPostCommentProvider;
    this.flagBuzzPostCommentProvider = flagBuzzPostCommentProvider;
  }

  @Override
  public BuzzCommentReplyPresenter get() {
    // Each get() call asks every provider once, so whether use cases are shared between presenters
    // depends on how those providers are scoped.
    BuzzCommentReplyPresenter instance =
        newInstance(
            buzzCommentReplyViewProvider.get(),
            isContainSharedPrefValueProvider.get(),
            getUserInformationUseCaseProvider.get(),
            postBuzzPostCommentReplyProvider.get(),
            getBuzzPostCommentRepliesProvider.get(),
            upVoteBuzzPostCommentProvider.get(),
            downVoteBuzzPostCommentProvider.get(),
            deleteBuzzPostCommentProvider.get(),
            flagBuzzPostCommentProvider.get());
    // Method injection runs after construction: setupListeners starts the login check and hands
    // the presenter to the view's adapter before the instance is returned.
    BuzzCommentReplyPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same nine providers in the same
   * order.
   */
  public static BuzzCommentReplyPresenter_Factory create(
      Provider<BuzzCommentReplyContract.View> buzzCommentReplyViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<PostBuzzPostCommentReply> postBuzzPostCommentReplyProvider,
      Provider<GetBuzzPostCommentReplies> getBuzzPostCommentRepliesProvider,
      Provider<UpVoteBuzzPostComment> upVoteBuzzPostCommentProvider,
      Provider<DownVoteBuzzPostComment> downVoteBuzzPostCommentProvider,
      Provider<DeleteBuzzPostComment> deleteBuzzPostCommentProvider,
      Provider<FlagBuzzPostComment> flagBuzzPostCommentProvider) {
    return new BuzzCommentReplyPresenter_Factory(
        buzzCommentReplyViewProvider,
        isContainSharedPrefValueProvider,
        getUserInformationUseCaseProvider,
        postBuzzPostCommentReplyProvider,
        getBuzzPostCommentRepliesProvider,
        upVoteBuzzPostCommentProvider,
        downVoteBuzzPostCommentProvider,
        deleteBuzzPostCommentProvider,
        flagBuzzPostCommentProvider);
  }

  /**
   * Constructs the presenter without method injection, so the login check and adapter setup do not
   * happen unless the caller invokes setupListeners.
   */
  public static BuzzCommentReplyPresenter newInstance(
      BuzzCommentReplyContract.View view,
      IsContainSharedPrefValue isContainSharedPref,
      GetUserInformationUseCase getUserInformation,
      PostBuzzPostCommentReply postBuzzPostCommentReply,
      GetBuzzPostCommentReplies getBuzzPostCommentReplies,
      UpVoteBuzzPostComment upVoteBuzzPostComment,
      DownVoteBuzzPostComment downVoteBuzzPostComment,
      DeleteBuzzPostComment deleteBuzzPostComment,
      FlagBuzzPostComment flagBuzzPostComment) {
    return new BuzzCommentReplyPresenter(
        view,
        isContainSharedPref,
        getUserInformation,
        postBuzzPostCommentReply,
        getBuzzPostCommentReplies,
        upVoteBuzzPostComment,
        downVoteBuzzPostComment,
        deleteBuzzPostComment,
        flagBuzzPostComment);
  }
}
