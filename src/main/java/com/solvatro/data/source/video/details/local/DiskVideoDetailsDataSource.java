package com.solvatro.data.source.video.details.local;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.database.entity.DownloadFilmEntity;
import com.solvatro.data.database.entity.JsonCacheEntity;
import com.solvatro.data.database.entity.VideoV3Entity;
import com.solvatro.data.database.entity.VideosEntity;
import com.solvatro.data.database.entity.mapper.VideoV3EntityDataMapper;
import com.solvatro.data.source.video.details.VideoDetailsSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.domain.model.comments.CommentV3;
import com.solvatro.domain.model.film.source.CanWatch;
import com.solvatro.domain.model.film.source.VideoSourceToken;
import com.solvatro.domain.model.http.request.AddV3CommentRequest;
import com.solvatro.domain.model.http.request.FilmReviewRequestBody;
import com.solvatro.domain.model.http.request.UpdateV3CommentRequest;
import com.solvatro.domain.model.http.response.CommentV3FlagResponse;
import com.solvatro.domain.model.http.response.FilmReviewQuestions;
import com.solvatro.domain.model.http.response.FilmReviewRequestResponse;
import com.solvatro.domain.model.http.response.HasLikedV3Response;
import com.solvatro.domain.model.http.response.HasQueuedResponse;
import com.solvatro.domain.model.http.response.PaginatedV3Comments;
import com.solvatro.domain.model.http.response.PaginatedV3Videos;
import com.solvatro.domain.model.http.response.UserVideoV3Interaction;
import com.solvatro.domain.model.http.response.VideoSourceResponse;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Keeps v3 videos in tbl_video_v3 (with their local state) and caches lists in tbl_json_cache.
 */
public class DiskVideoDetailsDataSource implements VideoDetailsSource {

    private final ThreadExecutor mThreadExecutor;
    private final AppDatabase mAppDatabase;
    private final SharedPreferencesHelper2 mSharedPreferencesHelper;
    private final Gson mGson;
    private final VideoV3EntityDataMapper mVideoV3EntityDataMapper = new VideoV3EntityDataMapper();

