package com.solvatro.domain.interactor.community.comment;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.param.CommunityParams;
import com.solvatro.domain.repository.CommunityRepository;

import io.reactivex.Observable;

/**
 * Posts a reply to a community comment.
 */
public class PostCommunityCommentReply extends UseCase<Comments, CommunityParams> {

    private final CommunityRepository mCommunityRepository;

    public PostCommunityCommentReply(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     CommunityRepository communityRepository) {
        super(threadExecutor, postExecutionThread);
        mCommunityRepository = communityRepository;
    }

    /**
     * The parent is read through getParent_comment_id, not getComment_id, so setting only
     * comment_id on params does not set the parent passed here.
     */
    @Override
    public Observable<Comments> buildUseCaseObservable(CommunityParams params) {
        Preconditions.checkNotNull(params);
        // The body text comes from comment_reply_body, not from the comment_body used for
        // top-level comments.
        return mCommunityRepository.postCommunityCommentReply(params.getQuestionId(), params.getParent_comment_id(), params.getComment_reply_body());
    }
}
