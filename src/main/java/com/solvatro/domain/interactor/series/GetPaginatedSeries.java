/*
 * Builds the stream for one page of series: it rejects null parameters, then passes the page
 * number, page size and connectivity flag from PaginatedParams to SeriesRepository. The Observable
 * of PaginatedSeries that the repository returns is handed back unchanged. The executors go only
 * to the UseCase base constructor.
 */
package com.solvatro.domain.interactor.series;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.PaginatedSeries;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.domain.repository.SeriesRepository;

import io.reactivex.Observable;

/**
 * Get series paginated.
 */
public class GetPaginatedSeries extends UseCase<PaginatedSeries, PaginatedParams> {
    private final SeriesRepository mSeriesRepository;

    public GetPaginatedSeries(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                              SeriesRepository mSeriesRepository) {
        super(threadExecutor, postExecutionThread);
        this.mSeriesRepository = mSeriesRepository;
    }

    @Override
    public Observable<PaginatedSeries> buildUseCaseObservable(PaginatedParams params) {
        // Guava throws NullPointerException here, so a null params fails when the stream is built,
        // before the repository is reached.
        Preconditions.checkNotNull(params);
        // The repository takes its arguments in a fixed order: current page, then items per page,
        // then whether the internet is available.
        return this.mSeriesRepository.getPaginatedSeries(params.getCurrent_page(),params.getPer_page(),params.isInternetAvailable());
    }
}
