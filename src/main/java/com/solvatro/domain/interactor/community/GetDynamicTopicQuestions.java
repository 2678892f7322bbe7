package com.solvatro.domain.interactor.community;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.PaginatedQuestions;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.domain.repository.CommunityRepository;

import io.reactivex.Observable;

/**
 * Loads one page of community posts of the topic carried in the params.
 */
public class GetDynamicTopicQuestions extends UseCase<PaginatedQuestions, PaginatedParams> {

    private final CommunityRepository mCommunityRepository;

    public GetDynamicTopicQuestions(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    CommunityRepository communityRepository) {
        super(threadExecutor, postExecutionThread);
        mCommunityRepository = communityRepository;
    }

    /**
     * The topic is identified by its title string from the params, not by an id.
     */
    @Override
    public Observable<PaginatedQuestions> buildUseCaseObservable(PaginatedParams params) {
        Preconditions.checkNotNull(params);
        // The order is topic title, current page, per_page, online flag. Page and per_page are
        // positional and must not be swapped.
        return mCommunityRepository.getDynamicTopicQuestions(params.getTopic_title(), params.getCurrent_page(), params.getPer_page(), params.isInternetAvailable());
    }
}
