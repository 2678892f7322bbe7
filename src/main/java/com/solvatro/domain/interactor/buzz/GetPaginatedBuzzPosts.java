/*
 * Requests one page of buzz posts. buildUseCaseObservable unpacks a BuzzPostParams into the
 * repository call and returns that Observable. The thread executor and post-execution thread go to
 * the UseCase parent.
 */
package com.solvatro.domain.interactor.buzz;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.buzz.PaginatedBuzzPosts;
import com.solvatro.domain.param.BuzzPostParams;
import com.solvatro.domain.repository.BuzzPostRepository;

import io.reactivex.Observable;

public final class GetPaginatedBuzzPosts extends UseCase<PaginatedBuzzPosts, BuzzPostParams> {

    /**
     * The source of all data for this use case; it is set once in the constructor.
     */
    private final BuzzPostRepository mBuzzPostRepository;

    public GetPaginatedBuzzPosts(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 BuzzPostRepository buzzPostRepository) {
        super(threadExecutor, postExecutionThread);
        this.mBuzzPostRepository = buzzPostRepository;
    }

    @SuppressWarnings("Guava")
    @Override
    public Observable<PaginatedBuzzPosts> buildUseCaseObservable(BuzzPostParams param) {
        // A null param throws NullPointerException here, before the repository is called.
        Preconditions.checkNotNull(param);
        // Arguments are passed by position: locale, list-rendering flag, connectivity flag, page
        // number, then page size. Reordering the getters would silently swap values of the same
        // type.
        return this.mBuzzPostRepository.getPaginatedBuzzPosts(
                param.getLocale(),
                param.isListRendering(),
                param.isInternetAvailable(),
                param.getCurrent_page(),
                param.getPer_page()
                );
    }
}
