package com.solvatro.features.main.community.tab.newest;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.community.GetNewCommunityQuestions;
import com.solvatro.domain.model.http.response.PaginatedQuestions;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Loads the latest questions page by page, from disk or remote depending on the
 * showLoadingProgressLayout flag.
 */
public final class LatestCommunityPresenter implements LatestCommunityContract.Presenter {

    /**
     * Not final because onDestroy clears it.
     */
    private LatestCommunityContract.View               mLatestCommunityView;
    private final GetNewCommunityQuestions mGetNewCommunityQuestions;
    private final ImageLoadingHelper                mImageLoadingHelper;

    /**
     * Holds the next page to request; each request takes it and advances it, and a failed request
     * gives its page back.
     */
    private AtomicInteger currentPage      = new AtomicInteger(0);
    /**
     * Also used by the fragment, which stops paging at perPage times the total page count.
     */
    private final int     perPage          = 10;
    /**
     * Stays 0 until a remote page arrives; the fragment reads 0 as no remote total known.
     */
    private int totalRemotePages;
    private int           totalDiskPages;

    public LatestCommunityPresenter(LatestCommunityContract.View latestCommunityView,
                                 GetNewCommunityQuestions mGetNewCommunityQuestions,
                                 ImageLoadingHelper mImageLoadingHelper) {
        this.mLatestCommunityView = latestCommunityView;
        this.mGetNewCommunityQuestions = mGetNewCommunityQuestions;
        this.mImageLoadingHelper = mImageLoadingHelper;
    }

    /**
     * Loads page 0 from disk; the factory calls this right after construction.
     */
    public void setupListeners() {
        getPaginatedLatestCommunityPosts(false, false);
    }

    @Override
    public void getPaginatedLatestCommunityPosts(boolean isSwipeToRefreshStarted, boolean showLoadingProgressLayout) {
        // Reset before building the params so the refresh asks for page 0.
        if(isSwipeToRefreshStarted) currentPage.set(0);
        // The request uses the value before the increment; after pages 0 and 1 have been asked
        // for, currentPage is 2.
        final int requestedPage = currentPage.getAndIncrement();
        mGetNewCommunityQuestions.execute(new PaginatedQuestionsObserver(){

            @Override
            public void onNext(PaginatedQuestions paginatedQuestions) {
                // An empty result from the disk read while online means nothing was cached, so the
                // first page is fetched from remote; an empty later page just ends the load-more.
                if(paginatedQuestions.getQuestions().length == 0 && paginatedQuestions.getCurrent_page() == 0){
                    if(showLoadingProgressLayout)
                        mLatestCommunityView.displayEmptyMessage();
                    else if(mLatestCommunityView.isInternetAvailable()){
                        // we come here when an internet connection is back
                        currentPage.set(0);
                        // The same page 0 is requested again, this time from remote.
                        getPaginatedLatestCommunityPosts(false, true);
                    }
                    else
                        mLatestCommunityView.displayNoInternetMessage();

                } else  {
                    if(isSwipeToRefreshStarted)
                        mLatestCommunityView.onSwipeRefreshItemsLoadComplete(paginatedQuestions.getQuestions(), mImageLoadingHelper);
                    else if (paginatedQuestions.getCurrent_page() == 0) {
                        mLatestCommunityView.displayLatestCommunityPosts(paginatedQuestions.getQuestions(), mImageLoadingHelper);
                        // Cached data is shown at once, then replaced by a remote refresh when
                        // online.
                        if(!showLoadingProgressLayout && mLatestCommunityView.isInternetAvailable()) {
                            // we come here when an internet connection is back
                            currentPage.set(0);
                            // true as the first argument routes the result through
                            // onSwipeRefreshItemsLoadComplete, which swaps the cached items for
                            // the remote ones.
                            getPaginatedLatestCommunityPosts(true, true);
                        }
                    }
                    else mLatestCommunityView.onLoadMoreCompleted(paginatedQuestions.getQuestions());
                }
                // Page totals are tracked per source because the flag also selects disk versus
                // remote.
                if(!showLoadingProgressLayout) totalDiskPages = paginatedQuestions.getTotal_pages();
                else totalRemotePages = paginatedQuestions.getTotal_pages();
            }

            @Override
            public void onError(Throwable e) {
                // Gives the page back only if no later request has taken a page since; a failed
                // page 2 turns 3 back into 2, but leaves 4 as it is.
                currentPage.compareAndSet(requestedPage + 1, requestedPage);
                retrofitExceptionHandler(e);
            }
        }, getPaginatedParams(requestedPage, showLoadingProgressLayout));
    }

    @Override
    public int getDiskTotalPages() {
        return totalDiskPages;
    }

    @Override
    public int getRemoteTotalPages() {
        return totalRemotePages;
    }

    @Override
    public int getPerPage() {
        return perPage;
    }

    public int getCurrentPage() {
        return currentPage.get();
    }

    public int getTotalPages() {
        // The remote total takes priority once a remote page has loaded.
        return totalRemotePages > 0 ? totalRemotePages : totalDiskPages;
    }

    @Override
    public void onDestroy() {
        // The view is cleared here, so results that arrive afterwards dereference null.
        mLatestCommunityView = null;
        mGetNewCommunityQuestions.dispose();
    }

    private PaginatedParams getPaginatedParams(int page, boolean showLoadingProgressLayout) {
        // The third argument is the same flag that selects remote or disk.
        return new PaginatedParams.PaginatedParamsBuilder(page, perPage,
                showLoadingProgressLayout).build();
    }

    private void retrofitExceptionHandler(Throwable e) {
        APIError apiError = null;
        if (e instanceof RetrofitException) {
            try {
                // An unreadable body throws IOException and leaves apiError null, so the
                // exception's own message is used.
                apiError = ((RetrofitException) e).getErrorBodyAs(APIError.class);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }

        // Uses the server's error message when the body parses, otherwise the exception's own
        // message.
        mLatestCommunityView.displayToastMessage(apiError != null ? apiError.getMessage() : e.getMessage());
    }


    /**
     * The private constructor keeps creation to this presenter; as an inner class, each observer
     * holds a reference to the presenter.
     */
    public class PaginatedQuestionsObserver extends DefaultObserver<PaginatedQuestions> {
        private PaginatedQuestionsObserver() {}
    }

}
