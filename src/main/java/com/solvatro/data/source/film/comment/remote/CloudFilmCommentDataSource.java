/*
 * Routes each film comment operation to the matching ApiServiceInterface call, obtaining the
 * service from the injected Retrofit instance inside every method. The Observables are returned
 * exactly as Retrofit builds them, so this class adds no caching, retry or error handling, and any
 * network or HTTP failure reaches the subscriber as an error.
 */
package com.solvatro.data.source.film.comment.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.model.request.FlagCommentRequestBody;
import com.solvatro.data.model.request.PostCommentReplyReqBody;
import com.solvatro.data.model.request.PostCommentReqBody;
import com.solvatro.data.source.film.comment.FilmCommentDataSource;
import com.solvatro.domain.model.comments.CommentFlagResponse;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.domain.model.http.response.DeleteCommentResponse;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class CloudFilmCommentDataSource implements FilmCommentDataSource {
    /**
     * Leaves mRetrofit null, so every API method would fail if this constructor were used; being
     * private, it cannot be called from outside, and only the Retrofit constructor is usable.
     */
    private CloudFilmCommentDataSource() {
    }

    private Retrofit mRetrofit;

    public CloudFilmCommentDataSource(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    public Observable<PaginatedComments> getVideoComments(String slug, int page, int perPage) {
        // Retrofit.create builds a new service proxy on each call; nothing is kept in a field
        // between calls.
        return mRetrofit.create(ApiServiceInterface.class).getVideoComments(slug, page, perPage);
    }

    @Override
    public Observable<DeleteCommentResponse> deleteVideoComment(String slug, int commentId) {
        return mRetrofit.create(ApiServiceInterface.class).deleteVideoComment(slug, commentId);
    }

    @Override
    public Observable<CommentFlagResponse> flagVideoComment(String slug, int comment_id, FlagCommentRequestBody flagCommentRequestBody) {
        // The flag body passes through untouched, so the caller fully determines what is sent.
        return mRetrofit.create(ApiServiceInterface.class).flagVideoComment(slug, comment_id, flagCommentRequestBody);
    }

    @Override
    public Observable<Comments> downVoteVideoComment(String slug, int comment_id) {
        return mRetrofit.create(ApiServiceInterface.class).downVoteVideoComment(slug, comment_id);
    }

    @Override
    public Observable<Comments> upVoteVideoComment(String slug, int comment_id) {
        return mRetrofit.create(ApiServiceInterface.class).upVoteVideoComment(slug, comment_id);
    }

    @Override
    public Observable<Comments> getVideoCommentDetailsById(int commentId) {
        return mRetrofit.create(ApiServiceInterface.class).getVideoCommentDetailsById(commentId);
    }

    @Override
    public Observable<PaginatedComments> getVideoCommentReplies(String slug, int commentId, int page, int perPage) {
        // The sort argument is fixed to "latest"; callers cannot choose another order through this
        // interface.
        return mRetrofit.create(ApiServiceInterface.class).getVideoCommentReplies(slug, commentId, "latest", page, perPage);
    }

    @Override
    public Observable<Comments> postVideoCommentReply(String slug, int commentId, String reply) {
        // Unlike the other calls, the parent comment id travels inside the request body together
        // with the reply text rather than as its own argument to the API.
        return mRetrofit.create(ApiServiceInterface.class).postVideoCommentReply(slug, new PostCommentReplyReqBody(reply, commentId));
    }

    @Override
    public Observable<Comments> postNewVideoComment(String slug, String comment) {
        return mRetrofit.create(ApiServiceInterface.class).postNewVideoComment(slug, new PostCommentReqBody(comment));
    }
}
