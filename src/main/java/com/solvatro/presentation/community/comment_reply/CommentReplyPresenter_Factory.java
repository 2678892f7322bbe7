/*
 * Builds a CommentReplyPresenter from Dagger providers for the view and its eight use cases. get
 * pulls one value from each provider and passes them to the constructor in declaration order. It
 * then runs setupListeners through CommentReplyPresenter_MembersInjector, so a presenter obtained
 * through get has already started its login check and initialized the view's adapter. create only
 * wraps the providers, while newInstance calls the constructor directly and skips setupListeners,
 * leaving that call to the caller.
 */
package com.solvatro.presentation.community.comment_reply;

import com.solvatro.domain.interactor.community.comment.DeleteCommunityComment;
import com.solvatro.domain.interactor.community.comment.DownVoteCommunityComment;
import com.solvatro.domain.interactor.community.comment.FlagCommunityComment;
import com.solvatro.domain.interactor.community.comment.GetCommunityCommentReplies;
import com.solvatro.domain.interactor.community.comment.PostCommunityCommentReply;
import com.solvatro.domain.interactor.community.comment.UpVoteCommunityComment;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider per constructor argument; nothing is resolved until get runs. Each get asks
 * every provider again, and whether that yields fresh use cases is up to the providers.
 */
public final class CommentReplyPresenter_Factory implements Factory<CommentReplyPresenter> {
  private final Provider<CommentReplyContract.View> commentReplyViewProvider;

  private final Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider;

  private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<GetCommunityCommentReplies> getCommunityCommentRepliesProvider;

  private final Provider<UpVoteCommunityComment> upVoteCommunityCommentProvider;

  private final Provider<DownVoteCommunityComment> downVoteCommunityCommentProvider;

  private final Provider<FlagCommunityComment> flagCommunityCommentProvider;

  private final Provider<DeleteCommunityComment> deleteCommunityCommentProvider;

  private final Provider<PostCommunityCommentReply> postCommunityCommentReplyProvider;

  /**
   * Only stores the providers; parameter order matches both create and the presenter constructor.
   */
  public CommentReplyPresenter_Factory(
      Provider<CommentReplyContract.View> commentReplyViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetCommunityCommentReplies> getCommunityCommentRepliesProvider,
      Provider<UpVoteCommunityComment> upVoteCommunityCommentProvider,
      Provider<DownVoteCommunityComment> downVoteCommunityCommentProvider,
      Provider<FlagCommunityComment> flagCommunityCommentProvider,
      Provider<DeleteCommunityComment> deleteCommunityCommentProvider,
      Provider<PostCommunityCommentReply> postCommunityCommentReplyProvider) {
    this.commentReplyViewProvider = commentReplyViewProvider;
    this.isContainSharedPrefValueProvider = isContainSharedPrefValueProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.getCommunityCommentRepliesProvider = getCommunityCommentRepliesProvider;
    this.upVoteCommunityCommentProvider = upVoteCommunityCommentProvider;
    this.downVoteCommunityCommentProvider = downVoteCommunityCommentProvider;
    this.flagCommunityCommentProvider = flagCommunityCommentProvider;
    this.deleteCommunityCommentProvider = deleteCommunityCommentProvider;
    this.postCommunityCommentReplyProvider = postCommunityCommentReplyProvider;
  }

  @Override
  public CommentReplyPresenter get() {
    // Argument order must match the presenter constructor; all nine parameter types differ, so a
    // reordering fails to compile rather than silently swapping two use cases.
    CommentReplyPresenter instance =
        newInstance(
            commentReplyViewProvider.get(),
            isContainSharedPrefValueProvider.get(),
            getUserInformationUseCaseProvider.get(),
            getCommunityCommentRepliesProvider.get(),
            upVoteCommunityCommentProvider.get(),
            downVoteCommunityCommentProvider.get(),
            flagCommunityCommentProvider.get(),
            deleteCommunityCommentProvider.get(),
            postCommunityCommentReplyProvider.get());
    // Runs after construction because setupListeners calls the view and the login use case, and
    // the constructor is what sets both; each get call therefore starts one login check.
    CommentReplyPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Static entry for building the factory; it does no validation and calls no provider.
   */
  public static CommentReplyPresenter_Factory create(
      Provider<CommentReplyContract.View> commentReplyViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetCommunityCommentReplies> getCommunityCommentRepliesProvider,
      Provider<UpVoteCommunityComment> upVoteCommunityCommentProvider,
      Provider<DownVoteCommunityComment> downVoteCommunityCommentProvider,
      Provider<FlagCommunityComment> flagCommunityCommentProvider,
      Provider<DeleteCommunityComment> deleteCommunityCommentProvider,
      Provider<PostCommunityCommentReply> postCommunityCommentReplyProvider) {
    return new CommentReplyPresenter_Factory(
        commentReplyViewProvider,
        isContainSharedPrefValueProvider,
        getUserInformationUseCaseProvider,
        getCommunityCommentRepliesProvider,
        upVoteCommunityCommentProvider,
        downVoteCommunityCommentProvider,
        flagCommunityCommentProvider,
        deleteCommunityCommentProvider,
        postCommunityCommentReplyProvider);
  }

  /**
   * Direct construction path: unlike get, it never calls setupListeners, so a caller using it must
   * make that call itself before relying on login state or the adapter.
   */
  public static CommentReplyPresenter newInstance(
      CommentReplyContract.View mCommentReplyView,
      IsContainSharedPrefValue mIsContainSharedPrefValue,
      GetUserInformationUseCase mGetUserInformationUseCase,
      GetCommunityCommentReplies mGetCommunityCommentReplies,
      UpVoteCommunityComment mUpVoteCommunityComment,
      DownVoteCommunityComment mDownVoteCommunityComment,
      FlagCommunityComment mFlagCommunityComment,
      DeleteCommunityComment mDeleteCommunityComment,
      PostCommunityCommentReply mPostCommunityCommentReply) {
    return new CommentReplyPresenter(
        mCommentReplyView,
        mIsContainSharedPrefValue,
        mGetUserInformationUseCase,
        mGetCommunityCommentReplies,
        mUpVoteCommunityComment,
        mDownVoteCommunityComment,
        mFlagCommunityComment,
        mDeleteCommunityComment,
        mPostCommunityCommentReply);
  }
}
