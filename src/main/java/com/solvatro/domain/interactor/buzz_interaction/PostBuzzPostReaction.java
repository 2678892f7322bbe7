package com.solvatro.domain.interactor.buzz_interaction;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.buzz.BuzzPostReactionResponse;
import com.solvatro.domain.param.BuzzPostParams;
import com.solvatro.domain.repository.BuzzInteractionRepository;

import io.reactivex.Observable;

/**
 * Posts the user's reaction to a buzz post.
 */
public class PostBuzzPostReaction extends UseCase<BuzzPostReactionResponse, BuzzPostParams> {

    private final BuzzInteractionRepository mBuzzInteractionRepository;

    public PostBuzzPostReaction(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                BuzzInteractionRepository buzzInteractionRepository) {
        super(threadExecutor, postExecutionThread);
        mBuzzInteractionRepository = buzzInteractionRepository;
    }

    @Override
    public Observable<BuzzPostReactionResponse> buildUseCaseObservable(BuzzPostParams params) {
        // Null params throw NullPointerException first.
        Preconditions.checkNotNull(params);
        // The reaction is forwarded as read from params, without validation. The result type is
        // the same as GetBuzzPostReactions', and it is returned unchanged.
        return mBuzzInteractionRepository.postBuzzPostReaction(params.getLocale(), params.getPostId(), params.getReaction());
    }
}
