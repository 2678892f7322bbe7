package com.solvatro.domain.interactor.film.download;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.domain.repository.DownloadFilmsRepository;

import io.reactivex.Observable;

/**
 * Loads one page of the downloaded films.
 */
public class GetDownloadVideosUseCase extends UseCase<PaginatedFilms, PaginatedParams> {

    private final DownloadFilmsRepository mDownloadFilmsRepository;

    public GetDownloadVideosUseCase(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    DownloadFilmsRepository downloadFilmsRepository) {
        super(threadExecutor, postExecutionThread);
        mDownloadFilmsRepository = downloadFilmsRepository;
    }

    @Override
    public Observable<PaginatedFilms> buildUseCaseObservable(PaginatedParams params) {
        // A null params throws NullPointerException here.
        Preconditions.checkNotNull(params);
        // No online flag is passed, unlike the other paginated use cases, so any
        // isInternetAvailable value on params is ignored. Page comes before per_page.
        return mDownloadFilmsRepository.getDownloadVideos(params.getCurrent_page(), params.getPer_page());
    }
}
