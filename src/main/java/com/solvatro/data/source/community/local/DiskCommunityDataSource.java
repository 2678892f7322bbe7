package com.solvatro.data.source.community.local;

import com.solvatro.data.model.request.NewCommunityPostReq;
import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.database.entity.JsonCacheEntity;
import com.solvatro.data.source.community.CommunityDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.comments.CommentFlagResponse;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.CommunityTopic;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.domain.model.community.Question;
import com.solvatro.domain.model.http.response.DeleteCommentResponse;
import com.solvatro.domain.model.http.response.FlagQuestionResponse;
import com.solvatro.domain.model.http.response.PaginatedQuestions;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Caches the community lists in tbl_json_cache.
 */
public class DiskCommunityDataSource implements CommunityDataSource {

    private final ThreadExecutor mThreadExecutor;
    private final AppDatabase mAppDatabase;
    private final SharedPreferencesHelper2 mSharedPreferencesHelper;
    private final Gson mGson;
    /** What an empty cache answers: a page with no questions, on which the presenters go to the server. */
    private static final PaginatedQuestions NO_QUESTIONS = new Gson().fromJson("{\"questions\":[]}", PaginatedQuestions.class);

    public DiskCommunityDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase, SharedPreferencesHelper2 sharedPreferencesHelper, Gson gson) {
        this.mThreadExecutor = threadExecutor;
        this.mAppDatabase = appDatabase;
        this.mSharedPreferencesHelper = sharedPreferencesHelper;
        this.mGson = gson;
    }

    @Override
    public Observable<PaginatedQuestions> getDynamicTopicQuestions(String topicTitle, int currentPage, int perPage, boolean isInternetAvailable) {
        // Key example: topic "news", page 2 gives "community_topic_news_2"; perPage is not part of
        // the key. An empty cache answers the shared NO_QUESTIONS instance, which callers must not
        // change.
        return readCache("community_topic_" + topicTitle + "_" + currentPage, PaginatedQuestions.class).defaultIfEmpty(NO_QUESTIONS);
    }

    @Override
    public void saveDynamicTopicQuestions(String topicTitle, int currentPage, int perPage, PaginatedQuestions response) {
        writeCache("community_topic_" + topicTitle + "_" + currentPage, response);
    }

    /**
     * Writes and single-item lookups are not served offline; they complete at once with no item.
     */
    @Override
    public Observable<FlagQuestionResponse> flagCommunityPost(int questionId, String flagReason) {
        return Observable.empty();
    }

    @Override
    public Observable<PaginatedQuestions> getNewCommunityQuestions(int currentPage, int perPage, boolean isInternetAvailable) {
        return readCache("community_questions_" + currentPage, PaginatedQuestions.class).defaultIfEmpty(NO_QUESTIONS);
    }

    @Override
    public void saveNewCommunityQuestions(int currentPage, int perPage, PaginatedQuestions response) {
        // Question pages use a key without any topic, so page 3 is "community_questions_3".
        writeCache("community_questions_" + currentPage, response);
    }

    @Override
    public Observable<Question> getCommunityPostDetails(int questionId) {
        return Observable.empty();
    }

    @Override
    public Observable<DeleteCommentResponse> deleteCommunityComment(int questionId, int commentId) {
        return Observable.empty();
    }

    @Override
    public Observable<Comments> downVoteCommunityComment(int questionId, int commentId) {
        return Observable.empty();
    }

    @Override
    public Observable<CommentFlagResponse> flagCommunityComment(int questionId, int commentId, String flagReason) {
        return Observable.empty();
    }

    @Override
    public Observable<Comments> upVoteCommunityComment(int questionId, int commentId) {
        return Observable.empty();
    }

    @Override
    public Observable<PaginatedComments> getCommunityPostComments(int questionId, int currentPage, int perPage, boolean isInternetAvailable) {
        // No default here: a page that was never cached completes with no item, unlike the
        // question lists.
        return readCache("community_comments_" + questionId + "_" + currentPage, PaginatedComments.class);
    }

    @Override
    public void saveCommunityPostComments(int questionId, int currentPage, int perPage, PaginatedComments response) {
        writeCache("community_comments_" + questionId + "_" + currentPage, response);
    }

    @Override
    public Observable<Comments> postNewCommunityComment(int questionId, String commentBody) {
        return Observable.empty();
    }

    @Override
    public Observable<PaginatedComments> getCommunityCommentReplies(int questionId, int commentId, int currentPage, int perPage, boolean isInternetAvailable) {
        // Key example: question 7, comment 12, page 1 gives "community_replies_7_12_1".
        return readCache("community_replies_" + questionId + "_" + commentId + "_" + currentPage, PaginatedComments.class);
    }

    @Override
    public void saveCommunityCommentReplies(int questionId, int commentId, int currentPage, int perPage, PaginatedComments response) {
        writeCache("community_replies_" + questionId + "_" + commentId + "_" + currentPage, response);
    }

    @Override
    public Observable<Comments> postCommunityCommentReply(int questionId, int parentCommentId, String commentReplyBody) {
        return Observable.empty();
    }

    @Override
    public Observable<Comments> getCommunityCommentDetails(int questionId, int commentId) {
        return Observable.empty();
    }

    @Override
    public Observable<CommunityTopic[]> getCommunityTopics(boolean showCache) {
        // The flag is not read; the whole array is stored under one fixed key.
        return readCache("community_topics", CommunityTopic[].class);
    }

    @Override
    public void saveCommunityTopics(CommunityTopic[] communityTopics) {
        writeCache("community_topics", communityTopics);
    }

    /**
     * Reads the reply last stored under the key; completes empty when there is none.
     */
    private <T> Observable<T> readCache(String key, Class<T> type) {
        // defer moves the database read to subscription time, on the thread executor, rather than
        // when the Observable is built. A JSON parse failure inside it reaches the subscriber as
        // an error.
        return Observable.defer(() -> {
            JsonCacheEntity jsonCacheEntity = mAppDatabase.jsonCacheDao().getJsonCache(key);
            if (jsonCacheEntity == null || jsonCacheEntity.getJson() == null) {
                return Observable.<T>empty();
            }
            return Observable.just(mGson.fromJson(jsonCacheEntity.getJson(), type));
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }

    /**
     * Stores the reply under the key, replacing the one stored before.
     */
    private void writeCache(String key, Object value) {
        // A null reply is skipped and the previous entry stays. The write runs on the caller's
        // thread; from the repository, that is the thread the server reply is emitted on.
        if (value != null) {
            mAppDatabase.jsonCacheDao().insertJsonCache(new JsonCacheEntity(key, mGson.toJson(value)));
        }
    }

    @Override
    public Observable<Question> postNewCommunityPost(NewCommunityPostReq newCommunityPostReq) {
        return Observable.empty();
    }
}
