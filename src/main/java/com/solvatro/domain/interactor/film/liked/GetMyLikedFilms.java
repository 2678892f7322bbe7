package com.solvatro.domain.interactor.film.liked;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.domain.repository.LikedFilmsRepository;

import io.reactivex.Observable;

/**
 * Loads one page of the signed-in user's liked films.
 */
public class GetMyLikedFilms extends UseCase<PaginatedFilms, PaginatedParams> {

    private final LikedFilmsRepository mLikedFilmsRepository;

    public GetMyLikedFilms(ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread,
                           LikedFilmsRepository likedFilmsRepository) {
        super(threadExecutor, postExecutionThread);
        mLikedFilmsRepository = likedFilmsRepository;
    }

    @Override
    public Observable<PaginatedFilms> buildUseCaseObservable(PaginatedParams params) {
        // Only the params object is checked. The page number and page size go on without a range
        // check.
        Preconditions.checkNotNull(params);
        // The vanity is not passed here, unlike GetUserLikedFilms. Only the page number, page size
        // and connectivity flag are sent.
        return mLikedFilmsRepository.getMyLikedFilms(params.getCurrent_page(), params.getPer_page(), params.isInternetAvailable());
    }
}
