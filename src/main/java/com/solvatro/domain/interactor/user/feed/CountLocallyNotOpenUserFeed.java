package com.solvatro.domain.interactor.user.feed;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.repository.UserActivityFeedRepository;

import io.reactivex.Observable;

/**
 * Counts the saved activity-feed items the user has not opened.
 */
public class CountLocallyNotOpenUserFeed extends UseCase<Integer, Void> {

    private final UserActivityFeedRepository mUserActivityFeedRepository;

    public CountLocallyNotOpenUserFeed(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       UserActivityFeedRepository userActivityFeedRepository) {
        super(threadExecutor, postExecutionThread);
        mUserActivityFeedRepository = userActivityFeedRepository;
    }

    /**
     * The parameter is Void, so it is always null and is not checked.
     */
    @Override
    public Observable<Integer> buildUseCaseObservable(Void unused) {
        // Counts saved items only and passes no internet flag. CountRemoteUnreadUserFeed asks the
        // server instead.
        return mUserActivityFeedRepository.countLocallyNotOpenUserFeed();
    }
}
