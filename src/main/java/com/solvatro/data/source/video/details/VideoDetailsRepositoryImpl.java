package com.solvatro.data.source.video.details;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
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
import com.solvatro.domain.repository.VideoDetailsRepository;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Video details, lists and comments come from the server; details and lists are cached for
offline reads. Playback (PIN check, token, sources), likes, watch later and comments always need
the server; the local copy of a video keeps the like, watch-later and download state.
 */
public class VideoDetailsRepositoryImpl implements VideoDetailsRepository {

    /**
     * Each call goes to exactly one of these sources. The disk source answers offline reads and
     * stores server replies; the cloud source answers everything that needs the server.
     */
    private final VideoDetailsSource mDiskVideoDetailsDataSource;
    private final VideoDetailsSource mCloudVideoDetailsDataSource;

    public VideoDetailsRepositoryImpl(@Local VideoDetailsSource diskVideoDetailsDataSource,
            @Remote VideoDetailsSource cloudVideoDetailsDataSource) {
        this.mDiskVideoDetailsDataSource = diskVideoDetailsDataSource;
        this.mCloudVideoDetailsDataSource = cloudVideoDetailsDataSource;
    }

    @Override
    public Observable<FilmReviewQuestions> getFilmReviewQuestions() {
        return mCloudVideoDetailsDataSource.getFilmReviewQuestions();
    }

    @Override
    public Observable<FilmReviewRequestResponse> postFilmReviewResponse(String videoId, FilmReviewRequestBody filmReviewRequestBody) {
        return mCloudVideoDetailsDataSource.postFilmReviewResponse(videoId, filmReviewRequestBody);
    }

    @Override
    public Observable<HasLikedV3Response> requestVideoV3CommentHasLiked(String videoId, int commentId, boolean hasLiked) {
        return mCloudVideoDetailsDataSource.requestVideoV3CommentHasLiked(videoId, commentId, hasLiked);
    }

    @Override
    public Observable<CommentV3> updateVideoV3Comment(String videoId, int commentId, UpdateV3CommentRequest updateV3CommentRequest) {
        return mCloudVideoDetailsDataSource.updateVideoV3Comment(videoId, commentId, updateV3CommentRequest);
    }

    @Override
    public Observable<CommentV3> addVideoV3NewComment(String videoId, AddV3CommentRequest addV3CommentRequest) {
        return mCloudVideoDetailsDataSource.addVideoV3NewComment(videoId, addV3CommentRequest);
    }

    @Override
    public Observable<Response<ResponseBody>> deleteVideoV3Comment(String videoId, int commentId) {
        return mCloudVideoDetailsDataSource.deleteVideoV3Comment(videoId, commentId);
    }

    @Override
    public Observable<CommentV3FlagResponse> flagVideoV3Comment(String videoId, int commentId, String flaggedReason) {
        return mCloudVideoDetailsDataSource.flagVideoV3Comment(videoId, commentId, flaggedReason);
    }

    /**
     * Online, the server copy is returned and also written to disk. Offline, only the disk copy is
     * read. A failed server request surfaces as an error and does not fall back to disk.
     */
    @Override
    public Observable<VideoV3> getVideoDetailsById(String videoId, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            return mCloudVideoDetailsDataSource.getVideoDetailsById(videoId, isInternetAvailable)
                    .doOnNext(response -> mDiskVideoDetailsDataSource.saveVideoDetails(videoId, response));
        }
        return mDiskVideoDetailsDataSource.getVideoDetailsById(videoId, isInternetAvailable);
    }

    @Override
    public Observable<VideoSourceToken> getVideoSourceToken(String videoId, String deviceUniqueId) {
        return mCloudVideoDetailsDataSource.getVideoSourceToken(videoId, deviceUniqueId);
    }

    @Override
    public Observable<VideoSourceResponse> getVideoSourcesAndSubtitles(String videoId, String deviceUniqueId, String videoSourceToken) {
        return mCloudVideoDetailsDataSource.getVideoSourcesAndSubtitles(videoId, deviceUniqueId, videoSourceToken);
    }

    @Override
    public Observable<CanWatch> requestCanWatchVideo(String videoId, String pin) {
        return mCloudVideoDetailsDataSource.requestCanWatchVideo(videoId, pin);
    }

    @Override
    public Observable<HasQueuedResponse> requestVideoHasQueued(String videoId, boolean hasQueued, boolean isInternetAvailable) {
        // What is stored is is_queued from the server reply, not the requested hasQueued. The
        // local row then follows what the server actually recorded.
        return mCloudVideoDetailsDataSource.requestVideoHasQueued(videoId, hasQueued, isInternetAvailable)
                .doOnNext(hasQueuedResponse -> mDiskVideoDetailsDataSource.saveVideoHasQueued(videoId, hasQueuedResponse.isIs_queued()));
    }

    @Override
    public Observable<HasLikedV3Response> requestVideoV3HasLiked(String videoId, boolean hasLiked) {
        return mCloudVideoDetailsDataSource.requestVideoV3HasLiked(videoId, hasLiked);
    }

    @Override
    public Observable<Boolean> updateVideoDownloadInfo(VideoV3 video) {
        // Only the disk source acts here; the server is never told about downloads.
        return mDiskVideoDetailsDataSource.updateVideoDownloadInfo(video);
    }

    /**
     * Each page is cached under its own collection, page and perPage. An offline read finds data
     * only for a combination that was fetched online before.
     */
    @Override
    public Observable<PaginatedV3Videos> getPaginatedDrawerVideos(String collectionUri, int page, int perPage, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            return mCloudVideoDetailsDataSource.getPaginatedDrawerVideos(collectionUri, page, perPage, isInternetAvailable)
                    .doOnNext(response -> mDiskVideoDetailsDataSource.savePaginatedDrawerVideos(collectionUri, page, perPage, response));
        }
        return mDiskVideoDetailsDataSource.getPaginatedDrawerVideos(collectionUri, page, perPage, isInternetAvailable);
    }

    @Override
    public Observable<PaginatedV3Videos> getPaginatedRelatedVideos(String videoId, int page, int perPage, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            return mCloudVideoDetailsDataSource.getPaginatedRelatedVideos(videoId, page, perPage, isInternetAvailable)
                    .doOnNext(response -> mDiskVideoDetailsDataSource.savePaginatedRelatedVideos(videoId, page, perPage, response));
        }
        return mDiskVideoDetailsDataSource.getPaginatedRelatedVideos(videoId, page, perPage, isInternetAvailable);
    }

    @Override
    public Observable<PaginatedV3Comments> getPaginatedVideoV3Comments(String videoId, int page, int perPage, String untilDateString) {
        // Comments and replies are not cached, so offline these calls fail or complete as the
        // server source does.
        return mCloudVideoDetailsDataSource.getPaginatedVideoV3Comments(videoId, page, perPage, untilDateString);
    }

    @Override
    public Observable<UserVideoV3Interaction> getUserVideoInteractions(String videoId) {
        return mCloudVideoDetailsDataSource.getUserVideoInteractions(videoId);
    }

    @Override
    public Observable<PaginatedV3Comments> getPaginatedVideoV3CommentReplies(String videoId, int commentId, int currentPage, int perPage, String untilDateString) {
        return mCloudVideoDetailsDataSource.getPaginatedVideoV3CommentReplies(videoId, commentId, currentPage, perPage, untilDateString);
    }

    @Override
    public Observable<Response<ResponseBody>> postUserWatchRecord(String videoId, int lastPlayheadPosition) {
        return mCloudVideoDetailsDataSource.postUserWatchRecord(videoId, lastPlayheadPosition);
    }
}
