/*
 * Defines the two sides of the weekly curation screen: a View that the fragment implements to
 * switch layouts, show the video list and schedule notifications, and a Presenter that the
 * fragment drives from swipe-to-refresh and from its own destruction. The presenter calls the View
 * to report loading, connectivity, expired token and results, and the View never calls the
 * presenter except through these methods.
 */
package com.solvatro.presentation.main.home.tabs.curated;

import com.solvatro.domain.model.Video;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

public interface WeeklyCurationContract {

    /**
     * In the fragment, the three show methods each make exactly one of the loading, no-internet
     * and list states visible, and each one also stops any swipe-refresh spinner.
     */
    interface View {

        /**
         * The fragment returns 0 while no adapter exists yet, that is, before the first
         * initializeList call.
         */
        int getTotalNumberOfItemsInAdapter();

        boolean isInternetAvailable();

        void launchTokenExpiredActivity();

        void displayToastMessage(String message);

        void showLoadingIndicator();

        void showNoInternetMessage();

        /**
         * The fragment swaps the items into its existing adapter when the list is already visible,
         * and otherwise builds a new adapter with the given image loader.
         */
        void initializeList(List<Video> listVideo, ImageLoadingHelper imageLoadingHelper);

        void showWeeklyCurationListLayout();

        void setNextWeeklyCurationNotification(long nextWeeklyCurationNotificationTime);

        void setInactiveUserNotification(int inactiveUserSnackbarNumber, int mockNumberOfWeeks);

        void setIsLoggedInUser(boolean mIsLoggedInUser);
    }

    /**
     * The fragment calls only getCurrentWeeklyCuration, on refresh, and onDestroy, from its own
     * onDestroy.
     */
    interface Presenter {

        void getCurrentWeeklyCurationNumber();

        void setNextWeeklyCurationDate(int currentWeeklyCurationNumber);

        void getRemoteAdvanceWeeklyCuration(int currentWeeklyCurationNumber);

        void onDestroy();

        void setNewWeeklyNotification(int currentWeeklyCurationNumber);

        void checkAdvanceWeeklyCurationUpToDate(int currentWeeklyCurationNumber);

        void increaseWeeklyCurationNumber(int currentWeeklyCurationNumber);

        void getRemoteLoggedInUserWeeklyCuration();

        void getRemoteGuestUserWeeklyCuration();

        void getCurrentWeeklyCuration();

        void setInactiveUserNotification(int numberOfWeeksPast, int currentWeeklyCurationNumber);

        void checkLoggedInUser(int currentWeeklyCurationNumber);

    }

}
