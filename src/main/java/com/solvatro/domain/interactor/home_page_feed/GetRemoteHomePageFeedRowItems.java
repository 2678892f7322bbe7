package com.solvatro.domain.interactor.home_page_feed;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.param.HomePageRowParams;
import com.solvatro.domain.repository.HomePageFeedRepository;

import okhttp3.ResponseBody;
import retrofit2.Response;

import io.reactivex.Observable;

/**
 * Loads the items of one home page row from the server.
 */
public class GetRemoteHomePageFeedRowItems extends UseCase<Response<ResponseBody>, HomePageRowParams> {

    private final HomePageFeedRepository mHomePageFeedRepository;

    public GetRemoteHomePageFeedRowItems(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         HomePageFeedRepository homePageFeedRepository) {
        super(threadExecutor, postExecutionThread);
        mHomePageFeedRepository = homePageFeedRepository;
    }

    @Override
    public Observable<Response<ResponseBody>> buildUseCaseObservable(HomePageRowParams params) {
        // Only params itself is checked. Its fields are passed as given.
        Preconditions.checkNotNull(params);
        // The raw Response is emitted, so the subscriber must check its status and read or close
        // the ResponseBody itself.
        return mHomePageFeedRepository.getRemoteHomePageFeedRowItems(params.getUri(), params.getPerPage(), params.getOrder(), params.getCountry());
    }
}
