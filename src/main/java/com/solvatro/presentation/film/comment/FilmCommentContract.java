/*
 * Defines the two sides of the film comment screen. The presenter receives user actions such as
 * loading, posting, deleting, flagging and voting on comments, and reports results back through
 * the view's callbacks. The presenter also asks the view for the video id and the current adapter
 * size when it builds requests.
 */
package com.solvatro.presentation.film.comment;

import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.PaginatedComments;

public interface FilmCommentContract {

    interface View {
        void setUpPresenter(FilmCommentContract.Presenter presenter);

        void showToastMessage(String message);

        void setLoggedInUserDetails(UserInformation userInformation);

        void setIsLoggedInUser(boolean loggedIn);

        void initializeList(PaginatedComments paginatedComments);

        void showLoadingIndicator();

        boolean isInternetAvailable();

        void showNoInternetMessage();

        void showEmptyCommentsLayout();

        String getVideoUUID();

        void onLoadMoreCommentsCompleted(PaginatedComments paginatedComments);

        void updateCommentSuccessfullyPosted(Comments comments);

        /**
         * Read by the presenter to work out which page to request next.
         */
        int getTotalNumberOfItemsInAdapter();

        void postFilmCommentFail();

        void updateDeletedComment(Comments comments, int position);

        void displayCommentFlaggedMessage();

        void updateVideoCommentVoteAction(Comments comments, int position) ;
    }

    interface Presenter {
        void onDestroy();
        void getPaginatedComments(boolean pullToRefresh);

        void postNewFilmComment(String comment);

        void deleteOwnComment(Comments own_comment, int position);

        void flagVideoComment(Comments comments, String reason);

        void sendDownVoteVideoComment(Comments comments, int position);

        void sendUpVoteVideoComment(Comments comments, int position);

        int getPerPage();

        /**
         * Root comment total taken from the most recent page response.
         */
        int getTotalItems();
    }
}
