package com.solvatro.domain.interactor.video.details;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.HasLikedV3Response;
import com.solvatro.domain.param.VideoV3CommentParams;
import com.solvatro.domain.repository.VideoDetailsRepository;

import io.reactivex.Observable;

/**
 * Likes a video comment, or removes the like, as the params say.
 */
public class RequestVideoV3CommentHasLiked extends UseCase<HasLikedV3Response, VideoV3CommentParams> {

    private final VideoDetailsRepository mVideoDetailsRepository;

    public RequestVideoV3CommentHasLiked(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         VideoDetailsRepository videoDetailsRepository) {
        super(threadExecutor, postExecutionThread);
        mVideoDetailsRepository = videoDetailsRepository;
    }

    @Override
    public Observable<HasLikedV3Response> buildUseCaseObservable(VideoV3CommentParams params) {
        Preconditions.checkNotNull(params);
        // The like flag goes with both ids unchanged. This class keeps no state, so repeating a
        // request with the same flag repeats the call.
        return mVideoDetailsRepository.requestVideoV3CommentHasLiked(params.getVideoId(), params.getCommentId(), params.isHasLiked());
    }
}
