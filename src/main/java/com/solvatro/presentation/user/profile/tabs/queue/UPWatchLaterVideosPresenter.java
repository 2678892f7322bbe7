package com.solvatro.presentation.user.profile.tabs.queue;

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
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The watch-later tab of the own profile: loads the queue page by page, first from the local store
 * and then from the server, and removes a video locally and, when signed in, on the server.
 */
public final class UPWatchLaterVideosPresenter implements UPWatchLaterVideosContract.Presenter {

    /**
     * Login is judged by whether "solvatro_access_token" is stored.
     */
    private final IsContainSharedPrefValue mIsContainSharedPrefValue;
    private final GetQueuedFilm mGetQueuedFilm;
    private final RemoveLocallyQueuedFilm mRemoveLocallyQueuedFilm;
    private final SendUserActivityUseCase mSendUserActivityUseCase;
    private final ImageLoadingHelper mImageLoadingHelper;
    private UPWatchLaterVideosContract.View mWatchLaterView;

    /**
     * The next page to request. A failed request hands its page back.
     */
    private final AtomicInteger currentPage = new AtomicInteger(0);
    private final int perPage = 10;
    private int totalVideosRemotely = 0;
    private int totalVideosLocally = 0;
    /**
     * Stays false until the shared-pref check answers. A removal made before then stays local
     * only.
     */
    private boolean mIsLoggedInUser;

