/*
 * Asks the follow repository how many items are followed locally and returns that count as an
 * Observable<Integer>. The use case takes no input and hands its threading objects to the UseCase
 * base class.
 */
package com.solvatro.domain.interactor.follow;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.repository.FollowItemRepository;

import io.reactivex.Observable;

public class CountLocalFollowingItems extends UseCase<Integer, Void> {

    private final FollowItemRepository mFollowItemRepository;

    public CountLocalFollowingItems(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            FollowItemRepository followItemRepository) {

        super(threadExecutor, postExecutionThread);
        mFollowItemRepository = followItemRepository;
    }

    @Override
    public Observable<Integer> buildUseCaseObservable(Void input) {
        // The Void input is ignored, so callers pass null. The count comes entirely from the
        // repository.
        return mFollowItemRepository.countLocallyFollowingItems();
    }
}
