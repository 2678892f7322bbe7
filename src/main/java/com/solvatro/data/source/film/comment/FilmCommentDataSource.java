package com.solvatro.data.source.film.comment;

import com.solvatro.data.model.request.FlagCommentRequestBody;
import com.solvatro.domain.model.comments.CommentFlagResponse;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.domain.model.http.response.DeleteCommentResponse;

import io.reactivex.Observable;

/**
 * Comment calls for a film, keyed by its slug. Details by id take no slug, and flagging takes a
 * ready request body rather than a reason string.
 */
public interface FilmCommentDataSource {

    Observable<PaginatedComments> getVideoComments(String slug, int page, int perPage);

    Observable<DeleteCommentResponse> deleteVideoComment(String slug, int commentId);

    Observable<CommentFlagResponse> flagVideoComment(String slug, int comment_id, FlagCommentRequestBody flagCommentRequestBody);

    Observable<Comments> downVoteVideoComment(String slug, int comment_id);

    Observable<Comments> upVoteVideoComment(String slug, int comment_id);

    Observable<Comments> getVideoCommentDetailsById(int commentId);

    Observable<PaginatedComments> getVideoCommentReplies(String slug, int commentId, int page, int perPage);

    Observable<Comments> postVideoCommentReply(String slug, int commentId, String reply);

    Observable<Comments> postNewVideoComment(String slug, String comment);
}
