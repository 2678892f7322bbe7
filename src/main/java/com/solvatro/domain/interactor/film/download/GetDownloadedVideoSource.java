package com.solvatro.domain.interactor.film.download;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.film.DownloadedVideoSource;
import com.solvatro.domain.repository.DownloadFilmsRepository;

import io.reactivex.Observable;

/**
 * Emits the local file and subtitles of the downloaded film with the given uid.
 */
public class GetDownloadedVideoSource extends UseCase<DownloadedVideoSource, String> {

    private final DownloadFilmsRepository mDownloadFilmsRepository;

    public GetDownloadedVideoSource(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    DownloadFilmsRepository downloadFilmsRepository) {
        super(threadExecutor, postExecutionThread);
        mDownloadFilmsRepository = downloadFilmsRepository;
    }

    /**
     * The uid names a downloaded film. This class only forwards it and adds no lookup of its own.
     */
    @Override
    public Observable<DownloadedVideoSource> buildUseCaseObservable(String params) {
        // Null is rejected here, but an empty uid still reaches the repository.
        Preconditions.checkNotNull(params);
        return mDownloadFilmsRepository.getDownloadedVideoSource(params);
    }
}
