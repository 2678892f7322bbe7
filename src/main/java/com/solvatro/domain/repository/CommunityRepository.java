package com.solvatro.domain.repository;

import com.solvatro.data.model.request.NewCommunityPostReq;
import com.solvatro.domain.model.comments.CommentFlagResponse;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.CommunityTopic;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.domain.model.community.Question;
import com.solvatro.domain.model.http.response.DeleteCommentResponse;
import com.solvatro.domain.model.http.response.FlagQuestionResponse;
import com.solvatro.domain.model.http.response.PaginatedQuestions;

import io.reactivex.Observable;

/**
 * Community posts (questions), topics and comments.
 */
public interface CommunityRepository {
    Observable<PaginatedQuestions> getDynamicTopicQuestions(String topicTitle, int currentPage, int perPage, boolean isInternetAvailable);

    /**
     * Posts are flagged by question id alone, while comments need both the question id and the
     * comment id.
     */
    Observable<FlagQuestionResponse> flagCommunityPost(int questionId, String flagReason);

    Observable<PaginatedQuestions> getNewCommunityQuestions(int currentPage, int perPage, boolean isInternetAvailable);

    Observable<CommunityTopic[]> getCommunityTopics(boolean isInternetAvailable);

    /**
     * Post details and comment details take no online flag, unlike the list reads.
     */
    Observable<Question> getCommunityPostDetails(int questionId);

    Observable<DeleteCommentResponse> deleteCommunityComment(int questionId, int commentId);

    Observable<Comments> downVoteCommunityComment(int questionId, int commentId);

    Observable<CommentFlagResponse> flagCommunityComment(int questionId, int commentId, String flagReason);

    Observable<Comments> upVoteCommunityComment(int questionId, int commentId);

    Observable<PaginatedComments> getCommunityPostComments(int questionId, int currentPage, int perPage, boolean isInternetAvailable);

    Observable<Comments> postNewCommunityComment(int questionId, String commentBody);

    /**
     * Replies are paged per comment and take the online flag like the other list reads.
     */
    Observable<PaginatedComments> getCommunityCommentReplies(int questionId, int commentId, int currentPage, int perPage, boolean isInternetAvailable);

    /**
     * The reply goes under parentCommentId of the given question.
     */
    Observable<Comments> postCommunityCommentReply(int questionId, int parentCommentId, String commentReplyBody);

    Observable<Comments> getCommunityCommentDetails(int questionId, int commentId);

    /**
     * Takes a data-layer request type, unlike the other calls here, which take plain values.
     */
    Observable<Question> postNewCommunityPost(NewCommunityPostReq newCommunityPostReq);
}
