package com.solvatro.domain.executor;

import io.reactivex.Scheduler;

/**
 * The thread a use case's results are delivered on (the UI thread in the app).
 */
public interface PostExecutionThread {
    /**
     * UseCase.execute passes this to observeOn, so observers receive results on it.
     */
    Scheduler getScheduler();
}
