package com.solvatro.domain.interactor.film.liked;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.repository.LikedFilmsRepository;

import io.reactivex.Observable;

/**
 * Adds a film to the locally liked films.
 */
public class AddLikedVideoLocally extends UseCase<Boolean, Video> {

    private final LikedFilmsRepository mLikedFilmsRepository;

    public AddLikedVideoLocally(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                LikedFilmsRepository likedFilmsRepository) {
        super(threadExecutor, postExecutionThread);
        mLikedFilmsRepository = likedFilmsRepository;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(Video params) {
        // A null video throws NullPointerException while the observable is built, before anything
        // is stored.
        Preconditions.checkNotNull(params);
        // The Boolean and any error come straight from the repository.
        return mLikedFilmsRepository.addLikedVideoLocally(params);
    }
}
