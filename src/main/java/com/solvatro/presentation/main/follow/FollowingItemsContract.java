/*
 * Defines the two sides of the following-list screen. The View shows one of five states: loading,
 * not logged in, empty, no internet or the list. It also reports connectivity and adapter size.
 * The Presenter loads items from local or remote sources, counts local items, toggles follow state
 * and checks the login.
 */
package com.solvatro.presentation.main.follow;

import com.solvatro.domain.model.following.FollowingItem;
import com.solvatro.domain.model.http.response.FollowingAPIResponse;
import com.solvatro.utils.ImageLoadingHelper;

public interface FollowingItemsContract {
    interface View {
        void setPresenter(Presenter presenter);

        void initializeList(FollowingAPIResponse response,
                            ImageLoadingHelper imageLoadingHelper);

        void onSwipeRefreshItemsLoadComplete(FollowingAPIResponse response,
                                             ImageLoadingHelper imageLoadingHelper);

        /**
         * The fragment returns 0 here until its first adapter exists.
         */
        int getTotalNumberOfItemsInAdapter();

        void showLoadingIndicator();

        void showNotLoggedInLayout();

        void showEmptyMessage();

        void showNoInternetMessage();

        void showFollowListLayout();

        void showToastMessage(String message);

        boolean isInternetAvailable();

        void launchTokenExpiredActivity();

        void displayFollowUnFollowResponse();
    }

    interface Presenter {
        void getLocalFollowingItems();

        /**
         * The fragment's pull-to-refresh listener passes true.
         */
        void getRemoteFollowingItems(boolean isRefresh);

        void countLocalFollowingItems();

        void followUnFollowClick(FollowingItem followingItem, boolean isChecked);

        void checkLoggedInUser();

        void onDestroy();
    }
}
