package com.solvatro.domain.interactor.community;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.FlagQuestionResponse;
import com.solvatro.domain.param.CommunityParams;
import com.solvatro.domain.repository.CommunityRepository;

import io.reactivex.Observable;

/**
 * Flags a community post with the reason carried in the params.
 */
public class FlagCommunityPostRequest extends UseCase<FlagQuestionResponse, CommunityParams> {

    private final CommunityRepository mCommunityRepository;

    public FlagCommunityPostRequest(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    CommunityRepository communityRepository) {
        super(threadExecutor, postExecutionThread);
        mCommunityRepository = communityRepository;
    }

    /**
     * Only the question id and flag reason are read from the params. Any comment id they carry is
     * ignored here.
     */
    @Override
    public Observable<FlagQuestionResponse> buildUseCaseObservable(CommunityParams params) {
        // A null params throws NullPointerException before the flag request is built.
        Preconditions.checkNotNull(params);
        return mCommunityRepository.flagCommunityPost(params.getQuestionId(), params.getFlag_reason());
    }
}
