package com.solvatro.domain.interactor.film.super_short;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.domain.repository.SuperShortFilmsRepository;

import io.reactivex.Observable;

/**
 * Loads one page of super-short films, popular or newest as the params say.
 */
public class GetSuperShortFilms extends UseCase<PaginatedFilms, PaginatedParams> {

    private final SuperShortFilmsRepository mSuperShortFilmsRepository;

    public GetSuperShortFilms(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              SuperShortFilmsRepository superShortFilmsRepository) {
        super(threadExecutor, postExecutionThread);
        mSuperShortFilmsRepository = superShortFilmsRepository;
    }

    @Override
    public Observable<PaginatedFilms> buildUseCaseObservable(PaginatedParams params) {
        // Only params itself is checked. The popular flag and paging values inside it are passed
        // as given.
        Preconditions.checkNotNull(params);
        // The popular flag comes first, followed by the page number, page size and connectivity
        // flag.
        return mSuperShortFilmsRepository.getSuperShortFilms(params.isPopular(), params.getCurrent_page(), params.getPer_page(), params.isInternetAvailable());
    }
}
