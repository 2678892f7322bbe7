package com.solvatro.features.main.home;

import com.solvatro.domain.model.home_page_feed.HomePageFeedRow;
import com.solvatro.utils.ImageLoadingHelper;

import org.json.JSONArray;

import java.util.List;

/**
 * Contract between the home page feed and its presenter: the presenter loads the rows and each
 * row's items, the view only renders them.
 */
public interface HomePageContract {
    interface View {
        boolean isInternetAvailable();

        void showNoInternetMessage();

        void showToastMessage(String message);

        void initializeList(List<HomePageFeedRow> homePageFeedRows, ImageLoadingHelper imageLoadingHelper);

        void onSwipeRefreshLoadComplete(List<HomePageFeedRow> homePageFeedRows, ImageLoadingHelper imageLoadingHelper);

        /**
         * position is the row index passed to requestToGetRowCollection; items are the row's raw
         * JSON items.
         */
        void setRowItems(int position, JSONArray items);

        void setLoadingRowItemsFailed(int position);
    }

    interface Presenter {
        /**
         * The fragment calls this with true and true on a pull-to-refresh.
         */
        void getPaginatedPersonalizeRows(boolean forceUpdate, boolean isInternetAvailable);

        /**
         * The fragment uses local when offline and remote when online, and passes null for order
         * and country.
         */
        void getLocalHomePageRowItems(int position, String uri, int perPage, String order, String country);

        void getRemoteHomePageRowItems(int position, String homePageRowItemsUri, int perPage, String order, String country);

        void onDestroy();
    }
}
