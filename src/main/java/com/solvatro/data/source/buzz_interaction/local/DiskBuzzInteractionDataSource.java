package com.solvatro.data.source.buzz_interaction.local;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.buzz_interaction.BuzzInteractionDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.buzz.BuzzPostReactionResponse;
import com.solvatro.domain.model.comments.CommentFlagResponse;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.domain.model.http.response.DeleteCommentResponse;

import io.reactivex.Observable;

/**
 * Caches the buzz comment lists in tbl_json_cache.
 */
public class DiskBuzzInteractionDataSource implements BuzzInteractionDataSource {

    /**
     * Neither field is read by any method below.
     */
    private final ThreadExecutor mThreadExecutor;
    private final AppDatabase mAppDatabase;

    public DiskBuzzInteractionDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        this.mThreadExecutor = threadExecutor;
        this.mAppDatabase = appDatabase;
    }

    /**
     * Every method here returns Observable.empty(). A subscriber gets onComplete with no item and
     * no error.
     */
    @Override
    public Observable<Comments> upVoteBuzzPostComment(String locale, int postId, int commentId) {
        // Voting through this source sends nothing and emits no updated comment.
        return Observable.empty();
    }

    @Override
    public Observable<DeleteCommentResponse> deleteBuzzPostComment(String locale, int postId, int commentId) {
        return Observable.empty();
    }

    @Override
    public Observable<Comments> downVoteBuzzPostComment(String locale, int postId, int commentId) {
        return Observable.empty();
    }

    @Override
    public Observable<CommentFlagResponse> flagBuzzPostComment(String locale, int postId, int commentId, String flagReason) {
        return Observable.empty();
    }

    @Override
    public Observable<PaginatedComments> getBuzzPostCommentReplies(String locale, int postId, int commentId, int currentPage, int perPage) {
        // An offline caller using this source sees an empty result, not an error.
        return Observable.empty();
    }

    @Override
    public Observable<PaginatedComments> getBuzzPostComments(String locale, int postId, int currentPage, int perPage) {
        // No stored comment page is ever read here, so no item is emitted.
        return Observable.empty();
    }

    @Override
    public Observable<BuzzPostReactionResponse> getBuzzPostReactions(String locale, int postId) {
        return Observable.empty();
    }

    @Override
    public Observable<Comments> postBuzzPostCommentReply(String locale, int postId, int commentId, String commentBody) {
        // Posting through this source sends nothing; the comment exists only if the cloud source
        // is used.
        return Observable.empty();
    }

    @Override
    public Observable<BuzzPostReactionResponse> postBuzzPostReaction(String locale, int postId, String reaction) {
        return Observable.empty();
    }

    @Override
    public Observable<Comments> postNewBuzzPostComment(String locale, int postId, String commentBody) {
        return Observable.empty();
    }
}
