package com.solvatro.domain.interactor.video.details;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.comments.CommentV3;
import com.solvatro.domain.param.VideoV3CommentParams;
import com.solvatro.domain.repository.VideoDetailsRepository;

import io.reactivex.Observable;

/**
 * Saves an edited video comment.
 */
public class UpdateVideoV3CommentUseCase extends UseCase<CommentV3, VideoV3CommentParams> {

    private final VideoDetailsRepository mVideoDetailsRepository;

    public UpdateVideoV3CommentUseCase(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       VideoDetailsRepository videoDetailsRepository) {
        super(threadExecutor, postExecutionThread);
        mVideoDetailsRepository = videoDetailsRepository;
    }

    @Override
    public Observable<CommentV3> buildUseCaseObservable(VideoV3CommentParams params) {
        Preconditions.checkNotNull(params);
        // Both ids and the update request are forwarded unchecked. The edited comment the
        // repository returns is emitted, not the request that was sent.
        return mVideoDetailsRepository.updateVideoV3Comment(params.getVideoId(), params.getCommentId(), params.getUpdateV3CommentRequest());
    }
}
