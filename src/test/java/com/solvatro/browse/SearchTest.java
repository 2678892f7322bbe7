package com.solvatro.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.search.SearchRepositoryImpl;
import com.solvatro.data.source.search.local.DiskSearchDataSource;
import com.solvatro.data.source.search.remote.CloudSearchDataSource;
import com.solvatro.domain.interactor.search.GetSearchQueryResponse;
import com.solvatro.domain.interactor.search.GetSearchResultResponse;
import com.solvatro.domain.model.search.SearchQueryFilm;
import com.solvatro.domain.model.search.SearchQueryItem;
import com.solvatro.domain.model.search.SearchQueryResponse;
import com.solvatro.domain.model.search.SearchQuerySeries;
import com.solvatro.domain.model.http.response.SearchResultResponse;
import com.solvatro.presentation.filter.search.SearchContract;
import com.solvatro.presentation.filter.search.SearchPresenter;
import com.solvatro.presentation.filter.search.result.SearchResultContract;
import com.solvatro.presentation.filter.search.result.SearchResultPresenter;
import com.solvatro.presentation.model.SearchQueryDisplayConverter;
import com.solvatro.presentation.model.SearchQueryHighlight;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.Observable;

/**
 * Typing in search suggests films, series, channels and tags under a "search for" row; the full
 * search lists the films found.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchTest {

    /**
     * Each test gets its own BrowseSupport, and tearDown closes it after every test.
     */
    private final BrowseSupport s = new BrowseSupport();
    private final ApiServiceInterface api = s.retrofit.create(ApiServiceInterface.class);
    /**
     * The repository reads s.db through the disk source and s.retrofit through the cloud source.
     */
    private final SearchRepositoryImpl repository = new SearchRepositoryImpl(new DiskSearchDataSource(s.executor, s.db), new CloudSearchDataSource(s.retrofit));

    @After
    public void tearDown() {
        s.close();
    }

    @Test
    public void typingSuggestsFilmsAndSeriesUnderASearchForRow() {
        BrowseSupport.Recorded<SearchContract.View> view = BrowseSupport.view(SearchContract.View.class);
        // The assertions read the recorded call straight afterwards, so the use case must have
        // delivered through s.executor and s.postExecution before getSearchResult returns.
        new SearchPresenter(view.view, new GetSearchQueryResponse(s.executor, s.postExecution, repository)).getSearchResult("mar");

        // Argument 1 is the query echoed back; argument 0 is the response the rows are built from.
        assertEquals("mar", view.arg("displaySearchResult", 1));
        List<SearchQueryItem> rows = new SearchQueryDisplayConverter((SearchQueryResponse) view.arg("displaySearchResult", 0), "mar").getSearchQueryItems();
        // Order under test: the "search for" row echoing the typed text, then the films header,
        // then films. Series come last, and the final row is a series item, not a header.
        assertTrue(rows.get(0) instanceof SearchQueryHighlight);
        assertEquals("mar", rows.get(0).getTitle());
        assertTrue(rows.get(1) instanceof SearchQueryFilm && rows.get(1).isHeader());
        assertEquals("Market Days: Opening", rows.get(2).getTitle());
        SearchQueryItem last = rows.get(rows.size() - 1);
        assertTrue(last instanceof SearchQuerySeries && !last.isHeader());
        assertEquals("Market Days", last.getTitle());
    }

    @Test
    public void searchResultListsTheFilmsFound() {
        BrowseSupport.Recorded<SearchResultContract.View> view = BrowseSupport.view(SearchResultContract.View.class,
                Collections.singletonMap("getQueryString", a -> "market"));
        new SearchResultPresenter(view.view, new GetSearchResultResponse(s.executor, s.postExecution, repository), null)
                .getPaginatedSearchResult(false, true);

        assertEquals(BrowseTabsTest.uids(api.getPaginatedSearchResult("market", 0, 10).blockingFirst().getVideos()),
                BrowseTabsTest.uids(view.arg("initializeList", 0)));
    }

    @Test
    public void searchResultLoadsTheNextPageAsTheListScrolls() throws Exception {
        s.addFilms("s1e1a", 8); // 11 films named "Market ...": a page of ten, then one
        BrowseSupport.Recorded<SearchResultContract.View> view = BrowseSupport.view(SearchResultContract.View.class,
                Collections.singletonMap("getQueryString", a -> "market"));
        SearchResultPresenter presenter = new SearchResultPresenter(view.view, new GetSearchResultResponse(s.executor, s.postExecution, repository), null);
        presenter.getPaginatedSearchResult(false, true);
        assertEquals(10, ((List<?>) view.arg("initializeList", 0)).size());
        // This is the count of results (11), not a count of pages.
        assertEquals(11, presenter.getTotalResultRemotely());

        // As the fragment's scroll listener does once the last rows show.
        presenter.getPaginatedSearchResult(false, true);
        // Pages are zero-based, as the first call's page 0 shows, so index 1 is the second page.
        assertEquals(BrowseTabsTest.uids(api.getPaginatedSearchResult("market", 1, 10).blockingFirst().getVideos()),
                BrowseTabsTest.uids(view.arg("onLoadMoreCompleted", 0)));
        // Only the eleventh film is left for the second page.
        assertEquals(1, ((List<?>) view.arg("onLoadMoreCompleted", 0)).size());
    }

    @Test
    public void searchResultAsksAgainForAPageThatFailedToLoad() throws Exception {
        s.addFilms("s1e1a", 8); // 11 films named "Market ...": a page of ten, then one
        // getAndSet(false) makes the failure one-shot: the call after a failing one goes through
        // to the real repository.
        AtomicBoolean fail = new AtomicBoolean();
        SearchRepositoryImpl failingOnce = new SearchRepositoryImpl(new DiskSearchDataSource(s.executor, s.db), new CloudSearchDataSource(s.retrofit)) {
            @Override
            public Observable<SearchResultResponse> getSearchResult(String query, int currentPage, int perPage, boolean isInternetAvailable) {
                return fail.getAndSet(false) ? Observable.error(new IOException("offline")) : super.getSearchResult(query, currentPage, perPage, isInternetAvailable);
            }
        };
        BrowseSupport.Recorded<SearchResultContract.View> view = BrowseSupport.view(SearchResultContract.View.class,
                Collections.singletonMap("getQueryString", a -> "market"));
        SearchResultPresenter presenter = new SearchResultPresenter(view.view, new GetSearchResultResponse(s.executor, s.postExecution, failingOnce), null);
        // The first page loads normally because the flag is still false.
        presenter.getPaginatedSearchResult(false, true);

        fail.set(true);
        presenter.getPaginatedSearchResult(false, true); // the load-more fails
        presenter.getPaginatedSearchResult(false, true); // the user scrolls again
        // The retry delivers page index 1, so the failed load did not move the presenter past that
        // page.
        assertEquals(BrowseTabsTest.uids(api.getPaginatedSearchResult("market", 1, 10).blockingFirst().getVideos()),
                BrowseTabsTest.uids(view.arg("onLoadMoreCompleted", 0)));
    }
}
