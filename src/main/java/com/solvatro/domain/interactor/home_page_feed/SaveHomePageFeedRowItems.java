package com.solvatro.domain.interactor.home_page_feed;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.param.HomePageRowParams;
import com.solvatro.domain.repository.HomePageFeedRepository;

import io.reactivex.Observable;

/**
 * Saves the items of one home page row; completes when they are saved.
 */
public class SaveHomePageFeedRowItems extends UseCase<Void, HomePageRowParams> {

    private final HomePageFeedRepository mHomePageFeedRepository;

    public SaveHomePageFeedRowItems(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    HomePageFeedRepository homePageFeedRepository) {
        super(threadExecutor, postExecutionThread);
        mHomePageFeedRepository = homePageFeedRepository;
    }

    @Override
    public Observable<Void> buildUseCaseObservable(HomePageRowParams params) {
        // RxJava 2 does not allow null items, so an Observable<Void> can only complete or fail and
        // never emits a value.
        Preconditions.checkNotNull(params);
        // The row items travel inside params with the four row arguments. They are not checked for
        // null here.
        return mHomePageFeedRepository.saveHomePageFeedRowItems(params.getUri(), params.getPerPage(), params.getOrder(), params.getCountry(), params.getHomePageRowItems());
    }
}
