package com.solvatro.features.user.feed;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.film.details.GetVideoDetailsUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.user.activity.SendUserActivityUseCase;
import com.solvatro.domain.interactor.user.feed.GetUserActivityFeedUseCase;
import com.solvatro.domain.model.SyncUserActivity;
import com.solvatro.domain.model.SyncUserActivityParams;
import com.solvatro.domain.model.UserActivityFeed;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.request.SyncUserActivityReqBody;
import com.solvatro.domain.model.http.response.UserActivityFeedResponse;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.domain.param.SyncUserActionParams;
import com.solvatro.domain.param.VideosParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

/**
 * The notification inbox: pages of the signed-in user's notifications, stored pages first, then
 * the server's. An entry opened is marked read here and sent to the server as read_notification.
 */
public final class UserFeedPresenter implements UserFeedContract.Presenter {

    private final IsContainSharedPrefValue mIsContainSharedPrefValue;
    private final GetUserActivityFeedUseCase mGetUserActivityFeedUseCase;
    private final GetVideoDetailsUseCase mGetVideoDetailsUseCase;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final SendUserActivityUseCase mSendUserActivityUseCase;
    private UserFeedContract.View mView;

    /**
     * Next page to request; advanced before the request goes out and stepped back on error, so a
     * failed page is asked for again.
     */
    private final AtomicInteger currentPage = new AtomicInteger(0);
    /**
     * Page size sent with every request.
     */
    private final int perPage = 20;
    private int totalPagesLocally;
    private int totalPagesRemotely;

    @Inject
    public UserFeedPresenter(UserFeedContract.View view,
                             IsContainSharedPrefValue isContainSharedPrefValue,
                             GetUserActivityFeedUseCase getUserActivityFeedUseCase,
                             GetVideoDetailsUseCase getVideoDetailsUseCase,
                             ImageLoadingHelper imageLoadingHelper,
                             SendUserActivityUseCase sendUserActivityUseCase) {
        mView = view;
        mIsContainSharedPrefValue = isContainSharedPrefValue;
        mGetUserActivityFeedUseCase = getUserActivityFeedUseCase;
        mGetVideoDetailsUseCase = getVideoDetailsUseCase;
        mImageLoadingHelper = imageLoadingHelper;
        mSendUserActivityUseCase = sendUserActivityUseCase;
    }

    /**
     * Runs right after construction through injection, so the view holds this presenter before any
     * other call.
     */
    @Inject
    public void setupListeners() {
        mView.setPresenter(this);
    }

    /**
     * Called while the list is empty: a signed-out user sees the sign-in layout, a signed-in one
     * gets the first page.
     */
    @Override
    public void checkPushNotificationSettingTurnOff() {
        // The presence of the access-token key in shared preferences is taken as being signed in.
        mIsContainSharedPrefValue.execute(new DefaultObserver<Boolean>() {
            @Override
            public void onNext(Boolean isLoggedIn) {
                // After onDestroy the view is null and late results are dropped.
                if (mView == null) return;
                if (!isLoggedIn) {
                    mView.displayNotLoggedInUserLayout();
                } else {
                    mView.displayLoadingLayout();
                    currentPage.set(0);
                    // Storage is asked first (second argument false); the server follows when
                    // storage is empty or once it is shown.
                    getPaginatedUserActivityFeed(false, false);
                }
            }
        }, "solvatro_access_token");
    }

