package com.solvatro.domain.interactor.film.super_short;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.repository.SuperShortFilmsRepository;

import io.reactivex.Observable;

/**
 * Counts the saved super-short films, popular ones when the flag is set.
 */
public class CountSuperShortFilms extends UseCase<Integer, Boolean> {

    private final SuperShortFilmsRepository mSuperShortFilmsRepository;

    public CountSuperShortFilms(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                SuperShortFilmsRepository superShortFilmsRepository) {
        super(threadExecutor, postExecutionThread);
        mSuperShortFilmsRepository = superShortFilmsRepository;
    }

    @Override
    public Observable<Integer> buildUseCaseObservable(Boolean params) {
        // A boxed Boolean can be null. Rejecting it here keeps a missing flag from reaching the
        // repository.
        Preconditions.checkNotNull(params);
        // The Integer count comes straight from the repository, with no adjustment here.
        return mSuperShortFilmsRepository.countSuperShortFilms(params);
    }
}
