/*
 * Builds the stream for one series' details. It null-checks SeriesParams, then passes the series
 * URL and the connectivity flag to SeriesRepository.getSeriesDetails. The Observable of Series
 * that comes back is returned as is.
 */
package com.solvatro.domain.interactor.series;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.series.Series;
import com.solvatro.domain.param.SeriesParams;
import com.solvatro.domain.repository.SeriesRepository;

import io.reactivex.Observable;

/**
 * Get series details
 */
public class GetSeriesDetails extends UseCase<Series,SeriesParams> {
    private final SeriesRepository mSeriesRepository;

    public GetSeriesDetails(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SeriesRepository mSeriesRepository) {
        super(threadExecutor, postExecutionThread);
        this.mSeriesRepository = mSeriesRepository;
    }

    @Override
    public Observable<Series> buildUseCaseObservable(SeriesParams params) {
        // A null params throws NullPointerException here, before any repository call is made.
        Preconditions.checkNotNull(params);
        // Only the URL and the connectivity flag are read from params; its other values are
        // ignored by this use case.
        return this.mSeriesRepository.getSeriesDetails(params.getSeries_url(),params.isInternetAvailable());
    }
}
