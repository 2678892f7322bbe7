/*
 * Declares the two halves of a view–presenter pair for a list of replies under one parent comment.
 * The presenter side offers paging, posting, deleting, flagging and voting. The view side offers
 * identifiers, an adapter item count and a connectivity check, plus callbacks that receive each
 * outcome as a comment, a page or a failure.
 */
package com.solvatro.features.community.comment_reply;

import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.PaginatedComments;

public interface CommentReplyContract {
    /**
     * Getters such as getParentCommentId, getQuestionId and isInternetAvailable are queries the
     * presenter can make, while the void methods are result or failure callbacks.
     */
    interface View {

        int getParentCommentId();

        void initializeAdapter(Presenter presenter);

        void onLoadMoreRepliesCompleted(PaginatedComments feedDetails);

        int getTotalNumberOfItemsInAdapter();

        void onLoadMoreProgressFail();

        void updateCommentSuccessfullyPosted(Comments comment);

        void updateDeletedComment(Comments comment, int position);

        void displayCommentFlaggedMessage();

        int getQuestionId();

        void setLoggedInUserDetails(UserInformation loggedInUserDetails);

        void setIsLoggedInUser(boolean isLoggedInUser);

        boolean isInternetAvailable();

        void postCommentReplyFail();

        void showToastMessage(String message);

        void updateCommentVoteAction(Comments comment, int position);
    }

    interface Presenter {
        /**
         * Delete and vote calls carry an int position, the same kind of value the View's
         * updateDeletedComment and updateCommentVoteAction callbacks take.
         */
        void deleteCommunityComment(Comments commentToDelete, int parentCommentPosition);

        void flagCommunityComment(Comments commentToFlag, String flagReason);

        void getPaginatedCommentReplies();

        int getPerPage();

        void postCommunityCommentReply(String comment);

        void onDestroy();

        void sendUpVoteUserComment(Comments comment, int commentPosition);

        void sendDownVoteUserComment(Comments comment, int commentPosition);
    }
}
