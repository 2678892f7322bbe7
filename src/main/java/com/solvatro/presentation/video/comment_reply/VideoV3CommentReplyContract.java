/*
 * Defines the two sides of the comment-reply screen. The Presenter takes user actions on the
 * replies under a video comment, and the View receives one callback per outcome plus a toast for
 * failures. Presenter methods that take a position pass it back in the matching View callback so
 * the view can update that row.
 */
package com.solvatro.presentation.video.comment_reply;

import com.solvatro.domain.model.comments.CommentV3;
import com.solvatro.domain.model.http.request.AddV3CommentRequest;
import com.solvatro.domain.model.http.request.UpdateV3CommentRequest;
import com.solvatro.domain.model.http.response.CommentV3FlagResponse;
import com.solvatro.domain.model.http.response.HasLikedV3Response;
import com.solvatro.domain.model.http.response.PaginatedV3Comments;

public interface VideoV3CommentReplyContract {

    interface View {

        void setPresenter(VideoV3CommentReplyContract.Presenter presenter);

        void newCommentAddedSuccessfully(CommentV3 newComment);

        void setVideoV3CommentUpdatedSuccessfully(CommentV3 comment, int position);

        void setVideoV3CommentDeletedSuccessfully(int position);

        void setCommentFlaggedSuccessfully(CommentV3FlagResponse response);

        void addPaginatedV3CommentReplies(PaginatedV3Comments paginatedV3CommentReplies);

        void setCommentRepliesLoadingFailed();

        void updateVideoV3CommentHasLiked(HasLikedV3Response hasLikedV3Response, int position);

        /**
         * Every error path in the presenter ends here, with the server's message when one could be
         * read.
         */
        void showToastMessage(String message);

        boolean isInternetAvailable();
    }

    interface Presenter {

        void addNewCommentReply(String id, AddV3CommentRequest param);

        void updateVideoV3CommentReply(String id, int commentId, int position,
                                       UpdateV3CommentRequest param);

        void deleteVideoV3Comment(String id, CommentV3 comment, int position);

        void flagVideoV3Comment(String id, CommentV3 comment, String reason);

        void requestVideoV3CommentHasLiked(String id, CommentV3 comment, int position);

        /**
         * isRefresh true starts again from the first page with a new time bound; otherwise the
         * next page after the last one requested is loaded.
         */
        void getPaginatedVideoCommentReplies(boolean isRefresh, int commentId, String id);

        void onDestroy();
    }
}
