package com.solvatro.data.source.buzz_interaction;

import com.solvatro.domain.model.buzz.BuzzPostReactionResponse;
import com.solvatro.domain.model.comments.CommentFlagResponse;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.domain.model.http.response.DeleteCommentResponse;

import io.reactivex.Observable;

/**
 * Comments, votes, flags and reactions on a buzz post. locale and postId choose the post;
 * commentId chooses a comment within it.
 */
public interface BuzzInteractionDataSource {

    Observable<Comments> upVoteBuzzPostComment(String locale, int postId, int commentId);

    Observable<DeleteCommentResponse> deleteBuzzPostComment(String locale, int postId, int commentId);

    Observable<Comments> downVoteBuzzPostComment(String locale, int postId, int commentId);

    Observable<CommentFlagResponse> flagBuzzPostComment(String locale, int postId, int commentId, String flagReason);

    /**
     * Replies to one comment, paged by currentPage and perPage.
     */
    Observable<PaginatedComments> getBuzzPostCommentReplies(String locale, int postId, int commentId, int currentPage, int perPage);

    Observable<PaginatedComments> getBuzzPostComments(String locale, int postId, int currentPage, int perPage);

    Observable<BuzzPostReactionResponse> getBuzzPostReactions(String locale, int postId);

    /**
     * commentId is the comment being replied to.
     */
    Observable<Comments> postBuzzPostCommentReply(String locale, int postId, int commentId, String commentBody);

    Observable<BuzzPostReactionResponse> postBuzzPostReaction(String locale, int postId, String reaction);

    Observable<Comments> postNewBuzzPostComment(String locale, int postId, String commentBody);
}
