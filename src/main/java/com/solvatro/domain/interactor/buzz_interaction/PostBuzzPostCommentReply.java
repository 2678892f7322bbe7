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
 * Posts a reply to the buzz post comment whose id the params carry.
 */
public class PostBuzzPostCommentReply extends UseCase<Comments, BuzzPostParams> {

    private final BuzzInteractionRepository mBuzzInteractionRepository;

    public PostBuzzPostCommentReply(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    BuzzInteractionRepository buzzInteractionRepository) {
        super(threadExecutor, postExecutionThread);
        mBuzzInteractionRepository = buzzInteractionRepository;
    }

    @Override
    public Observable<Comments> buildUseCaseObservable(BuzzPostParams params) {
        // Null params throw NullPointerException before the repository is called.
        Preconditions.checkNotNull(params);
        // The comment id names the comment being replied to, and the body is the reply text.
        // Neither is checked for null or empty here.
        return mBuzzInteractionRepository.postBuzzPostCommentReply(params.getLocale(), params.getPostId(), params.getCommentId(), params.getCommentBody());
    }
}
