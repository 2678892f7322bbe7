package com.solvatro.data.source.video.details.remote;

import com.google.gson.JsonObject;
import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.model.request.CanWatchPinRequestBody;
import com.solvatro.data.source.video.details.VideoDetailsSource;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.domain.model.comments.CommentV3;
import com.solvatro.domain.model.film.source.CanWatch;
import com.solvatro.domain.model.film.source.VideoSourceToken;
import com.solvatro.domain.model.http.request.AddV3CommentRequest;
import com.solvatro.domain.model.http.request.CommentV3FlagRequest;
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
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudVideoDetailsDataSource implements VideoDetailsSource {

    /**
     * How many replies the server embeds under each top-level comment.
     */
    private static final int SAMPLE_REPLIES = 2;

    private final ApiServiceInterface mApiServiceInterface;

    public CloudVideoDetailsDataSource(Retrofit retrofit) {
        // Retrofit builds the API proxy once; every call below reuses it.
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    @Override
    public Observable<FilmReviewQuestions> getFilmReviewQuestions() {
        return mApiServiceInterface.getFilmReviewQuestions();
    }

    @Override
    public Observable<FilmReviewRequestResponse> postFilmReviewResponse(String videoId, FilmReviewRequestBody filmReviewRequestBody) {
        return mApiServiceInterface.postFilmReviewUserResponse(videoId, filmReviewRequestBody);
    }

    @Override
    public Observable<HasLikedV3Response> requestVideoV3CommentHasLiked(String videoId, int commentId, boolean hasLiked) {
        // hasLiked is the wanted state: true likes the comment, false removes the like.
        if (hasLiked) {
            return mApiServiceInterface.requestVideoV3LikedCommentV3(videoId, commentId);
        }
        return mApiServiceInterface.removeVideoV3LikedCommentV3(videoId, commentId);
    }

    @Override
    public Observable<CommentV3> updateVideoV3Comment(String videoId, int commentId, UpdateV3CommentRequest updateV3CommentRequest) {
        return mApiServiceInterface.updateVideoV3CommentRequest(videoId, commentId, updateV3CommentRequest);
    }

    @Override
    public Observable<CommentV3> addVideoV3NewComment(String videoId, AddV3CommentRequest addV3CommentRequest) {
        return mApiServiceInterface.addNewVideoV3Comment(videoId, addV3CommentRequest);
    }

    @Override
    public Observable<Response<ResponseBody>> deleteVideoV3Comment(String videoId, int commentId) {
        return mApiServiceInterface.deleteVideoV3Comment(videoId, commentId);
    }

    @Override
    public Observable<CommentV3FlagResponse> flagVideoV3Comment(String videoId, int commentId, String flaggedReason) {
        // The reason is sent wrapped in a CommentV3FlagRequest body.
        return mApiServiceInterface.flagVideoV3CommentRequest(videoId, commentId, new CommentV3FlagRequest(flaggedReason));
    }

    @Override
    public Observable<VideoV3> getVideoDetailsById(String videoId, boolean isInternetAvailable) {
        return mApiServiceInterface.getVideoV3DetailsById(videoId);
    }

    /**
     * The cloud source has nowhere to store data. The repository sends saves to the disk source,
     * so this exists only to satisfy the interface.
     */
    @Override
    public void saveVideoDetails(String videoId, VideoV3 response) {
        // nothing to do
    }

    @Override
    public Observable<VideoSourceToken> getVideoSourceToken(String videoId, String deviceUniqueId) {
        return mApiServiceInterface.getV3VideoSourceToken(videoId, deviceUniqueId);
    }

    @Override
    public Observable<VideoSourceResponse> getVideoSourcesAndSubtitles(String videoId, String deviceUniqueId, String videoSourceToken) {
        return mApiServiceInterface.getV3VideoSourcesAndSubtitles(videoId, deviceUniqueId, videoSourceToken);
    }

    @Override
    public Observable<CanWatch> requestCanWatchVideo(String videoId, String pin) {
        // The PIN is sent in the request body as a CanWatchPinRequestBody.
        return mApiServiceInterface.requestCanWatchVideoAPI(videoId, new CanWatchPinRequestBody(pin));
    }

    @Override
    public Observable<HasLikedV3Response> requestVideoV3HasLiked(String videoId, boolean hasLiked) {
        // hasLiked is the wanted state: true likes the video, false deletes the like.
        if (hasLiked) {
            return mApiServiceInterface.likeVideoV3Request(videoId);
        }
        return mApiServiceInterface.deleteLikeVideoV3Request(videoId);
    }

    @Override
    public Observable<Boolean> updateVideoDownloadInfo(VideoV3 video) {
        // Download state lives only on the device; this completes without emitting a value.
        return Observable.empty();
    }

    @Override
    public Observable<PaginatedV3Videos> getPaginatedDrawerVideos(String collectionUri, int page, int perPage, boolean isInternetAvailable) {
        return mApiServiceInterface.getPaginatedDrawerVideos(collectionUri, page, perPage);
    }

    @Override
    public void savePaginatedDrawerVideos(String collectionUri, int page, int perPage, PaginatedV3Videos response) {
        // nothing to do
    }

    @Override
    public Observable<PaginatedV3Videos> getPaginatedRelatedVideos(String videoId, int page, int perPage, boolean isInternetAvailable) {
        return mApiServiceInterface.getPaginatedRelatedVideos(videoId, page, perPage);
    }

    @Override
    public void savePaginatedRelatedVideos(String videoId, int page, int perPage, PaginatedV3Videos response) {
        // nothing to do
    }

    @Override
    public Observable<PaginatedV3Comments> getPaginatedVideoV3Comments(String videoId, int page, int perPage, String untilDateString) {
        // Top-level comments are requested with SAMPLE_REPLIES embedded replies each. The rest are
        // loaded through getPaginatedVideoV3CommentReplies.
        return mApiServiceInterface.getPaginatedVideoV3Comments(videoId, page, perPage, SAMPLE_REPLIES, untilDateString);
    }

    @Override
    public Observable<UserVideoV3Interaction> getUserVideoInteractions(String videoId) {
        return mApiServiceInterface.getUserVideoInteractions(videoId);
    }

    @Override
    public Observable<PaginatedV3Comments> getPaginatedVideoV3CommentReplies(String videoId, int commentId, int currentPage, int perPage, String untilDateString) {
        // Replies are always requested in "asc" order; the caller cannot change it.
        return mApiServiceInterface.getPaginatedVideoV3CommentReplies(videoId, commentId, currentPage, perPage, "asc", untilDateString);
    }

    @Override
    public Observable<Response<ResponseBody>> postUserWatchRecord(String videoId, int lastPlayheadPosition) {
        JsonObject body = new JsonObject();
        // The body is {"last_playhead_position": lastPlayheadPosition}, for example
        // {"last_playhead_position": 125} when 125 is passed.
        body.addProperty("last_playhead_position", lastPlayheadPosition);
        return mApiServiceInterface.postUserWatchRecord(videoId, body);
    }

    @Override
    public Observable<HasQueuedResponse> requestVideoHasQueued(String videoId, boolean hasQueued, boolean isInternetAvailable) {
        // hasQueued true adds to the watch-later queue; false removes from it.
        if (hasQueued) {
            return mApiServiceInterface.addToQueueRequest(videoId);
        }
        return mApiServiceInterface.removeWatchLaterRequest(videoId);
    }

    @Override
    public void saveVideoHasQueued(String videoId, boolean hasQueued) {
        // nothing to do
    }
}
