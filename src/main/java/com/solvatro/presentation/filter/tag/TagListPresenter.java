package com.solvatro.presentation.filter.tag;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.tags.TagSubscriptionRequest;
import com.solvatro.domain.model.http.response.SubscriptionResponse;
import com.solvatro.domain.param.TagParams;
import com.solvatro.presentation.model.APIError;

import java.io.IOException;

/**
 * Follows or unfollows the tag of the list; only a logged-in user may do so.
 */
public final class TagListPresenter implements TagListContract.Presenter {

    private TagListContract.View mTagListView;
    private final TagSubscriptionRequest mTagSubscriptionRequest;
    private final IsContainSharedPrefValue mIsContainSharedPrefValue;

    public TagListPresenter(TagListContract.View view,
                            TagSubscriptionRequest tagSubscriptionRequest,
                            IsContainSharedPrefValue isContainSharedPrefValue) {
        mTagListView = view;
        mTagSubscriptionRequest = tagSubscriptionRequest;
        mIsContainSharedPrefValue = isContainSharedPrefValue;
    }

    /**
     * Runs right after construction through the factory's method injection.
     */
    public void setupListeners() {
    }

    @Override
    public void checkUserIsLoggedIn(boolean follow) {
        // A true result for this key counts as logged in; otherwise the view sends the user to
        // login.
        mIsContainSharedPrefValue.execute(new DefaultObserver<Boolean>() {
            @Override
            public void onNext(Boolean flag) {
                // The view is cleared in onDestroy, so results that arrive after it are dropped.
                if (mTagListView == null) {
                    return;
                }
                if (flag)
                    mTagListView.subscribeRequest(follow);
                else
                    mTagListView.launchLoginActivity();
            }
        }, "solvatro_access_token");
    }

    @Override
    public void sendSubscribeRequest(String tagTitle, String tagType, boolean follow) {
        mTagSubscriptionRequest.execute(new DefaultObserver<SubscriptionResponse>() {
            @Override
            public void onNext(SubscriptionResponse subscriptionResponse) {
                if (mTagListView != null) {
                    mTagListView.subscribeRequestProcessed(subscriptionResponse.isSubscribed());
                }
            }

            @Override
            public void onError(Throwable exception) {
                if (mTagListView == null) {
                    return;
                }
                // The toast is shown before the button lock is released.
                retrofitExceptionHandler(exception);
                mTagListView.subscribeRequestFail();
            }
        }, new TagParams.TagParamsBuilder(tagTitle, tagType)
                .setFollowing(follow)
                .build());
    }

    @Override
    public void onDestroy() {
        // Cleared before disposing, so a callback already under way sees null and does nothing.
        mTagListView = null;
        mTagSubscriptionRequest.dispose();
        mIsContainSharedPrefValue.dispose();
    }

    private void retrofitExceptionHandler(Throwable e) {
        // Prefers the message in the API error body and falls back to the exception's own message,
        // also when the body cannot be parsed.
        APIError apiError = null;
        if (e instanceof RetrofitException) {
            try {
                apiError = ((RetrofitException) e).getErrorBodyAs(APIError.class);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        // Only reached from onError after its null check, so the view is set here.
        mTagListView.showToastMessage(apiError != null ? apiError.getMessage() : e.getMessage());
    }
}
