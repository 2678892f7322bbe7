/*
 * Clears the stored recommended films. The use case needs no input and returns the recommended
 * films repository's Observable of Boolean as is. Thread handling is left to the UseCase base,
 * which receives the executor and post-execution thread.
 */
package com.solvatro.domain.interactor.film.recommended;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.repository.RecommendedFilmsRepository;

import io.reactivex.Observable;

public class ClearRecommendedFilms extends UseCase<Boolean, Void> {
    private final RecommendedFilmsRepository mRecommendedFilmsRepository;

    public ClearRecommendedFilms(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            RecommendedFilmsRepository recommendedFilmsRepository) {
        super(threadExecutor, postExecutionThread);
        this.mRecommendedFilmsRepository = recommendedFilmsRepository;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(Void unused) {
        return mRecommendedFilmsRepository.clearRecommendedFilms();
    }
}
