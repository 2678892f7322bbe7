package com.solvatro.data.source.search.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.search.SearchDataSource;
import com.solvatro.domain.model.http.response.SearchResultResponse;
import com.solvatro.domain.model.search.SearchQueryResponse;

import io.reactivex.Observable;
import retrofit2.Retrofit;
/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudSearchDataSource implements SearchDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    public CloudSearchDataSource(Retrofit retrofit) {
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    /**
     * isInternetAvailable is ignored and the API is always called. The repository calls this only
     * when online.
     */
    @Override
    public Observable<SearchResultResponse> getSearchResult(String query, int currentPage, int perPage, boolean isInternetAvailable) {
        return mApiServiceInterface.getPaginatedSearchResult(query, currentPage, perPage);
    }

    @Override
    public void saveSearchResult(String query, int currentPage, int perPage, SearchResultResponse response) {
        // nothing to do
    }

    @Override
    public Observable<SearchQueryResponse> getSearchQueryResponse(String searchPhrase) {
        // Suggestions are fetched per phrase, with no paging and no caching.
        return mApiServiceInterface.getSearchQueryResponse(searchPhrase);
    }
}
