package com.solvatro.data.source.video.details;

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
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Contract shared by the disk and cloud sources. A source with nothing to give for a call returns
 * Observable.empty(), and its save methods do nothing; the repository picks the source per call.
 */
public interface VideoDetailsSource {

    Observable<FilmReviewQuestions> getFilmReviewQuestions();

    Observable<FilmReviewRequestResponse> postFilmReviewResponse(String videoId, FilmReviewRequestBody filmReviewRequestBody);

    Observable<HasLikedV3Response> requestVideoV3CommentHasLiked(String videoId, int commentId, boolean hasLiked);

    Observable<CommentV3> updateVideoV3Comment(String videoId, int commentId, UpdateV3CommentRequest updateV3CommentRequest);

    Observable<CommentV3> addVideoV3NewComment(String videoId, AddV3CommentRequest addV3CommentRequest);

    Observable<Response<ResponseBody>> deleteVideoV3Comment(String videoId, int commentId);

    Observable<CommentV3FlagResponse> flagVideoV3Comment(String videoId, int commentId, String flaggedReason);

    /**
     * isInternetAvailable is ignored by both implementations; the repository does the branching.
     */
    Observable<VideoV3> getVideoDetailsById(String videoId, boolean isInternetAvailable);

    /**
     * Synchronous write, called from the server fetch's doOnNext. It runs on the thread that
     * delivers the reply and must not itself wait on that thread.
     */
    void saveVideoDetails(String videoId, VideoV3 response);

    Observable<VideoSourceToken> getVideoSourceToken(String videoId, String deviceUniqueId);

    Observable<VideoSourceResponse> getVideoSourcesAndSubtitles(String videoId, String deviceUniqueId, String videoSourceToken);

    Observable<CanWatch> requestCanWatchVideo(String videoId, String pin);

    Observable<HasLikedV3Response> requestVideoV3HasLiked(String videoId, boolean hasLiked);

    /**
     * Only the disk source acts; the cloud source completes empty.
     */
    Observable<Boolean> updateVideoDownloadInfo(VideoV3 video);

    Observable<PaginatedV3Videos> getPaginatedDrawerVideos(String collectionUri, int page, int perPage, boolean isInternetAvailable);

    /**
     * The stored page is keyed by collectionUri, page and perPage. A later read must pass the same
     * three values to find it.
     */
    void savePaginatedDrawerVideos(String collectionUri, int page, int perPage, PaginatedV3Videos response);

    Observable<PaginatedV3Videos> getPaginatedRelatedVideos(String videoId, int page, int perPage, boolean isInternetAvailable);

    void savePaginatedRelatedVideos(String videoId, int page, int perPage, PaginatedV3Videos response);

    Observable<PaginatedV3Comments> getPaginatedVideoV3Comments(String videoId, int page, int perPage, String untilDateString);

    Observable<UserVideoV3Interaction> getUserVideoInteractions(String videoId);

    Observable<PaginatedV3Comments> getPaginatedVideoV3CommentReplies(String videoId, int commentId, int currentPage, int perPage, String untilDateString);

    Observable<Response<ResponseBody>> postUserWatchRecord(String videoId, int lastPlayheadPosition);

    /**
     * hasQueued is the wanted state: true adds the video to the queue, false removes it.
     */
    Observable<HasQueuedResponse> requestVideoHasQueued(String videoId, boolean hasQueued, boolean isInternetAvailable);

    /**
     * Updates the local copy only if the video is already stored.
     */
    void saveVideoHasQueued(String videoId, boolean hasQueued);
}
