package com.solvatro.domain.interactor.buzz_interaction;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.DeleteCommentResponse;
import com.solvatro.domain.param.BuzzPostParams;
import com.solvatro.domain.repository.BuzzInteractionRepository;

import io.reactivex.Observable;

/**
 * Deletes one comment of a buzz post.
 */
public class DeleteBuzzPostComment extends UseCase<DeleteCommentResponse, BuzzPostParams> {

    private final BuzzInteractionRepository mBuzzInteractionRepository;

    public DeleteBuzzPostComment(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 BuzzInteractionRepository buzzInteractionRepository) {
        super(threadExecutor, postExecutionThread);
        mBuzzInteractionRepository = buzzInteractionRepository;
    }

    @Override
    public Observable<DeleteCommentResponse> buildUseCaseObservable(BuzzPostParams params) {
        // Only the params object is checked. The locale, post id and comment id are passed without
        // checks, so a missing comment id reaches the repository as it is.
        Preconditions.checkNotNull(params);
        // The post id is sent alongside the comment id.
        return mBuzzInteractionRepository.deleteBuzzPostComment(params.getLocale(), params.getPostId(), params.getCommentId());
    }
}
