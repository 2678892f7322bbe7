/*
 * Defines the two sides of the home feed's view–presenter split. The presenter requests weekly
 * curated videos and paged carousels, checks login, schedules notifications and is told when the
 * view is destroyed. The view reports connectivity, switches between loading, no-internet and
 * content states, and receives the loaded arrays.
 */
package com.solvatro.presentation.main.feed;

import com.solvatro.domain.model.Carousel;
import com.solvatro.domain.model.Video;
import com.solvatro.utils.ImageLoadingHelper;

public interface FeedContract {

    interface View {

        boolean isInternetAvailable();
        void displayToastMessage(String message);

        void showLoadingIndicator();

        void showNoInternetMessage();

        void setImageLoadingHelper(ImageLoadingHelper imageLoadingHelper);

        void setWeeklyCuratedVideos(Video[] videos);

        /**
         * Delivers the results of a pull-to-refresh; FeedFragment swaps them into its existing
         * list instead of rebuilding it.
         */
        void onSwipeRefreshItemsLoadComplete(Video[] videos);

        void setPaginatedCarousel(Carousel[] carousels);

        void setNextWeeklyCurationNotification(long monthInMillis);

        void setInactiveUserNotification(int hour, int minute);
    }

    interface Presenter {
        void getWeeklyCurationVideos(boolean isForced, boolean isReset);

        void getPaginatedCarousels(boolean isForced, boolean isReset);

        void checkUserIsLoggedIn();

        void setAllWeeklyNotifications();

        void onDestroy();
    }
}
