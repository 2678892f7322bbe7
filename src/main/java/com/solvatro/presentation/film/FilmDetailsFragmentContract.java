/*
 * Declares the two sides of the film details screen's view and presenter pair. The Presenter
 * covers downloads, likes, watch-later changes, comment paging and moderation, stream sources,
 * tracker events and shared preferences. The View shows results as toasts, list updates and screen
 * launches, and also gives the presenter the current video, the own user information, the adapter
 * size and the network state. setPresenter links the two sides.
 */
package com.solvatro.presentation.film;

import com.solvatro.domain.model.DownloadTrackerInfo;
import com.solvatro.domain.model.TrackerEventLog;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.domain.model.film.DownloadedVideoSource;
import com.solvatro.domain.model.film.source.SubtitleSource;
import com.solvatro.domain.model.http.request.SyncUserActivityReqBody;
import com.solvatro.domain.model.http.response.VideoSourceResponse;

public interface FilmDetailsFragmentContract {

    /**
     * Implemented by the screen; along with its display callbacks it has getters the presenter can
     * query for the current video, the user and connectivity.
     */
    interface View {

        void checkMemoryAndPermissionToStartDownloading();

        void startToPlayVideo(VideoSourceResponse videoSourceResponse, long playPosition);

        void startVideoFileDownloadingService(VideoSourceResponse videoSourceResponse, long downloadFilmId);

        void downloadError();

        void setDownloadedVideoSource(DownloadedVideoSource downloadedVideoSource);

        void showLikedToast();

        void showAddedWatchLaterToast();

        /**
         * The boolean marks a first-time like or watch-later add; updateLikeViews also receives
         * the local database id.
         */
        void updateLikeViews(boolean firstTimeLiked, int solvaTroLocalDbId);

        void updateWatchLaterUserAction(boolean firstTimeAddToWatchLaterList);

        void onLoadCommentsCompleted(PaginatedComments paginatedComments);

        void addNullObjectToEnableLoadMoreProgress();

        int getTotalNumberOfItemsInAdapter();

        /**
         * Comment callbacks carry the Comments object with either a vddsee video id or an adapter
         * position, the same values the Presenter's comment methods take.
         */
        void openCommentReplyDialogFragment(Comments videoComment, int vddseeVideoId, boolean displayFlagVideoIcon);

        void updateDeletedComment(Comments comment, int position);

        void updateCommentDetails(Comments comment, int position);

        void displayCommentFlaggedMessage();

        Video getVideoDetails();

        UserInformation getOwnUserInformation();

        void showToastMessage(String message);

        void setPresenter(Presenter presenter);

        void launchLoginActivity();

        void launchTokenExpiredActivity();

        boolean isInternetAvailable();
    }

    /**
     * Entry points the view calls for user actions and data loads; the vote, delete and flag
     * methods take the Comments object plus a video id or a reason text.
     */
    interface Presenter {

        void onClickDownloadButton();

        void setSharedPreferenceString(String sharedPreferenceKey, String value);

        void getVideoSourceToStartDownloading();

        void updateDownloadedVideoSource(String googleDriveVideoSourceLink, SubtitleSource[] subtitleSources);

        void getDownloadedVideoSource();

        void onClickLikedButton(boolean isLike, int position);

        void setSharedPreferenceBoolean(String sharedPreferenceKey, boolean value);

        void onClickWatchLaterButton(boolean isAdd);

        void sendWatchVideoUserAction(SyncUserActivityReqBody syncUserActivityReqBody);

        void loadFirstSetOfComments();

        void getPaginatedComments();

        void sendSolvatroTrackerEvent(TrackerEventLog trackerEventLog);

        void saveDownloadTrackerInfo(DownloadTrackerInfo downloadTrackerInfo);

        void sendUpVoteVideoUserComment(Comments comments, int vddseeVideoId);

        void sendDownVoteVideoUserComment(Comments comments, int vddseeVideoId);

        void getFilmCommentDetailsById(int videoCommentId);

        void deleteOwnComment(Comments comments, int vddseeVideoId);

        void getVideoAndSubtitleSourceToStream(String apiEndPointUrl);

        void flagVideoComment(Comments commentDetails, String comment);
    }
}
