package com.solvatro.domain.interactor.community.comment;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.comments.CommentFlagResponse;
import com.solvatro.domain.param.CommunityParams;
import com.solvatro.domain.repository.CommunityRepository;

import io.reactivex.Observable;

/**
 * Flags one comment of a community post.
 */
public class FlagCommunityComment extends UseCase<CommentFlagResponse, CommunityParams> {

    private final CommunityRepository mCommunityRepository;

    public FlagCommunityComment(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                CommunityRepository communityRepository) {
        super(threadExecutor, postExecutionThread);
        mCommunityRepository = communityRepository;
    }

    /**
     * Uses the same params type as post flagging, but here the comment id is also read and sent
     * between the question id and the flag reason.
     */
    @Override
    public Observable<CommentFlagResponse> buildUseCaseObservable(CommunityParams params) {
        // A null params throws NullPointerException before the repository call.
        Preconditions.checkNotNull(params);
        return mCommunityRepository.flagCommunityComment(params.getQuestionId(), params.getComment_id(), params.getFlag_reason());
    }
}
