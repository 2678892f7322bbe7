/*
 * Loads a tag's videos page by page through GetTagPaginatedFilms and pushes the results to the
 * view. Each call takes the next page number from an atomic counter and builds TagParams from the
 * view's tag title, tag type and popular flag. The asynchronous result goes to a refresh swap, a
 * first-page list setup or an append, chosen by isRefresh and by the page number the response
 * reports. An offline request that returns nothing, or that returns a first page while the device
 * is online, triggers a follow-up online request. Page totals are kept per source for the
 * fragment's load-more checks.
 */
package com.solvatro.features.filter.tag.tabs.tags;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.tags.GetTagPaginatedFilms;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.domain.param.TagParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public final class TagsPresenter implements TagsContract.Presenter {
    private final GetTagPaginatedFilms mGetTagPaginatedFilms;
    private TagsContract.View mTagsView;
    private final ImageLoadingHelper mImageLoadingHelper;
    /**
     * Page size sent with every request; the fragment also uses it to spot a short first page.
     */
    private final int perPage = 10;
    /**
     * Zero means no response from that source yet; the two totals are tracked separately because
     * local and remote content can differ in length.
     */
    private int totalPagesRemotely = 0, totalPagesLocally = 0;
    /**
     * Holds the next page to request; getAndIncrement advances it when each request is built, and
     * a failed request gives its page back.
     */
    private AtomicInteger currentPage = new AtomicInteger(0);

    @Inject
    public TagsPresenter(TagsContract.View tagsView, GetTagPaginatedFilms useCase, ImageLoadingHelper imageLoadingHelper) {
        mTagsView = tagsView;
        mGetTagPaginatedFilms = useCase;
        mImageLoadingHelper = imageLoadingHelper;
    }

    @Inject
    public void setupListeners() {
        mTagsView.setUpPresenter(this);
    }

    @Override
    public void getPaginatedTagVideos(final boolean isRefresh, final boolean is_connected) {
        if (isRefresh) {
            currentPage.set(0);
        }

        // Claims a page number, for example counter 0 gives requestedPage 0 and leaves 1. The
        // final requestedPage copy lets onError roll back exactly this request.
        final int requestedPage = currentPage.getAndIncrement();
        mGetTagPaginatedFilms.execute(new PaginatedFilmsObserver() {
            @Override
            public void onNext(final PaginatedFilms paginatedFilms) {

                // The is_connected argument, not the live connection, decides which total gets
                // updated.
                if (is_connected) {
                    totalPagesRemotely = paginatedFilms.getTotal_pages();
                } else {
                    totalPagesLocally = paginatedFilms.getTotal_pages();
                }

                // An empty online result is final; an empty offline result falls through to the
                // network when one is available.
                if (paginatedFilms.getVideos().length == 0) {
                    if (is_connected) {
                        mTagsView.showEmptyMessage();
                    } else {
                        //since no items were returned, request for content online.
                        if (mTagsView.isInternetAvailable()) {
                            // The offline attempt already moved the counter to 1, so it is reset
                            // to fetch page 0 online.
                            currentPage.set(0);
                            getPaginatedTagVideos(false, true);
                        } else {
                            mTagsView.showNoInternetMessage();
                        }
                    }
                } else {
                    // Branch order matters: a refresh always swaps the list, whatever page the
                    // response reports, and only non-refresh responses for page 0 rebuild the
                    // list.
                    if (isRefresh) { // Refreshing
                        mTagsView.setActionBarValues(paginatedFilms.isContent_followed());
                        mTagsView.onSwipeRefreshItemsLoadComplete(Arrays.asList(paginatedFilms.getVideos()));
                    } else if (paginatedFilms.getCurrent_page() == 0) { // FirstPage

                        mTagsView.setActionBarValues(paginatedFilms.isContent_followed());
                        mTagsView.initializeList(Arrays.asList(paginatedFilms.getVideos()), mImageLoadingHelper);

                        //if offline items were loaded and there is connection, update content
                        if (!is_connected && mTagsView.isInternetAvailable()) {
                            // Re-fetches page 0 online as a refresh, so the offline rows are
                            // swapped out rather than appended to.
                            currentPage.set(0);
                            getPaginatedTagVideos(true, true);
                        }
                    } else { // LoadingMore
                        mTagsView.onLoadMoreTagVideosCompleted(Arrays.asList(paginatedFilms.getVideos()));
                    }
                }
            }

            @Override
            public void onError(Throwable exception) {
                // Rolls back only if no other request has moved the counter since. For example,
                // requested 2 with the counter at 3 returns to 2; if it has already reached 4, it
                // stays.
                currentPage.compareAndSet(requestedPage + 1, requestedPage);
                retrofitExceptionHandler(exception);
            }
        }, new TagParams.TagParamsBuilder(mTagsView.getTagTitle(), mTagsView.getTagType())
                .setPopular(mTagsView.isPopularTagVideos())
                .setPaginatedParams(new PaginatedParams.PaginatedParamsBuilder(requestedPage, perPage, is_connected).build())
                .build());
    }

    @Override
    public int getTotalPagesRemotely() {
        return totalPagesRemotely;
    }

    @Override
    public int getTotalPagesLocally() {
        return totalPagesLocally;
    }

    @Override
    public int getCurrentPage() {
        return currentPage.get();
    }

    @Override
    public void onDestroy() {
        mTagsView = null;
        mGetTagPaginatedFilms.dispose();
    }

    /**
     * Prefers the message in the server's error body and falls back to the exception's own message
     * when the body cannot be read or the error is not a RetrofitException.
     */
    private void retrofitExceptionHandler(Throwable throwable) {
        APIError error = null;
        if (throwable instanceof RetrofitException) {
            try {
                error = ((RetrofitException) throwable).getErrorBodyAs(APIError.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mTagsView.showToastMessage(error != null ? error.getMessage() : throwable.getMessage());
        mTagsView.errorLoadingDisableLoading();
    }

    public int getPerPage() {
        return perPage;
    }

    /**
     * The private constructor of this inner class leaves subclassing to code inside TagsPresenter,
     * such as the anonymous observer in getPaginatedTagVideos.
     */
    public abstract class PaginatedFilmsObserver extends DefaultObserver<PaginatedFilms> {
        private PaginatedFilmsObserver() {}
    }
}
