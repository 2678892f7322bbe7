package com.solvatro.domain.interactor.film.user;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.domain.repository.UserFilmsRepository;

import io.reactivex.Observable;

/**
 * Loads one page of the films of the user whose vanity the params carry.
 */
public class GetUserFilms extends UseCase<PaginatedFilms, PaginatedParams> {

    private final UserFilmsRepository mUserFilmsRepository;

    /**
     * Unlike the other use cases, this constructor takes the repository first. Callers and
     * injection setup must follow this order.
     */
    public GetUserFilms(UserFilmsRepository userFilmsRepository,
                        ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserFilmsRepository = userFilmsRepository;
    }

    @Override
    public Observable<PaginatedFilms> buildUseCaseObservable(PaginatedParams params) {
        // Only params itself is checked. A null or empty user vanity inside it still reaches the
        // repository.
        Preconditions.checkNotNull(params);
        // The vanity comes first, followed by the page number, page size and connectivity flag.
        return mUserFilmsRepository.getUserFilms(params.getUser_vanity(), params.getCurrent_page(), params.getPer_page(), params.isInternetAvailable());
    }
}
