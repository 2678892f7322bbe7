package com.solvatro.domain.interactor.film.download;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.film.DownloadedVideoSource;
import com.solvatro.domain.repository.DownloadFilmsRepository;

import io.reactivex.Observable;

/**
 * Saves the local file and subtitles of a downloaded film.
 */
public class UpdateDownloadVideoSource extends UseCase<Boolean, DownloadedVideoSource> {

    private final DownloadFilmsRepository mDownloadFilmsRepository;

    public UpdateDownloadVideoSource(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     DownloadFilmsRepository downloadFilmsRepository) {
        super(threadExecutor, postExecutionThread);
        mDownloadFilmsRepository = downloadFilmsRepository;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(DownloadedVideoSource params) {
        // Only the source object itself is checked. Null values inside it still reach the
        // repository.
        Preconditions.checkNotNull(params);
        // The Boolean result and any error come straight from the repository, with no mapping
        // here.
        return mDownloadFilmsRepository.updateDownloadVideoSource(params);
    }
}
