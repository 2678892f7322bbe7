package com.solvatro.features.main.home.reels;

import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.http.response.EpisodeMapResponse;
import com.solvatro.domain.model.http.response.PaginatedVideoInfoV3MicroFilm;
import com.solvatro.domain.model.http.response.VideoSourceMicroFilmResponse;
import com.solvatro.domain.model.micro_series.Episode;
import com.solvatro.domain.model.micro_series.VideoInfoV3MicroFilm;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

/**
 * Contract between the reels player (the episodes of one micro-series) and its presenter.
 */
public interface ReelsPlayerPageContract {

    /**
     * What the presenter drives on screen.
     */
    interface View {

        void setPresenter(Presenter presenter);

        boolean isInternetAvailable();

        void showToastMessage(String message);

        void showNoInternetMessage();

        void showLoading(boolean isShown);

        void initializeMicroFilmEpisodes(PaginatedVideoInfoV3MicroFilm response, ImageLoadingHelper imageLoadingHelper);

        void addMoreItems(PaginatedVideoInfoV3MicroFilm response, int startIndex);

        void updateMicroFilmEpisodes(PaginatedVideoInfoV3MicroFilm microFilmEpisodes, int startIndex);

        void updateVideoSource(VideoSourceMicroFilmResponse response, VideoInfoV3MicroFilm video);

        void updateEpisodeMap(EpisodeMapResponse response);

        void updateVideoInfo(VideoInfoV3MicroFilm obj);

        void scrolledTo(int position, boolean isNeedScrollSmooth);

        void executePendingPurchase(boolean retryAction);

        /**
         * After a purchase: a subscription reloads the episodes, a token purchase the current one.
         */
        void reloadPage();

        void successIAPProductFromCloud(List<String> iapProducts);

        void updateUserInformation(UserInformation information);

        void onErrorRequest(String errorMessage, int errorCode);

        /**
         * The slug of the series being played. ReelsPlayerActivity creates its fragment with the
         * slug from its launch intent.
         */
        String getSeriesSlug();

        void refreshButtonAdUnlock();

        /**
         * Takes an episode index as given by Episode.getIndex(). The episodes sheet passes that
         * value, not its grid position, so 0 is the first episode.
         */
        void playSelectedEpisode(int selectedIndex);

        void playSelectedVideo(int selectedIndex, String type, String slug);
    }

    interface Presenter {

        void getVideoInfoV3MicroFilm(boolean networkStatus, String series_slug);

        void getVideoSourceMicroFilm(boolean networkStatus, VideoInfoV3MicroFilm videoInfoV3MicroFilm);

        boolean isPageAlreadyLoaded(int page);

        void getAdsQuota();

        int getRemainingWatchedAds();

        int getAdsPerDay();

        void setmIslogin(boolean isLogin);

        void loadMoreVideoInfo(boolean networkStatus, String series_slug, int requestedPage);

        void getEpisodeMap(boolean networkStatus, String series_slug);

        void onEpisodeChange(int position, String seriesSlug, Episode episode);

        boolean isForceScrolled();

        void setForceScrolled(boolean forceScrolled);

        void setScrollPosition(int position);

        void onNeedOtherPage(String series_slug, int nextPage, int totalPage);

        /**
         * Spends the user's tokens on the server to unlock the episode.
         */
        void unlockEpisode(String videoId, String seriesSlug, boolean isAutoPlay);

        void getVideInfoMicroSeries(String videoId, String seriesSlug);

        void getUserCurrencies();

        void getUserInformation();

        void updateUserInformation(UserInformation userInformation);

        void postUserWatchRecord(String videoId, int playHeadPosition);

        boolean isLogin();

        boolean isPendingPurchase();

        void setPendingPurchase(boolean pendingPurchase);

        int getToken();

        boolean isWillAutoPurchaseMicroFilms();

        /**
         * Sends a Play purchase to the server, which credits it once it has verified it.
         */
        void purchase(String token, String productId, boolean isPurchaseWithInterval);

        void getIAPProduct();

        /**
         * ReelsPlayerActivity calls this from its own onDestroy, before the activity's
         * super.onDestroy, and only if injection set the presenter.
         */
        void onDestroy();
    }
}
