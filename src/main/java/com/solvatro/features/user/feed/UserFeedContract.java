package com.solvatro.features.user.feed;

import com.solvatro.domain.model.UserActivityFeed;
import com.solvatro.domain.model.Video;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

/**
 * Contract between the notification inbox and its presenter.
 */
public interface UserFeedContract {

    interface View {

        void setPresenter(Presenter presenter);

        void startSettingActivityToEnablePushNotification();

        void displayNotLoggedInUserLayout();

        void displayEmptyListLayout();

        void displayNoInternetLayout();

        void displayLoadingLayout();

        void showUserActivityFeedView();

        /**
         * isRemoteAvailable says whether this first page came from the server rather than from
         * storage.
         */
        void initializeAdapter(List<UserActivityFeed> userActivityFeedList, ImageLoadingHelper imageLoadingHelper,
                               boolean isRemoteAvailable);

        /**
         * Used only for a refresh, with the reloaded first page.
         */
        void onSwipeRefreshItemsLoadComplete(List<UserActivityFeed> userActivityFeedList);

        /**
         * Also called with an empty list when an offline page past the first has nothing stored.
         */
        void onLoadMoreUserFeedCompleted(List<UserActivityFeed> userActivityFeedList);

        void addNullObjectToEnableLoadMoreProgress();

        void launchVideoDetailsActivity(Video video, UserActivityFeed userActivityFeed);

        void displayToastMessage(String message);

        /**
         * Called on a 401 or 403 response.
         */
        void launchTokenExpiredActivity();

        /**
         * Read when a callback runs, so it gives connectivity at that moment.
         */
        boolean isInternetAvailable();
    }

    interface Presenter {

        void checkPushNotificationSettingTurnOff();

        /**
         * isRefresh true reloads the first page; false loads the next one.
         */
        void getPaginatedUserActivityFeed(boolean isRefresh, boolean isInternetAvailable);

        /**
         * Stored and server page totals from the last response of each kind; 0 until one arrives.
         */
        int getTotalPagesLocally();

        int getTotalPagesRemotely();

        /**
         * The next page to request, not the last one loaded.
         */
        int getCurrentPage();

        int getPerPage();

        void getVideoDetailsActivity(UserActivityFeed userActivityFeed);

        void setUserActivityFeedIsRead(UserActivityFeed userActivityFeed);

        void sendUserActivityFeedRead(UserActivityFeed userActivityFeed);

        void onDestroy();
    }
}
