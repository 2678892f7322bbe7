package com.solvatro.domain.interactor.community.comment;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.domain.repository.CommunityRepository;

import io.reactivex.Observable;

/**
 * Loads one page of comments of a community post.
 */
public class GetCommunityPostComments extends UseCase<PaginatedComments, PaginatedParams> {

    private final CommunityRepository mCommunityRepository;

    public GetCommunityPostComments(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    CommunityRepository communityRepository) {
        super(threadExecutor, postExecutionThread);
        mCommunityRepository = communityRepository;
    }

    /**
     * Reads the question id from PaginatedParams. Any comment id on it is ignored, unlike in the
     * replies query.
     */
    @Override
    public Observable<PaginatedComments> buildUseCaseObservable(PaginatedParams params) {
        Preconditions.checkNotNull(params);
        // Paging values go page before per_page, followed by the online flag.
        return mCommunityRepository.getCommunityPostComments(params.getQuestionId(), params.getCurrent_page(), params.getPer_page(), params.isInternetAvailable());
    }
}
