package com.solvatro.domain.interactor.buzz_interaction;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.param.BuzzPostParams;
import com.solvatro.domain.repository.BuzzInteractionRepository;

import io.reactivex.Observable;

/**
 * Posts a new comment on a buzz post.
 */
public class PostNewBuzzPostComment extends UseCase<Comments, BuzzPostParams> {

    private final BuzzInteractionRepository mBuzzInteractionRepository;

    public PostNewBuzzPostComment(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  BuzzInteractionRepository buzzInteractionRepository) {
        super(threadExecutor, postExecutionThread);
        mBuzzInteractionRepository = buzzInteractionRepository;
    }

    @Override
    public Observable<Comments> buildUseCaseObservable(BuzzPostParams params) {
        // Only params itself is checked, and it throws NullPointerException when null.
        Preconditions.checkNotNull(params);
        // Unlike PostBuzzPostCommentReply, no comment id is sent. The body is passed without a
        // null or empty check.
        return mBuzzInteractionRepository.postNewBuzzPostComment(params.getLocale(), params.getPostId(), params.getCommentBody());
    }
}
