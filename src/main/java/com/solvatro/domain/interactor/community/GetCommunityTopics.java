package com.solvatro.domain.interactor.community;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.community.CommunityTopic;
import com.solvatro.domain.repository.CommunityRepository;

import io.reactivex.Observable;

/**
 * Emits the community topics: the server's when the flag (online) is set, else the saved copy.
 */
public class GetCommunityTopics extends UseCase<CommunityTopic[], Boolean> {

    private final CommunityRepository mCommunityRepository;

    public GetCommunityTopics(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              CommunityRepository communityRepository) {
        super(threadExecutor, postExecutionThread);
        mCommunityRepository = communityRepository;
    }

    /**
     * The Boolean param is the only input and is passed straight through as the repository's flag.
     */
    @Override
    public Observable<CommunityTopic[]> buildUseCaseObservable(Boolean params) {
        // A null flag is rejected here, so the repository always gets true or false.
        Preconditions.checkNotNull(params);
        return mCommunityRepository.getCommunityTopics(params);
    }
}
