/*
 * Defines the contract for the video details screen as two nested interfaces: View declares
 * display callbacks for video details, playback sources, comments, downloads and a paginated
 * drawer of videos, while Presenter declares the requests on the same topics. The View receives
 * its Presenter through setPresenter. Both sides exchange domain model objects and HTTP request
 * and response types rather than raw data.
 */
package com.solvatro.presentation.video;

import com.solvatro.domain.model.DownloadTrackerInfo;
import com.solvatro.domain.model.TrackerEventLog;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.domain.model.comments.CommentV3;
import com.solvatro.domain.model.film.DownloadedVideoSource;
import com.solvatro.domain.model.film.source.SubtitleSource;
import com.solvatro.domain.model.http.request.AddV3CommentRequest;
import com.solvatro.domain.model.http.request.SyncUserActivityReqBody;
import com.solvatro.domain.model.http.request.UpdateV3CommentRequest;
import com.solvatro.domain.model.http.response.CommentV3FlagResponse;
import com.solvatro.domain.model.http.response.HasLikedV3Response;
import com.solvatro.domain.model.http.response.HasQueuedResponse;
import com.solvatro.domain.model.http.response.PaginatedV3Comments;
import com.solvatro.domain.model.http.response.PaginatedV3Videos;
import com.solvatro.domain.model.http.response.UserVideoV3Interaction;
import com.solvatro.domain.model.http.response.VideoSourceResponse;
import com.solvatro.utils.ImageLoadingHelper;

public interface VideoDetailsContract {

    /**
     * Display and query side of the screen; every method returns void except isInternetAvailable,
     * which returns boolean, and getClickedDrawerVideoPosition, which returns int.
     */
    interface View {
        void setPresenter(VideoDetailsContract.Presenter presenter);
        void showLoadingIndicator();
        void showEmptyMessage();
        void showToastMessage(String message);
        void showNoInternetMessage();
        void setVideoDetails(VideoV3 video, boolean isToPlayAutomatically, ImageLoadingHelper imageLoadingHelper);
        void updateHasLikedVideo(HasLikedV3Response response);
        void setUserInformationUpdatedSuccessfully();
        void setPaginatedRelatedVideos(PaginatedV3Videos videos);
        void updateHasQueuedResponse(HasQueuedResponse response);
        void setLoggedInUserInformation(UserInformation response);
        void setDefaultVideoQuality(String defaultVideoQuality);
        void setUserVideoInteractions(UserVideoV3Interaction response);

        //Video source related.
        void setVideoDetailsNotFound();
        /**
         * The success case delivers sources and subtitles together in one response; the next four
         * methods each carry a message string for a different kind of refusal.
         */
        void setVideoSourcesAndSubtitles(VideoSourceResponse response);
        void setVideoSourceUnavailable(String message);
        void setVideoSourceIsGeoBlocked(String message);
        void setNeedLoginToWatch(String message);
        void setNeedBirthOfDateToWatch(String message);

        //Video comments related.
        void addPaginatedV3Comments(PaginatedV3Comments paginatedVideoV3Comments);
        void setVideoCommentLoadingError();
        void updateTotalCommentCount(int totalCount);
        /**
         * Position identifies the comment in the displayed list so a single row can be changed;
         * the Presenter's delete, update and like methods for comments take a position parameter
         * of the same kind.
         */
        void setVideoV3CommentDeletedSuccessfully(int position);
        void setVideoV3CommentUpdatedSuccessfully(CommentV3 videoComment, int position);
        void setCommentFlaggedSuccessfully(CommentV3FlagResponse response);
        void newCommentAddedSuccessfully(CommentV3 comment);
        void updateVideoV3CommentHasLiked(HasLikedV3Response hasLiked, int position);

        //Video download related.
        boolean isInternetAvailable();
        int getClickedDrawerVideoPosition();
        void setDownloadVideoInfo(String infoMessage);
        void setDownloadedVideoSource(DownloadedVideoSource source);
        /**
         * Takes the source response together with a queue id of type long.
         */
        void startVideoFileDownloadingService(VideoSourceResponse response, long queueId);
        void displayDownloadQualityDialog();
        void setDownloadVideoUpdatedSuccessfully();
        void setDownloadVideoSourceError();

        /**
         * Drawer pages arrive as arrays and can be placed either before or after the current
         * items, so the list can grow in both directions.
         */
        void addDrawerVideosAtTheTopOfTheList(VideoV3[] films);
        void addDrawerVideosAtTheBottomOfTheList(VideoV3[] films);
    }

    /**
     * Request side of the screen; every method returns void except the three page-state checks,
     * which return boolean.
     */
    interface Presenter {
        void onDestroy();
        /**
         * Drawer paging is spread over these three methods and the first-page and last-page checks
         * below, with the two loads keyed by video id.
         */
        void getDrawerPaginatedVideos(String videoId);
        void loadPreviousDrawerPaginatedVideos(String videoId);
        void resetVideoDrawerPagination();
        void getVideoSourceToken(String videoId, String loginId);
        /**
         * The isFirstPage flag distinguishes a request for the first comment page from a later
         * one; isLastCommentPageLoaded is the matching page-state check.
         */
        void getPaginatedVideoComments(boolean isFirstPage, String loginId);
        void requestHasQueued(String loginId, boolean isRefresh, boolean forceToQueue);
        void getPaginatedRelatedVideos(int genreId, String videoId, boolean isRefresh);
        /**
         * Both checks take the video id together with a token string.
         */
        void requestForCanWatchAPI(String videoId, String token);
        void requestForCanDownloadAPI(String videoId, String token);
        void sendSolvatroTrackerEvent(TrackerEventLog log);
        void deleteVideoV3Comment(String loginId, CommentV3 comment, int position);
        void getLoggedInUserInformation();
        void getVideoDetailsById(String id, boolean forceToRefresh);
        void flagVideoV3Comment(String loginId, CommentV3 videoComment, String flagReason);
        void addNewComment(String loginId, AddV3CommentRequest request);
        /**
         * Unlike the other comment methods, this one takes the video id as an int and a separate
         * string id, plus the list position.
         */
        void updateVideoV3Comment(String id, int videoId, int position, UpdateV3CommentRequest request);
        void getUserVideoInteractions(String loginId);
        void requestVideoV3CommentHasLiked(String loginId, CommentV3 comment, int position);
        void requestVideoHasLiked(String loginId, boolean hasLiked);
        void getPredefinedDownloadQuality();
        void isDownloadQualityPreDefined();
        void updateUserInformationRequest(UserInformation request);

        boolean isDrawerItemLastPageLoaded();
        boolean isDrawerItemFirstPageLoaded();
        boolean isLastCommentPageLoaded();
        /**
         * Download bookkeeping methods take tracker info, file names, formats, subtitle sources
         * and videos as input and return nothing.
         */
        void saveDownloadTrackerInfo(DownloadTrackerInfo trackerInfo);
        void getDownloadedVideoSource(String videoId);
        void updateDownloadedVideoSource(String filename, String format, SubtitleSource[] sources);
        /**
         * Three preference setters; the two string variants have identical signatures.
         */
        void setSharedPreferenceBoolean(String key, boolean value);
        void setSharedPreferenceString(String key, String value);
        void setSharedPreferenceStringValue(String key, String value);
        void updateDownloadVideoInLocalRepository(VideoV3 html5);
        void sendWatchVideoUserAction(SyncUserActivityReqBody videoStats);
    }
}
