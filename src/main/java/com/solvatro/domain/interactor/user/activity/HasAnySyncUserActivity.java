package com.solvatro.domain.interactor.user.activity;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.repository.SyncUserActivityRepository;

import io.reactivex.Observable;

/**
 * Emits whether user actions wait on disk.
 */
public class HasAnySyncUserActivity extends UseCase<Boolean, Void> {

    private final SyncUserActivityRepository mSyncUserActivityRepository;

    public HasAnySyncUserActivity(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  SyncUserActivityRepository syncUserActivityRepository) {
        super(threadExecutor, postExecutionThread);
        mSyncUserActivityRepository = syncUserActivityRepository;
    }

    /**
     * The parameter is Void, so it is always null and is not checked.
     */
    @Override
    public Observable<Boolean> buildUseCaseObservable(Void unused) {
        // Emits only whether any actions wait, not the actions themselves.
        // GetLocalSyncUserActivity returns those.
        return mSyncUserActivityRepository.hasAnySyncUserActivity();
    }
}
