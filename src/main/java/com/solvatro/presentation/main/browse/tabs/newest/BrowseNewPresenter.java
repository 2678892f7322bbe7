/*
 * Loads newest videos page by page through the GetBrowseNewFilms use case and tells the view what
 * to show. Each request takes the next value of currentPage; a refresh resets it to zero, and a
 * failed request gives its page back. Local storage is read first and, when the device is online,
 * its results are replaced by a remote reload. The recorded remote and local totals let the
 * fragment decide whether another page exists. onDestroy detaches the view and disposes the use
 * case.
 */
package com.solvatro.presentation.main.browse.tabs.newest;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.film.latest.GetBrowseNewFilms;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public final class BrowseNewPresenter implements BrowseNewContract.Presenter {
	
	private BrowseNewContract.View mBrowseNewView;
    private final GetBrowseNewFilms mGetBrowseNewFilms;
    private final ImageLoadingHelper mImageLoadingHelper;

    /**
     * The next page to request. It is atomic so the rollback in onError applies only if no other
     * request has moved it on.
     */
    private AtomicInteger currentPage = new AtomicInteger(0);
    private final int perPage = 10;
    private int totalVideosRemotely = 0;
    private int totalVideosLocally = 0;

    public BrowseNewPresenter(BrowseNewContract.View mBrowseNewView, GetBrowseNewFilms mGetBrowseNewFilms, ImageLoadingHelper imageLoadingHelper) {
        this.mBrowseNewView = mBrowseNewView;
        this.mGetBrowseNewFilms = mGetBrowseNewFilms;
        this.mImageLoadingHelper = imageLoadingHelper;
    }
    
    /**
     * Called by the factory right after construction. The first request reads local storage only.
     */
    public void setupListeners() {
    	getPaginatedBrowseNewVideos(false, false);
    }

    /**
     *
     * @param forceUpdate - if false, loaded videos are appended at the bottom of the list, otherwise the list is replaced from the first page
     * @param isInternetAvailable - whether the remote source is queried
     */
    public void getPaginatedBrowseNewVideos(boolean forceUpdate, boolean isInternetAvailable) {
        if (forceUpdate) currentPage.set(0);
        // Claims this page and advances the counter before the request, so a call made meanwhile
        // asks for the following page. After a refresh, requestedPage is 0 and currentPage becomes
        // 1.
        final int requestedPage = currentPage.getAndIncrement();
        mGetBrowseNewFilms.execute(new PaginatedFilmsObserver() {
            @Override public void onNext(PaginatedFilms videos) {
                // The total is stored per source, so offline and online counts never overwrite
                // each other.
                if (isInternetAvailable)
                    totalVideosRemotely = videos.getTotal_videos();
                else totalVideosLocally = videos.getTotal_videos();

                // An empty page means one of three things. From the remote source, there is
                // nothing to show. From local storage while the device is offline, the no-internet
                // message shows. From local storage while online, it falls through to a remote
                // load from page 0.
                if (videos.getVideos().length == 0) {
                    if (isInternetAvailable) {
                        mBrowseNewView.showEmptyMessage();
                    } else if (!mBrowseNewView.isInternetAvailable()) {
                        mBrowseNewView.showNoInternetMessage();
                    } else {
                        //nothing stored locally while online, so load from the first page remotely
                        currentPage.set(0);
                        getPaginatedBrowseNewVideos(false, true);
                    }
                } else if (forceUpdate) { //update swipe refresh list
                    mBrowseNewView.onSwipeRefreshItemsLoadComplete(Arrays.asList(videos.getVideos()));
                } else if (videos.getCurrent_page() == 0) {
                    mBrowseNewView.initializeList(Arrays.asList(videos.getVideos()), mImageLoadingHelper);
                    // The local first page has been shown; if the device is now online, a forced
                    // remote refresh replaces it from page 0.
                    if (!isInternetAvailable && mBrowseNewView.isInternetAvailable()) {
                        currentPage.set(0);
                        getPaginatedBrowseNewVideos(true, true);
                    }
                } else {
                    mBrowseNewView.onLoadMoreCompleted(Arrays.asList(videos.getVideos()));
                }
            }

            @Override public void onError(Throwable e) {
                // Rolls back only if the counter still equals requestedPage + 1. For example, if
                // page 2 failed and currentPage is 3, it returns to 2. If another request has
                // advanced it, it is left alone.
                currentPage.compareAndSet(requestedPage + 1, requestedPage);
                retrofitExceptionHandler(e);
            }

        }, new PaginatedParams.PaginatedParamsBuilder(requestedPage,perPage, isInternetAvailable).build());
    }

    @Override public int getTotalVideosRemotely() {
        return totalVideosRemotely;
    }

    @Override public int getTotalVideosLocally() {
        return totalVideosLocally;
    }

    @Override public void onDestroy() {
        mBrowseNewView = null;
        mGetBrowseNewFilms.dispose();
    }
    
    /**
     * The private constructor limits subclasses to the anonymous observers created inside this
     * presenter.
     */
    public abstract class PaginatedFilmsObserver extends DefaultObserver<PaginatedFilms>{
        private PaginatedFilmsObserver() {}
    }

    /**
     * Prefers the message in the API error body. It falls back to the exception's own message when
     * the error is not a RetrofitException or its body cannot be parsed. Then it lets the view
     * reset its loading state.
     */
    private void retrofitExceptionHandler(Throwable e) {
        APIError apiError = null;
        if (e instanceof RetrofitException) {
            try {
                apiError = ((RetrofitException) e).getErrorBodyAs(APIError.class);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        mBrowseNewView.showToastMessage(null != apiError ? apiError.getMessage() : e.getMessage());
        mBrowseNewView.errorLoadingDisableLoading();
    }

    public int getPerPage() {
        return perPage;
    }
}
