package com.solvatro.domain.interactor.film.download;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.repository.DownloadFilmsRepository;

import io.reactivex.Observable;

/**
 * Marks the download with the given uid as completed.
 */
public class VideoDownloadCompleted extends UseCase<Boolean, String> {

    private final DownloadFilmsRepository mDownloadFilmsRepository;

    public VideoDownloadCompleted(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  DownloadFilmsRepository downloadFilmsRepository) {
        super(threadExecutor, postExecutionThread);
        mDownloadFilmsRepository = downloadFilmsRepository;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(String params) {
        // A null uid throws NullPointerException while the observable is built. An empty uid is
        // not rejected here.
        Preconditions.checkNotNull(params);
        // The repository's result passes through unchanged, so marking completion adds no logic of
        // its own.
        return mDownloadFilmsRepository.videoDownloadCompleted(params);
    }
}
