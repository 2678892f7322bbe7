/*
 * Defines both sides of the downloads screen. View switches between loading, empty and list
 * layouts, runs load-more paging and starts or removes downloaded files. Presenter fetches pages
 * of downloaded videos, looks up video sources and stores download results. DownloadVideosFragment
 * implements View and calls Presenter from clicks, scrolling and swipe refresh, and the presenter
 * answers through the View methods.
 */
package com.solvatro.presentation.main.download;

import com.solvatro.domain.model.DownloadTrackerInfo;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.film.DownloadedVideoSource;
import com.solvatro.domain.model.film.source.SubtitleSource;
import com.solvatro.domain.model.http.response.VideoSourceResponse;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

public interface DownloadVideosContract {

    interface View {

        void showLoadingIndicator();

        void showEmptyMessage();

        void noMoreItemsToDisplay();

        void errorLoadingDisableLoading();

        int getTotalNumberOfItemsInAdapter();

        /**
         * The fragment adds a null row to the adapter, which shows a footer progress item until
         * the next page arrives or loading fails.
         */
        void addNullObjectToEnableLoadMoreProgress();

        void showDownloadedListLayout();

        void showToastMessage(String message);

        void onSwipeRefreshItemsLoadComplete(List<Video> videosList);

        void onLoadMoreDownloadedVideosCompleted(List<Video> videosList);

        void initializeList(List<Video> videosList, ImageLoadingHelper imageLoadingHelper);

        /**
         * The fragment subtracts startDownloadTimeInMillis from the current time to record how
         * long the request took before the file download started.
         */
        void startVideoFileDownloadingService(Video videoItem, VideoSourceResponse videoSourceResponse, long startDownloadTimeInMillis);

        void removeDownloadedVideoSource(DownloadedVideoSource downloadedVideoSource, Video videoItem);
    }

    interface Presenter {

        int getTotalVideos();

        void onDestroy();

        /**
         * The fragment passes true from swipe refresh to reload from the start, and false from
         * scroll-driven load-more to append the next page.
         */
        void getPaginatedDownloadedVideos(boolean reset);

        void getVideoSourceToStartDownloading(Video videoItem);

        void getDownloadVideoSource(Video videoItem);

        void updateDeletedDownloadedVideo(Video videoItem);

        void updateDownloadedVideoSource(String videoUid, String downloadUrl, SubtitleSource[] videoSubtitles);

        void saveDownloadTrackerInfo(DownloadTrackerInfo info);
    }
}
