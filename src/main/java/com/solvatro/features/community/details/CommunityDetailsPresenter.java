package com.solvatro.features.community.details;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.community.FlagCommunityPostRequest;
import com.solvatro.domain.interactor.community.GetCommunityPostDetailsById;
import com.solvatro.domain.interactor.community.comment.GetCommunityCommentDetails;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.Question;
import com.solvatro.domain.model.http.response.FlagQuestionResponse;
import com.solvatro.domain.param.CommunityParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;

/**
 * Loads one community question (and, when asked, one of its comments) for
 * {@link CommunityDetailsActivity}, tells it whether the user is logged in, and flags the question.
 */
public final class CommunityDetailsPresenter implements CommunityDetailsContract.Presenter {

    private final IsContainSharedPrefValue mIsContainSharedPrefValue;
    private final GetUserInformationUseCase mGetUserInformationUseCase;
    private final GetCommunityPostDetailsById mGetCommunityPostDetailsById;
    private final GetCommunityCommentDetails mGetCommunityCommentDetails;
    private final FlagCommunityPostRequest mFlagCommunityPostRequest;
    private final ImageLoadingHelper mImageLoadingHelper;

    /**
     * Set to null in onDestroy; every callback checks it before touching the view.
     */
    private CommunityDetailsContract.View mCommunityDetailsView;

    public CommunityDetailsPresenter(CommunityDetailsContract.View communityDetailsView,
                                     IsContainSharedPrefValue isContainSharedPrefValue,
                                     GetUserInformationUseCase getUserInformationUseCase,
                                     GetCommunityPostDetailsById getCommunityPostDetailsById,
                                     GetCommunityCommentDetails getCommunityCommentDetails,
                                     FlagCommunityPostRequest flagCommunityPostRequest,
                                     ImageLoadingHelper imageLoadingHelper) {
        this.mCommunityDetailsView = communityDetailsView;
        this.mIsContainSharedPrefValue = isContainSharedPrefValue;
        this.mGetUserInformationUseCase = getUserInformationUseCase;
        this.mGetCommunityPostDetailsById = getCommunityPostDetailsById;
        this.mGetCommunityCommentDetails = getCommunityCommentDetails;
        this.mFlagCommunityPostRequest = flagCommunityPostRequest;
        this.mImageLoadingHelper = imageLoadingHelper;
    }

    /**
     * Runs right after construction through the members injector.
     */
    public void setupListeners() {
        // Both requests start here, so the view must already return its question id; the activity
        // reads its extras before injection for that reason.
        checkIsLoggedInUser();
        getCommunityPostDetails();
    }

    @Override
    public void checkIsLoggedInUser() {
        // The user counts as logged in when the shared preferences hold this key.
        mIsContainSharedPrefValue.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean userIsLoggedIn) {
                if (mCommunityDetailsView == null) return;
                mCommunityDetailsView.setIsLoggedInUser(userIsLoggedIn);
                // Guests get no user-information request; information already set in the view is
                // left as it was.
                if (userIsLoggedIn) {
                    getUserInformation();
                }
            }
        }, "solvatro_access_token");
    }

    private void getUserInformation() {
        mGetUserInformationUseCase.execute(new UserInformationObserver() {
            @Override
            public void onNext(UserInformation userInformation) {
                if (mCommunityDetailsView != null) mCommunityDetailsView.setUserInformation(userInformation);
            }
        }, true);
    }

    @Override
    public void getCommunityPostDetails() {
        final int questionId = mCommunityDetailsView.getQuestionId();
        mGetCommunityPostDetailsById.execute(new QuestionObserver() {
            @Override
            public void onNext(Question question) {
                if (mCommunityDetailsView == null) return;
                mCommunityDetailsView.showQuestionDetails(question, mImageLoadingHelper);
                // Read after the question is shown, so the fragment exists when the comment
                // arrives; the response's question id, not the requested one, goes into the
                // comment request.
                final int commentId = mCommunityDetailsView.getCommentId();
                if (commentId > 0) {
                    getCommunityCommentDetails(question.getId(), commentId);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mCommunityDetailsView == null) return;
                // A failed question load shows the not-found layout and a toast.
                mCommunityDetailsView.showEmptyLayoutView();
                retrofitExceptionHandler(e);
            }
        }, questionId);
    }

    @Override
    public void getCommunityCommentDetails(int questionId, int commentId) {
        mGetCommunityCommentDetails.execute(new CommentsObserver() {
            @Override
            public void onNext(Comments comments) {
                if (mCommunityDetailsView != null) mCommunityDetailsView.openCommentDetails(comments);
            }

            @Override
            public void onError(Throwable e) {
                // A failed comment load only shows a toast; the question stays shown.
                retrofitExceptionHandler(e);
            }
        }, new CommunityParams.CommunityParamsBuilder(questionId).setComment_id(commentId).build());
    }

    @Override
    public void flagCommunityPostRequest(int questionId, String flagReason) {
        mFlagCommunityPostRequest.execute(new FlagQuestionResponseObserver() {
            @Override
            public void onNext(FlagQuestionResponse flagQuestionResponse) {
                if (mCommunityDetailsView != null) mCommunityDetailsView.setFlaggedResponse(flagQuestionResponse);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new CommunityParams.CommunityParamsBuilder(questionId).setFlag_reason(flagReason).build());
    }

    @Override
    public ImageLoadingHelper getImageLoadingHelper() {
        return mImageLoadingHelper;
    }

    @Override
    public void onDestroy() {
        // The view is dropped before disposing, so results delivered meanwhile are ignored.
        mCommunityDetailsView = null;
        mIsContainSharedPrefValue.dispose();
        mGetUserInformationUseCase.dispose();
        mGetCommunityPostDetailsById.dispose();
        mGetCommunityCommentDetails.dispose();
        mFlagCommunityPostRequest.dispose();
    }

    /**
     * Prefers the server's parsed error message, else the throwable's message.
     */
    private void retrofitExceptionHandler(Throwable e) {
        // Non-Retrofit errors, and error bodies that fail to parse, fall back to the throwable's
        // own message, which may be null.
        APIError apiError = null;
        if (e instanceof RetrofitException) {
            final RetrofitException retrofitException = (RetrofitException) e;
            try {
                apiError = retrofitException.getErrorBodyAs(APIError.class);
            } catch (IOException ioEx) {
                ioEx.printStackTrace();
            }
        }
        if (mCommunityDetailsView != null) {
            mCommunityDetailsView.showToastMessage(apiError != null ? apiError.getMessage() : e.getMessage());
        }
    }

    /**
     * Inner classes with private constructors, so only this presenter can create these observers,
     * and they reach its current view.
     */
    public abstract class BooleanObserver extends DefaultObserver<Boolean> {
        private BooleanObserver() {}
    }

    public abstract class UserInformationObserver extends DefaultObserver<UserInformation> {
        private UserInformationObserver() {}
    }

    public abstract class QuestionObserver extends DefaultObserver<Question> {
        private QuestionObserver() {}
    }

    public abstract class CommentsObserver extends DefaultObserver<Comments> {
        private CommentsObserver() {}
    }

    public abstract class FlagQuestionResponseObserver extends DefaultObserver<FlagQuestionResponse> {
        private FlagQuestionResponseObserver() {}
    }
}
