/*
 * Declares the two sides of the tag-video list screen. View covers what the presenter needs from
 * the screen: showing the loading, empty, no-internet and list states, adding or swapping pages,
 * and reading the tag title, tag type, popular flag and connectivity. Presenter covers what the
 * screen asks back: loading a page, reading the page counters, and teardown.
 */
package com.solvatro.features.filter.tag.tabs.tags;

import com.solvatro.domain.model.Video;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

public interface TagsContract {

    interface View {

        void setUpPresenter(Presenter presenter);

        void initializeList(List<Video> items, ImageLoadingHelper imageLoadingHelper);

        String getTagType();

        String getTagTitle();

        void setActionBarValues(boolean is_content_followed);

        void onSwipeRefreshItemsLoadComplete(List<Video> items);

        boolean isInternetAvailable();

        void errorLoadingDisableLoading();

        int getTotalNumberOfItemsInAdapter();

        void onLoadMoreTagVideosCompleted(List<Video> items);

        void addNullObjectToEnableLoadMoreProgress();

        void showNoInternetMessage();

        void showEmptyMessage();

        void showToastMessage(String message);

        boolean isPopularTagVideos();

        void showTagsListLayout();

        void showLoadingIndicator();
    }

    interface Presenter {

        /**
         * isRefresh restarts paging at page 0; is_connected says whether the request is treated as
         * online, which decides which page total gets updated.
         */
        void getPaginatedTagVideos(boolean isRefresh, boolean is_connected);

        int getTotalPagesRemotely();

        int getTotalPagesLocally();

        int getCurrentPage();

        void onDestroy();
    }
}
