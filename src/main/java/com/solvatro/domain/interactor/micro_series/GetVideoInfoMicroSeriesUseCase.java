package com.solvatro.domain.interactor.micro_series;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.micro_series.VideoInfoV3MicroFilm;
import com.solvatro.domain.param.VideoMicroFilmSourceParam;
import com.solvatro.domain.repository.MicroSeriesRepository;

import io.reactivex.Observable;

/**
 * Loads one episode of a micro series.
 */
public class GetVideoInfoMicroSeriesUseCase extends UseCase<VideoInfoV3MicroFilm, VideoMicroFilmSourceParam> {

    /**
     * Final and the only collaborator. It is fixed in the constructor.
     */
    private final MicroSeriesRepository mMicroSeriesRepository;

    public GetVideoInfoMicroSeriesUseCase(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          MicroSeriesRepository microSeriesRepository) {
        super(threadExecutor, postExecutionThread);
        mMicroSeriesRepository = microSeriesRepository;
    }

    /**
     * Takes the same VideoMicroFilmSourceParam as GetVideoMicroFilmSourceUseCase, so one param
     * object can feed both the episode info request and the source request.
     */
    @Override
    public Observable<VideoInfoV3MicroFilm> buildUseCaseObservable(VideoMicroFilmSourceParam params) {
        // Null params throw NullPointerException. Slug and video id are not checked here.
        Preconditions.checkNotNull(params);
        return mMicroSeriesRepository.getVideoInfoMicroSeries(params.getSeriesSlug(), params.getVideoId(), params.isInternetAvailable());
    }
}
