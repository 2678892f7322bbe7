/*
 * Defines the two sides of the post-collection screen: the presenter supplies login state, user
 * information and pages of posts, and the view builds or extends its pager from them. The view
 * also reports its adapter size and the clicked position, which size the first request.
 */
package com.solvatro.presentation.buzz.collection;

import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.buzz.Post;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

public interface BuzzPostCollectionContract {

    interface View {

        void showToastMessage(String message);

        void setIsLoggedInUser(boolean loggedInUser);

        void setUserInformation(UserInformation userInformation);

        int getTotalNumberOfItemsInViewPagerAdapter();

        int getClickedPosition();

        void initializeViewPager(List<Post> posts, ImageLoadingHelper imageLoadingHelper);

        void nextPageBuzzPostLoadingCompleted(List<Post> posts);

        void showViewPagerBuzzPostDetails();

    }

    interface Presenter {

        void checkIsLoggedInUser();

        void getPaginatedBuzzPosts();

        ImageLoadingHelper getImageLoadingHelper();

        boolean isLastPageLoaded();

        void setCurrentPage(int page);

        int getNextPage();

        void onDestroy();
    }
}
