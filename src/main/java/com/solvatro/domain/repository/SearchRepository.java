package com.solvatro.domain.repository;

import com.solvatro.domain.model.http.response.SearchResultResponse;
import com.solvatro.domain.model.search.SearchQueryResponse;

import io.reactivex.Observable;

/**
 * Search suggestions and results.
 */
public interface SearchRepository {
    Observable<SearchResultResponse> getSearchResult(String query, int currentPage, int perPage, boolean isInternetAvailable);

    /**
     * Suggestions take no paging and no connectivity flag, unlike getSearchResult.
     */
    Observable<SearchQueryResponse> getSearchQueryResponse(String searchPhrase);
}
