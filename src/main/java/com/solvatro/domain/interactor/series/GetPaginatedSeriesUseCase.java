package com.solvatro.domain.interactor.series;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.PaginatedSeries;
import com.solvatro.domain.param.PaginatedV3Params;
import com.solvatro.domain.repository.SeriesRepository;

import io.reactivex.Observable;

/**
 * Loads one page of series.
 */
public class GetPaginatedSeriesUseCase extends UseCase<PaginatedSeries, PaginatedV3Params> {

    /**
     * Final and the only collaborator. It is fixed in the constructor.
     */
    private final SeriesRepository mSeriesRepository;

    public GetPaginatedSeriesUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     SeriesRepository seriesRepository) {
        super(threadExecutor, postExecutionThread);
        mSeriesRepository = seriesRepository;
    }

    /**
     * Of PaginatedV3Params only the page, per-page and connectivity flag are read. A collection
     * uri set on the same object is ignored.
     */
    @Override
    public Observable<PaginatedSeries> buildUseCaseObservable(PaginatedV3Params params) {
        // Guava throws NullPointerException on null params, before any request.
        Preconditions.checkNotNull(params);
        return mSeriesRepository.getPaginatedSeries(params.getPage(), params.getPer_page(), params.isInternetAvailable());
    }
}
