/*
 * Builds ReplyCommentPresenter for Dagger from ten providers held in constructor-parameter order.
 * get() takes one value from each provider, constructs the presenter and then runs its
 * setupListeners through the members injector. So every presenter obtained from get() has already
 * started the login check and list initialization. create only wraps the providers, and
 * newInstance constructs a presenter without calling setupListeners.
 */
package com.solvatro.presentation.film.comment_reply;

import com.solvatro.domain.interactor.film.comment.DeleteVideoComment;
import com.solvatro.domain.interactor.film.comment.DownVoteVideoComment;
import com.solvatro.domain.interactor.film.comment.FlagVideoComment;
import com.solvatro.domain.interactor.film.comment.GetVideoCommentDetails;
import com.solvatro.domain.interactor.film.comment.GetVideoCommentReplies;
import com.solvatro.domain.interactor.film.comment.PostVideoCommentReply;
import com.solvatro.domain.interactor.film.comment.UpVoteVideoComment;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplyCommentPresenter_Factory implements Factory<ReplyCommentPresenter> {

    /**
     * Providers are kept in the same order as the presenter constructor's parameters; get() passes
     * them positionally.
     */
    private final Provider<ReplyCommentContract.View> replyCommentViewProvider;
    private final Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider;
    private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;
    private final Provider<GetVideoCommentDetails> getVideoCommentDetailsProvider;
    private final Provider<GetVideoCommentReplies> getVideoCommentRepliesProvider;
    private final Provider<DeleteVideoComment> deleteVideoCommentProvider;
    private final Provider<FlagVideoComment> flagVideoCommentProvider;
    private final Provider<DownVoteVideoComment> downVoteVideoCommentProvider;
    private final Provider<UpVoteVideoComment> upVoteVideoCommentProvider;
    private final Provider<PostVideoCommentReply> postVideoCommentReplyProvider;

    /**
     * Stores the providers only; none is invoked until get() is called.
     */
    public ReplyCommentPresenter_Factory(Provider<ReplyCommentContract.View> replyCommentViewProvider, Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider, Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider, Provider<GetVideoCommentDetails> getVideoCommentDetailsProvider, Provider<GetVideoCommentReplies> getVideoCommentRepliesProvider, Provider<DeleteVideoComment> deleteVideoCommentProvider, Provider<FlagVideoComment> flagVideoCommentProvider, Provider<DownVoteVideoComment> downVoteVideoCommentProvider, Provider<UpVoteVideoComment> upVoteVideoCommentProvider, Provider<PostVideoCommentReply> postVideoCommentReplyProvider) {
        this.replyCommentViewProvider = replyCommentViewProvider;
        this.isContainSharedPrefValueProvider = isContainSharedPrefValueProvider;
        this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
        this.getVideoCommentDetailsProvider = getVideoCommentDetailsProvider;
        this.getVideoCommentRepliesProvider = getVideoCommentRepliesProvider;
        this.deleteVideoCommentProvider = deleteVideoCommentProvider;
        this.flagVideoCommentProvider = flagVideoCommentProvider;
        this.downVoteVideoCommentProvider = downVoteVideoCommentProvider;
        this.upVoteVideoCommentProvider = upVoteVideoCommentProvider;
        this.postVideoCommentReplyProvider = postVideoCommentReplyProvider;
    }

    @Override
    public ReplyCommentPresenter get() {
        // Every call invokes each provider once, so whether presenters share use cases or the view
        // depends on how those providers are scoped.
        ReplyCommentPresenter instance = new ReplyCommentPresenter(
                replyCommentViewProvider.get(), isContainSharedPrefValueProvider.get(), getUserInformationUseCaseProvider.get(), getVideoCommentDetailsProvider.get(), getVideoCommentRepliesProvider.get(), deleteVideoCommentProvider.get(), flagVideoCommentProvider.get(), downVoteVideoCommentProvider.get(), upVoteVideoCommentProvider.get(), postVideoCommentReplyProvider.get());
        // Has immediate side effects: the login-preference request starts and the view's
        // initializeList receives the new presenter before get() returns.
        ReplyCommentPresenter_MembersInjector.injectSetupListeners(instance);
        return instance;
    }

    /**
     * Static equivalent of the constructor; it calls no provider.
     */
    public static ReplyCommentPresenter_Factory create(Provider<ReplyCommentContract.View> replyCommentViewProvider, Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider, Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider, Provider<GetVideoCommentDetails> getVideoCommentDetailsProvider, Provider<GetVideoCommentReplies> getVideoCommentRepliesProvider, Provider<DeleteVideoComment> deleteVideoCommentProvider, Provider<FlagVideoComment> flagVideoCommentProvider, Provider<DownVoteVideoComment> downVoteVideoCommentProvider, Provider<UpVoteVideoComment> upVoteVideoCommentProvider, Provider<PostVideoCommentReply> postVideoCommentReplyProvider) {
        return new ReplyCommentPresenter_Factory(replyCommentViewProvider, isContainSharedPrefValueProvider, getUserInformationUseCaseProvider, getVideoCommentDetailsProvider, getVideoCommentRepliesProvider, deleteVideoCommentProvider, flagVideoCommentProvider, downVoteVideoCommentProvider, upVoteVideoCommentProvider, postVideoCommentReplyProvider);
    }

    /**
     * Proxies {@link ReplyCommentPresenter#ReplyCommentPresenter(ReplyCommentContract.View,
     * IsContainSharedPrefValue, GetUserInformationUseCase, GetVideoCommentDetails,
     * GetVideoCommentReplies, DeleteVideoComment, FlagVideoComment, DownVoteVideoComment,
     * UpVoteVideoComment, PostVideoCommentReply)}
     */
    public static ReplyCommentPresenter newInstance(ReplyCommentContract.View replyCommentView, IsContainSharedPrefValue isContainSharedPrefValue, GetUserInformationUseCase getUserInformationUseCase, GetVideoCommentDetails getVideoCommentDetails, GetVideoCommentReplies getVideoCommentReplies, DeleteVideoComment deleteVideoComment, FlagVideoComment flagVideoComment, DownVoteVideoComment downVoteVideoComment, UpVoteVideoComment upVoteVideoComment, PostVideoCommentReply postVideoCommentReply) {
        // Unlike get(), this path skips setupListeners, so a caller using it must invoke
        // setupListeners itself for the login check and list setup to happen.
        return new ReplyCommentPresenter(replyCommentView, isContainSharedPrefValue, getUserInformationUseCase, getVideoCommentDetails, getVideoCommentReplies, deleteVideoComment, flagVideoComment, downVoteVideoComment, upVoteVideoComment, postVideoCommentReply);
    }
}
