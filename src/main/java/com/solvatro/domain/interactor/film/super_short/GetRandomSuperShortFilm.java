package com.solvatro.domain.interactor.film.super_short;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.repository.SuperShortFilmsRepository;

import io.reactivex.Observable;

/**
 * Emits one saved super-short film picked at random.
 */
public class GetRandomSuperShortFilm extends UseCase<Video, Void> {

    private final SuperShortFilmsRepository mSuperShortFilmsRepository;

    public GetRandomSuperShortFilm(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   SuperShortFilmsRepository superShortFilmsRepository) {
        super(threadExecutor, postExecutionThread);
        mSuperShortFilmsRepository = superShortFilmsRepository;
    }

    @Override
    public Observable<Video> buildUseCaseObservable(Void unused) {
        // The Void argument is never read, so callers pass null and nothing is checked. What is
        // emitted when no films are saved depends on the repository.
        return mSuperShortFilmsRepository.getRandomSuperShortFilm();
    }
}
