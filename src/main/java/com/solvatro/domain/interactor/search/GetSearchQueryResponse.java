package com.solvatro.domain.interactor.search;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.search.SearchQueryResponse;
import com.solvatro.domain.repository.SearchRepository;

import io.reactivex.Observable;

/**
 * Loads the suggestions for a search phrase.
 */
public class GetSearchQueryResponse extends UseCase<SearchQueryResponse, String> {

    /**
     * Final and the only collaborator. It is fixed in the constructor.
     */
    private final SearchRepository mSearchRepository;

    public GetSearchQueryResponse(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  SearchRepository searchRepository) {
        super(threadExecutor, postExecutionThread);
        mSearchRepository = searchRepository;
    }

    /**
     * The phrase goes to the repository as typed. Only null is rejected, so an empty phrase still
     * triggers a request.
     */
    @Override
    public Observable<SearchQueryResponse> buildUseCaseObservable(String params) {
        // Throws NullPointerException on a null phrase.
        Preconditions.checkNotNull(params);
        return mSearchRepository.getSearchQueryResponse(params);
    }
}
