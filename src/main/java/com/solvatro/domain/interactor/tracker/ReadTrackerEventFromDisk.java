package com.solvatro.domain.interactor.tracker;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.TrackerEventLog;
import com.solvatro.domain.repository.TrackerEventRepository;

import io.reactivex.Observable;

/**
 * Emits the tracker events that wait on disk.
 */
public class ReadTrackerEventFromDisk extends UseCase<TrackerEventLog, Void> {

    private final TrackerEventRepository mTrackerEventRepository;

    public ReadTrackerEventFromDisk(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    TrackerEventRepository trackerEventRepository) {
        super(threadExecutor, postExecutionThread);
        mTrackerEventRepository = trackerEventRepository;
    }

    /**
     * The parameter is Void, so it is always null and is not checked.
     */
    @Override
    public Observable<TrackerEventLog> buildUseCaseObservable(Void unused) {
        // Reads only. Nothing in this class removes the events from disk after they are emitted.
        return mTrackerEventRepository.readTrackerEventFromDisk();
    }
}
