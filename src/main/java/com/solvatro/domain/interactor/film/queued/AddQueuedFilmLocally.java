package com.solvatro.domain.interactor.film.queued;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.repository.QueuedFilmsRepository;

import io.reactivex.Observable;

/**
 * Adds a film to the local watch-later queue.
 */
public class AddQueuedFilmLocally extends UseCase<Boolean, Video> {

    private final QueuedFilmsRepository mQueuedFilmsRepository;

    public AddQueuedFilmLocally(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                QueuedFilmsRepository queuedFilmsRepository) {
        super(threadExecutor, postExecutionThread);
        mQueuedFilmsRepository = queuedFilmsRepository;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(Video params) {
        // A null video throws NullPointerException while the observable is built, so nothing is
        // queued.
        Preconditions.checkNotNull(params);
        // The Boolean and any error come straight from the repository.
        return mQueuedFilmsRepository.addQueuedFilmLocally(params);
    }
}
