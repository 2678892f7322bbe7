/*
 * Declares the two sides of the community question pager. The presenter fetches pages of
 * questions, flags posts and tracks paging state. The view receives the results and answers the
 * queries the presenter makes while building each request.
 */
package com.solvatro.presentation.community.collection;

import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.community.Question;
import com.solvatro.domain.model.http.response.FlagQuestionResponse;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

public interface CommunityCollectionContract {

    interface View {

        /**
         * Called when the server reports page zero, so the pager is built from scratch rather than
         * appended to.
         */
        void initializeViewPager(List<Question> questionList, ImageLoadingHelper imageLoadingHelper);

        void nextPageQuestionLoadingCompleted(List<Question> questionList);

        void setUserInformation(UserInformation userInformation);

        void setIsLoggedInUser(boolean isLoggedInUser);

        void setFlaggedResponse(FlagQuestionResponse flagQuestionResponse);

        void showToastMessage(String errorMessage);

        /**
         * A null title makes the presenter load the latest-questions feed instead of a topic feed.
         */
        String getTopicTitle();

        void showViewPagerQuestionDetails();

        int getClickedPosition();

        int getTotalNumberOfItemsInViewPagerAdapter();

    }

    interface Presenter {
        void getPaginatedTopicCommunityPosts();

        void flagCommunityPostRequest(int questionId, String flagReason);

        boolean isLastPageLoaded();

        ImageLoadingHelper getImageLoadingHelper();

        void setCurrentPage(int position);

        int getNextPage();

        void onDestroy();
    }
}
