/*
 * Drives the liked-videos screen. It checks a stored login flag, fetches the user's vanity,
 * requests pages of liked videos and tells the view which layout or list update to show. The first
 * request after login uses isOnline false. When that result is empty or is page 0 and the view
 * reports internet, page 0 is requested again with isOnline true. currentPage, the two totals and
 * perPage are shared between the request builder, the response callbacks and the fragment, which
 * uses them to decide whether another page exists. Failures reach the view through
 * retrofitExceptionHandler.
 */
package com.solvatro.presentation.main.like;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.film.liked.GetMyLikedFilms;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public final class LikedVideosPresenter implements LikedVideosContract.Presenter {

    private final IsContainSharedPrefValue mIsContainSharedPrefValue;
    private final GetUserInformationUseCase mGetUserInformationUseCase;
    private final GetMyLikedFilms mGetMyLikedFilms;
    private LikedVideosContract.View mLikedVideosView;
    private ImageLoadingHelper mImageLoadingHelper;

    private String userVanity;

    /**
     * Index of the next page to request. It is moved forward when each request is built and moved
     * back if that request fails, so a failed page is requested again.
     */
    private AtomicInteger currentPage = new AtomicInteger(0);
    /**
     * Page size sent with every request.
     */
    private final int perPage = 10;
    /**
     * Totals from the latest online and offline responses; both stay 0 until such a response
     * arrives, and the fragment's onLoadMore compares them with its adapter count.
     */
    private int totalVideosRemotely = 0;
    private int totalVideosLocally = 0;

    public LikedVideosPresenter(LikedVideosContract.View view, IsContainSharedPrefValue isContainSharedPrefValue, GetUserInformationUseCase getUserInformation, GetMyLikedFilms getMyLikedFilms, ImageLoadingHelper imageLoadingHelper) {
        mLikedVideosView = view;
        mIsContainSharedPrefValue = isContainSharedPrefValue;
        mGetUserInformationUseCase = getUserInformation;
        mGetMyLikedFilms = getMyLikedFilms;
        mImageLoadingHelper = imageLoadingHelper;
    }

    /**
     * Reads whether the given key holds a value. If it does, the user information is fetched and
     * paging starts; if not, the not-logged-in layout is shown.
     */
    public void setupListeners() {
        mIsContainSharedPrefValue.execute(new ReadBooleanObserver() {
            @Override
            public void onNext(Boolean isLoggedIn) {
                if (isLoggedIn) {
                    getUserInformation();
                } else {
                    mLikedVideosView.showNotLoggedInLayout();
                }
            }
        }, "solvatro_access_token");
    }

    private void getUserInformation() {
        mGetUserInformationUseCase.execute(new UserInformationObserver() {
            @Override
            public void onNext(UserInformation mUserInformation) {
                // The vanity is stored before the first page request because every request's
                // params carry it.
                userVanity = mUserInformation.getVanity();
                getPaginatedLikedVideos(false, false);
            }
        }, true);
    }

    @Override
    public void getPaginatedLikedVideos(boolean isSwiping, boolean isOnline) {
        // A refresh restarts at page 0 before the index is taken.
        if (isSwiping) {
            currentPage.set(0);
        }
        // Captures the page this request uses and advances the counter, so the next call asks for
        // the following page.
        final int requestedPage = currentPage.getAndIncrement();
        mGetMyLikedFilms.execute(new PaginatedFilmsObserver() {
            @Override
            public void onNext(PaginatedFilms mPaginatedFilms) {
                // Only the total matching this request's source is updated.
                if (isOnline) {
                    totalVideosRemotely = mPaginatedFilms.getTotal_videos();
                } else {
                    totalVideosLocally = mPaginatedFilms.getTotal_videos();
                }
                // An empty offline page with internet available resets to page 0 and retries
                // online; without internet the no-internet layout is shown. An empty online page
                // shows the empty message.
                if (mPaginatedFilms.getVideos().length == 0) {
                    if (isOnline) {
                        mLikedVideosView.showEmptyMessage();
                    } else {
                        if (mLikedVideosView.isInternetAvailable()) {
                            currentPage.set(0);
                            getPaginatedLikedVideos(false, true);
                        } else {
                            mLikedVideosView.showNoInternetMessage();
                        }
                    }
                } else {
                    if (isSwiping) {
                        mLikedVideosView.onSwipeRefreshItemsLoadComplete(Arrays.asList(mPaginatedFilms.getVideos()));
                    } else if (mPaginatedFilms.getCurrent_page() == 0) {
                        mLikedVideosView.initializeList(Arrays.asList(mPaginatedFilms.getVideos()), mImageLoadingHelper);

                        if (!isOnline) {
                            if (mLikedVideosView.isInternetAvailable()) {
                                currentPage.set(0);
                                getPaginatedLikedVideos(true, true);
                            }
                        }
                    } else {
                        mLikedVideosView.onLoadMoreLikedVideosCompleted(Arrays.asList(mPaginatedFilms.getVideos()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Rolls back only if no other request moved the counter in the meantime. Example:
                // requestedPage 2 with the counter at 3 resets it to 2. If a refresh had already
                // set it to 0 and advanced it to 1, the compare fails and nothing changes.
                currentPage.compareAndSet(requestedPage + 1, requestedPage);
                retrofitExceptionHandler(e);
            }
        }, new PaginatedParams.PaginatedParamsBuilder(requestedPage, perPage, isOnline)
                .setUser_vanity(userVanity)
                .build());
    }

    @Override
    public int getTotalVideosRemotely() {
        return totalVideosRemotely;
    }

    public int getPerPage() {
        return perPage;
    }

    @Override
    public int getTotalVideosLocally() {
        return totalVideosLocally;
    }

    public String getUserVanity() {
        return userVanity;
    }

    @Override
    public void onDestroy() {
        // After this, the view is null and all three use cases are disposed.
        mLikedVideosView = null;
        mIsContainSharedPrefValue.dispose();
        mGetUserInformationUseCase.dispose();
        mGetMyLikedFilms.dispose();
    }

    /**
     * The private constructors mean only this presenter creates these observers; the abstract ones
     * are subclassed anonymously at each call.
     */
    public abstract class ReadBooleanObserver extends DefaultObserver<Boolean> {
        private ReadBooleanObserver() {
        }
    }

    public abstract class UserInformationObserver extends DefaultObserver<UserInformation> {
        private UserInformationObserver() {
        }
    }

    public class PaginatedFilmsObserver extends DefaultObserver<PaginatedFilms> {
        private PaginatedFilmsObserver() {
        }
    }

    private void retrofitExceptionHandler(Throwable e) {
        APIError mError = null;
        if (e instanceof RetrofitException) {
            try {
                // Status 0 stands for an exception without an HTTP response. 401 and 403 open the
                // token-expired screen, and handling then continues.
                int httpStatusCode = ((RetrofitException) e).getResponse() != null ? ((RetrofitException) e).getResponse().code() : 0;
                if (httpStatusCode == HttpURLConnection.HTTP_UNAUTHORIZED || httpStatusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                    mLikedVideosView.launchTokenExpiredActivity();
                }
                // Tries to read the error body as an APIError; an IOException here is only
                // printed, leaving mError null.
                mError = ((RetrofitException) e).getErrorBodyAs(APIError.class);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        // The toast prefers the API's message and falls back to the exception's. The view is then
        // told to clear its loading state.
        mLikedVideosView.showToastMessage(mError != null ? mError.getMessage() : e.getMessage());
        mLikedVideosView.errorLoadingDisableLoading();
    }
}
