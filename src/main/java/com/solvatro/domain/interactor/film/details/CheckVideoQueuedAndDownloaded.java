/*
 * Asks the film details repository to check a video's queued and downloaded state. The use case
 * takes a Video and emits Video, returning the repository's Observable without transforming it.
 * The executor and post-execution thread are handed to the UseCase base.
 */
package com.solvatro.domain.interactor.film.details;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.repository.FilmDetailsRepository;

import io.reactivex.Observable;

public class CheckVideoQueuedAndDownloaded extends UseCase<Video, Video> {
    private final FilmDetailsRepository mFilmDetailsRepository;

    public CheckVideoQueuedAndDownloaded(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            FilmDetailsRepository filmDetailsRepository
    ) {
        super(threadExecutor, postExecutionThread);
        this.mFilmDetailsRepository = filmDetailsRepository;
    }

    @Override
    public Observable<Video> buildUseCaseObservable(final Video video) {
        // A null video throws NullPointerException here rather than somewhere inside the
        // repository call.
        Preconditions.checkNotNull(video);
        return mFilmDetailsRepository.checkVideoQueuedAndDownloaded(video);
    }
}
