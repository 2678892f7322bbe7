package com.solvatro.domain.interactor.series;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.PaginatedV3Videos;
import com.solvatro.domain.param.PaginatedV3Params;
import com.solvatro.domain.repository.SeriesRepository;

import io.reactivex.Observable;

/**
 * Loads one page of episodes of the season whose uri the params carry as collection uri.
 */
public class GetPaginatedSeriesSeasonVideos extends UseCase<PaginatedV3Videos, PaginatedV3Params> {

    /**
     * Final and the only collaborator. It is fixed in the constructor.
     */
    private final SeriesRepository mSeriesRepository;

    public GetPaginatedSeriesSeasonVideos(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          SeriesRepository seriesRepository) {
        super(threadExecutor, postExecutionThread);
        mSeriesRepository = seriesRepository;
    }

    /**
     * Same param type as GetPaginatedSeasonsUseCase, but here the collection uri is a season uri.
     * Passing a series slug would target the wrong kind of collection.
     */
    @Override
    public Observable<PaginatedV3Videos> buildUseCaseObservable(PaginatedV3Params params) {
        // Only null params are rejected. The uri itself goes unchecked.
        Preconditions.checkNotNull(params);
        return mSeriesRepository.getPaginatedSeriesSeasonVideos(params.getCollectionUri(), params.getPage(), params.getPer_page(), params.isInternetAvailable());
    }
}
