package com.solvatro.domain.interactor.community.comment;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.DeleteCommentResponse;
import com.solvatro.domain.param.CommunityParams;
import com.solvatro.domain.repository.CommunityRepository;

import io.reactivex.Observable;

/**
 * Deletes one comment of a community post.
 */
public class DeleteCommunityComment extends UseCase<DeleteCommentResponse, CommunityParams> {

    private final CommunityRepository mCommunityRepository;

    public DeleteCommunityComment(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  CommunityRepository communityRepository) {
        super(threadExecutor, postExecutionThread);
        mCommunityRepository = communityRepository;
    }

    /**
     * The repository takes both the question id and the comment id, so both must be set on params.
     * Neither is checked here.
     */
    @Override
    public Observable<DeleteCommentResponse> buildUseCaseObservable(CommunityParams params) {
        // Only a null params object is rejected.
        Preconditions.checkNotNull(params);
        return mCommunityRepository.deleteCommunityComment(params.getQuestionId(), params.getComment_id());
    }
}
