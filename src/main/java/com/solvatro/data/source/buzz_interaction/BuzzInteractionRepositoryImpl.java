package com.solvatro.data.source.buzz_interaction;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.buzz.BuzzPostReactionResponse;
import com.solvatro.domain.model.comments.CommentFlagResponse;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.domain.model.http.response.DeleteCommentResponse;
import com.solvatro.domain.repository.BuzzInteractionRepository;

import io.reactivex.Observable;

/**
 * Reactions and comments on buzz posts live on the server; comment lists are cached for offline
reads.
 */
public class BuzzInteractionRepositoryImpl implements BuzzInteractionRepository {

    private final BuzzInteractionDataSource mDiskBuzzInteractionDataSource;
    private final BuzzInteractionDataSource mCloudBuzzInteractionDataSource;

    public BuzzInteractionRepositoryImpl(@Local BuzzInteractionDataSource diskBuzzInteractionDataSource,
            @Remote BuzzInteractionDataSource cloudBuzzInteractionDataSource) {
        this.mDiskBuzzInteractionDataSource = diskBuzzInteractionDataSource;
        this.mCloudBuzzInteractionDataSource = cloudBuzzInteractionDataSource;
    }

    /**
     * Every method here goes straight to the cloud source, whatever the connectivity. A failed
     * request reaches the caller as onError, with no fallback to stored data.
     */
    @Override
    public Observable<Comments> upVoteBuzzPostComment(String locale, int postId, int commentId) {
        return mCloudBuzzInteractionDataSource.upVoteBuzzPostComment(locale, postId, commentId);
    }

    @Override
    public Observable<DeleteCommentResponse> deleteBuzzPostComment(String locale, int postId, int commentId) {
        return mCloudBuzzInteractionDataSource.deleteBuzzPostComment(locale, postId, commentId);
    }

    @Override
    public Observable<Comments> downVoteBuzzPostComment(String locale, int postId, int commentId) {
        return mCloudBuzzInteractionDataSource.downVoteBuzzPostComment(locale, postId, commentId);
    }

    @Override
    public Observable<CommentFlagResponse> flagBuzzPostComment(String locale, int postId, int commentId, String flagReason) {
        return mCloudBuzzInteractionDataSource.flagBuzzPostComment(locale, postId, commentId, flagReason);
    }

    @Override
    public Observable<PaginatedComments> getBuzzPostCommentReplies(String locale, int postId, int commentId, int currentPage, int perPage) {
        // Replies are read from the cloud source only. Nothing is saved, because the interface has
        // no save methods.
        return mCloudBuzzInteractionDataSource.getBuzzPostCommentReplies(locale, postId, commentId, currentPage, perPage);
    }

    @Override
    public Observable<PaginatedComments> getBuzzPostComments(String locale, int postId, int currentPage, int perPage) {
        // Comment pages are not written to disk here, so each call makes a request.
        return mCloudBuzzInteractionDataSource.getBuzzPostComments(locale, postId, currentPage, perPage);
    }

    @Override
    public Observable<BuzzPostReactionResponse> getBuzzPostReactions(String locale, int postId) {
        return mCloudBuzzInteractionDataSource.getBuzzPostReactions(locale, postId);
    }

    @Override
    public Observable<Comments> postBuzzPostCommentReply(String locale, int postId, int commentId, String commentBody) {
        return mCloudBuzzInteractionDataSource.postBuzzPostCommentReply(locale, postId, commentId, commentBody);
    }

    @Override
    public Observable<BuzzPostReactionResponse> postBuzzPostReaction(String locale, int postId, String reaction) {
        return mCloudBuzzInteractionDataSource.postBuzzPostReaction(locale, postId, reaction);
    }

    @Override
    public Observable<Comments> postNewBuzzPostComment(String locale, int postId, String commentBody) {
        return mCloudBuzzInteractionDataSource.postNewBuzzPostComment(locale, postId, commentBody);
    }
}
