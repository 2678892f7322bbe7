package com.solvatro.domain.interactor.video.details;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.domain.param.VideoV3Params;
import com.solvatro.domain.repository.VideoDetailsRepository;

import io.reactivex.Observable;

/**
 * Loads a video by its id.
 */
public class GetVideoDetailsByIdUseCase extends UseCase<VideoV3, VideoV3Params> {

    private final VideoDetailsRepository mVideoDetailsRepository;

    public GetVideoDetailsByIdUseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      VideoDetailsRepository videoDetailsRepository) {
        super(threadExecutor, postExecutionThread);
        mVideoDetailsRepository = videoDetailsRepository;
    }

    @Override
    public Observable<VideoV3> buildUseCaseObservable(VideoV3Params params) {
        Preconditions.checkNotNull(params);
        // Only the video id and the connectivity flag are read; any other VideoV3Params fields,
        // such as paging, have no effect on this call.
        return mVideoDetailsRepository.getVideoDetailsById(params.getVideoId(), params.isInternetAvailable());
    }
}
