package com.solvatro.data.source.buzz_interaction.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.model.request.FlagCommentRequestBody;
import com.solvatro.data.model.request.PostCommentReplyReqBody;
import com.solvatro.data.model.request.PostCommentReqBody;
import com.solvatro.data.model.request.PostReactionsReqBody;
import com.solvatro.data.source.buzz_interaction.BuzzInteractionDataSource;
import com.solvatro.domain.model.buzz.BuzzPostReactionResponse;
import com.solvatro.domain.model.comments.CommentFlagResponse;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.domain.model.http.response.DeleteCommentResponse;

import io.reactivex.Observable;
import retrofit2.Retrofit;

/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudBuzzInteractionDataSource implements BuzzInteractionDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    public CloudBuzzInteractionDataSource(Retrofit retrofit) {
        // Each instance builds its own service proxy from the given Retrofit.
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    @Override
    public Observable<Comments> upVoteBuzzPostComment(String locale, int postId, int commentId) {
        return mApiServiceInterface.upVoteBuzzPostComment(locale, postId, commentId);
    }

    @Override
    public Observable<DeleteCommentResponse> deleteBuzzPostComment(String locale, int postId, int commentId) {
        return mApiServiceInterface.deleteBuzzPostComment(locale, postId, commentId);
    }

    @Override
    public Observable<Comments> downVoteBuzzPostComment(String locale, int postId, int commentId) {
        return mApiServiceInterface.downVoteBuzzPostComment(locale, postId, commentId);
    }

    @Override
    public Observable<CommentFlagResponse> flagBuzzPostComment(String locale, int postId, int commentId, String flagReason) {
        // The reason is sent in a FlagCommentRequestBody, not as a parameter.
        return mApiServiceInterface.flagBuzzPostComment(locale, postId, commentId, new FlagCommentRequestBody(flagReason));
    }

    @Override
    public Observable<PaginatedComments> getBuzzPostCommentReplies(String locale, int postId, int commentId, int currentPage, int perPage) {
        // The order is fixed to "latest". Callers cannot ask for another order, and the top-level
        // comment list below passes none.
        return mApiServiceInterface.getBuzzPostCommentReplies(locale, postId, commentId, "latest", currentPage, perPage);
    }

    @Override
    public Observable<PaginatedComments> getBuzzPostComments(String locale, int postId, int currentPage, int perPage) {
        // Paging values are passed through unchanged.
        return mApiServiceInterface.getBuzzPostPaginatedComments(locale, postId, currentPage, perPage);
    }

    @Override
    public Observable<BuzzPostReactionResponse> getBuzzPostReactions(String locale, int postId) {
        return mApiServiceInterface.getBuzzPostReactions(locale, postId);
    }

    @Override
    public Observable<Comments> postBuzzPostCommentReply(String locale, int postId, int commentId, String commentBody) {
        // postId is passed on its own, while the parent commentId goes in the request body with
        // the text.
        return mApiServiceInterface.postBuzzPostCommentReply(locale, postId, new PostCommentReplyReqBody(commentBody, commentId));
    }

    @Override
    public Observable<BuzzPostReactionResponse> postBuzzPostReaction(String locale, int postId, String reaction) {
        // The reaction string is wrapped in a request body; its values are not checked here.
        return mApiServiceInterface.postBuzzPostReactionRequest(locale, postId, new PostReactionsReqBody(reaction));
    }

    @Override
    public Observable<Comments> postNewBuzzPostComment(String locale, int postId, String commentBody) {
        // A new top-level comment body holds only the text. Replies use PostCommentReplyReqBody.
        return mApiServiceInterface.postNewBuzzPostComment(locale, postId, new PostCommentReqBody(commentBody));
    }
}
