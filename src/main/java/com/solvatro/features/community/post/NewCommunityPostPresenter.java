package com.solvatro.features.community.post;

import android.text.TextUtils;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.data.model.request.NewCommunityPostReq;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.community.GetCommunityTopics;
import com.solvatro.domain.interactor.community.PostNewCommunityPost;
import com.solvatro.domain.model.community.CommunityTopic;
import com.solvatro.domain.model.community.Question;
import com.solvatro.presentation.model.APIError;

import java.io.IOException;

/**
 * Loads the community topics for {@link NewCommunityPostActivity} and posts its new question.
 */
public final class NewCommunityPostPresenter implements NewCommunityPostContract.Presenter {

    private final GetCommunityTopics mGetCommunityTopics;
    private final PostNewCommunityPost mPostNewCommunityPost;

    /**
     * Not final: onDestroy sets it to null, and every callback checks it before use.
     */
    private NewCommunityPostContract.View mNewCommunityPostView;

    public NewCommunityPostPresenter(NewCommunityPostContract.View newCommunityPostView,
                                     GetCommunityTopics getCommunityTopics,
                                     PostNewCommunityPost postNewCommunityPost) {
        this.mNewCommunityPostView = newCommunityPostView;
        this.mGetCommunityTopics = getCommunityTopics;
        this.mPostNewCommunityPost = postNewCommunityPost;
    }

    /**
     * Runs right after construction through the members injector.
     */
    public void setupListeners() {
        getCommunityTopics();
    }

    @Override
    public void getCommunityTopics() {
        mGetCommunityTopics.execute(new CommunityTopicsObserver() {
            @Override
            public void onNext(CommunityTopic[] communityTopics) {
                if (mNewCommunityPostView != null) mNewCommunityPostView.showCommunityTopics(communityTopics);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, true);
    }

    @Override
    public void postNewCommunityPost(String body, String topic, String link) {
        // Nothing is sent without a view to show the result.
        if (mNewCommunityPostView == null) return;
        mNewCommunityPostView.showProgress(true);
        // An empty link goes into the request as null.
        mPostNewCommunityPost.execute(new QuestionObserver() {
            @Override
            public void onNext(Question question) {
                // The view was dropped by onDestroy, so the result is discarded.
                if (mNewCommunityPostView == null) return;
                mNewCommunityPostView.showProgress(false);
                mNewCommunityPostView.showPostedQuestion(question);
            }

            @Override
            public void onError(Throwable e) {
                // Progress is cleared before the toast, so the view accepts another publish.
                if (mNewCommunityPostView != null) mNewCommunityPostView.showProgress(false);
                retrofitExceptionHandler(e);
            }
        }, new NewCommunityPostReq(body, topic, TextUtils.isEmpty(link) ? null : link));
    }

    @Override
    public void onDestroy() {
        mNewCommunityPostView = null;
        mGetCommunityTopics.dispose();
        mPostNewCommunityPost.dispose();
    }

    /**
     * Prefers the server's parsed error message, else the throwable's message.
     */
    private void retrofitExceptionHandler(Throwable e) {
        APIError apiError = null;
        // Only a RetrofitException carries a server error body. Other errors show their own
        // message, which may be null.
        if (e instanceof RetrofitException) {
            final RetrofitException retrofitException = (RetrofitException) e;
            try {
                apiError = retrofitException.getErrorBodyAs(APIError.class);
            } catch (IOException ioEx) {
                // An unreadable body leaves apiError null, and the throwable's message is shown
                // instead.
                ioEx.printStackTrace();
            }
        }
        if (mNewCommunityPostView != null) {
            mNewCommunityPostView.showToastMessage(apiError != null ? apiError.getMessage() : e.getMessage());
        }
    }

    public abstract class CommunityTopicsObserver extends DefaultObserver<CommunityTopic[]> {
        /**
         * The constructors are private, so only this presenter's anonymous subclasses can extend
         * these observers.
         */
        private CommunityTopicsObserver() {}
    }

    public abstract class QuestionObserver extends DefaultObserver<Question> {
        /**
         * Same restriction as CommunityTopicsObserver.
         */
        private QuestionObserver() {}
    }
}
