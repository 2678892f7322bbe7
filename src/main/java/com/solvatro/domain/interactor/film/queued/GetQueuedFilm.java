package com.solvatro.domain.interactor.film.queued;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.domain.repository.QueuedFilmsRepository;

import io.reactivex.Observable;

/**
 * Loads one page of the watch-later queue.
 */
public class GetQueuedFilm extends UseCase<PaginatedFilms, PaginatedParams> {

    private final QueuedFilmsRepository mQueuedFilmsRepository;

    public GetQueuedFilm(ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread,
                         QueuedFilmsRepository queuedFilmsRepository) {
        super(threadExecutor, postExecutionThread);
        mQueuedFilmsRepository = queuedFilmsRepository;
    }

    @Override
    public Observable<PaginatedFilms> buildUseCaseObservable(PaginatedParams params) {
        // Only the params object is checked. The page number and page size go on without a range
        // check.
        Preconditions.checkNotNull(params);
        // This calls the plural getQueuedFilms, passing the page number, page size and
        // connectivity flag in that order.
        return mQueuedFilmsRepository.getQueuedFilms(params.getCurrent_page(), params.getPer_page(), params.isInternetAvailable());
    }
}
