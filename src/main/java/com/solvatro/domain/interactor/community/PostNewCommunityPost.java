package com.solvatro.domain.interactor.community;

import com.google.common.base.Preconditions;
import com.solvatro.data.model.request.NewCommunityPostReq;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.community.Question;
import com.solvatro.domain.repository.CommunityRepository;

import io.reactivex.Observable;

/**
 * Posts a new community question; emits the question as the server stored it.
 */
public class PostNewCommunityPost extends UseCase<Question, NewCommunityPostReq> {

    private final CommunityRepository mCommunityRepository;

    public PostNewCommunityPost(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                CommunityRepository communityRepository) {
        super(threadExecutor, postExecutionThread);
        mCommunityRepository = communityRepository;
    }

    /**
     * The request object from the data layer is passed through as is. This use case adds no fields
     * of its own.
     */
    @Override
    public Observable<Question> buildUseCaseObservable(NewCommunityPostReq params) {
        // Only null is rejected here. Empty or incomplete requests reach the repository.
        Preconditions.checkNotNull(params);
        return mCommunityRepository.postNewCommunityPost(params);
    }
}
