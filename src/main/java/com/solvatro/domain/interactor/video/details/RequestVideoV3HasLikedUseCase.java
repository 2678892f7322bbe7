package com.solvatro.domain.interactor.video.details;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.HasLikedV3Response;
import com.solvatro.domain.param.VideoV3HasLikedParams;
import com.solvatro.domain.repository.VideoDetailsRepository;

import io.reactivex.Observable;

/**
 * Likes a video, or removes the like. The caller passes the wanted like state as the params' second value.
 */
public class RequestVideoV3HasLikedUseCase extends UseCase<HasLikedV3Response, VideoV3HasLikedParams> {

    private final VideoDetailsRepository mVideoDetailsRepository;

    public RequestVideoV3HasLikedUseCase(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         VideoDetailsRepository videoDetailsRepository) {
        super(threadExecutor, postExecutionThread);
        mVideoDetailsRepository = videoDetailsRepository;
    }

    @Override
    public Observable<HasLikedV3Response> buildUseCaseObservable(VideoV3HasLikedParams params) {
        Preconditions.checkNotNull(params);
        // Only the video id and the connectivity flag are passed to the repository.
        return mVideoDetailsRepository.requestVideoV3HasLiked(params.getVideoId(), params.isInternetAvailable());
    }
}
