package com.solvatro.domain.interactor.film.details;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.param.VideosParams;
import com.solvatro.domain.repository.FilmDetailsRepository;

import io.reactivex.Observable;

/**
 * Loads a film's details, from the server when the params say the device is online.
 */
public class GetVideoDetailsUseCase extends UseCase<Video, VideosParams> {

    private final FilmDetailsRepository mFilmDetailsRepository;

    public GetVideoDetailsUseCase(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  FilmDetailsRepository filmDetailsRepository) {
        super(threadExecutor, postExecutionThread);
        mFilmDetailsRepository = filmDetailsRepository;
    }

    /**
     * Only video_uid and the online flag are read from the params.
     */
    @Override
    public Observable<Video> buildUseCaseObservable(VideosParams params) {
        Preconditions.checkNotNull(params);
        // The online flag is taken from params as the caller set it. This class does not check
        // connectivity itself.
        return mFilmDetailsRepository.getFilmDetails(params.getVideo_uid(), params.isInternetAvailable());
    }
}
