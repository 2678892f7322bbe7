package com.solvatro.features.main.community.tab.newest;

import com.solvatro.domain.model.community.Question;
import com.solvatro.utils.ImageLoadingHelper;

/**
 * Contract between the latest community questions list and its presenter.
 */
public interface LatestCommunityContract {

    /**
     * Pages arrive as arrays rather than lists. The image helper comes only with first-page
     * results, so the view keeps it for rows appended later.
     */
    interface View{

        /**
         * Replaces the whole list with a first page of questions.
         */
        void displayLatestCommunityPosts(Question[] questions, ImageLoadingHelper imageLoadingHelper);

        void displayToastMessage(String message);

        void displayEmptyMessage();

        void displayNoInternetMessage();

        boolean isInternetAvailable();

        /**
         * Called with fresh first-page results after a pull-to-refresh.
         */
        void onSwipeRefreshItemsLoadComplete(Question[] questions, ImageLoadingHelper imageLoadingHelper);

        /**
         * Called with a later page of questions to append; may be empty.
         */
        void onLoadMoreCompleted(Question[] questions);
    }

    interface Presenter {

        /**
         * A true first argument restarts paging from page 0; the second selects the remote source
         * and the loading layout.
         */
        void getPaginatedLatestCommunityPosts(boolean isSwipeToRefreshStarted, boolean showLoadingProgressLayout);

        /**
         * Separate disk and remote totals let paging stop against whichever source supplied the
         * current list.
         */
        int getDiskTotalPages();

        int getRemoteTotalPages();

        int getPerPage();

        void onDestroy();
    }
}
