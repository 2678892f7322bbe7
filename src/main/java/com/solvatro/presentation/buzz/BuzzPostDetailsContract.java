/*
 * Defines the two sides of the buzz post details screen. The view exposes the post's locale, the
 * post id and the adapter size, and it shows reactions, comments, toasts and the login or
 * token-expired screens. The presenter loads and changes reactions and comments, and it reports
 * paging values back.
 */
package com.solvatro.presentation.buzz;

import com.solvatro.domain.model.buzz.BuzzPostReactionResponse;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.PaginatedComments;

public interface BuzzPostDetailsContract {

    /**
     * Everything the presenter reads to build a request (locale, post id, adapter item count)
     * comes from this interface. Each result is delivered back through one of its setters or
     * update methods.
     */
    interface View {
        void setPresenter(Presenter presenter);
        void setBuzzPostLocale(String locale);
        String getBuzzPostLocale();
        int getBuzzPostId();
        void setBuzzPostReactions(BuzzPostReactionResponse payload);

        void setTotalNumberOfComments(int totalNumberOfComments);
        void setEmptyCommentsView();
        void onLoadCommentsCompleted(PaginatedComments paginatedComments);

        void launchLoginActivity();

        void launchTokenExpiredActivity();
        void showToastMessage(String error);
        boolean isInternetAvailable();
        void updateDeletedComment(Comments userComment, int position);

        void displayCommentFlaggedMessage();
        void updateCommentVoteAction(Comments userComment, int position);
        /**
         * The adapter's current item count. The presenter uses it to work out which comment page
         * to request next.
         */
        int getTotalNumberOfItemsInAdapter();
    }

    /**
     * A position argument identifies the adapter row that the view updates once the call succeeds.
     */
    interface Presenter {
        void getBuzzPostReactions();
        void sendBuzzPostReactionRequest(String reaction);

        void getPaginatedComments();

        void deleteTheComment(Comments userComment, int position);

        int getPerPage();
        int getTotalItems();
        void flagUserComment(Comments userComment, String flagReason);

        void sendDownVoteUserComment(Comments userComment, int position);
        void sendUpVoteUserComment(Comments userComment, int position);
        void onDestroy();
        void getGetBuzzPostLocalisations();
    }
}
