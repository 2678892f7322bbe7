package com.solvatro.domain.interactor.video.details;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.param.VideoV3CommentParams;
import com.solvatro.domain.repository.VideoDetailsRepository;

import okhttp3.ResponseBody;
import retrofit2.Response;

import io.reactivex.Observable;

/**
 * Deletes one comment of a video.
 */
public class DeleteVideoV3CommentUseCase extends UseCase<Response<ResponseBody>, VideoV3CommentParams> {

    private final VideoDetailsRepository mVideoDetailsRepository;

    public DeleteVideoV3CommentUseCase(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       VideoDetailsRepository videoDetailsRepository) {
        super(threadExecutor, postExecutionThread);
        mVideoDetailsRepository = videoDetailsRepository;
    }

    /**
     * The result is a raw Retrofit Response, so the subscriber has to check its status to know
     * whether the delete took effect.
     */
    @Override
    public Observable<Response<ResponseBody>> buildUseCaseObservable(VideoV3CommentParams params) {
        // Null params throw NullPointerException. Both the video id and the comment id are read
        // from the same params object, so both must be set before execution.
        Preconditions.checkNotNull(params);
        return mVideoDetailsRepository.deleteVideoV3Comment(params.getVideoId(), params.getCommentId());
    }
}
