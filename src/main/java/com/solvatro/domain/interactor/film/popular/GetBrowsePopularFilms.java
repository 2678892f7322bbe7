package com.solvatro.domain.interactor.film.popular;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.domain.repository.BrowsePopularFilmsRepository;

import io.reactivex.Observable;

/**
 * Loads one page of the popular films.
 */
public class GetBrowsePopularFilms extends UseCase<PaginatedFilms, PaginatedParams> {

    private final BrowsePopularFilmsRepository mBrowsePopularFilmsRepository;

    public GetBrowsePopularFilms(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 BrowsePopularFilmsRepository browsePopularFilmsRepository) {
        super(threadExecutor, postExecutionThread);
        mBrowsePopularFilmsRepository = browsePopularFilmsRepository;
    }

    @Override
    public Observable<PaginatedFilms> buildUseCaseObservable(PaginatedParams params) {
        // Only the params object is checked. The page number and page size are passed without any
        // range check.
        Preconditions.checkNotNull(params);
        // The page number, page size and connectivity flag are passed to the repository in this
        // order.
        return mBrowsePopularFilmsRepository.getBrowsePopularFilms(params.getCurrent_page(), params.getPer_page(), params.isInternetAvailable());
    }
}
