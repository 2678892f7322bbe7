/*
 * Defines the two sides of a view–presenter pair for the replies under one comment of a buzz post.
 * The view supplies the post id, locale and parent comment id, and receives results through its
 * callbacks. The presenter takes the user's actions: paging, voting, posting, deleting and
 * flagging. The vote and delete calls take an item position, and the matching view callbacks take
 * a position too.
 */
package com.solvatro.presentation.buzz.comment_reply;

import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.PaginatedComments;

public interface BuzzCommentReplyContract {
    interface View {
        int getBuzzPostId();
        String getBuzzPostLocale();
        int getParentCommentId();

        boolean isInternetAvailable();
        void initializeAdapter(Presenter presenter);
        void setLoggedInUserDetails(UserInformation userDetails);
        void setIsLoggedInUser(boolean loggedIn);
        void updateCommentSuccessfullyPosted(Comments comments);
        void postCommentReplyFail();
        /**
         * The position matches the one the presenter's vote methods take.
         */
        void updateCommentVoteAction(Comments comment,int position);
        void updateDeletedComment(Comments comments, int position);
        void onLoadMoreRepliesCompleted(PaginatedComments paginatedComments);
        void oneLoadMoreProgressFail();
        void displayCommentFlaggedMessage();
        int getTotalNumberOfItemsInAdapter();
        void showToastMessage(String toastMessage);
    }

    interface Presenter {
        int getPerPage();
        void getPaginatedCommentReplies();
        /**
         * The position matches the one updateCommentVoteAction takes.
         */
        void sendDownVoteUserComment(Comments comments, int position);
        void sendUpVoteUserComment(Comments comments, int position);
        void postBuzzPostCommentReply(String message);
        void deleteBuzzPostComment(Comments comment, int position);
        void flagBuzzPostComment(Comments comment, String reason);
        void onDestroy();
    }
}
