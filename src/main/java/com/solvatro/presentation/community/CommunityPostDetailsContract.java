/*
 * Defines the two sides of the community post comment screen. The Presenter interface takes
 * requests to page, delete, flag and vote on comments, and to fetch an article by slug. The View
 * interface receives the results and supplies the data that the presenter reads when it builds
 * requests, such as the question id, adapter size and connectivity.
 */
package com.solvatro.presentation.community;

import com.solvatro.domain.model.buzz.PaginatedBuzzPosts;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.PaginatedComments;

public interface CommunityPostDetailsContract {

    interface View{

        void setTotalNumberOfComments(int totalCommentCount);

        void onLoadCommentsCompleted(PaginatedComments paginatedComments);

        void updateDeletedComment(Comments comment, int position);

        /**
         * The presenter reads this each time it builds request parameters, so it must return a
         * valid post id for as long as requests can be made.
         */
        int getQuestionId();

        void showToastMessage(String message);

        void updateCommentVoteAction(Comments comment, int position);

        void launchTokenExpiredActivity();

        void launchLoginActivity();

        void displayCommentFlaggedMessage();

        void setBuzzArticleDetailsActivity(String locale, PaginatedBuzzPosts paginatedBuzzPosts);

        void setEmptyCommentsView();

        boolean isInternetAvailable();

        /**
         * The presenter turns this count into the page number of its next request, so it must
         * count only the comments already loaded.
         */
        int getTotalNumberOfItemsInAdapter();

    }
    interface Presenter {

        void getPaginatedComments();

        void deleteTheComment(Comments comments, int pos);

        void flagUserComment(Comments comment, String reason);

        void sendDownVoteUserComment(Comments comment, int pos);

        void sendUpVoteUserComment(Comments comment, int pos);

        void getBuzzArticleDetailsBySlug(String locale, String slug);

        int getTotalItems();

        int getPerPage();

        void onDestroy();

    }
}
