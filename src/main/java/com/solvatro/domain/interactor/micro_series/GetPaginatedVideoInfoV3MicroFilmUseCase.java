package com.solvatro.domain.interactor.micro_series;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.PaginatedVideoInfoV3MicroFilm;
import com.solvatro.domain.param.PaginatedMicroFilmParam;
import com.solvatro.domain.repository.MicroSeriesRepository;

import io.reactivex.Observable;

/**
 * Loads one page of episodes of a micro series.
 */
public class GetPaginatedVideoInfoV3MicroFilmUseCase extends UseCase<PaginatedVideoInfoV3MicroFilm, PaginatedMicroFilmParam> {

    /**
     * Final and the only collaborator. It is fixed in the constructor.
     */
    private final MicroSeriesRepository mMicroSeriesRepository;

    public GetPaginatedVideoInfoV3MicroFilmUseCase(ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread,
                                                   MicroSeriesRepository microSeriesRepository) {
        super(threadExecutor, postExecutionThread);
        mMicroSeriesRepository = microSeriesRepository;
    }

    /**
     * Only params itself is checked. Slug, page, per-page and the connectivity flag reach the
     * repository as given, so which page numbers and page sizes are valid is left to the
     * repository.
     */
    @Override
    public Observable<PaginatedVideoInfoV3MicroFilm> buildUseCaseObservable(PaginatedMicroFilmParam params) {
        // Guava throws NullPointerException on null, so a missing params object fails before any
        // request is built.
        Preconditions.checkNotNull(params);
        return mMicroSeriesRepository.getPaginatedVideoInfoV3MicroFilm(params.getSeriesSlug(), params.getPage(), params.getPerPage(), params.isInternetAvailable());
    }
}
