/*
 * Pairs the presenter and view interfaces for a screen that pages through a list of videos. The
 * Presenter fetches video lists from many origins, such as curated, liked, tagged, series,
 * playlist, user, downloaded and search results, mostly page by page. The View takes the first
 * list with an ImageLoadingHelper, later pages, loading and empty states, and login and quality
 * settings, and reports its clicked position and adapter size.
 */
package com.solvatro.presentation.film.collection;

import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.Video;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

public class FilmDetailsFAContract {


    public interface Presenter {
        void getWeeklyCuratedVideos();

        void getSuperShortsVideos(boolean isLoadMore);

        void getPaginatedLikedVideos(String userId);

        void getPaginatedTagVideos(String etTagName, String tagType, boolean hasTag);

        void getPaginatedSeriesVideos(String seriesName);

        void getPaginatedPlaylistVideo(String playlistUrl);

        void getPaginatedUserVideos(String authorName);

        void getPaginatedWatchLaterVideos();

        void getPaginatedDownloadedVideos();

        void onDestroy();

        void getPaginatedBrowsePopularVideos();

        void getPaginatedBrowseNewVideos();

        void getPaginatedSearchResultVideos(String keyword);
    }

    public interface View {
        void showLoadingIndicator();

        void showEmptyLayoutView();

        /**
         * Takes the concrete FilmDetailsFAPresenter rather than the Presenter interface, so a View
         * is bound to that class.
         */
        void setPresenter(FilmDetailsFAPresenter presenter);

        void initializeViewPager(List<Video> videos, ImageLoadingHelper imageLoadingHelper);

        void launchTokenExpiredActivity();

        void nextPageVideosLoadingCompleted(List<Video> videos);

        void setIsLoggedInUser(boolean isLoggedInUser);

        int getClickedPosition();

        int getTotalNumberOfItemsInViewPagerAdapter();

        void setDownloadQualityIsPreDefined(boolean isDown);

        void setSelectedStreamingQuality(String qua);

        void setSelectedDownloadedQuality(String downloadQuality);

        void showToastMessage(String message);

        void setOwnUserInformation(UserInformation ownUserInformation);

        void showViewPagerVideoDetails();
    }
}
