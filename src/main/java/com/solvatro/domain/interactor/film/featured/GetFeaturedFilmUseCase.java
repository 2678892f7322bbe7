package com.solvatro.domain.interactor.film.featured;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.repository.FeaturedFilmRepository;

import io.reactivex.Observable;

/**
 * Emits the featured film; the flag asks for the server copy.
 */
public class GetFeaturedFilmUseCase extends UseCase<Video, Boolean> {

    private final FeaturedFilmRepository mFeaturedFilmRepository;

    public GetFeaturedFilmUseCase(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  FeaturedFilmRepository featuredFilmRepository) {
        super(threadExecutor, postExecutionThread);
        mFeaturedFilmRepository = featuredFilmRepository;
    }

    @Override
    public Observable<Video> buildUseCaseObservable(Boolean params) {
        // A boxed Boolean can be null. Checking it here makes a missing flag fail with
        // NullPointerException before the repository sees it.
        Preconditions.checkNotNull(params);
        // The flag is passed on untouched.
        return mFeaturedFilmRepository.getFeaturedFilm(params);
    }
}
