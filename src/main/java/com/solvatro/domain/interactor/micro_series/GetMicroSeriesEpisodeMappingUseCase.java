package com.solvatro.domain.interactor.micro_series;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.EpisodeMapResponse;
import com.solvatro.domain.param.SeriesParams;
import com.solvatro.domain.repository.MicroSeriesRepository;

import io.reactivex.Observable;

/**
 * Loads the episode map of a micro series.
 */
public class GetMicroSeriesEpisodeMappingUseCase extends UseCase<EpisodeMapResponse, SeriesParams> {

    /**
     * Final and the only collaborator. It is fixed in the constructor.
     */
    private final MicroSeriesRepository mMicroSeriesRepository;

    public GetMicroSeriesEpisodeMappingUseCase(ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread,
                                               MicroSeriesRepository microSeriesRepository) {
        super(threadExecutor, postExecutionThread);
        mMicroSeriesRepository = microSeriesRepository;
    }

    /**
     * A null params throws NullPointerException here, before the repository is reached. The slug
     * and the connectivity flag go through as given, and this class checks neither for null nor
     * for an empty value.
     */
    @Override
    public Observable<EpisodeMapResponse> buildUseCaseObservable(SeriesParams params) {
        Preconditions.checkNotNull(params);
        return mMicroSeriesRepository.getEpisodeMapping(params.getSeries_slug(), params.isInternetAvailable());
    }
}
