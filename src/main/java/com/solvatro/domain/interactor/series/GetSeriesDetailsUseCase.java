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
 * Loads a series by its slug.
 */
public class GetSeriesDetailsUseCase extends UseCase<Series, SeriesParams> {

    private final SeriesRepository mSeriesRepository;

    public GetSeriesDetailsUseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   SeriesRepository seriesRepository) {
        super(threadExecutor, postExecutionThread);
        mSeriesRepository = seriesRepository;
    }

    @Override
    public Observable<Series> buildUseCaseObservable(SeriesParams params) {
        // A null params throws NullPointerException here, before the repository is called. The
        // slug inside it is not checked, so a null or empty slug still reaches the repository.
        Preconditions.checkNotNull(params);
        // The internet flag is passed through unchanged. Choosing between the network and a local
        // copy is left to the repository.
        return mSeriesRepository.getSeriesDetailsBySlug(params.getSeries_slug(), params.isInternetAvailable());
    }
}
