package com.solvatro.domain.interactor.buzz;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.buzz.PaginatedBuzzPosts;
import com.solvatro.domain.param.BuzzPostParams;
import com.solvatro.domain.repository.BuzzPostRepository;

import io.reactivex.Observable;

/**
 * Loads the buzz article with the slug and locale carried in the params.
 */
public class GetBuzzArticleDetailsBySlug extends UseCase<PaginatedBuzzPosts, BuzzPostParams> {

    private final BuzzPostRepository mBuzzPostRepository;

    public GetBuzzArticleDetailsBySlug(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       BuzzPostRepository buzzPostRepository) {
        super(threadExecutor, postExecutionThread);
        mBuzzPostRepository = buzzPostRepository;
    }

    @Override
    public Observable<PaginatedBuzzPosts> buildUseCaseObservable(BuzzPostParams params) {
        // Only params itself is checked for null. The locale and slug are passed on unchecked. The
        // connectivity flag is forwarded untouched, and any choice based on it belongs to the
        // repository.
        Preconditions.checkNotNull(params);
        // One article is asked for, but the result type is still PaginatedBuzzPosts.
        return mBuzzPostRepository.getBuzzArticleDetailsBySlug(params.getLocale(), params.getSlug(), params.isInternetAvailable());
    }
}
