/*
 * Stands in for a local comment store by answering every FilmCommentDataSource call with an
 * Observable that emits one default-constructed model and then completes. No argument is read and
 * nothing is persisted or queried, so a subscriber sees the same empty result for any slug,
 * comment id, page or request body.
 */
package com.solvatro.data.source.film.comment.local;

import com.solvatro.data.model.request.FlagCommentRequestBody;
import com.solvatro.data.source.film.comment.FilmCommentDataSource;
import com.solvatro.domain.model.comments.CommentFlagResponse;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.domain.model.http.response.DeleteCommentResponse;

import io.reactivex.Observable;

public class DiskFilmCommentDataSource implements FilmCommentDataSource {
    /**
     * Observable.just captures the instance when this method runs, so every subscriber to the
     * returned stream receives that same PaginatedComments object.
     */
    @Override
    public Observable<PaginatedComments> getVideoComments(String slug, int page, int perPage) {
        return Observable.just(new PaginatedComments());
    }

    @Override
    public Observable<DeleteCommentResponse> deleteVideoComment(String slug, int commentId) {
        return Observable.just(new DeleteCommentResponse());
    }

    /**
     * The flag request body is discarded; the emitted response holds only what its no-arg
     * constructor sets.
     */
    @Override
    public Observable<CommentFlagResponse> flagVideoComment(String slug, int comment_id, FlagCommentRequestBody flagCommentRequestBody) {
        return Observable.just(new CommentFlagResponse());
    }

    @Override
    public Observable<Comments> downVoteVideoComment(String slug, int comment_id) {
        return Observable.just(new Comments());
    }

    @Override
    public Observable<Comments> upVoteVideoComment(String slug, int comment_id) {
        return Observable.just(new Comments());
    }

    @Override
    public Observable<Comments> getVideoCommentDetailsById(int commentId) {
        return Observable.just(new Comments());
    }

    @Override
    public Observable<PaginatedComments> getVideoCommentReplies(String slug, int commentId, int page, int perPage) {
        return Observable.just(new PaginatedComments());
    }

    /**
     * Neither the reply text nor the parent id is kept, so a later getVideoCommentReplies call on
     * this source will not return it.
     */
    @Override
    public Observable<Comments> postVideoCommentReply(String slug, int commentId, String reply) {
        return Observable.just(new Comments());
    }

    @Override
    public Observable<Comments> postNewVideoComment(String slug, String comment) {
        return Observable.just(new Comments());
    }
}
