package com.solvatro.domain.interactor.video.details;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.CommentV3FlagResponse;
import com.solvatro.domain.param.VideoV3CommentParams;
import com.solvatro.domain.repository.VideoDetailsRepository;

import io.reactivex.Observable;

/**
 * Flags one comment of a video.
 */
public class FlagVideoV3CommentUseCase extends UseCase<CommentV3FlagResponse, VideoV3CommentParams> {

    private final VideoDetailsRepository mVideoDetailsRepository;

    public FlagVideoV3CommentUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     VideoDetailsRepository videoDetailsRepository) {
        super(threadExecutor, postExecutionThread);
        mVideoDetailsRepository = videoDetailsRepository;
    }

    @Override
    public Observable<CommentV3FlagResponse> buildUseCaseObservable(VideoV3CommentParams params) {
        // Null params throw NullPointerException. The flagged reason goes with the two ids
        // unchecked, so a null or empty reason reaches the repository as given.
        Preconditions.checkNotNull(params);
        return mVideoDetailsRepository.flagVideoV3Comment(params.getVideoId(), params.getCommentId(), params.getFlaggedReason());
    }
}
