package com.solvatro.domain.interactor.home_page_feed;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.param.HomePageRowParams;
import com.solvatro.domain.repository.HomePageFeedRepository;

import org.json.JSONArray;

import io.reactivex.Observable;

/**
 * Emits the saved items of one home page row.
 */
public class GetLocalHomePageFeedRowItems extends UseCase<JSONArray, HomePageRowParams> {

    private final HomePageFeedRepository mHomePageFeedRepository;

    public GetLocalHomePageFeedRowItems(ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread,
                                        HomePageFeedRepository homePageFeedRepository) {
        super(threadExecutor, postExecutionThread);
        mHomePageFeedRepository = homePageFeedRepository;
    }

    @Override
    public Observable<JSONArray> buildUseCaseObservable(HomePageRowParams params) {
        // Only params itself is checked. Null uri, order or country values inside it still reach
        // the repository.
        Preconditions.checkNotNull(params);
        // The uri, per-page, order and country arguments are passed in the same order as in the
        // remote and save use cases.
        return mHomePageFeedRepository.getLocalHomePageFeedRowItems(params.getUri(), params.getPerPage(), params.getOrder(), params.getCountry());
    }
}
