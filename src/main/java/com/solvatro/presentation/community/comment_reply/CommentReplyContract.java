/*
 * Defines the paired view and presenter interfaces for a screen of replies under one parent
 * comment. The view exposes the parent comment id, question id, adapter item count and network
 * state, and receives results such as loaded reply pages, posted replies, vote changes, deletions
 * and flag notices.
 */
package com.solvatro.presentation.community.comment_reply;

import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.PaginatedComments;

public interface CommentReplyContract {

    interface View {

        int getParentCommentId();

        int getQuestionId();

        int getTotalNumberOfItemsInAdapter();

        void setIsLoggedInUser(boolean isLoggedInUser);

        void setLoggedInUserDetails(UserInformation userInformation);

        void onLoadMoreRepliesCompleted(PaginatedComments paginatedComments);

        /**
         * Hands the presenter to the view, so the adapter can be built with it.
         */
        void initializeAdapter(Presenter presenter);

        void onLoadMoreProgressFail();

        boolean isInternetAvailable();

        void updateCommentSuccessfullyPosted(Comments commentReply);

        void updateCommentVoteAction(Comments comments, int currentVoteAction);

        void showToastMessage(String message);

        void postCommentReplyFail();

        void updateDeletedComment(Comments comments, int position);

        void displayCommentFlaggedMessage();
    }

    interface Presenter {

        void getPaginatedCommentReplies();

        int getPerPage();

        void postCommunityCommentReply(String question);

        void onDestroy();

        void sendDownVoteUserComment(Comments comment, int position);

        void sendUpVoteUserComment(Comments comment, int position);

        /**
         * Takes the same comment-and-position pair that View.updateDeletedComment accepts.
         */
        void deleteCommunityComment(Comments comment, int position);

        /**
         * Unlike the vote and delete calls, takes an origin-flow string in place of a position.
         */
        void flagCommunityComment(Comments comment, String originFlow);

    }
}
