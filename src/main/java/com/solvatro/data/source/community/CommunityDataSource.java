package com.solvatro.data.source.community;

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
 * One contract for the disk and the remote source. Reads take the page and the connectivity; the
 * save methods let the repository store a server reply in the local source, and they are no-ops
 * where nothing is kept.
 */
public interface CommunityDataSource {

    /**
     * currentPage and perPage pass through as given. The disk source keys its cache by page only,
     * so perPage does not separate cached pages.
     */
    Observable<PaginatedQuestions> getDynamicTopicQuestions(String topicTitle, int currentPage, int perPage, boolean isInternetAvailable);

    void saveDynamicTopicQuestions(String topicTitle, int currentPage, int perPage, PaginatedQuestions response);

    Observable<FlagQuestionResponse> flagCommunityPost(int questionId, String flagReason);

    Observable<PaginatedQuestions> getNewCommunityQuestions(int currentPage, int perPage, boolean isInternetAvailable);

    void saveNewCommunityQuestions(int currentPage, int perPage, PaginatedQuestions response);

    Observable<Question> getCommunityPostDetails(int questionId);

    Observable<DeleteCommentResponse> deleteCommunityComment(int questionId, int commentId);

    Observable<Comments> downVoteCommunityComment(int questionId, int commentId);

    Observable<CommentFlagResponse> flagCommunityComment(int questionId, int commentId, String flagReason);

    Observable<Comments> upVoteCommunityComment(int questionId, int commentId);

    Observable<PaginatedComments> getCommunityPostComments(int questionId, int currentPage, int perPage, boolean isInternetAvailable);

    void saveCommunityPostComments(int questionId, int currentPage, int perPage, PaginatedComments response);

    Observable<Comments> postNewCommunityComment(int questionId, String commentBody);

    Observable<PaginatedComments> getCommunityCommentReplies(int questionId, int commentId, int currentPage, int perPage, boolean isInternetAvailable);

    void saveCommunityCommentReplies(int questionId, int commentId, int currentPage, int perPage, PaginatedComments response);

    Observable<Comments> postCommunityCommentReply(int questionId, int parentCommentId, String commentReplyBody);

    Observable<Comments> getCommunityCommentDetails(int questionId, int commentId);

    /**
     * The repository passes true to disk and false to the remote source, and neither
     * implementation reads the flag.
     */
    Observable<CommunityTopic[]> getCommunityTopics(boolean showCache);

    void saveCommunityTopics(CommunityTopic[] communityTopics);

    Observable<Question> postNewCommunityPost(NewCommunityPostReq newCommunityPostReq);
}
