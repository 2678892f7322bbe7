package com.solvatro.domain.interactor.tracker;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.repository.TrackerEventRepository;

import io.reactivex.Observable;

/**
 * Emits whether tracker events wait on disk.
 */
public class HasAnyDiskTrackerEvent extends UseCase<Boolean, Void> {

    private final TrackerEventRepository mTrackerEventRepository;

    public HasAnyDiskTrackerEvent(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  TrackerEventRepository trackerEventRepository) {
        super(threadExecutor, postExecutionThread);
        mTrackerEventRepository = trackerEventRepository;
    }

    /**
     * The parameter is Void, so it is always null. That is why no null check is made here, unlike
     * the use cases that take params.
     */
    @Override
    public Observable<Boolean> buildUseCaseObservable(Void unused) {
        // The repository call takes no input, so every execution asks the same question.
        return mTrackerEventRepository.hasAnyDiskTrackerEvent();
    }
}
