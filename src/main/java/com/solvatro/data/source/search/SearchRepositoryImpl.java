package com.solvatro.data.source.search;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.http.response.SearchResultResponse;
import com.solvatro.domain.model.search.SearchQueryResponse;
import com.solvatro.domain.repository.SearchRepository;

import io.reactivex.Observable;
/**
 * Search runs on the server; full results are cached per query and page for offline reads.
 */
public class SearchRepositoryImpl implements SearchRepository {

    private final SearchDataSource mDiskSearchDataSource;
    private final SearchDataSource mCloudSearchDataSource;

    public SearchRepositoryImpl(@Local SearchDataSource diskSearchDataSource,
            @Remote SearchDataSource cloudSearchDataSource) {
        this.mDiskSearchDataSource = diskSearchDataSource;
        this.mCloudSearchDataSource = cloudSearchDataSource;
    }

    @Override
    public Observable<SearchResultResponse> getSearchResult(String query, int currentPage, int perPage, boolean isInternetAvailable) {
        // Online results replace the cached entry for this query, page and size. Offline, only
        // that exact combination can be read back, and a miss completes without emitting.
        if (isInternetAvailable) {
            return mCloudSearchDataSource.getSearchResult(query, currentPage, perPage, isInternetAvailable)
                    .doOnNext(response -> mDiskSearchDataSource.saveSearchResult(query, currentPage, perPage, response));
        }
        return mDiskSearchDataSource.getSearchResult(query, currentPage, perPage, isInternetAvailable);
    }

    /**
     * Suggestions have no offline fallback.
     */
    @Override
    public Observable<SearchQueryResponse> getSearchQueryResponse(String searchPhrase) {
        return mCloudSearchDataSource.getSearchQueryResponse(searchPhrase);
    }
}
