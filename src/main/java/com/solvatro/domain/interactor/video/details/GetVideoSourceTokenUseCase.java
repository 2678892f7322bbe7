package com.solvatro.domain.interactor.video.details;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.film.source.VideoSourceToken;
import com.solvatro.domain.param.VideoV3Params;
import com.solvatro.domain.repository.VideoDetailsRepository;

import io.reactivex.Observable;

/**
 * Loads the token that unlocks a video's sources for this device.
 */
public class GetVideoSourceTokenUseCase extends UseCase<VideoSourceToken, VideoV3Params> {

    private final VideoDetailsRepository mVideoDetailsRepository;

    public GetVideoSourceTokenUseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      VideoDetailsRepository videoDetailsRepository) {
        super(threadExecutor, postExecutionThread);
        mVideoDetailsRepository = videoDetailsRepository;
    }

    @Override
    public Observable<VideoSourceToken> buildUseCaseObservable(VideoV3Params params) {
        Preconditions.checkNotNull(params);
        // The device unique id is sent with the video id. GetVideoSourcesAndSubtitles sends the
        // same device id field again together with the token.
        return mVideoDetailsRepository.getVideoSourceToken(params.getVideoId(), params.getDeviceUniqueId());
    }
}
