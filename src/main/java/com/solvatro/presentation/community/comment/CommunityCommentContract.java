/*
 * Defines the two sides of the community comment screen: the View renders comment pages, vote and
 * delete updates, messages and empty states, while the Presenter accepts user actions and page
 * requests. The view also hands the presenter its adapter setup through setUpAdapterInitValues.
 */
package com.solvatro.presentation.community.comment;

import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.PaginatedComments;

public interface CommunityCommentContract {

    interface View {

        void displayCommunityComments(PaginatedComments paginatedComments);
        void setLoggedInUserDetails(UserInformation userInformation);
        void setIsLoggedInUser(boolean isLoggedInUser);
        void setUpAdapterInitValues(Presenter presenter);
        void showLoadingIndicator();
        void onLoadMoreCommentsCompleted(PaginatedComments paginatedComments);
        /**
         * The presenter reads both of these getters when it builds request parameters: the item
         * count picks the next page index, and the question id is attached to every request.
         */
        int getTotalNumberOfItemsInAdapter();
        int getQuestionId();
        void updateCommentVoteAction(Comments comments, int position);
        void updateSuccessfullyPosted(Comments comments);
        void showToastMessage(String message);
        void displayCommentFlaggedMessage();
        void updateDeletedComment(Comments comments, int position);
        void postFilmCommentFail();
        boolean isInternetAvailable();
        void showNoInternetMessage();
        void showEmptyCommentsLayout();
    }

    interface Presenter {
        /**
         * Passing true restarts from page 0; passing false asks for the page that follows what the
         * adapter already holds.
         */
        void getPaginatedComments(boolean reload);
        void deleteCommunityComment(Comments comments, int position);
        void flagCommunityComment(Comments comments,  String reason);
        void sendDownVoteUserComment(Comments comments, int position);
        void sendUpVoteUserComment(Comments comments, int position);
        void postNewCommunityComment(String replyCommentBody);
        int getTotalItems();
        int getPerPage();
        void onDestroy();
    }
}
