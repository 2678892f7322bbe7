package com.solvatro.domain.interactor.video.details;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.HasQueuedResponse;
import com.solvatro.domain.param.VideoV3HasQueuedParams;
import com.solvatro.domain.repository.VideoDetailsRepository;

import io.reactivex.Observable;

/**
 * Adds a video to the watch-later queue, or removes it, as the params say.
 */
public class RequestVideoHasQueuedUseCase extends UseCase<HasQueuedResponse, VideoV3HasQueuedParams> {

    private final VideoDetailsRepository mVideoDetailsRepository;

    public RequestVideoHasQueuedUseCase(ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread,
                                        VideoDetailsRepository videoDetailsRepository) {
        super(threadExecutor, postExecutionThread);
        mVideoDetailsRepository = videoDetailsRepository;
    }

    @Override
    public Observable<HasQueuedResponse> buildUseCaseObservable(VideoV3HasQueuedParams params) {
        Preconditions.checkNotNull(params);
        // The queue flag and the connectivity flag are forwarded together. The flag is not
        // compared with the video's current state, so sending the same value twice makes two
        // identical requests.
        return mVideoDetailsRepository.requestVideoHasQueued(params.getVideoId(), params.isHasQueued(), params.isInternetAvailable());
    }
}
