package com.solvatro.domain.interactor.home_page_feed;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.PaginatedHomePageFeedRows;
import com.solvatro.domain.repository.HomePageFeedRepository;

import io.reactivex.Observable;

/**
 * Loads the rows of the home page; the flag asks for the server copy.
 */
public class GetPaginatedHomePageFeedRows extends UseCase<PaginatedHomePageFeedRows, Boolean> {

    private final HomePageFeedRepository mHomePageFeedRepository;

    public GetPaginatedHomePageFeedRows(ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread,
                                        HomePageFeedRepository homePageFeedRepository) {
        super(threadExecutor, postExecutionThread);
        mHomePageFeedRepository = homePageFeedRepository;
    }

    @Override
    public Observable<PaginatedHomePageFeedRows> buildUseCaseObservable(Boolean params) {
        // A boxed Boolean can be null. Checking it here makes a missing flag fail before the
        // repository is called.
        Preconditions.checkNotNull(params);
        // The flag is passed on untouched, and the rows or any error reach the subscriber
        // unchanged.
        return mHomePageFeedRepository.getPaginatedHomePageFeedRows(params);
    }
}
