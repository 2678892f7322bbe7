package com.solvatro.domain.interactor.buzz_interaction;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.comments.CommentFlagResponse;
import com.solvatro.domain.param.BuzzPostParams;
import com.solvatro.domain.repository.BuzzInteractionRepository;

import io.reactivex.Observable;

/**
 * Flags one comment of a buzz post with the reason carried in the params.
 */
public class FlagBuzzPostComment extends UseCase<CommentFlagResponse, BuzzPostParams> {

    private final BuzzInteractionRepository mBuzzInteractionRepository;

    public FlagBuzzPostComment(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               BuzzInteractionRepository buzzInteractionRepository) {
        super(threadExecutor, postExecutionThread);
        mBuzzInteractionRepository = buzzInteractionRepository;
    }

    @Override
    public Observable<CommentFlagResponse> buildUseCaseObservable(BuzzPostParams params) {
        // Null params throw NullPointerException before the repository is called.
        Preconditions.checkNotNull(params);
        // The flag reason is passed as read from params. This class neither checks it nor supplies
        // a default.
        return mBuzzInteractionRepository.flagBuzzPostComment(params.getLocale(), params.getPostId(), params.getCommentId(), params.getFlagReason());
    }
}
