/*
 * Declares comment operations on a video, each returning an Observable: paged listing of comments
 * and of replies, lookup by comment id, posting new comments and replies, deleting, voting up or
 * down, and flagging. Pages are chosen by the page and pageSize arguments, and replies attach to a
 * parent comment id.
 */
package com.solvatro.domain.repository;

import com.solvatro.domain.model.comments.CommentFlagResponse;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.domain.model.http.response.DeleteCommentResponse;

import io.reactivex.Observable;

public interface FilmCommentRepository {
    Observable<PaginatedComments> getVideoComments(String videoUid, int page, int pageSize);
    Observable<PaginatedComments> getVideoCommentReplies(String videoUid, int commentId, int page, int pageSize);
    Observable<Comments> getCommentDetailsById(int commentId);
    Observable<Comments> postNewVideoComment(String videoUid, String content);
    Observable<Comments> postVideoCommentReply(String videoUid, int parentId, String content);
    Observable<DeleteCommentResponse> deleteVideoComment(String videoUid, int commentId);
    Observable<Comments> upVoteVideoComment(String videoUid, int commentId);
    Observable<Comments> downVoteVideoComment(String videoUid, int commentId);
    Observable<CommentFlagResponse> flagVideoComment(String videoUid, int commentId, String flaggedBy);
}
