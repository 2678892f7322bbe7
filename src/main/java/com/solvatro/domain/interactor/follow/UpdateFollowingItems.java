package com.solvatro.domain.interactor.follow;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.following.FollowingUpdate;
import com.solvatro.domain.model.http.response.GenericResponse;
import com.solvatro.domain.repository.FollowableItemsRepository;

import io.reactivex.Observable;

/**
 * Sends the whole following state, replacing what the server had.
 */
public class UpdateFollowingItems extends UseCase<GenericResponse, FollowingUpdate> {

    private final FollowableItemsRepository mFollowableItemsRepository;

    public UpdateFollowingItems(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, FollowableItemsRepository followableItemsRepository) {
        super(threadExecutor, postExecutionThread);
        mFollowableItemsRepository = followableItemsRepository;
    }

    @Override
    public Observable<GenericResponse> buildUseCaseObservable(FollowingUpdate followingUpdate) {
        // A null update throws NullPointerException while the observable is built, so no request
        // is made.
        Preconditions.checkNotNull(followingUpdate);
        // The server's GenericResponse is emitted unchanged. Checking its content is left to the
        // subscriber.
        return mFollowableItemsRepository.updateFollowingItems(followingUpdate);
    }
}
