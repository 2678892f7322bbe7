/*
 * Use case that asks SyncUserActivityRepository for the recommended user action and returns its
 * stream of SyncUserActivityReqBody; it needs no input, so its parameter type is Void.
 */
package com.solvatro.domain.interactor.user.activity;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.request.SyncUserActivityReqBody;
import com.solvatro.domain.repository.SyncUserActivityRepository;

import io.reactivex.Observable;

public class RecommendedUserActivity extends UseCase<SyncUserActivityReqBody, Void> {
    private SyncUserActivityRepository mSyncUserActivityRepository;

    public RecommendedUserActivity(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                   SyncUserActivityRepository syncUserActivityRepository) {
        super(threadExecutor, postExecutionThread);
        mSyncUserActivityRepository = syncUserActivityRepository;
    }

    @Override
    public Observable<SyncUserActivityReqBody> buildUseCaseObservable(Void param) {
        return mSyncUserActivityRepository.getRecommendedUserAction();
    }
}
