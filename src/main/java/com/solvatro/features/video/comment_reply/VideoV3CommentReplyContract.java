/*
 * Declares the two sides of the comment-reply screen. The Presenter issues requests for paging,
 * adding, updating, deleting, liking and flagging replies, and the View receives their results and
 * failures. Several requests that concern one listed comment carry an int adapter position, and
 * the matching View callbacks take an int position too. The View also offers a connectivity check
 * and a toast method, and receives its Presenter through setPresenter.
 */
package com.solvatro.features.video.comment_reply;

import com.solvatro.domain.model.comments.CommentV3;
import com.solvatro.domain.model.http.request.AddV3CommentRequest;
import com.solvatro.domain.model.http.request.UpdateV3CommentRequest;
import com.solvatro.domain.model.http.response.CommentV3FlagResponse;
import com.solvatro.domain.model.http.response.HasLikedV3Response;
import com.solvatro.domain.model.http.response.PaginatedV3Comments;

public interface VideoV3CommentReplyContract {
    interface View {
        void setPresenter(Presenter presenter);

        void addPaginatedV3CommentReplies(PaginatedV3Comments v3Comment);

        void newCommentAddedSuccessfully(CommentV3 commentV3);

        /**
         * A deletion reports back only the adapter position of the removed comment.
         */
        void setVideoV3CommentDeletedSuccessfully(int v3VideoCommentsAdapterPosition);

        void setVideoV3CommentUpdatedSuccessfully(CommentV3 commentV3, int v3VideoCommentsAdapterPosition);

        void updateVideoV3CommentHasLiked(HasLikedV3Response response, int position);

        void setCommentFlaggedSuccessfully(CommentV3FlagResponse response);

        void setCommentRepliesLoadingFailed();

        boolean isInternetAvailable();

        void showToastMessage(String message);
    }

    interface Presenter {

        void onDestroy();

        void getPaginatedVideoCommentReplies(boolean isLoadingMoreEvent, int nextPage, String commentId);

        void addNewCommentReply(String videoId, AddV3CommentRequest newCommentRequest);

        void updateVideoV3CommentReply(String avatar, int page, int v3VideoCommentAdapterPosition, UpdateV3CommentRequest updateV3CommentRequest);

        void deleteVideoV3Comment(String commentId, CommentV3 commentV3, int v3VideoCommentAdapterPosition);

        void requestVideoV3CommentHasLiked(String videoId, CommentV3 commentV3, int position);

        void flagVideoV3Comment(String userId, CommentV3 commentV3, String reason);
    }
}
