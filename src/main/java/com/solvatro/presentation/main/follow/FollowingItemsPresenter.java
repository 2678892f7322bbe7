/*
 * Drives the following-items screen: it chooses between a not-logged-in layout, a cached list, a
 * remote list or a message, and passes follow/unfollow clicks on to a use case. Control runs
 * checkLoggedInUser, then countLocalFollowingItems, then getLocalFollowingItems and/or
 * getRemoteFollowingItems, each step started from the onNext of the previous use case's observer.
 * Every result goes to the single view field, which onDestroy clears while disposing the four use
 * cases. Failures from the remote fetch and from follow clicks share one handler that sends
 * 401/403 to the token-expired screen and shows a toast.
 */
package com.solvatro.presentation.main.follow;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.follow.CountLocalFollowingItems;
import com.solvatro.domain.interactor.follow.FollowUnFollowClick;
import com.solvatro.domain.interactor.follow.GetFollowingItems;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.model.following.FollowingItem;
import com.solvatro.domain.model.http.response.FollowingAPIResponse;
import com.solvatro.domain.model.http.response.SubscriptionResponse;
import com.solvatro.domain.param.FollowingItemsParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;

public class FollowingItemsPresenter implements FollowingItemsContract.Presenter {

    /**
     * Not final because onDestroy sets it to null.
     */
    private FollowingItemsContract.View mFollowingItemsView;
    private final IsContainSharedPrefValue mIsContainSharedPrefValue;
    private final CountLocalFollowingItems mCountLocalFollowingItems;
    private final GetFollowingItems mGetFollowingItems;
    private final FollowUnFollowClick mFollowUnFollowClick;
    private final ImageLoadingHelper mImageLoadingHelper;

    public FollowingItemsPresenter(FollowingItemsContract.View followingItemsView,
                                   IsContainSharedPrefValue isContainSharedPrefValue,
                                   CountLocalFollowingItems countLocalFollowingItems,
                                   GetFollowingItems getFollowingItems,
                                   FollowUnFollowClick followUnFollowClick,
                                   ImageLoadingHelper imageLoadingHelper) {
        this.mFollowingItemsView = followingItemsView;
        this.mIsContainSharedPrefValue = isContainSharedPrefValue;
        this.mCountLocalFollowingItems = countLocalFollowingItems;
        this.mGetFollowingItems = getFollowingItems;
        this.mFollowUnFollowClick = followUnFollowClick;
        this.mImageLoadingHelper = imageLoadingHelper;
    }

    /**
     * Hands this presenter to the view; the factory calls it through the members injector right
     * after construction.
     */
    public void setupListeners() {
        mFollowingItemsView.setPresenter(this);
    }