    public UPWatchLaterVideosPresenter(UPWatchLaterVideosContract.View view,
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

    public void setupListeners() {
        mIsContainSharedPrefValue.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isLoggedIn) {
                // Stored before the view check, so the login state is kept even if the view is
                // already gone.
                mIsLoggedInUser = isLoggedIn;
                if (mWatchLaterView == null) return;
                mWatchLaterView.showLoadingIndicator();
                // The first page waits for the login check, and always starts from the local
                // store.
                loadPaginatedWatchLaterVideos(false, false);
            }
        }, "solvatro_access_token");
    }

    @Override
    public void loadPaginatedWatchLaterVideos(boolean isSwipeToRefresh, boolean isInternetAvailable) {
        if (isSwipeToRefresh) {
            currentPage.set(0);
        }
        // Captured so onError rolls back this request's page and no other.
        final int requestedPage = currentPage.getAndIncrement();
        mGetQueuedFilm.execute(new PaginatedFilmsObserver() {
            @Override
            public void onNext(PaginatedFilms paginatedFilms) {
                if (mWatchLaterView == null) return;
                if (isInternetAvailable) {
                    totalVideosRemotely = paginatedFilms.getTotal_videos();
                } else {
                    totalVideosLocally = paginatedFilms.getTotal_videos();
                }
                if (paginatedFilms.getVideos() == null || paginatedFilms.getVideos().length == 0) {
                    // An empty page after the first ends paging. This check comes first, so an
                    // empty later local page never falls back to the server.
                    if (!isSwipeToRefresh && paginatedFilms.getCurrent_page() > 0) {
                        mWatchLaterView.onLoadMoreWatchLaterVideosCompleted(Arrays.asList(new Video[0]));
                    } else if (!isInternetAvailable && mWatchLaterView.isInternetAvailable()) {
                        // Reset because this request already advanced the counter to 1. The server
                        // is then asked for page 0.
                        currentPage.set(0);
                        loadPaginatedWatchLaterVideos(false, true);
                    } else if (!isInternetAvailable) {
                        mWatchLaterView.showNoInternetMessage();
                    } else {
                        mWatchLaterView.showEmptyMessage();
                    }
                } else if (isSwipeToRefresh) {
                    mWatchLaterView.onSwipeRefreshItemsLoadComplete(Arrays.asList(paginatedFilms.getVideos()));
                } else if (paginatedFilms.getCurrent_page() == 0) {
                    mWatchLaterView.showWatchLaterVideosLayout(Arrays.asList(paginatedFilms.getVideos()), mImageLoadingHelper);
                    if (!isInternetAvailable && mWatchLaterView.isInternetAvailable()) {
                        // The refresh flag resets the counter itself, and the server's page
                        // replaces the stored one.
                        loadPaginatedWatchLaterVideos(true, true);
                    }
                } else {
                    mWatchLaterView.onLoadMoreWatchLaterVideosCompleted(Arrays.asList(paginatedFilms.getVideos()));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Rolls back only if no later request has moved the counter. For example,
                // requesting page 2 leaves it at 3, so it goes back to 2; if another request has
                // pushed it to 4, it stays.
                currentPage.compareAndSet(requestedPage + 1, requestedPage);
                retrofitExceptionHandler(e);
            }
        }, new PaginatedParams.PaginatedParamsBuilder(requestedPage, perPage, isInternetAvailable).build());
    }

    @Override
    public void removeItemFromLocalDatabase(Video video) {
        // The removal result is ignored. Guests remove only locally, and signed-in users also send
        // "remove_queue".
        mRemoveLocallyQueuedFilm.execute(new BooleanObserver(), video);
        if (mIsLoggedInUser) {
            SyncUserActivityParams userActivityParams = new SyncUserActivityParams();
            userActivityParams.setVideo_id(video.getId());
            SyncUserActivity syncUserActivity = new SyncUserActivity();
            syncUserActivity.setAction_type("remove_queue");
            // Seconds, with the remainder dropped: 12,345 ms gives 12.
            syncUserActivity.setCreated_at(System.currentTimeMillis() / 1000);
            syncUserActivity.setParams(userActivityParams);
            SyncUserActivityReqBody syncUserActivityReqBody = new SyncUserActivityReqBody();
            syncUserActivityReqBody.setActivities(new SyncUserActivity[]{syncUserActivity});
            // The plain observer means a failed sync is never shown to the user.
            mSendUserActivityUseCase.execute(new DefaultObserver<SyncUserActivity[]>(), new SyncUserActionParams.SyncUserActionParamsBuilder()
                    .setSyncUserActivityReqBody(syncUserActivityReqBody)
                    .setInternetAvailable(mWatchLaterView != null && mWatchLaterView.isInternetAvailable()).builder());
        }
    }

    @Override
    public int getPerPage() {
        return perPage;
    }

    @Override
    public int getTotalVideosLocally() {
        return totalVideosLocally;
    }

    @Override
    public int getTotalVideosRemotely() {
        return totalVideosRemotely;
    }

    @Override
    public void onDestroy() {
        // The view is cleared first, so callbacks that run during disposal return early.
        mWatchLaterView = null;
        mIsContainSharedPrefValue.dispose();
        mGetQueuedFilm.dispose();
        mRemoveLocallyQueuedFilm.dispose();
        mSendUserActivityUseCase.dispose();
    }

    private void retrofitExceptionHandler(Throwable e) {
        if (mWatchLaterView == null) return;
        APIError error = null;
        if (e instanceof RetrofitException) {
            try {
                // 0 when there is no HTTP response, so the token screen is not opened.
                int code = ((RetrofitException) e).getResponse() != null ? ((RetrofitException) e).getResponse().code() : 0;
                if (code == 401 || code == 403) {
                    mWatchLaterView.launchTokenExpiredActivity();
                }
                error = ((RetrofitException) e).getErrorBodyAs(APIError.class);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        // Errors show as a toast here, and the message is still shown after the token screen.
        mWatchLaterView.displayToastMessage(error != null ? error.getMessage() : e.getMessage());
    }

    /**
     * Not abstract, so it can be passed as is where the result is ignored.
     */
    public class BooleanObserver extends DefaultObserver<Boolean> {
        private BooleanObserver() {
        }
    }

    public abstract class PaginatedFilmsObserver extends DefaultObserver<PaginatedFilms> {
        private PaginatedFilmsObserver() {
        }
    }
}
