package com.solvatro.features.buzz.comment;

import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.PaginatedComments;

/**
 * Pairs the comments view with its presenter. The presenter holds the view and drops it in
 * onDestroy.
 */
public interface BuzzCommentsContract {

    interface View {
        void displayBuzzPostComments(PaginatedComments paginatedComments);
        void setLoggedInUserDetails(UserInformation userInformation);
        void setIsLoggedInUser(boolean isLoggedInUser);
        void setUpAdapterInitValues(Presenter presenter);
        void showLoadingIndicator();
        void onLoadMoreCommentsCompleted(PaginatedComments paginatedComments);
        /**
         * Read by the presenter to work out which page to request next when not reloading.
         */
        int getTotalNumberOfItemsInAdapter();
        String getBuzzPostLocale();
        /**
         * Post id and locale are read again each time a request is built, so they must stay valid
         * while the dialog is open.
         */
        int getBuzzPostId();
        void updateCommentVoteAction(Comments comments, int position);
        void updateSuccessfullyPosted(Comments comments);
        void showToastMessage(String message);
        void displayCommentFlaggedMessage();
        void updateDeletedComment(Comments comments, int position);
        /**
         * Called before the error toast when posting a comment fails.
         */
        void postFilmCommentFail();
        boolean isInternetAvailable();
        void showNoInternetMessage();
        void showEmptyCommentsLayout();
    }

    interface Presenter {
        /**
         * True restarts from page zero; false derives the next page from the adapter's current
         * item count.
         */
        void getPaginatedComments(boolean reload);
        void deleteBuzzPostComment(Comments comments, int position);
        void flagBuzzPostComment(Comments comments, String reason);
        void sendDownVoteUserComment(Comments comments, int position);
        void sendUpVoteUserComment(Comments comments, int position);
        void postNewBuzzPostComment(String commentBody);
        /**
         * Root comment total from the latest page. It is 0 before any page loads.
         */
        int getTotalItems();
        int getPerPage();
        void onDestroy();
    }
}
