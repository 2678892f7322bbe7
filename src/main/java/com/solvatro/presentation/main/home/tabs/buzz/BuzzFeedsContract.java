/*
 * Defines the two sides of the buzz feed screen. View shows loading, empty, error and no-internet
 * states, receives lists of posts and holds the post locale. Presenter loads localisations and
 * paginated posts, reports paging figures and whether more posts remain remotely, and handles
 * resume and teardown.
 */
package com.solvatro.presentation.main.home.tabs.buzz;

import com.solvatro.domain.model.buzz.Post;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

public interface BuzzFeedsContract {
    interface View {

        boolean isInternetAvailable();

        void showLoadingIndicator();

        void showEmptyMessage();

        void errorLoadingDisableLoading();

        void displayToastMessage(String message);

        String getBuzzPostLocale();

        void setBuzzPostLocale(String buzzLocale);

        void showNoInternetMessage();

        void initializeList(List<Post> postList, ImageLoadingHelper imageLoadingHelper);

        void onSwipeRefreshItemsLoadComplete(List<Post> posts, ImageLoadingHelper imageLoadingHelper);

        void onLoadMoreCompleted(List<Post> posts);

        void setDisplayBuzzFeedFollowableHeader(boolean displayBuzzFeedFollowableHeader);
    }

    interface Presenter {

        int getTotalPostLocally();

        int getPerPage();

        void getGetBuzzPostLocalisations(boolean useCache);

        void getPaginatedBuzzPosts(boolean forceRemote, boolean loadMore);

        boolean isMorePostAvailableRemotely();

        void checkLoggedInOnResume();

        void onDestroy();

        void setBuzzFeedFollowableHeaderRemoved();
    }
}
