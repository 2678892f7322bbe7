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
 * Posts a new comment, or a reply, on a video.
 */
public class AddVideoV3NewCommentUseCase extends UseCase<CommentV3, VideoV3CommentParams> {

    private final VideoDetailsRepository mVideoDetailsRepository;

    public AddVideoV3NewCommentUseCase(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       VideoDetailsRepository videoDetailsRepository) {
        super(threadExecutor, postExecutionThread);
        mVideoDetailsRepository = videoDetailsRepository;
    }

    /**
     * New comments and replies take this one path, since only the video id and the request object
     * are forwarded; anything that marks a reply has to be inside that request.
     */
    @Override
    public Observable<CommentV3> buildUseCaseObservable(VideoV3CommentParams params) {
        // Null params throw NullPointerException before the repository is reached.
        Preconditions.checkNotNull(params);
        return mVideoDetailsRepository.addVideoV3NewComment(params.getVideoId(), params.getAddV3CommentRequest());
    }
}
