package com.solvatro.domain.interactor.video.details;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.param.VideoV3Params;
import com.solvatro.domain.repository.VideoDetailsRepository;

import okhttp3.ResponseBody;
import retrofit2.Response;

import io.reactivex.Observable;

/**
 * Records how far the user has watched a video.
 */
public class PostUserWatchRecordUseCase extends UseCase<Response<ResponseBody>, VideoV3Params> {

    private final VideoDetailsRepository mVideoDetailsRepository;

    public PostUserWatchRecordUseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      VideoDetailsRepository videoDetailsRepository) {
        super(threadExecutor, postExecutionThread);
        mVideoDetailsRepository = videoDetailsRepository;
    }

    /**
     * The result is a raw Retrofit Response, so the subscriber reads its status to know whether
     * the position was recorded.
     */
    @Override
    public Observable<Response<ResponseBody>> buildUseCaseObservable(VideoV3Params params) {
        Preconditions.checkNotNull(params);
        // The playhead position is forwarded as given. Its unit and range are set by whoever fills
        // the params, not checked here.
        return mVideoDetailsRepository.postUserWatchRecord(params.getVideoId(), params.getLastPlayheadPosition());
    }
}
