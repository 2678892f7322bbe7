/*
 * Defines the two sides of the topic-posts screen: the presenter loads pages of questions and
 * reports back through the view's display, completion and message callbacks.
 */
package com.solvatro.presentation.main.community.tab.dynamic;

import com.solvatro.domain.model.community.Question;
import com.solvatro.utils.ImageLoadingHelper;

public interface DynamicTopicContract {

    interface View{

        String getCommunityTopic();

        void displayDynamicCommunityPosts(Question[] questions, ImageLoadingHelper imageLoadingHelper);

        void displayToastMessage(String message);

        void displayEmptyMessage();

        void displayNoInternetMessage();

        boolean isInternetAvailable();

        void onSwipeRefreshItemsLoadComplete(Question[] questions, ImageLoadingHelper imageLoadingHelper);

        void onLoadMoreCompleted(Question[] questions);
    }

    interface Presenter {

        /**
         * The first flag restarts paging at page 0; the second is sent in the request parameters
         * and chooses whether the returned total counts as disk or remote pages.
         */
        void getPaginatedDynamicCommunityPosts(boolean isSwipeToRefreshStarted, boolean showLoadingProgressLayout);

        int getDiskTotalPages();

        int getRemoteTotalPages();

        int getPerPage();

        void onDestroy();
    }
}
