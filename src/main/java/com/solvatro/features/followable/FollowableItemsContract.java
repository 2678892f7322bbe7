package com.solvatro.features.followable;

import com.solvatro.domain.model.FollowableItem;

import java.util.List;

/**
 * Picking what to follow: the suggested items are listed, the chosen ones are sent in one request.
 */
public interface FollowableItemsContract {
    /**
     * The presenter asks the view about connectivity before loading anything.
     */
    interface View {
        boolean isInternetAvailable();

        void showNoInternetMessage();

        void showFollowableItems(List<FollowableItem> followableItems);

        void onFollowingItemsSaved();

        void showToastMessage(String message);

        /**
         * This is called on an HTTP 401 from either request, in place of a toast.
         */
        void launchTokenExpiredActivity();
    }

    interface Presenter {
        void getFollowableItems();

        /**
         * The chosen items replace everything followed; unchosen items are unfollowed.
         */
        void saveFollowingItems(List<FollowableItem> chosenItems);

        void onDestroy();
    }
}
