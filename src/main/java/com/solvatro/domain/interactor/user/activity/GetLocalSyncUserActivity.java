package com.solvatro.domain.interactor.user.activity;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.SyncUserActivity;
import com.solvatro.domain.repository.SyncUserActivityRepository;

import io.reactivex.Observable;

/**
 * Emits the user actions that wait on disk.
 */
public class GetLocalSyncUserActivity extends UseCase<SyncUserActivity[], Void> {

    private final SyncUserActivityRepository mSyncUserActivityRepository;

    public GetLocalSyncUserActivity(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    SyncUserActivityRepository syncUserActivityRepository) {
        super(threadExecutor, postExecutionThread);
        mSyncUserActivityRepository = syncUserActivityRepository;
    }

    /**
     * The parameter is Void, so it is always null and is not checked.
     */
    @Override
    public Observable<SyncUserActivity[]> buildUseCaseObservable(Void unused) {
        // Emits an array. Whether an empty array or nothing at all comes out when no actions wait
        // depends on the repository.
        return mSyncUserActivityRepository.getLocalSyncUserActivity();
    }
}
