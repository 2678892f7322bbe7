package com.solvatro.domain.interactor.user.activity;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.SyncUserActivity;
import com.solvatro.domain.param.SyncUserActionParams;
import com.solvatro.domain.repository.SyncUserActivityRepository;

import io.reactivex.Observable;

/**
 * Sends the user's actions to the server, or keeps them on disk while the device is offline.
 */
public class SendUserActivityUseCase extends UseCase<SyncUserActivity[], SyncUserActionParams> {

    private final SyncUserActivityRepository mSyncUserActivityRepository;

    public SendUserActivityUseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   SyncUserActivityRepository syncUserActivityRepository) {
        super(threadExecutor, postExecutionThread);
        mSyncUserActivityRepository = syncUserActivityRepository;
    }

    @Override
    public Observable<SyncUserActivity[]> buildUseCaseObservable(SyncUserActionParams params) {
        // Only params itself is checked. The request body and the watch-later list reach the
        // repository as they are, nulls included.
        Preconditions.checkNotNull(params);
        // Emits SyncUserActivity[], the same type GetLocalSyncUserActivity emits, rather than a
        // server response object.
        return mSyncUserActivityRepository.sendUserActivity(params.getSyncUserActivityReqBody(), params.getWatchLaterActionVideos(), params.isInternetAvailable());
    }
}
