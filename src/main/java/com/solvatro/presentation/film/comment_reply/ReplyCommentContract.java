/*
 * Defines the two-way contract between the reply-comment screen and its presenter. The View
 * supplies the video UUID, the parent comment id, the adapter's item count and connectivity, and
 * receives results: loaded reply pages, posted, deleted or voted comments, and failures. The
 * Presenter is driven by the view to fetch parent details and reply pages, vote, flag, delete and
 * post. ReplyCommentDialogFragment is the View implementation shown here.
 */
package com.solvatro.presentation.film.comment_reply;

import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.PaginatedComments;

public interface ReplyCommentContract {

    interface View {

        void initializeList(Presenter presenter);

        void onLoadMoreProgressFail();

        void displayCommentFlaggedMessage();

        void onLoadMoreRepliesCompleted(PaginatedComments comments);

        void updateDeletedComment(Comments comment, int position);

        void updateVideoCommentVoteAction(Comments comment, int position);

        void updateCommentSuccessfullyPosted(Comments postedComment);

        void setLoggedInUserDetails(UserInformation userInformationResponse);

        void setParentCommentDetails(Comments parentComment);

        void setIsLoggedInUser(boolean isLoggedInUser);

        void postCommentReplyFail();

        /**
         * The view returns 0 when no adapter exists yet.
         */
        int getTotalNumberOfItemsInAdapter();

        String getVideoUUID();

        int getParentCommentId();

        Comments getParentCommentDetails();

        void showToastMessage(String message);

        boolean isInternetAvailable();
    }

    interface Presenter {

        void onDestroy();

        int getPerPage();

        void getParentCommentDetails(int commentId);

        void getPaginatedCommentReplies();

        /**
         * mCommentPosition is the adapter row. The fragment's updateVideoCommentVoteAction treats
         * row 0 as the parent comment.
         */
        void sendUpVoteVideoUserComment(Comments videoComment, final int mCommentPosition);

        void sendDownVoteVideoUserComment(Comments videoComment, final int mCommentPosition);

        void flagVideoComment(Comments videoComment, String flagType);

        void deleteOwnComment(Comments videoComment, final int mCommentPosition);

        void postFilmCommentReply(String commentText);

    }

}
