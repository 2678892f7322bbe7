package com.solvatro.domain.interactor.video.details;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.UserVideoV3Interaction;
import com.solvatro.domain.repository.VideoDetailsRepository;

import io.reactivex.Observable;

/**
 * Loads the signed-in user's likes and queue state of the video with the given id.
 */
public class GetUserVideoInteractionsUseCase extends UseCase<UserVideoV3Interaction, String> {

    private final VideoDetailsRepository mVideoDetailsRepository;

    public GetUserVideoInteractionsUseCase(ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread,
                                           VideoDetailsRepository videoDetailsRepository) {
        super(threadExecutor, postExecutionThread);
        mVideoDetailsRepository = videoDetailsRepository;
    }

    /**
     * The parameter is the video id itself, not a params object.
     */
    @Override
    public Observable<UserVideoV3Interaction> buildUseCaseObservable(String params) {
        // A null id throws NullPointerException here; an empty string passes and reaches the
        // repository.
        Preconditions.checkNotNull(params);
        return mVideoDetailsRepository.getUserVideoInteractions(params);
    }
}
