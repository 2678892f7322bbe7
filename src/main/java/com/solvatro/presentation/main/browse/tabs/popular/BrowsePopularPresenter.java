/*
 * Loads the popular-videos screen for a BrowsePopularContract.View. The featured video is fetched
 * first, and its arrival triggers a page request, so the view already holds the featured film when
 * the list is built. Pages are requested from the local or the remote source according to a flag.
 * The page counter, page size and last known totals are shared across requests, and the fragment
 * reads them to decide whether to page further. Errors from both use cases go through one handler
 * that shows a message and tells the view to stop loading, and onDestroy drops the view and
 * disposes both use cases.
 */
package com.solvatro.presentation.main.browse.tabs.popular;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.film.featured.GetFeaturedFilmUseCase;
import com.solvatro.domain.interactor.film.popular.GetBrowsePopularFilms;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public final class BrowsePopularPresenter implements BrowsePopularContract.Presenter {

    private final GetFeaturedFilmUseCase mGetFeaturedFilmUseCase;
    private final GetBrowsePopularFilms mGetBrowsePopularFilms;
    private BrowsePopularContract.View mBrowsePopularView;

    private final ImageLoadingHelper mImageLoadingHelper;
    /**
     * Page index for the next request; getAndIncrement means each request consumes one page
     * number, starting at 0, and a failed request gives its page number back.
     */
    private AtomicInteger currentPage = new AtomicInteger(0);
    /**
     * The fragment's onLoadMore also reads this and pages only once the adapter holds at least
     * this many items.
     */
    private final int perPage = 10;
    /**
     * Zero means not yet known; each reply sets the remote or the local total according to the
     * internet flag of its request.
     */
    private int totalVideosRemotely = 0;
    private int totalVideosLocally = 0;

    @Inject
    public BrowsePopularPresenter(BrowsePopularContract.View browsePopularFragment, GetFeaturedFilmUseCase getFeaturedFilmUseCase,
                                  GetBrowsePopularFilms getBrowsePopularFilms, ImageLoadingHelper imageLoadingHelper) {
        mBrowsePopularView = browsePopularFragment;
        mGetFeaturedFilmUseCase = getFeaturedFilmUseCase;
        mGetBrowsePopularFilms = getBrowsePopularFilms;
        mImageLoadingHelper = imageLoadingHelper;
    }

    public void setupListeners() {
        getFeaturedVideo(true);
    }

    @Override
    public void getFeaturedVideo(final boolean isFirstTimeLoad) {
        // The boolean sent with the observer is false on the first load and otherwise follows the
        // view's internet state.
        mGetFeaturedFilmUseCase.execute(new VideosObserver() {
            // Records whether onNext ran, so onComplete supplies a null featured film once when
            // the use case emits nothing.
            private boolean received;

            @Override
            public void onComplete() {
                // No featured film kept yet: the list still loads, without the featured row.
                if (!received) onNext(null);
            }

            @Override
            public void onNext(Video video) {
                received = true;
                mBrowsePopularView.setFeaturedFilmDetails(video);
                // The first load always reads page 0 from the local source; a refresh restarts at
                // page 0 as a swipe refresh from whichever source the view reports.
                if (isFirstTimeLoad) {
                    getPaginatedBrowsePopularVideos(false, false);
                } else {
                    getPaginatedBrowsePopularVideos(true, mBrowsePopularView.isInternetAvailable());
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, !isFirstTimeLoad && mBrowsePopularView.isInternetAvailable());
    }

    @Override
    public void getPaginatedBrowsePopularVideos(boolean isSwipeRefresh, boolean isInternetAvailable) {
        if (isSwipeRefresh) {
            currentPage.set(0);
        }
        // Example: after pages 0 and 1 the counter is 2, so this request uses page 2 and leaves 3;
        // a swipe refresh first resets the counter so the request uses page 0.
        final int page = currentPage.getAndIncrement();
        mGetBrowsePopularFilms.execute(new PaginatedFilmsObserver() {
            @Override
            public void onNext(PaginatedFilms mPaginatedFilms) {
                if (isInternetAvailable) {
                    totalVideosRemotely = mPaginatedFilms.getTotal_videos();
                } else {
                    totalVideosLocally = mPaginatedFilms.getTotal_videos();
                }
                if (mPaginatedFilms.getVideos().length == 0) {
                    if (isInternetAvailable) {
                        // Case: No remote records
                        mBrowsePopularView.showEmptyMessage();
                    } else {
                        // Case: No local records
                        if (mBrowsePopularView.isInternetAvailable()) {
                            // INTERNET CONNECTION AVAILABLE BUT DATA NOT SYNC YET,SO DOWNLOAD ONLINE AND SHOW DATA AS IT COMES.
                            currentPage.set(0);
                            // Not a swipe refresh, so the online reply for page 0 reaches
                            // initializeList.
                            getPaginatedBrowsePopularVideos(false, true);
                        } else {
                            // NO INTERNET CONNECTION AND NO LOCAL DATA AVAILABLE
                            mBrowsePopularView.showNoInternetMessage();
                        }
                    }
                } else {
                    if (isSwipeRefresh) {
                        mBrowsePopularView.onSwipeRefreshItemsLoadComplete(Arrays.asList(mPaginatedFilms.getVideos()));
                    } else if (mPaginatedFilms.getCurrent_page() == 0) {
                        mBrowsePopularView.initializeList(Arrays.asList(mPaginatedFilms.getVideos()), mImageLoadingHelper);
                        // After local load initially, go online and get any updated videos or new videos if internet is available
                        if (!isInternetAvailable && mBrowsePopularView.isInternetAvailable()) {
                            currentPage.set(0);
                            // Sent as a swipe refresh, so the online reply replaces the local list
                            // through onSwipeRefreshItemsLoadComplete.
                            getPaginatedBrowsePopularVideos(true, true);
                        }
                    } else {
                        mBrowsePopularView.onLoadMoreCompleted(Arrays.asList(mPaginatedFilms.getVideos()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Example: page 3 failed with the counter at 4, so it goes back to 3 and the next
                // load-more retries page 3; if another request has moved the counter since, it is
                // left as it is.
                currentPage.compareAndSet(page + 1, page);
                retrofitExceptionHandler(e);
            }
        }, new PaginatedParams.PaginatedParamsBuilder(page, perPage, isInternetAvailable).build());
    }

    public int getPerPage() {
        return perPage;
    }

    @Override
    public int getTotalVideosRemotely() {
        return totalVideosRemotely;
    }

    @Override
    public int getTotalVideosLocally() {
        return totalVideosLocally;
    }

    @Override
    public void onDestroy() {
        mBrowsePopularView = null;
        mGetFeaturedFilmUseCase.dispose();
        mGetBrowsePopularFilms.dispose();
    }

    private void retrofitExceptionHandler(Throwable e) {
        // Prefers the message from the API error body; when the error is not a RetrofitException
        // or its body cannot be read, the throwable's own message is shown.
        APIError error = null;
        if (e instanceof RetrofitException) {
            try {
                error = ((RetrofitException) e).getErrorBodyAs(APIError.class);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        mBrowsePopularView.showToastMessage(error != null ? error.getMessage() : e.getMessage());
        mBrowsePopularView.errorLoadingDisableLoading();
    }

    /**
     * The private constructors mean these observers can only be created inside this presenter, as
     * anonymous subclasses that reach the view and the counters.
     */
    public abstract class VideosObserver extends DefaultObserver<Video> {
        private VideosObserver() {
        }
    }

    public abstract class PaginatedFilmsObserver extends DefaultObserver<PaginatedFilms> {
        private PaginatedFilmsObserver() {
        }
    }
}
