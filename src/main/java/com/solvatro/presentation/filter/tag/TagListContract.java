package com.solvatro.presentation.filter.tag;

/**
 * Tag list screen: the follow button of a topic, country or genre list.
 */
public interface TagListContract {

    interface View {

        /**
         * Called by the presenter once the user is known to be logged in; follow is true to follow
         * and false to unfollow.
         */
        void subscribeRequest(boolean follow);

        void launchLoginActivity();

        /**
         * isFollowing is the state reported by the server.
         */
        void subscribeRequestProcessed(boolean isFollowing);

        void subscribeRequestFail();

        void showToastMessage(String message);
    }

    interface Presenter {

        void checkUserIsLoggedIn(boolean follow);

        void sendSubscribeRequest(String tagTitle, String tagType, boolean follow);

        void onDestroy();
    }
}
