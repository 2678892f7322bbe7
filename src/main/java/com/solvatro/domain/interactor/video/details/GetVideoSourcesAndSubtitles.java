package com.solvatro.domain.interactor.video.details;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.VideoSourceResponse;
import com.solvatro.domain.param.VideoV3Params;
import com.solvatro.domain.repository.VideoDetailsRepository;

import io.reactivex.Observable;

/**
 * Loads a video's sources and subtitles with the token carried in the params.
 */
public class GetVideoSourcesAndSubtitles extends UseCase<VideoSourceResponse, VideoV3Params> {

    private final VideoDetailsRepository mVideoDetailsRepository;

    public GetVideoSourcesAndSubtitles(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       VideoDetailsRepository videoDetailsRepository) {
        super(threadExecutor, postExecutionThread);
        mVideoDetailsRepository = videoDetailsRepository;
    }

    @Override
    public Observable<VideoSourceResponse> buildUseCaseObservable(VideoV3Params params) {
        Preconditions.checkNotNull(params);
        // No token is fetched here. The params must already hold it, with the same video and
        // device id, or the repository receives whatever value that field holds, null included.
        return mVideoDetailsRepository.getVideoSourcesAndSubtitles(params.getVideoId(), params.getDeviceUniqueId(), params.getVideoSourceToken());
    }
}
