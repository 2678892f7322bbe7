package com.solvatro.domain.interactor.micro_series;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.VideoSourceMicroFilmResponse;
import com.solvatro.domain.param.VideoMicroFilmSourceParam;
import com.solvatro.domain.repository.MicroSeriesRepository;

import io.reactivex.Observable;

/**
 * Loads the playback source of one micro series episode.
 */
public class GetVideoMicroFilmSourceUseCase extends UseCase<VideoSourceMicroFilmResponse, VideoMicroFilmSourceParam> {

    /**
     * Final and the only collaborator. It is fixed in the constructor.
     */
    private final MicroSeriesRepository mMicroSeriesRepository;

    public GetVideoMicroFilmSourceUseCase(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          MicroSeriesRepository microSeriesRepository) {
        super(threadExecutor, postExecutionThread);
        mMicroSeriesRepository = microSeriesRepository;
    }

    /**
     * Takes the same param type as GetVideoInfoMicroSeriesUseCase. Slug, video id and connectivity
     * flag are passed in that order, and only the params object itself is checked for null.
     */
    @Override
    public Observable<VideoSourceMicroFilmResponse> buildUseCaseObservable(VideoMicroFilmSourceParam params) {
        // Guava throws NullPointerException on null, before the repository is called.
        Preconditions.checkNotNull(params);
        return mMicroSeriesRepository.getVideoMicroFilmSource(params.getSeriesSlug(), params.getVideoId(), params.isInternetAvailable());
    }
}
