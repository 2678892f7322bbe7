/*
 * Pairs the view and presenter interfaces for the community browsing screen. The presenter loads
 * community topics and hands them, or an error message, to the view.
 */
package com.solvatro.presentation.main.community;

import com.solvatro.domain.model.community.CommunityTopic;

public interface BrowseCommunityContract {
    interface View {

        void setPagerAdapter(CommunityTopic[] communityTopics);

        void showNoInternetMessage();

        void showToastMessage(String message);

        boolean isInternetAvailable();
    }

    interface Presenter {
        void onDestroy();

        /**
         * The flag is handed unchanged to the topics use case as its second argument.
         */
        void getBrowseCommunityTopics(boolean isInternetAvailable);
    }
}
