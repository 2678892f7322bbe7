package com.solvatro.domain.interactor.film.download;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.DownloadTrackerInfo;
import com.solvatro.domain.repository.DownloadFilmsRepository;

import io.reactivex.Observable;

/**
 * Emits the tracking data of the download with the given uid.
 */
public class GetDownloadTrackerInfo extends UseCase<DownloadTrackerInfo, String> {

    private final DownloadFilmsRepository mDownloadFilmsRepository;

    public GetDownloadTrackerInfo(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  DownloadFilmsRepository downloadFilmsRepository) {
        super(threadExecutor, postExecutionThread);
        mDownloadFilmsRepository = downloadFilmsRepository;
    }

    /**
     * Emits whatever tracking data the repository returns for the uid. Nothing is cached in this
     * class.
     */
    @Override
    public Observable<DownloadTrackerInfo> buildUseCaseObservable(String params) {
        // A null uid throws NullPointerException before the repository is asked.
        Preconditions.checkNotNull(params);
        return mDownloadFilmsRepository.getDownloadTrackerInfo(params);
    }
}