    @Override
    public void checkLoggedInUser() {
        mIsContainSharedPrefValue.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean value) {
                // True moves on to the local count; false shows the not-logged-in layout and ends
                // the chain.
                if (value) {
                    countLocalFollowingItems();
                } else {
                    mFollowingItemsView.showNotLoggedInLayout();
                }
            }
        }, "solvatro_access_token");
    }

    @Override
    public void countLocalFollowingItems() {
        mCountLocalFollowingItems.execute(new IntegerObserver() {
            @Override
            public void onNext(Integer numberOfItems) {
                // Any cached item sends control to the local read first; with zero items the
                // remote fetch runs only when online, e.g. 0 items while offline shows the
                // no-internet message and loads nothing.
                if (numberOfItems > 0) {
                    getLocalFollowingItems();
                } else {
                    if (!mFollowingItemsView.isInternetAvailable()) {
                        mFollowingItemsView.showNoInternetMessage();
                    } else {
                        getRemoteFollowingItems(false);
                    }
                }
            }
        }, null);
    }

    @Override
    public void getLocalFollowingItems() {
        mGetFollowingItems.execute(new FollowingAPIResponseObserver() {
            @Override
            public void onNext(FollowingAPIResponse followingAPIResponse) {
                // A null local result leaves the list untouched and shows the no-internet message
                // only when offline.
                if (followingAPIResponse != null)
                    mFollowingItemsView.initializeList(followingAPIResponse, mImageLoadingHelper);
                else {
                    if (!mFollowingItemsView.isInternetAvailable()) {
                        mFollowingItemsView.showNoInternetMessage();
                    }
                }
                // Runs whatever the local result was, so when online the remote data follows and
                // initializeList is called a second time, replacing the cached list.
                if (mFollowingItemsView.isInternetAvailable()) {
                    getRemoteFollowingItems(false);
                }
            }
        }, false);
    }

    @Override
    public void getRemoteFollowingItems(final boolean isRefreshList) {
        // The boolean passed to execute is the only thing separating this request from the one in
        // getLocalFollowingItems, which passes false.
        mGetFollowingItems.execute(new FollowingAPIResponseObserver() {
            @Override
            public void onNext(FollowingAPIResponse followingAPIResponse) {
                if (followingAPIResponse != null) {
                    // A pull-to-refresh result goes to the swipe-refresh callback; otherwise the
                    // list is built as on first load. A null response shows the empty message in
                    // both cases.
                    if (isRefreshList)
                        mFollowingItemsView.onSwipeRefreshItemsLoadComplete(followingAPIResponse, mImageLoadingHelper);
                    else
                        mFollowingItemsView.initializeList(followingAPIResponse, mImageLoadingHelper);
                } else {
                    mFollowingItemsView.showEmptyMessage();
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, true);
    }

    @Override
    public void followUnFollowClick(FollowingItem followingItem, boolean followFlag) {
        // The params pair the item with the requested follow flag; a null response leaves the view
        // unchanged.
        mFollowUnFollowClick.execute(new SubscriptionResponseObserver() {
            @Override
            public void onNext(SubscriptionResponse subscriptionResponse) {
                if (subscriptionResponse != null) {
                    mFollowingItemsView.displayFollowUnFollowResponse();
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new FollowingItemsParams(followingItem, followFlag));
    }

    @Override
    public void onDestroy() {
        // Drops the view reference before disposing the use cases.
        mFollowingItemsView = null;
        mIsContainSharedPrefValue.dispose();
        mCountLocalFollowingItems.dispose();
        mGetFollowingItems.dispose();
        mFollowUnFollowClick.dispose();
    }

    private void retrofitExceptionHandler(Throwable e) {
        APIError errorResponse = null;
        if (e instanceof RetrofitException) {
            try {
                // Code 0 stands for a RetrofitException without a response, which skips the
                // token-expired path.
                int responseCode = (((RetrofitException) e).getResponse() != null) ?
                        ((RetrofitException) e).getResponse().code() : 0;
                // Unauthorized or forbidden: the access token is no longer valid
                if (responseCode == 401 || responseCode == 403) {
                    // The toast below still runs after this, e.g. a 403 both opens the
                    // token-expired screen and shows the parsed message.
                    mFollowingItemsView.launchTokenExpiredActivity();
                }
                // If reading the body as APIError throws IOException, errorResponse stays null and
                // the toast falls back to the exception's own message; the same fallback applies
                // to any throwable that is not a RetrofitException.
                errorResponse = ((RetrofitException) e).getErrorBodyAs(APIError.class);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        mFollowingItemsView.showToastMessage((errorResponse != null) ? errorResponse.getMessage() : e.getMessage());
    }

    /**
     * The private constructors on these four inner observers let only code inside this class
     * subclass them, as the anonymous observers above do; each fixes DefaultObserver to one result
     * type and, being inner, is bound to this presenter.
     */
    public abstract class BooleanObserver extends DefaultObserver<Boolean> {
        private BooleanObserver() {}
    }

    public abstract class IntegerObserver extends DefaultObserver<Integer> {
        private IntegerObserver() {}
    }

    public abstract class FollowingAPIResponseObserver extends DefaultObserver<FollowingAPIResponse> {
        private FollowingAPIResponseObserver() {}
    }

    public abstract class SubscriptionResponseObserver extends DefaultObserver<SubscriptionResponse> {
        private SubscriptionResponseObserver() {}
    }
}
