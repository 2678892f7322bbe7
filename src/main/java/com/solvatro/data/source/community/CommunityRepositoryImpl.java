package com.solvatro.data.source.community;

import com.solvatro.data.model.request.NewCommunityPostReq;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.comments.CommentFlagResponse;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.CommunityTopic;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.domain.model.community.Question;
import com.solvatro.domain.model.http.response.DeleteCommentResponse;
import com.solvatro.domain.model.http.response.FlagQuestionResponse;
import com.solvatro.domain.model.http.response.PaginatedQuestions;
import com.solvatro.domain.repository.CommunityRepository;

import io.reactivex.Observable;

/**
 * Community questions and comments live on the server; lists are cached for offline reads.
 */
public class CommunityRepositoryImpl implements CommunityRepository {

    private final CommunityDataSource mDiskCommunityDataSource;
    private final CommunityDataSource mCloudCommunityDataSource;

    public CommunityRepositoryImpl(@Local CommunityDataSource diskCommunityDataSource,
            @Remote CommunityDataSource cloudCommunityDataSource) {
        this.mDiskCommunityDataSource = diskCommunityDataSource;
        this.mCloudCommunityDataSource = cloudCommunityDataSource;
    }

    @Override
    public Observable<PaginatedQuestions> getDynamicTopicQuestions(String topicTitle, int currentPage, int perPage, boolean isInternetAvailable) {
        // Online, the server reply is written to disk in doOnNext, before subscribers see it, on
        // the thread the server call emits on. A failed call errors out and is not answered from
        // the cache.
        if (isInternetAvailable) {
            return mCloudCommunityDataSource.getDynamicTopicQuestions(topicTitle, currentPage, perPage, isInternetAvailable)
                    .doOnNext(response -> mDiskCommunityDataSource.saveDynamicTopicQuestions(topicTitle, currentPage, perPage, response));
        }
        // Offline, this reads the page cached by an earlier online call; with nothing cached it
        // yields an empty question page.
        return mDiskCommunityDataSource.getDynamicTopicQuestions(topicTitle, currentPage, perPage, isInternetAvailable);
    }

    /**
     * Flagging, details, votes, deletes and posts always go to the server, whatever the
     * connectivity, and are never cached.
     */
    @Override
    public Observable<FlagQuestionResponse> flagCommunityPost(int questionId, String flagReason) {
        return mCloudCommunityDataSource.flagCommunityPost(questionId, flagReason);
    }

    @Override
    public Observable<PaginatedQuestions> getNewCommunityQuestions(int currentPage, int perPage, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            return mCloudCommunityDataSource.getNewCommunityQuestions(currentPage, perPage, isInternetAvailable)
                    .doOnNext(response -> mDiskCommunityDataSource.saveNewCommunityQuestions(currentPage, perPage, response));
        }
        return mDiskCommunityDataSource.getNewCommunityQuestions(currentPage, perPage, isInternetAvailable);
    }

    @Override
    public Observable<CommunityTopic[]> getCommunityTopics(boolean isInternetAvailable) {
        // The flag is the connectivity the callers pass, as for the question lists above.
        if (!isInternetAvailable) {
            return mDiskCommunityDataSource.getCommunityTopics(true);
        }
        // The whole topic array replaces the stored one, so a shorter server list drops topics
        // from the cache.
        return mCloudCommunityDataSource.getCommunityTopics(false)
                .doOnNext(mDiskCommunityDataSource::saveCommunityTopics);
    }

    @Override
    public Observable<Question> getCommunityPostDetails(int questionId) {
        return mCloudCommunityDataSource.getCommunityPostDetails(questionId);
    }

    @Override
    public Observable<DeleteCommentResponse> deleteCommunityComment(int questionId, int commentId) {
        return mCloudCommunityDataSource.deleteCommunityComment(questionId, commentId);
    }

    @Override
    public Observable<Comments> downVoteCommunityComment(int questionId, int commentId) {
        return mCloudCommunityDataSource.downVoteCommunityComment(questionId, commentId);
    }

    @Override
    public Observable<CommentFlagResponse> flagCommunityComment(int questionId, int commentId, String flagReason) {
        return mCloudCommunityDataSource.flagCommunityComment(questionId, commentId, flagReason);
    }

    @Override
    public Observable<Comments> upVoteCommunityComment(int questionId, int commentId) {
        return mCloudCommunityDataSource.upVoteCommunityComment(questionId, commentId);
    }

    @Override
    public Observable<PaginatedComments> getCommunityPostComments(int questionId, int currentPage, int perPage, boolean isInternetAvailable) {
        // Same pattern as the question lists, except that an offline read with no cached page
        // completes without any item instead of yielding an empty page.
        if (isInternetAvailable) {
            return mCloudCommunityDataSource.getCommunityPostComments(questionId, currentPage, perPage, isInternetAvailable)
                    .doOnNext(response -> mDiskCommunityDataSource.saveCommunityPostComments(questionId, currentPage, perPage, response));
        }
        return mDiskCommunityDataSource.getCommunityPostComments(questionId, currentPage, perPage, isInternetAvailable);
    }

    @Override
    public Observable<Comments> postNewCommunityComment(int questionId, String commentBody) {
        return mCloudCommunityDataSource.postNewCommunityComment(questionId, commentBody);
    }

    @Override
    public Observable<PaginatedComments> getCommunityCommentReplies(int questionId, int commentId, int currentPage, int perPage, boolean isInternetAvailable) {
        // Replies are cached per question, comment and page, so each page of a thread is stored on
        // its own.
        if (isInternetAvailable) {
            return mCloudCommunityDataSource.getCommunityCommentReplies(questionId, commentId, currentPage, perPage, isInternetAvailable)
                    .doOnNext(response -> mDiskCommunityDataSource.saveCommunityCommentReplies(questionId, commentId, currentPage, perPage, response));
        }
        return mDiskCommunityDataSource.getCommunityCommentReplies(questionId, commentId, currentPage, perPage, isInternetAvailable);
    }

    @Override
    public Observable<Comments> postCommunityCommentReply(int questionId, int parentCommentId, String commentReplyBody) {
        return mCloudCommunityDataSource.postCommunityCommentReply(questionId, parentCommentId, commentReplyBody);
    }

    @Override
    public Observable<Comments> getCommunityCommentDetails(int questionId, int commentId) {
        return mCloudCommunityDataSource.getCommunityCommentDetails(questionId, commentId);
    }

    @Override
    public Observable<Question> postNewCommunityPost(NewCommunityPostReq newCommunityPostReq) {
        return mCloudCommunityDataSource.postNewCommunityPost(newCommunityPostReq);
    }
}
