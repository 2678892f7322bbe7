package com.solvatro.features.community.details;

import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.Question;
import com.solvatro.domain.model.http.response.FlagQuestionResponse;
import com.solvatro.utils.ImageLoadingHelper;

/**
 * Contract between the community question details screen and its presenter.
 */
public interface CommunityDetailsContract {

    interface View {

        /**
         * Called each time the login check answers, including after every resume.
         */
        void setIsLoggedInUser(boolean isLoggedInUser);

        void setUserInformation(UserInformation userInformation);

        /**
         * Returns the id of the question to show.
         */
        int getQuestionId();

        /**
         * Returns the comment to open once the question is shown, 0 for none.
         */
        int getCommentId();

        void showQuestionDetails(Question question, ImageLoadingHelper imageLoadingHelper);

        /**
         * The argument may be null; the activity then opens nothing.
         */
        void openCommentDetails(Comments comments);

        void showEmptyLayoutView();

        void setFlaggedResponse(FlagQuestionResponse flagQuestionResponse);

        void showToastMessage(String message);
    }

    interface Presenter {

        void checkIsLoggedInUser();

        void getCommunityPostDetails();

        /**
         * The presenter calls this only for comment ids above 0.
         */
        void getCommunityCommentDetails(int questionId, int commentId);

        void flagCommunityPostRequest(int questionId, String flagReason);

        ImageLoadingHelper getImageLoadingHelper();

        void onDestroy();
    }
}
