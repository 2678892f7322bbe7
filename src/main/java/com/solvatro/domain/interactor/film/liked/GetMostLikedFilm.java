package com.solvatro.domain.interactor.film.liked;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.repository.LikedFilmsRepository;

import io.reactivex.Observable;

/**
 * Emits the most liked film of the user with the given vanity.
 */
public class GetMostLikedFilm extends UseCase<Video, String> {

    private final LikedFilmsRepository mLikedFilmsRepository;

    public GetMostLikedFilm(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            LikedFilmsRepository likedFilmsRepository) {
        super(threadExecutor, postExecutionThread);
        mLikedFilmsRepository = likedFilmsRepository;
    }

    @Override
    public Observable<Video> buildUseCaseObservable(String params) {
        // Only null is rejected. An empty vanity passes this check and goes on to the repository.
        Preconditions.checkNotNull(params);
        // The repository's Video or error is emitted unchanged.
        return mLikedFilmsRepository.getMostLikedFilm(params);
    }
}
