package com.solvatro.data.source.search;

import com.solvatro.domain.model.http.response.SearchResultResponse;
import com.solvatro.domain.model.search.SearchQueryResponse;

import io.reactivex.Observable;
/**
 * Search results by query and page. Suggestions come from getSearchQueryResponse, which only the
 * cloud side serves.
 */
public interface SearchDataSource {

    Observable<SearchResultResponse> getSearchResult(String query, int currentPage, int perPage, boolean isInternetAvailable);

    void saveSearchResult(String query, int currentPage, int perPage, SearchResultResponse response);

    Observable<SearchQueryResponse> getSearchQueryResponse(String searchPhrase);
}
