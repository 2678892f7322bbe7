package com.solvatro.domain.interactor.follow;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.FollowableItem;
import com.solvatro.domain.repository.FollowableItemsRepository;

import java.util.List;

import io.reactivex.Observable;

/**
 * Emits the items suggested to follow; it takes no input.
 */
public class GetFollowableItems extends UseCase<List<FollowableItem>, Void> {

    private final FollowableItemsRepository mFollowableItemsRepository;

    public GetFollowableItems(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, FollowableItemsRepository followableItemsRepository) {
        super(threadExecutor, postExecutionThread);
        mFollowableItemsRepository = followableItemsRepository;
    }

    @Override
    public Observable<List<FollowableItem>> buildUseCaseObservable(Void unused) {
        // The Void argument is never read, so callers may pass null. The list and any error come
        // straight from the repository.
        return mFollowableItemsRepository.getFollowableItems();
    }
}
