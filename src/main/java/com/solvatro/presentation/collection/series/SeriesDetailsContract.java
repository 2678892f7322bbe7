/*
 * Contract between the series details view and its presenter. The view exposes display,
 * connectivity, adapter and navigation callbacks. The presenter loads series details from the
 * network or locally, sends follow requests, checks login before following, and finds a video's
 * position in the series.
 */
package com.solvatro.presentation.collection.series;

import com.solvatro.domain.model.series.Series;
import com.solvatro.utils.ImageLoadingHelper;

public interface SeriesDetailsContract {

    interface View {

        void showNoInternetMessage();

        void showEmptyMessage();

        void hideProgressDialog();

        void showLoadingIndicator();

        void initializeList(Series series, ImageLoadingHelper imageLoadingHelper);

        void setUpPresenter(SeriesDetailsContract.Presenter presenter);

        void onSwipeRefreshItemsLoadComplete(Series series);

        void subscribeRequest(boolean isFollowing);

        void subscribeRequestFail();

        void showToastMessage(String msg);

        Series getSeries();

        void subscribeReqProcessed(boolean isFollowing);

        boolean isInternetAvailable();

        void showSeriesDetailsLayout();

        int getTotalNumberOfItemsInAdapter();

        void openSeriesVideoDetails(int position, String videoUid);

        void launchLoginActivity();

        void launchTokenExpiredActivity();
    }

    interface Presenter {

        void onDestroy();

        /**
         * showLoading chooses whether a loading indicator is shown while the remote request runs.
         */
        void getSeriesDetailsRemotely(String seriesUrl, boolean showLoading);

        void getSeriesDetailsLocally(String seriesUrl);

        void isLocallySeriesDetailsExist(String seriesUrl);

        void sendSubscribeRequest(String seriesUrl, boolean isFollowing);

        /**
         * Takes the wanted follow state; the activity passes the negation of the button's
         * activated state.
         */
        void checkUserIsLoggedIn(boolean isFollowing);

        /**
         * The activity calls this with the uid from its extras once the series has loaded.
         */
        void findSeriesFilmPosition(String videoUid);
    }
}
