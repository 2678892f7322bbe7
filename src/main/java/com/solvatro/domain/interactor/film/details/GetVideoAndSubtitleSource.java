package com.solvatro.domain.interactor.film.details;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.VideoSourceResponse;
import com.solvatro.domain.repository.FilmDetailsRepository;

import io.reactivex.Observable;

/**
 * Loads the video and subtitle sources of the film with the given id.
 */
public class GetVideoAndSubtitleSource extends UseCase<VideoSourceResponse, String> {

    private final FilmDetailsRepository mFilmDetailsRepository;

    public GetVideoAndSubtitleSource(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     FilmDetailsRepository filmDetailsRepository) {
        super(threadExecutor, postExecutionThread);
        mFilmDetailsRepository = filmDetailsRepository;
    }

    /**
     * The param is the film id string. Both video and subtitle sources come from a single
     * repository call.
     */
    @Override
    public Observable<VideoSourceResponse> buildUseCaseObservable(String params) {
        // A null id throws NullPointerException here, but an empty string is not rejected.
        Preconditions.checkNotNull(params);
        return mFilmDetailsRepository.getVideoSource(params);
    }
}