    @Override
    public void getPaginatedUserActivityFeed(boolean isRefresh, boolean isInternetAvailable) {
        if (isRefresh) {
            currentPage.set(0);
        }
        // Read and advanced in one step: with currentPage 0, page 0 is requested and the next load
        // asks for page 1.
        int page = currentPage.getAndIncrement();
        mGetUserActivityFeedUseCase.execute(new DefaultObserver<UserActivityFeedResponse>() {
            // Lets onComplete tell whether storage produced anything for this page.
            private boolean received;

            @Override
            public void onNext(UserActivityFeedResponse response) {
                received = true;
                if (mView == null) return;
                // The source flag decides which total this response sets.
                if (isInternetAvailable) {
                    totalPagesRemotely = response.getTotal_pages();
                } else {
                    totalPagesLocally = response.getTotal_pages();
                }
                // A null notifications array counts as an empty page.
                List<UserActivityFeed> items = response.getNotifications() != null
                        ? Arrays.asList(response.getNotifications()) : new ArrayList<>();
                if (isRefresh) {
                    mView.onSwipeRefreshItemsLoadComplete(items);
                } else if (page == 0) {
                    if (items.isEmpty()) {
                        // Nothing stored but now online: page 0 is asked of the server instead.
                        if (!isInternetAvailable && mView.isInternetAvailable()) {
                            currentPage.set(0);
                            getPaginatedUserActivityFeed(false, true);
                        } else if (!isInternetAvailable) {
                            mView.displayNoInternetLayout();
                        } else {
                            mView.displayEmptyListLayout();
                        }
                        // An empty first page never initializes the adapter.
                        return;
                    }
                    // Copied because Arrays.asList has a fixed size; the adapter gets a list that
                    // can grow.
                    mView.initializeAdapter(new ArrayList<>(items), mImageLoadingHelper, isInternetAvailable);
                    if (!isInternetAvailable && mView.isInternetAvailable()) {
                        // The stored page is shown first, then replaced by the server's.
                        getPaginatedUserActivityFeed(true, true);
                    }
                } else {
                    // Pages after the first are appended.
                    mView.onLoadMoreUserFeedCompleted(items);
                }
            }

            @Override
            public void onComplete() {
                // Nothing stored for this page: the server is asked when it can be.
                if (!received && mView != null && !isInternetAvailable) {
                    if (mView.isInternetAvailable()) {
                        // Hands back the page number this stored attempt used, so the server call
                        // asks for the same page; page 2 leaves currentPage at 3 again afterwards.
                        currentPage.set(page);
                        getPaginatedUserActivityFeed(isRefresh, true);
                    } else if (page == 0) {
                        mView.displayNoInternetLayout();
                    } else {
                        // Offline past page 0: the page is handed back for a later try and the
                        // list is told the load ended empty.
                        currentPage.set(page);
                        mView.onLoadMoreUserFeedCompleted(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Steps back only if nothing else advanced the counter meanwhile: page 3 failing
                // with currentPage at 4 resets it to 3.
                currentPage.compareAndSet(page + 1, page);
                retrofitExceptionHandler(e);
            }
        }, new PaginatedParams.PaginatedParamsBuilder(page, perPage, isInternetAvailable).build());
    }

    @Override
    public int getTotalPagesLocally() {
        return totalPagesLocally;
    }

    @Override
    public int getTotalPagesRemotely() {
        return totalPagesRemotely;
    }

    @Override
    public int getCurrentPage() {
        return currentPage.get();
    }

    @Override
    public int getPerPage() {
        return perPage;
    }

    @Override
    public void getVideoDetailsActivity(UserActivityFeed userActivityFeed) {
        mGetVideoDetailsUseCase.execute(new DefaultObserver<Video>() {
            @Override
            public void onNext(Video video) {
                if (mView != null) mView.launchVideoDetailsActivity(video, userActivityFeed);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new VideosParams.VideosParamsBuilder(userActivityFeed.getVideo_uid())
                .setInternetAvailable(mView != null && mView.isInternetAvailable()).build());
    }

    @Override
    public void setUserActivityFeedIsRead(UserActivityFeed userActivityFeed) {
        // Changes only the in-memory item; the server learns of it through
        // sendUserActivityFeedRead.
        userActivityFeed.setIs_read(true);
    }

    /**
     * Sent as the push handler sends an opened push: one read_notification action with the
     * entry's id, kept on disk while offline.
     */
    @Override
    public void sendUserActivityFeedRead(UserActivityFeed userActivityFeed) {
        SyncUserActivityParams params = new SyncUserActivityParams();
        params.setNotification_id(String.valueOf(userActivityFeed.getId()));
        SyncUserActivity activity = new SyncUserActivity();
        activity.setAction_type("read_notification");
        // Seconds since the epoch, not milliseconds.
        activity.setCreated_at(System.currentTimeMillis() / 1000);
        activity.setParams(params);
        SyncUserActivityReqBody body = new SyncUserActivityReqBody();
        body.setActivities(new SyncUserActivity[]{activity});
        // No result is acted on here.
        mSendUserActivityUseCase.execute(new DefaultObserver<SyncUserActivity[]>(), new SyncUserActionParams.SyncUserActionParamsBuilder()
                .setSyncUserActivityReqBody(body)
                .setInternetAvailable(mView != null && mView.isInternetAvailable()).builder());
    }

    @Override
    public void onDestroy() {
        // Pending work is disposed first; the view is cleared last so any callback still running
        // sees null and returns.
        mIsContainSharedPrefValue.dispose();
        mGetUserActivityFeedUseCase.dispose();
        mGetVideoDetailsUseCase.dispose();
        mSendUserActivityUseCase.dispose();
        mView = null;
    }

    private void retrofitExceptionHandler(Throwable e) {
        if (mView == null) return;
        APIError error = null;
        if (e instanceof RetrofitException) {
            try {
                // No response, as on a network failure, gives code 0, which never opens the
                // token-expired screen.
                int code = ((RetrofitException) e).getResponse() != null ? ((RetrofitException) e).getResponse().code() : 0;
                if (code == 401 || code == 403) {
                    // A toast still follows below.
                    mView.launchTokenExpiredActivity();
                }
                // Reading the error body can throw IOException; the exception's own message is
                // shown then.
                error = ((RetrofitException) e).getErrorBodyAs(APIError.class);
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
        // Falls back to the exception's message, which may be null.
        mView.displayToastMessage(error != null ? error.getMessage() : e.getMessage());
    }
}
