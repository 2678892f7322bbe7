package com.solvatro.domain.interactor.user.feed;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.UserActivityFeedResponse;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.domain.repository.UserActivityFeedRepository;

import io.reactivex.Observable;

/**
 * Loads one page of the user's activity feed.
 */
public class GetUserActivityFeedUseCase extends UseCase<UserActivityFeedResponse, PaginatedParams> {

    private final UserActivityFeedRepository mUserActivityFeedRepository;

    public GetUserActivityFeedUseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      UserActivityFeedRepository userActivityFeedRepository) {
        super(threadExecutor, postExecutionThread);
        mUserActivityFeedRepository = userActivityFeedRepository;
    }

    @Override
    public Observable<UserActivityFeedResponse> buildUseCaseObservable(PaginatedParams params) {
        // A null params throws NullPointerException before the repository runs. The page values
        // are not range-checked, so zero or negative values pass through.
        Preconditions.checkNotNull(params);
        // Current page and per page go straight through. Whether pages start at zero or one is
        // fixed by the repository, not here.
        return mUserActivityFeedRepository.getUserActivityFeed(params.getCurrent_page(), params.getPer_page(), params.isInternetAvailable());
    }
}
