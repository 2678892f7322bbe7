/*
 * Declares the two halves of the video details screen's view–presenter pairing. Presenter lists
 * the requests the screen can make: details, related and drawer pages, sources and downloads,
 * comments, likes, queue state, film reviews, user data, preferences and the PIN flow. View lists
 * the methods through which results, errors and loading state reach the screen. setPresenter gives
 * the View its Presenter. Most Presenter methods return void, so their outcomes can only come back
 * through View methods or other side effects, while the few boolean queries answer at once.
 */
package com.solvatro.features.video;

import com.solvatro.domain.model.DownloadTrackerInfo;
import com.solvatro.domain.model.TrackerEventLog;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.domain.model.comments.CommentV3;
import com.solvatro.domain.model.film.DownloadedVideoSource;
import com.solvatro.domain.model.film.review.FilmReviewUserResponse;
import com.solvatro.domain.model.film.source.SubtitleSource;
import com.solvatro.domain.model.http.request.AddV3CommentRequest;
import com.solvatro.domain.model.http.request.SyncUserActivityReqBody;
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
import com.solvatro.utils.ImageLoadingHelper;

public interface VideoDetailsContract {
    /**
     * Apart from the getClickedDrawerVideoPosition and isInternetAvailable queries, every method
     * returns void and pushes state into the screen.
     */
    interface View {

        void setPaginatedRelatedVideos(final PaginatedV3Videos pPaginatedV3Videos);

        void setDefaultVideoQuality(final String videoQuality);

        void startVideoFileDownloadingService(final VideoSourceResponse pVideoSourceResponse, final long pPos);

        void setVideoSourceUnavailable(final String videoId, final boolean isDownloadable, final boolean isWatchable);

        void setVideoSourceIsGeoBlocked(final String videoId);

        void setVideoSourcesAndSubtitles(final VideoSourceResponse pVideoSourceResponse);

        void setDownloadVideoSourceError();

        void setDownloadedVideoSource(final DownloadedVideoSource pDownloadedVideoSource);

        /**
         * Top and bottom inserts match the Presenter's loadPreviousDrawerPaginatedVideos and
         * getDrawerPaginatedVideos, which page the drawer in either direction.
         */
        void addDrawerVideosAtTheTopOfTheList(final VideoV3[] pTopPaginatedV3Videos);

        void addDrawerVideosAtTheBottomOfTheList(final VideoV3[] pBottomPaginatedV3Videos);

        /**
         * A synchronous query, so the other side can read the clicked position at the moment it
         * needs it.
         */
        int getClickedDrawerVideoPosition();

        void setDownloadVideoUpdatedSuccessfully();

        void setUserInformationUpdatedSuccessfully();

        void setNeedLoginToWatch(final String pToastMessage);

        void setNeedBirthOfDateToWatch(final String pToastMessage);

        void setCommentFlaggedSuccessfully(final CommentV3FlagResponse pCommentV3FlagResponse);

        void newCommentAddedSuccessfully(final CommentV3 pCommentV3);

        void updateHasQueuedResponse(final HasQueuedResponse pHasQueuedResponse);

        void updateHasLikedVideo(final HasLikedV3Response pHasLikedVideoV3Response);

        void setUserVideoInteractions(final UserVideoV3Interaction pUserVideoV3Interaction);

        void setLoggedInUserInformation(final UserInformation pUserInformation);

        /**
         * The int position here has the same name as the pPos passed to deleteVideoV3Comment on
         * the Presenter side.
         */
        void setVideoV3CommentDeletedSuccessfully(final int pPos);

        /**
         * Takes both the updated comment and its position, with the same pPos name used by
         * updateVideoV3Comment.
         */
        void setVideoV3CommentUpdatedSuccessfully(final CommentV3 pCommentV3, final int pPos);

        void setFilmReviewSubmittedSuccessfully(final FilmReviewRequestResponse pFilmReviewRequestResponse);

        void setFilmReviewQuestions(final FilmReviewQuestions pFilmReviewQuestions);

        void displayDownloadQualityDialog();

        void addPaginatedV3Comments(final PaginatedV3Comments pPaginatedV3Comments);

        void showEmptyMessage();

        void updateTotalCommentCount(final int mTotalCount);

        void setVideoCommentLoadingError();

        /**
         * Pairs by parameter shape with requestVideoV3CommentHasLiked, which also takes the
         * comment's int position.
         */
        void updateVideoV3CommentHasLiked(final HasLikedV3Response pHasLikedV3Response, final int pPos);

        void showLoadingIndicator();

        /**
         * The isFromVideosDrawerClick flag has the same meaning in its name as
         * getVideoDetailsById's pIsFromVideosDrawerClick.
         */
        void setVideoDetails(final VideoV3 pVideoV3Video, final boolean isFromVideosDrawerClick, ImageLoadingHelper imageLoadingHelper);

