/*
 * Builds the stream for a series subscription request. It null-checks SeriesParams, then passes
 * the series slug and the follow flag to SeriesRepository.subscriptionRequest, and returns that
 * Observable of SubscriptionResponse unchanged. Unlike the detail and page use cases, it passes no
 * connectivity flag to the repository.
 */
package com.solvatro.domain.interactor.series;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.SubscriptionResponse;
import com.solvatro.domain.param.SeriesParams;
import com.solvatro.domain.repository.SeriesRepository;

import io.reactivex.Observable;

/**
 * Series subscription.
 */
public class SeriesSubscription extends UseCase<SubscriptionResponse, SeriesParams> {
    private final SeriesRepository mSeriesRepository;

    public SeriesSubscription(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                              SeriesRepository mSeriesRepository) {
        super(threadExecutor, postExecutionThread);
        this.mSeriesRepository = mSeriesRepository;
    }

    @Override
    public Observable<SubscriptionResponse> buildUseCaseObservable(SeriesParams params) {
        // A null params throws NullPointerException here, so the repository is never called with
        // missing parameters.
        Preconditions.checkNotNull(params);
        // The slug identifies the series, and the follow flag is passed through to the repository
        // as given.
        return this.mSeriesRepository.subscriptionRequest(params.getSeries_slug(),params.isFollow());
    }
}
