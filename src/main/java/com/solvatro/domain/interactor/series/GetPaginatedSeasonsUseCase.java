package com.solvatro.domain.interactor.series;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.PaginatedSeasons;
import com.solvatro.domain.param.PaginatedV3Params;
import com.solvatro.domain.repository.SeriesRepository;

import io.reactivex.Observable;

/**
 * Loads one page of seasons of the series whose slug the params carry as collection uri.
 */
public class GetPaginatedSeasonsUseCase extends UseCase<PaginatedSeasons, PaginatedV3Params> {

    /**
     * Final and the only collaborator. It is fixed in the constructor.
     */
    private final SeriesRepository mSeriesRepository;

    public GetPaginatedSeasonsUseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      SeriesRepository seriesRepository) {
        super(threadExecutor, postExecutionThread);
        mSeriesRepository = seriesRepository;
    }

    /**
     * The collection uri slot carries the series slug. Page, per-page and the connectivity flag
     * are forwarded as given, without range checks here.
     */
    @Override
    public Observable<PaginatedSeasons> buildUseCaseObservable(PaginatedV3Params params) {
        // Throws NullPointerException on null params, before any request.
        Preconditions.checkNotNull(params);
        return mSeriesRepository.getPaginatedSeasons(params.getCollectionUri(), params.getPage(), params.getPer_page(), params.isInternetAvailable());
    }
}
