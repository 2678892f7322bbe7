package com.solvatro.data.source.community.remote;

import com.solvatro.data.model.request.NewCommunityPostReq;
import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.model.request.FlagCommentRequestBody;
import com.solvatro.data.model.request.PostCommentReplyReqBody;
import com.solvatro.data.model.request.PostCommentReqBody;
import com.solvatro.data.source.community.CommunityDataSource;
import com.solvatro.domain.model.comments.CommentFlagResponse;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.CommunityTopic;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.domain.model.community.Question;
import com.solvatro.domain.model.http.response.DeleteCommentResponse;
import com.solvatro.domain.model.http.response.FlagQuestionResponse;
import com.solvatro.domain.model.http.response.PaginatedQuestions;

import io.reactivex.Observable;
import retrofit2.Retrofit;

/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudCommunityDataSource implements CommunityDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    /**
     * The API proxy is built once per source from the given Retrofit instance, and every call goes
     * through it.
     */
    public CloudCommunityDataSource(Retrofit retrofit) {
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    @Override
    public Observable<PaginatedQuestions> getDynamicTopicQuestions(String topicTitle, int currentPage, int perPage, boolean isInternetAvailable) {
        // isInternetAvailable is not read; the request is made whatever it says. For the paged
        // reads, the repository calls here only when online.
        return mApiServiceInterface.getDynamicCommunityQuestions(topicTitle, currentPage, perPage);
    }

    /**
     * Saves do nothing because this source keeps no state; the repository stores replies on disk
     * instead.
     */
    @Override
    public void saveDynamicTopicQuestions(String topicTitle, int currentPage, int perPage, PaginatedQuestions response) {
        // nothing to do
    }

    @Override
    public Observable<FlagQuestionResponse> flagCommunityPost(int questionId, String flagReason) {
        // Question flags reuse the comment flag body, which carries the reason string.
        return mApiServiceInterface.flagCommunityPostRequest(questionId, new FlagCommentRequestBody(flagReason));
    }

    @Override
    public Observable<PaginatedQuestions> getNewCommunityQuestions(int currentPage, int perPage, boolean isInternetAvailable) {
        return mApiServiceInterface.getNewCommunityQuestions(currentPage, perPage);
    }

    @Override
    public void saveNewCommunityQuestions(int currentPage, int perPage, PaginatedQuestions response) {
        // nothing to do
    }

    @Override
    public Observable<Question> getCommunityPostDetails(int questionId) {
        return mApiServiceInterface.getCommunityPostDetails(questionId);
    }

    @Override
    public Observable<DeleteCommentResponse> deleteCommunityComment(int questionId, int commentId) {
        return mApiServiceInterface.deleteCommunityComment(questionId, commentId);
    }

    @Override
    public Observable<Comments> downVoteCommunityComment(int questionId, int commentId) {
        return mApiServiceInterface.downVoteCommunityComment(questionId, commentId);
    }

    @Override
    public Observable<CommentFlagResponse> flagCommunityComment(int questionId, int commentId, String flagReason) {
        return mApiServiceInterface.flagCommunityComment(questionId, commentId, new FlagCommentRequestBody(flagReason));
    }

    @Override
    public Observable<Comments> upVoteCommunityComment(int questionId, int commentId) {
        return mApiServiceInterface.upVoteCommunityComment(questionId, commentId);
    }

    @Override
    public Observable<PaginatedComments> getCommunityPostComments(int questionId, int currentPage, int perPage, boolean isInternetAvailable) {
        return mApiServiceInterface.getCommunityPostComments(questionId, currentPage, perPage);
    }

    @Override
    public void saveCommunityPostComments(int questionId, int currentPage, int perPage, PaginatedComments response) {
        // nothing to do
    }

    @Override
    public Observable<Comments> postNewCommunityComment(int questionId, String commentBody) {
        return mApiServiceInterface.postNewCommunityComment(questionId, new PostCommentReqBody(commentBody));
    }

    @Override
    public Observable<PaginatedComments> getCommunityCommentReplies(int questionId, int commentId, int currentPage, int perPage, boolean isInternetAvailable) {
        // Replies are always requested in "latest" order, and the caller cannot choose another.
        return mApiServiceInterface.getCommunityCommentReplies(questionId, commentId, "latest", currentPage, perPage);
    }

    @Override
    public void saveCommunityCommentReplies(int questionId, int commentId, int currentPage, int perPage, PaginatedComments response) {
        // nothing to do
    }

    @Override
    public Observable<Comments> postCommunityCommentReply(int questionId, int parentCommentId, String commentReplyBody) {
        // The parent comment id goes in the request body with the text; only the question id is
        // passed separately.
        return mApiServiceInterface.postCommunityCommentReply(questionId, new PostCommentReplyReqBody(commentReplyBody, parentCommentId));
    }

    @Override
    public Observable<Comments> getCommunityCommentDetails(int questionId, int commentId) {
        return mApiServiceInterface.getCommunityCommentDetails(questionId, commentId);
    }

    @Override
    public Observable<CommunityTopic[]> getCommunityTopics(boolean showCache) {
        // showCache is not read, so topics always come from the server.
        return mApiServiceInterface.getCommunityTopics();
    }

    @Override
    public void saveCommunityTopics(CommunityTopic[] communityTopics) {
        // nothing to do
    }

    @Override
    public Observable<Question> postNewCommunityPost(NewCommunityPostReq newCommunityPostReq) {
        // The request object is sent as given, with no copy or check here.
        return mApiServiceInterface.postNewCommunityPostRequest(newCommunityPostReq);
    }
}
