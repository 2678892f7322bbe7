package com.solvatro.domain.interactor.tracker;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.TrackerEventResponse;
import com.solvatro.domain.param.TrackerEventParam;
import com.solvatro.domain.repository.TrackerEventRepository;

import io.reactivex.Observable;

/**
 * Sends a tracker event, or keeps it on disk while the device is offline.
 */
public class SendTrackerEventUseCase extends UseCase<TrackerEventResponse, TrackerEventParam> {

    private final TrackerEventRepository mTrackerEventRepository;

    public SendTrackerEventUseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   TrackerEventRepository trackerEventRepository) {
        super(threadExecutor, postExecutionThread);
        mTrackerEventRepository = trackerEventRepository;
    }

    @Override
    public Observable<TrackerEventResponse> buildUseCaseObservable(TrackerEventParam params) {
        // A null params throws NullPointerException before the repository is called. The event log
        // inside it is not checked.
        Preconditions.checkNotNull(params);
        // Declared to emit TrackerEventResponse even when the event is only kept on disk. What is
        // emitted offline is decided by the repository.
        return mTrackerEventRepository.sendTrackerEvent(params.getTrackerEventLog(), params.isInternetAvailable());
    }
}
