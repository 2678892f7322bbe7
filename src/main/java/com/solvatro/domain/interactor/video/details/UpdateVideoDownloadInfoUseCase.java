package com.solvatro.domain.interactor.video.details;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.domain.repository.VideoDetailsRepository;

import io.reactivex.Observable;

/**
 * Saves a downloaded video's details locally.
 */
public class UpdateVideoDownloadInfoUseCase extends UseCase<Boolean, VideoV3> {

    private final VideoDetailsRepository mVideoDetailsRepository;

    public UpdateVideoDownloadInfoUseCase(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          VideoDetailsRepository videoDetailsRepository) {
        super(threadExecutor, postExecutionThread);
        mVideoDetailsRepository = videoDetailsRepository;
    }

    /**
     * The whole VideoV3 is the parameter and is handed over as it is. The emitted Boolean is
     * whatever the repository reports.
     */
    @Override
    public Observable<Boolean> buildUseCaseObservable(VideoV3 params) {
        // A null video throws NullPointerException before anything is saved.
        Preconditions.checkNotNull(params);
        return mVideoDetailsRepository.updateVideoDownloadInfo(params);
    }
}
