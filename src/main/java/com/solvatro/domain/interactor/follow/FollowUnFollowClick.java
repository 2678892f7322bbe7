/*
 * Turns a follow or unfollow click into a repository request. The params object is unpacked into
 * the item and its following flag, and the repository's observable of SubscriptionResponse is
 * returned. The thread executor and post-execution thread go to the UseCase base class.
 */
package com.solvatro.domain.interactor.follow;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.SubscriptionResponse;
import com.solvatro.domain.param.FollowingItemsParams;
import com.solvatro.domain.repository.FollowItemRepository;

import io.reactivex.Observable;

public class FollowUnFollowClick extends UseCase<SubscriptionResponse, FollowingItemsParams> {

    private final FollowItemRepository mFollowItemRepository;

    public FollowUnFollowClick(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, FollowItemRepository followItemRepository) {
        super(threadExecutor, postExecutionThread);
        mFollowItemRepository = followItemRepository;
    }

    @Override
    public Observable<SubscriptionResponse> buildUseCaseObservable(FollowingItemsParams params) {
        // Guava's checkNotNull throws NullPointerException while the observable is being built,
        // before params is dereferenced on the next line.
        Preconditions.checkNotNull(params);
        // Both values come from params. The repository receives the item together with its
        // isFollowing flag and decides what request to make.
        return mFollowItemRepository.followUnFollowItemClick(params.getFollowingItem(), params.isFollowing());
    }
}
