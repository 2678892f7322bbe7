package com.solvatro.domain.interactor.user.feed;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.UnreadUserActivityFeedCount;
import com.solvatro.domain.repository.UserActivityFeedRepository;

import io.reactivex.Observable;

/**
 * Loads the number of unread activity-feed items from the server.
 */
public class CountRemoteUnreadUserFeed extends UseCase<UnreadUserActivityFeedCount, Void> {

    private final UserActivityFeedRepository mUserActivityFeedRepository;

    public CountRemoteUnreadUserFeed(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     UserActivityFeedRepository userActivityFeedRepository) {
        super(threadExecutor, postExecutionThread);
        mUserActivityFeedRepository = userActivityFeedRepository;
    }

    /**
     * The parameter is Void, so it is always null and is not checked.
     */
    @Override
    public Observable<UnreadUserActivityFeedCount> buildUseCaseObservable(Void unused) {
        // Emits an UnreadUserActivityFeedCount object, not a bare Integer like
        // CountLocallyNotOpenUserFeed. No internet flag is passed.
        return mUserActivityFeedRepository.countRemoteUnreadUserFeed();
    }
}
