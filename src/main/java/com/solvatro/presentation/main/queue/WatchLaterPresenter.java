package com.solvatro.presentation.main.queue;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.film.queued.GetQueuedFilm;
import com.solvatro.domain.interactor.film.queued.RemoveLocallyQueuedFilm;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.user.activity.SendUserActivityUseCase;
import com.solvatro.domain.model.SyncUserActivity;
import com.solvatro.domain.model.SyncUserActivityParams;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.request.SyncUserActivityReqBody;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.domain.param.SyncUserActionParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Loads the watch-later queue one page at a time: the stored copy first, then the server copy for
 * a signed-in user. Removing an item drops it locally and, when signed in, sends a "remove_queue"
 * user action to the server.
 */
public final class WatchLaterPresenter implements WatchLaterContract.Presenter {

    private final IsContainSharedPrefValue mIsContainSharedPrefValue;
    private final GetQueuedFilm mGetQueuedFilm;
    private final RemoveLocallyQueuedFilm mRemoveLocallyQueuedFilm;
    private final SendUserActivityUseCase mSendUserActivityUseCase;
    private WatchLaterContract.View mWatchLaterView;
    private final ImageLoadingHelper mImageLoadingHelper;

    private boolean mIsLoggedInUser;
    /**
     * Holds the next page to request. It is atomic so the rollback in onError can undo its own
     * increment only when nothing has moved the counter since.
     */
    private final AtomicInteger currentPage = new AtomicInteger(0);
    /**
     * Page size sent with every request, to the stored copy and to the server alike.
     */
    private final int perPage = 10;
    /**
     * Each total is overwritten by the latest response from its source. It stays 0 until a
     * response arrives.
     */
    private int totalVideosRemotely = 0;
    private int totalVideosLocally = 0;

    public WatchLaterPresenter(WatchLaterContract.View view,
                               IsContainSharedPrefValue isContainSharedPrefValue,
                               GetQueuedFilm getQueuedFilm,
                               RemoveLocallyQueuedFilm removeLocallyQueuedFilm,
                               SendUserActivityUseCase sendUserActivityUseCase,
                               ImageLoadingHelper imageLoadingHelper) {
        mWatchLaterView = view;
        mIsContainSharedPrefValue = isContainSharedPrefValue;
        mGetQueuedFilm = getQueuedFilm;
        mRemoveLocallyQueuedFilm = removeLocallyQueuedFilm;
        mSendUserActivityUseCase = sendUserActivityUseCase;
        mImageLoadingHelper = imageLoadingHelper;
    }

    /**
     * The injector calls this once, right after construction. It starts the login check, and the
     * check starts the first page load.
     */
    public void setupListeners() {
        checkLoggedInUserOrNot();
    }

