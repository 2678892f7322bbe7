package com.solvatro.domain.interactor.buzz_interaction;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.domain.param.BuzzPostParams;
import com.solvatro.domain.repository.BuzzInteractionRepository;

import io.reactivex.Observable;

/**
 * Loads one page of comments of a buzz post.
 */
public class GetBuzzPostComments extends UseCase<PaginatedComments, BuzzPostParams> {

    private final BuzzInteractionRepository mBuzzInteractionRepository;

    public GetBuzzPostComments(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               BuzzInteractionRepository buzzInteractionRepository) {
        super(threadExecutor, postExecutionThread);
        mBuzzInteractionRepository = buzzInteractionRepository;
    }

    @Override
    public Observable<PaginatedComments> buildUseCaseObservable(BuzzPostParams params) {
        // Null params throw NullPointerException before the repository call.
        Preconditions.checkNotNull(params);
        // Unlike GetBuzzPostCommentReplies, no comment id is sent, only the locale, post id and
        // paging. The paging values pass through without any bounds check.
        return mBuzzInteractionRepository.getBuzzPostComments(params.getLocale(), params.getPostId(), params.getCurrent_page(), params.getPer_page());
    }
}
