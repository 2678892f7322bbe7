package com.solvatro.domain.interactor.film.download;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.DownloadTrackerInfo;
import com.solvatro.domain.repository.DownloadFilmsRepository;

import io.reactivex.Observable;

/**
 * Saves the tracking data of a download.
 */
public class SaveDownloadTrackerInfo extends UseCase<Boolean, DownloadTrackerInfo> {

    private final DownloadFilmsRepository mDownloadFilmsRepository;

    public SaveDownloadTrackerInfo(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   DownloadFilmsRepository downloadFilmsRepository) {
        super(threadExecutor, postExecutionThread);
        mDownloadFilmsRepository = downloadFilmsRepository;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(DownloadTrackerInfo params) {
        // A null tracker info throws NullPointerException while the observable is built, so
        // nothing is saved.
        Preconditions.checkNotNull(params);
        // This use case adds no mapping or retry. The Boolean and any error come straight from the
        // repository.
        return mDownloadFilmsRepository.saveDownloadTrackerInfo(params);
    }
}