    @Override
    public void checkLoggedInUserOrNot() {
        // The login flag is stored before the view check, so it is kept even after the view has
        // gone.
        mIsContainSharedPrefValue.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isLoggedIn) {
                mIsLoggedInUser = isLoggedIn;
                if (mWatchLaterView == null) {
                    return;
                }
                mWatchLaterView.showLoadingIndicator();
                // The first page always comes from the stored queue.
                getPaginatedWatchLaterVideos(false, false);
            }
        }, "solvatro_access_token");
    }

    /**
     * Requests the page held in currentPage and advances the counter; a refresh first restarts it
     * at 0. For example, after pages 0 and 1 the counter is 2, and a refresh requests page 0 and
     * leaves the counter at 1.
     */
    @Override
    public void getPaginatedWatchLaterVideos(boolean isFromSwipeRefreshLayout, boolean isOnline) {
        if (isFromSwipeRefreshLayout) {
            currentPage.set(0);
        }
        // The counter advances before the answer arrives. A second call made while this one is
        // pending therefore asks for the next page, not the same one.
        final int requestedPage = currentPage.getAndIncrement();
        mGetQueuedFilm.execute(new PaginatedFilmsObserver() {
            @Override
            public void onNext(PaginatedFilms paginatedFilms) {
                if (mWatchLaterView == null) {
                    return;
                }
                if (isOnline) {
                    totalVideosRemotely = paginatedFilms.getTotal_videos();
                } else {
                    totalVideosLocally = paginatedFilms.getTotal_videos();
                }
                if (paginatedFilms.getVideos().length == 0) {
                    if (isFromSwipeRefreshLayout || paginatedFilms.getCurrent_page() > 0) {
                        // A later page or a refresh that brings nothing ends the paging.
                        if (isFromSwipeRefreshLayout) {
                            mWatchLaterView.showEmptyMessage();
                        } else {
                            mWatchLaterView.noMoreItemsToDisplay();
                        }
                    } else if (!isOnline && mWatchLaterView.isInternetAvailable()) {
                        // Nothing stored yet: the server copy is asked for.
                        currentPage.set(0);
                        // The counter was reset to 0 on the line above, so this requests the
                        // server's page 0 and moves the counter to 1.
                        getPaginatedWatchLaterVideos(false, true);
                    } else {
                        mWatchLaterView.showEmptyMessage();
                    }
                } else if (isFromSwipeRefreshLayout) {
                    mWatchLaterView.onSwipeRefreshItemsLoadComplete(Arrays.asList(paginatedFilms.getVideos()));
                } else if (paginatedFilms.getCurrent_page() == 0) {
                    mWatchLaterView.initializeList(Arrays.asList(paginatedFilms.getVideos()), mImageLoadingHelper);
                    // After the stored first page is shown, the server's first page replaces it.
                    if (!isOnline && mWatchLaterView.isInternetAvailable()) {
                        // Passing true as the refresh flag resets the counter and sends the answer
                        // to onSwipeRefreshItemsLoadComplete. An empty server answer then shows
                        // the empty message.
                        getPaginatedWatchLaterVideos(true, true);
                    }
                } else {
                    mWatchLaterView.onLoadMoreWatchLaterVideosCompleted(Arrays.asList(paginatedFilms.getVideos()));
                }
            }

            @Override
            public void onError(Throwable e) {
                // The page is given back only if no later call has moved the counter. For example,
                // a request for page 3 leaves the counter at 4, and its failure sets it back to 3,
                // so the next load asks for page 3 again.
                currentPage.compareAndSet(requestedPage + 1, requestedPage);
                retrofitExceptionHandler(e);
            }
        }, new PaginatedParams.PaginatedParamsBuilder(requestedPage, perPage, isOnline).build());
    }

    @Override
    public void removeWatchLaterItem(Video watchLaterVideo) {
        // Local removal happens for every user. The server is told only when the last login check
        // found a token.
        mRemoveLocallyQueuedFilm.execute(new BooleanObserver(), watchLaterVideo);
        if (mIsLoggedInUser) {
            sendRemoveQueueUserActionRequest(watchLaterVideo);
        }
    }

    private void sendRemoveQueueUserActionRequest(Video video) {
        SyncUserActivityParams userActivityParams = new SyncUserActivityParams();
        userActivityParams.setVideo_id(video.getId());

        SyncUserActivity syncUserActivity = new SyncUserActivity();
        syncUserActivity.setAction_type("remove_queue");
        // The server timestamp is in seconds.
        syncUserActivity.setCreated_at(System.currentTimeMillis() / 1000);
        syncUserActivity.setParams(userActivityParams);

        SyncUserActivityReqBody syncUserActivityReqBody = new SyncUserActivityReqBody();
        syncUserActivityReqBody.setActivities(new SyncUserActivity[]{syncUserActivity});

        // When the view is gone, the internet is reported as unavailable.
        mSendUserActivityUseCase.execute(new SyncUserActivityObserver(), new SyncUserActionParams.SyncUserActionParamsBuilder()
                .setSyncUserActivityReqBody(syncUserActivityReqBody)
                .setInternetAvailable(mWatchLaterView != null && mWatchLaterView.isInternetAvailable()).builder());
    }

    @Override
    public boolean isLoggedInUser() {
        return mIsLoggedInUser;
    }

    @Override
    public int getTotalVideosRemotely() {
        return totalVideosRemotely;
    }

    @Override
    public int getTotalVideosLocally() {
        return totalVideosLocally;
    }

    public int getPerPage() {
        return perPage;
    }

    /**
     * The view is cleared first so pending callbacks return early, and then every use case is
     * disposed.
     */
    @Override
    public void onDestroy() {
        mWatchLaterView = null;
        mIsContainSharedPrefValue.dispose();
        mGetQueuedFilm.dispose();
        mRemoveLocallyQueuedFilm.dispose();
        mSendUserActivityUseCase.dispose();
    }

    /**
     * Status 401 and 403 open the token-expired screen, but the toast still shows and loading
     * still stops. The text comes from the error body when it parses, otherwise from the
     * exception.
     */
    private void retrofitExceptionHandler(Throwable e) {
        if (mWatchLaterView == null) {
            return;
        }
        APIError mError = null;
        if (e instanceof RetrofitException) {
            try {
                // A RetrofitException without a response counts as status 0, which matches neither
                // check.
                int httpStatusCode = ((RetrofitException) e).getResponse() != null ? ((RetrofitException) e).getResponse().code() : 0;
                if (httpStatusCode == HttpURLConnection.HTTP_UNAUTHORIZED || httpStatusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                    mWatchLaterView.launchTokenExpiredActivity();
                }
                mError = ((RetrofitException) e).getErrorBodyAs(APIError.class);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        mWatchLaterView.showToastMessage(mError != null ? mError.getMessage() : e.getMessage());
        mWatchLaterView.errorLoadingDisableLoading();
    }

    /**
     * The private constructors mean only this presenter creates these observers. They keep
     * DefaultObserver's behaviour unchanged.
     */
    public class BooleanObserver extends DefaultObserver<Boolean> {
        private BooleanObserver() {
        }
    }

    public class PaginatedFilmsObserver extends DefaultObserver<PaginatedFilms> {
        private PaginatedFilmsObserver() {
        }
    }

    public class SyncUserActivityObserver extends DefaultObserver<SyncUserActivity[]> {
        private SyncUserActivityObserver() {
        }
    }
}