        void showLoadingDialog(final boolean pIsShow);

        void setVideoDetailsNotFound();

        void showToastMessage(final String pToastMessage);

        void setPresenter(final Presenter pPresenter);

        void showNoInternetMessage();

        void setDownloadVideoInfo(final String pVideoInfo);

        /**
         * Together with setErrorPin, this covers the View end of the PIN flow whose Presenter end
         * is setPin and sendResetPin.
         */
        void setSuccessSendResetPin();

        /**
         * Returns an answer directly instead of through a callback, so the caller can branch
         * before making a request.
         */
        boolean isInternetAvailable();

        void setErrorPin();
    }

    /**
     * Boolean methods report pagination state at once; void methods start work whose result has to
     * come back by some other route.
     */
    interface Presenter {

        /**
         * pIsFromVideosRelatedItem also appears in requestHasQueued, which lets both calls carry
         * where the request started.
         */
        void getPaginatedRelatedVideos(final int pRelatedPageNum, final String pRelatedVideoId, final boolean pIsFromVideosRelatedItem);

        void getDownloadedVideoSource(final String pVideoId);

        void updateDownloadedVideoSource(String pVideoId, String pSource, SubtitleSource[] subtitle);

        void getPredefinedDownloadQuality();

        void updateDownloadVideoInLocalRepository(final VideoV3 pVideoV3);

        void getDrawerPaginatedVideos(final String pRelatedVideoId);

        void loadPreviousDrawerPaginatedVideos(final String pRelatedVideoId);

        /**
         * Sits beside the isDrawerItemFirstPageLoaded and isDrawerItemLastPageLoaded queries,
         * which report the drawer's paging bounds.
         */
        void resetVideoDrawerPagination();

        boolean isDrawerItemFirstPageLoaded();

        boolean isDrawerItemLastPageLoaded();

        void sendWatchVideoUserAction(final SyncUserActivityReqBody pSyncUserActivityReqBody);

        void sendSolvatroTrackerEvent(final TrackerEventLog pTrackerEventLog);

        void getVideoSourceToken(final String pVideoId, final String pSourceId);

        void sendFilmReviewResponse(final String pVideoId, final FilmReviewUserResponse pFilmReviewUserResponse);

        void getFilmReviewQuestions();

        void flagVideoV3Comment(final String pCommentId, final CommentV3 pCommentV3, final String pReason);

        void addNewComment(final String pVideoId, final AddV3CommentRequest pAddV3CommentRequest);

        void getLoggedInUserInformation();

        void updateUserInformationRequest(final UserInformation pUserInformation);

        void setSharedPreferenceBoolean(final String pPreferenceKey, final boolean pValue);

        /**
         * Has the same shape as setSharedPreferenceString below, differing only in that this one's
         * value parameter is not final.
         */
        void setSharedPreferenceStringValue(final String pPreferenceKey, String pValue);

        void setSharedPreferenceString(final String pPreferenceKey, final String pValue);

        /**
         * Two flags carry whether the call came from the queue button and whether it came from a
         * related-videos item.
         */
        void requestHasQueued(final String pVideoId, final boolean pIsFromQueueButtonClick, final boolean pIsFromVideosRelatedItem);

        void getUserVideoInteractions(final String pVideoId);

        void isDownloadQualityPreDefined();

        void requestVideoHasLiked(final String pVideoId, final boolean pIsFromLikeButtonClick);

        void deleteVideoV3Comment(final String pVideoId, final CommentV3 pCommentV3, final int pPos);

        /**
         * The comment id is an int here, while flagVideoV3Comment and
         * requestVideoV3CommentHasLiked take it as a String.
         */
        void updateVideoV3Comment(final String pVideoId, final int pCommentId, final int pPos,
                                  final UpdateV3CommentRequest pUpdateV3CommentRequest);

        void saveDownloadTrackerInfo(final DownloadTrackerInfo pDownloadTrackerInfo);

        void getVideoDetailsById(final String pVideoId, final boolean pIsFromVideosDrawerClick);

        /**
         * pIsRefreshList lets the same method either restart the comment list or continue it;
         * isLastCommentPageLoaded reports the end.
         */
        void getPaginatedVideoComments(final boolean pIsRefreshList, final String pVideoId);

        void requestVideoV3CommentHasLiked(final String pCommentId, final CommentV3 pCommentV3, final int pPos);

        void requestForCanWatchAPI(final String pVideoId, final String pSourceId);

        void requestForCanDownloadAPI(final String pVideoId, final String pSourceId);

        /**
         * Shares its signature with PinDialogHandler.PinDialogHandlerInterface.setPin, so a single
         * String carries the typed PIN.
         */
        void setPin(final String pPin);

        void sendResetPin();

        boolean isLastCommentPageLoaded();

        /**
         * The lifecycle hook for the Presenter; it takes no arguments.
         */
        void onDestroy();
    }
}