    public DiskVideoDetailsDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase, SharedPreferencesHelper2 sharedPreferencesHelper, Gson gson) {
        this.mThreadExecutor = threadExecutor;
        this.mAppDatabase = appDatabase;
        this.mSharedPreferencesHelper = sharedPreferencesHelper;
        this.mGson = gson;
    }

    @Override
    public Observable<FilmReviewQuestions> getFilmReviewQuestions() {
        return Observable.empty();
    }

    @Override
    public Observable<FilmReviewRequestResponse> postFilmReviewResponse(String videoId, FilmReviewRequestBody filmReviewRequestBody) {
        return Observable.empty();
    }

    @Override
    public Observable<HasLikedV3Response> requestVideoV3CommentHasLiked(String videoId, int commentId, boolean hasLiked) {
        return Observable.empty();
    }

    @Override
    public Observable<CommentV3> updateVideoV3Comment(String videoId, int commentId, UpdateV3CommentRequest updateV3CommentRequest) {
        return Observable.empty();
    }

    @Override
    public Observable<CommentV3> addVideoV3NewComment(String videoId, AddV3CommentRequest addV3CommentRequest) {
        return Observable.empty();
    }

    @Override
    public Observable<Response<ResponseBody>> deleteVideoV3Comment(String videoId, int commentId) {
        return Observable.empty();
    }

    @Override
    public Observable<CommentV3FlagResponse> flagVideoV3Comment(String videoId, int commentId, String flaggedReason) {
        return Observable.empty();
    }

    @Override
    public Observable<VideoV3> getVideoDetailsById(String videoId, boolean isInternetAvailable) {
        // The query runs on the executor thread. isInternetAvailable plays no part here.
        return mAppDatabase.videoV3Dao().getVideoDetailsById(videoId)
                .toObservable()
                .map(mVideoV3EntityDataMapper::transForm)
                .subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public void saveVideoDetails(String videoId, VideoV3 response) {
        VideoV3Entity videoV3Entity = mVideoV3EntityDataMapper.transForm(response);
        // The stored row must be read before the insert, because the insert replaces it and its
        // download columns would be lost.
        VideoV3Entity stored = mAppDatabase.videoV3Dao().getVideoDetailsById(videoId).blockingGet();
        // With no stored row, the download columns keep whatever the mapper set from the server
        // reply. Every other column always takes the server's value.
        if (stored != null) {
            // the download state is only known on the device
            videoV3Entity.setDownload_mode(stored.getDownload_mode());
            videoV3Entity.setDownload_video_quality(stored.getDownload_video_quality());
            videoV3Entity.setDownloaded_percentage(stored.getDownloaded_percentage());
        }
        mAppDatabase.videoV3Dao().insertVideos(videoV3Entity);
    }

    @Override
    public Observable<VideoSourceToken> getVideoSourceToken(String videoId, String deviceUniqueId) {
        return Observable.empty();
    }

    @Override
    public Observable<VideoSourceResponse> getVideoSourcesAndSubtitles(String videoId, String deviceUniqueId, String videoSourceToken) {
        return Observable.empty();
    }

    @Override
    public Observable<CanWatch> requestCanWatchVideo(String videoId, String pin) {
        return Observable.empty();
    }

    @Override
    public Observable<HasLikedV3Response> requestVideoV3HasLiked(String videoId, boolean hasLiked) {
        return Observable.empty();
    }

    @Override
    public Observable<Boolean> updateVideoDownloadInfo(VideoV3 video) {
        // fromCallable defers all writes until subscription and runs them on the executor thread.
        // Any failing write ends the stream with an error instead of emitting true.
        return Observable.fromCallable(() -> {
            mAppDatabase.videoV3Dao().insertVideos(mVideoV3EntityDataMapper.transForm(video));
            // The downloads tab lists the films of tbl_downloaded_film from tbl_videos.
            VideosEntity film = new VideosEntity();
            film.setId(video.getId());
            // Both id and uid carry the v3 video id, so the row can be found by either.
            film.setUid(video.getId());
            film.setTitle(video.getTitle());
            film.setDescription_short(video.getDescriptionWithOutHtmlTags());
            film.setDuration(video.getDuration());
            film.setPhoto_large_url(video.getPhoto_large_url());
            film.setPhoto_medium_url(video.getPhoto_medium_url());
            film.setPhoto_small_url(video.getPhoto_small_url());
            film.setDownload_mode(video.getDownload_mode());
            film.setDownload_video_quality(video.getDownload_video_quality());
            film.setDownloaded(video.getDownloaded_percentage());
            mAppDatabase.videosDao().insertVideos(film);
            // blockingGet(0) treats an empty count as 0. The download entry is added only once, so
            // repeated progress updates do not duplicate it.
            if (mAppDatabase.downloadFilmDao().checkWhetherVideoIsAddedToDownloaded(video.getId()).blockingGet(0) == 0) {
                mAppDatabase.downloadFilmDao().insertDownloadFilm(new DownloadFilmEntity(video.getId()));
            }
            return true;
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<PaginatedV3Videos> getPaginatedDrawerVideos(String collectionUri, int page, int perPage, boolean isInternetAvailable) {
        // Example key: collectionUri "kids", page 2, perPage 20 gives "drawer_videos_kids_2_20".
        return readCache("drawer_videos_" + collectionUri + "_" + page + "_" + perPage, PaginatedV3Videos.class);
    }

    @Override
    public void savePaginatedDrawerVideos(String collectionUri, int page, int perPage, PaginatedV3Videos response) {
        writeCache("drawer_videos_" + collectionUri + "_" + page + "_" + perPage, response);
    }

    @Override
    public Observable<PaginatedV3Videos> getPaginatedRelatedVideos(String videoId, int page, int perPage, boolean isInternetAvailable) {
        // Example key: videoId "abc", page 1, perPage 10 gives "related_videos_abc_1_10".
        return readCache("related_videos_" + videoId + "_" + page + "_" + perPage, PaginatedV3Videos.class);
    }

    @Override
    public void savePaginatedRelatedVideos(String videoId, int page, int perPage, PaginatedV3Videos response) {
        writeCache("related_videos_" + videoId + "_" + page + "_" + perPage, response);
    }

    @Override
    public Observable<PaginatedV3Comments> getPaginatedVideoV3Comments(String videoId, int page, int perPage, String untilDateString) {
        return Observable.empty();
    }

    @Override
    public Observable<UserVideoV3Interaction> getUserVideoInteractions(String videoId) {
        return Observable.empty();
    }

    @Override
    public Observable<PaginatedV3Comments> getPaginatedVideoV3CommentReplies(String videoId, int commentId, int currentPage, int perPage, String untilDateString) {
        return Observable.empty();
    }

    @Override
    public Observable<Response<ResponseBody>> postUserWatchRecord(String videoId, int lastPlayheadPosition) {
        return Observable.empty();
    }

    @Override
    public Observable<HasQueuedResponse> requestVideoHasQueued(String videoId, boolean hasQueued, boolean isInternetAvailable) {
        return Observable.empty();
    }

    @Override
    public void saveVideoHasQueued(String videoId, boolean hasQueued) {
        // The write runs on the caller's thread. If the video has never been stored, the queue
        // state is dropped.
        VideoV3Entity stored = mAppDatabase.videoV3Dao().getVideoDetailsById(videoId).blockingGet();
        if (stored != null) {
            stored.setHas_queued(hasQueued);
            mAppDatabase.videoV3Dao().insertVideos(stored);
        }
    }

    /**
     * Reads the reply last stored under the key; completes empty when there is none.
     */
    private <T> Observable<T> readCache(String key, Class<T> type) {
        // defer makes the DAO read happen at subscription, on the executor thread, rather than
        // when the Observable is built. Invalid JSON makes Gson throw, and that ends the stream
        // with an error.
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
        // A null reply is not stored, so an earlier cached copy stays readable. The write runs
        // synchronously on the caller's thread.
        if (value != null) {
            mAppDatabase.jsonCacheDao().insertJsonCache(new JsonCacheEntity(key, mGson.toJson(value)));
        }
    }
}
