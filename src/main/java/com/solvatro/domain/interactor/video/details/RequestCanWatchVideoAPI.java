package com.solvatro.domain.interactor.video.details;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.film.source.CanWatch;
import com.solvatro.domain.param.VideoV3Params;
import com.solvatro.domain.repository.VideoDetailsRepository;

import io.reactivex.Observable;

/**
 * Asks the server whether the user may watch a video, with the PIN when one is given.
 */
public class RequestCanWatchVideoAPI extends UseCase<CanWatch, VideoV3Params> {

    private final VideoDetailsRepository mVideoDetailsRepository;

    public RequestCanWatchVideoAPI(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   VideoDetailsRepository videoDetailsRepository) {
        super(threadExecutor, postExecutionThread);
        mVideoDetailsRepository = videoDetailsRepository;
    }

    @Override
    public Observable<CanWatch> buildUseCaseObservable(VideoV3Params params) {
        Preconditions.checkNotNull(params);
        // The PIN is forwarded as it is, null included, so how a missing PIN is sent is up to the
        // repository.
        return mVideoDetailsRepository.requestCanWatchVideo(params.getVideoId(), params.getPin());
    }
}
