package com.solvatro.domain.interactor.community;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.community.Question;
import com.solvatro.domain.repository.CommunityRepository;

import io.reactivex.Observable;

/**
 * Loads one community post by its id.
 */
public class GetCommunityPostDetailsById extends UseCase<Question, Integer> {

    private final CommunityRepository mCommunityRepository;

    public GetCommunityPostDetailsById(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       CommunityRepository communityRepository) {
        super(threadExecutor, postExecutionThread);
        mCommunityRepository = communityRepository;
    }

    /**
     * The param is the post id itself, boxed as Integer because a generic type argument cannot be
     * primitive.
     */
    @Override
    public Observable<Question> buildUseCaseObservable(Integer params) {
        // A null id fails here with NullPointerException instead of being passed to the
        // repository.
        Preconditions.checkNotNull(params);
        return mCommunityRepository.getCommunityPostDetails(params);
    }
}
