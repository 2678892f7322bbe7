package com.solvatro.domain.interactor.film.download;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.repository.DownloadFilmsRepository;

import io.reactivex.Observable;

/**
 * Removes a film from the local downloads.
 */
public class RemoveDownloadFilm extends UseCase<Boolean, Video> {

    private final DownloadFilmsRepository mDownloadFilmsRepository;

    public RemoveDownloadFilm(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              DownloadFilmsRepository downloadFilmsRepository) {
        super(threadExecutor, postExecutionThread);
        mDownloadFilmsRepository = downloadFilmsRepository;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(Video params) {
        // A null video throws NullPointerException here, while the observable is being built, so
        // the repository is never asked to remove anything.
        Preconditions.checkNotNull(params);
        // The repository's Observable is returned as is, so its Boolean and any error reach the
        // subscriber unchanged.
        return mDownloadFilmsRepository.removeDownloadFilm(params);
    }
}
