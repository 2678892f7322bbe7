package com.solvatro.domain.interactor.series;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.repository.SeriesRepository;

import io.reactivex.Observable;

/**
 * Emits whether episodes of the series with the given url are saved.
 */
public class IsLocallySeriesEpisodesExist extends UseCase<Boolean, String> {

    private final SeriesRepository mSeriesRepository;

    public IsLocallySeriesEpisodesExist(ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread,
                                        SeriesRepository seriesRepository) {
        super(threadExecutor, postExecutionThread);
        mSeriesRepository = seriesRepository;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(String params) {
        // A null url throws NullPointerException before the repository runs. An empty string is
        // not rejected and reaches the repository unchanged.
        Preconditions.checkNotNull(params);
        // The bare url is the whole parameter, and no connectivity flag is passed, unlike
        // GetSeriesDetailsUseCase.
        return mSeriesRepository.isLocallySeriesEpisodesExist(params);
    }
}
