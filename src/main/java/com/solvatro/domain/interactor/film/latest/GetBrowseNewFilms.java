package com.solvatro.domain.interactor.film.latest;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.domain.repository.BrowseNewFilmsRepository;

import io.reactivex.Observable;

/**
 * Loads one page of the newest films.
 */
public class GetBrowseNewFilms extends UseCase<PaginatedFilms, PaginatedParams> {

    private final BrowseNewFilmsRepository mBrowseNewFilmsRepository;

    public GetBrowseNewFilms(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             BrowseNewFilmsRepository browseNewFilmsRepository) {
        super(threadExecutor, postExecutionThread);
        mBrowseNewFilmsRepository = browseNewFilmsRepository;
    }

    @Override
    public Observable<PaginatedFilms> buildUseCaseObservable(PaginatedParams params) {
        // Only the params object is checked. The page number, page size and connectivity flag are
        // passed without any range or null check.
        Preconditions.checkNotNull(params);
        // The page number, page size and connectivity flag are passed to the repository in this
        // order.
        return mBrowseNewFilmsRepository.getBrowseNewFilms(params.getCurrent_page(), params.getPer_page(), params.isInternetAvailable());
    }
}
