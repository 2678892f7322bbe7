package com.solvatro.presentation.user.profile.tabs.liked;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.film.liked.GetUserLikedFilms;
import com.solvatro.domain.interactor.film.liked.RemoveLocallyLikedFilm;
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
 * Loads a user's liked videos page by page, first from the local store and then from the server,
 * and removes a video from the own likes locally and on the server.
 */
public final class UPLikedVideosPresenter implements UPLikedVideosContract.Presenter {

    /**
     * The next page to request. It moves forward when a request is sent, not when it succeeds.
     */
    private AtomicInteger currentPage = new AtomicInteger(0);
    private final int perPage = 10;
    /**
     * Each total is stored under the source that answered, so the view can compare the local count
     * with the server's.
     */
    private int totalVideosLocally;
    private int totalVideosRemotely;

    private final GetUserLikedFilms mGetUserLikedFilms;
    private final RemoveLocallyLikedFilm mRemoveLocallyLikedFilm;
    private final SendUserActivityUseCase mSendUserActivityUseCase;
    private UPLikedVideosContract.View mLikedVideosView;
    private final ImageLoadingHelper mImageLoadingHelper;

    public UPLikedVideosPresenter(UPLikedVideosContract.View likedVideosView,
                                  GetUserLikedFilms getUserLikedFilmsUseCase,
                                  RemoveLocallyLikedFilm removeLocallyLikedFilm,
                                  SendUserActivityUseCase sendUserActivityUseCase,
                                  ImageLoadingHelper imageLoadingHelper) {
        mLikedVideosView = likedVideosView;
        mGetUserLikedFilms = getUserLikedFilmsUseCase;
        mRemoveLocallyLikedFilm = removeLocallyLikedFilm;
        mSendUserActivityUseCase = sendUserActivityUseCase;
        mImageLoadingHelper = imageLoadingHelper;
    }

    /**
     * Called by the members injector right after construction. The first load always reads the
     * local store.
     */
    public void setupListeners() {
        mLikedVideosView.showLoadingIndicator();
        getPaginatedLikedVideos(false, false);
    }

    public int getPerPage() {
        return perPage;
    }

    @Override
    public void getPaginatedLikedVideos(boolean isRefreshingItems, boolean isInternetAvailable) {
        if (isRefreshingItems) {
            // A refresh starts over from the first page.
            currentPage.set(0);
        }
        mGetUserLikedFilms.execute(new PaginatedFilmsObserver() {
            @Override
            public void onNext(PaginatedFilms films) {
                // Results that arrive after onDestroy are dropped.
                if (mLikedVideosView == null) return;
                // The flag is the one the request was sent with, so the total goes to the source
                // that produced it.
                if (isInternetAvailable) {
                    totalVideosRemotely = films.getTotal_videos();
                } else {
                    totalVideosLocally = films.getTotal_videos();
                }
                if (films.getVideos() == null || films.getVideos().length == 0) {
                    // Nothing is stored yet and the device is online, so the server is asked
                    // instead. The counter is reset because the failed local request already moved
                    // it to 1.
                    if (!isInternetAvailable && mLikedVideosView.isInternetAvailable()) {
                        // Nothing stored yet: the server is asked.
                        currentPage.set(0);
                        getPaginatedLikedVideos(false, true);
                    } else if (!isInternetAvailable) {
                        mLikedVideosView.showNoInternetMessage();
                    } else if (mLikedVideosView.getTotalNumberOfItemsInAdapter() == 0) {
                        mLikedVideosView.showEmptyMessage();
                    } else {
                        mLikedVideosView.onLoadMoreLikedVideosCompleted(Arrays.asList(films.getVideos()));
                    }
                } else if (isRefreshingItems) {
                    mLikedVideosView.onSwipeRefreshItemsLoadComplete(Arrays.asList(films.getVideos()));
                } else if (films.getCurrent_page() == 0) {
                    mLikedVideosView.showLikedVideosListLayout(Arrays.asList(films.getVideos()), mImageLoadingHelper);
                    // A refresh is used so the server's page replaces the stored one through
                    // onSwipeRefreshItemsLoadComplete instead of being appended.
                    if (!isInternetAvailable && mLikedVideosView.isInternetAvailable()) {
                        // The stored page is shown first, then replaced by the server's.
                        currentPage.set(0);
                        getPaginatedLikedVideos(true, true);
                    }
                } else {
                    mLikedVideosView.onLoadMoreLikedVideosCompleted(Arrays.asList(films.getVideos()));
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new PaginatedParams.PaginatedParamsBuilder(currentPage.getAndIncrement(), perPage, isInternetAvailable)
                .setUser_vanity(mLikedVideosView.getUserVanity()).build());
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
    public void removeItemFromLocalDatabase(Video video) {
        // The local result is ignored. The unlike is sent right after, without waiting for the
        // removal.
        mRemoveLocallyLikedFilm.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isRemoved) {
            }
        }, video);
        sendUnLikeSyncUserAction(video);
    }

    @Override
    public void sendUnLikeSyncUserAction(Video video) {
        SyncUserActivityParams params = new SyncUserActivityParams();
        params.setVideo_id(video.getId());
        SyncUserActivity activity = new SyncUserActivity();
        activity.setAction_type("unlike");
        // Seconds, with the remainder dropped: 12,345 ms gives 12.
        activity.setCreated_at(System.currentTimeMillis() / 1000);
        activity.setParams(params);
        SyncUserActivityReqBody body = new SyncUserActivityReqBody();
        // One activity per request.
        body.setActivities(new SyncUserActivity[]{activity});
        mSendUserActivityUseCase.execute(new SyncUserActivitiesObserver() {
            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new SyncUserActionParams.SyncUserActionParamsBuilder()
                .setSyncUserActivityReqBody(body)
                .setInternetAvailable(mLikedVideosView != null && mLikedVideosView.isInternetAvailable())
                .builder());
    }

    @Override
    public void onDestroy() {
        mGetUserLikedFilms.dispose();
        mRemoveLocallyLikedFilm.dispose();
        mSendUserActivityUseCase.dispose();
        // The view is cleared after disposing. Callbacks check it for null and return early.
        mLikedVideosView = null;
    }

    private void retrofitExceptionHandler(Throwable throwable) {
        if (mLikedVideosView == null) return;
        APIError error = null;
        if (throwable instanceof RetrofitException) {
            try {
                RetrofitException retrofitException = (RetrofitException) throwable;
                // 0 when there is no HTTP response, such as a network failure, so the token screen
                // is not opened.
                int statusCode = retrofitException.getResponse() != null ? retrofitException.getResponse().code() : 0;
                if (statusCode == 401 || statusCode == 403) {
                    // The error message is still shown after the token screen is launched.
                    mLikedVideosView.launchTokenExpiredActivity();
                }
                error = retrofitException.getErrorBodyAs(APIError.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mLikedVideosView.showErrorMessage(error != null ? error.getMessage() : throwable.getMessage());
    }

    /**
     * The private constructors limit subclasses to this class's own anonymous observers.
     */
    public abstract class PaginatedFilmsObserver extends DefaultObserver<PaginatedFilms> {
        private PaginatedFilmsObserver() {
        }
    }

    public abstract class BooleanObserver extends DefaultObserver<Boolean> {
        private BooleanObserver() {
        }
    }

    public abstract class SyncUserActivitiesObserver extends DefaultObserver<SyncUserActivity[]> {
        private SyncUserActivitiesObserver() {
        }
    }
}
