package com.solvatro.domain.interactor.user.feed;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.repository.UserActivityFeedRepository;

import io.reactivex.Observable;

/**
 * Emits whether no activity-feed items are saved.
 */
public class IsLocalUserFeedListEmpty extends UseCase<Boolean, Void> {

    private final UserActivityFeedRepository mUserActivityFeedRepository;

    public IsLocalUserFeedListEmpty(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    UserActivityFeedRepository userActivityFeedRepository) {
        super(threadExecutor, postExecutionThread);
        mUserActivityFeedRepository = userActivityFeedRepository;
    }

    /**
     * The parameter is Void, so it is always null and is not checked.
     */
    @Override
    public Observable<Boolean> buildUseCaseObservable(Void unused) {
        // Emits true when nothing is saved. This is the opposite sense to the Has* use cases,
        // which emit true when something exists.
        return mUserActivityFeedRepository.isLocalUserFeedListEmpty();
    }
}
