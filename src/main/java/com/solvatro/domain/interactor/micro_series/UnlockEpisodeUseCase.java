package com.solvatro.domain.interactor.micro_series;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.param.UnlockEpisodeParam;
import com.solvatro.domain.repository.MicroSeriesRepository;

import okhttp3.ResponseBody;
import retrofit2.Response;

import io.reactivex.Observable;

/**
 * Asks the server to unlock one micro series episode.
 */
public class UnlockEpisodeUseCase extends UseCase<Response<ResponseBody>, UnlockEpisodeParam> {

    /**
     * Final and the only collaborator. It is fixed in the constructor.
     */
    private final MicroSeriesRepository mMicroSeriesRepository;

    public UnlockEpisodeUseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                MicroSeriesRepository microSeriesRepository) {
        super(threadExecutor, postExecutionThread);
        mMicroSeriesRepository = microSeriesRepository;
    }

    /**
     * The auto-play flag travels with slug and video id. The raw Response<ResponseBody> is
     * emitted, so reading the status and the body is left to the caller.
     */
    @Override
    public Observable<Response<ResponseBody>> buildUseCaseObservable(UnlockEpisodeParam params) {
        // A null params throws NullPointerException here, so no unlock request is built.
        Preconditions.checkNotNull(params);
        return mMicroSeriesRepository.unlockEpisode(params.getSeriesSlug(), params.getVideoId(), params.isAutoPlay(), params.isInternetAvailable());
    }
}
