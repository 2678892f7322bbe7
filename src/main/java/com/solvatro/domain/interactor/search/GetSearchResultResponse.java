package com.solvatro.domain.interactor.search;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.SearchResultResponse;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.domain.repository.SearchRepository;

import io.reactivex.Observable;

/**
 * Loads one page of search results for the query the params carry.
 */
public class GetSearchResultResponse extends UseCase<SearchResultResponse, PaginatedParams> {

    /**
     * Final and the only collaborator. It is fixed in the constructor.
     */
    private final SearchRepository mSearchRepository;

    public GetSearchResultResponse(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   SearchRepository searchRepository) {
        super(threadExecutor, postExecutionThread);
        mSearchRepository = searchRepository;
    }

    /**
     * Of PaginatedParams it reads only the query, page, page size and connectivity flag. Playlist
     * params and user vanity on the same object are ignored.
     */
    @Override
    public Observable<SearchResultResponse> buildUseCaseObservable(PaginatedParams params) {
        // Only null params are rejected. A null or empty query still goes through.
        Preconditions.checkNotNull(params);
        return mSearchRepository.getSearchResult(params.getQuery(), params.getCurrent_page(), params.getPer_page(), params.isInternetAvailable());
    }
}
