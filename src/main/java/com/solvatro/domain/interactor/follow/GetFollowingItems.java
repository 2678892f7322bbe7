/*
 * Fetches the followed items as an observable of FollowingAPIResponse. It passes an update flag to
 * the follow repository, after rejecting null. The thread executor and post-execution thread go to
 * the UseCase base class.
 */
package com.solvatro.domain.interactor.follow;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.FollowingAPIResponse;
import com.solvatro.domain.repository.FollowItemRepository;

import io.reactivex.Observable;

public class GetFollowingItems extends UseCase<FollowingAPIResponse, Boolean> {

    private final FollowItemRepository mFollowItemRepository;

    public GetFollowingItems(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, FollowItemRepository followItemRepository) {
        super(threadExecutor, postExecutionThread);
        mFollowItemRepository = followItemRepository;
    }

    @Override
    public Observable<FollowingAPIResponse> buildUseCaseObservable(Boolean update) {
        // A null Boolean fails here with a NullPointerException from Guava. The repository is
        // never called with it, and the observable is never built.
        Preconditions.checkNotNull(update);
        return mFollowItemRepository.getFollowingItems(update);
    }
}
