/*
 * Asks the channel repository to start following a channel, identified by a String parameter, and
 * exposes the reply as an Observable of HasSubscribedResponse. buildUseCaseObservable only rejects
 * null and delegates. The executors are handed to the UseCase parent.
 */
package com.solvatro.domain.interactor.channel;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.HasSubscribedResponse;
import com.solvatro.domain.repository.ChannelRepository;

import io.reactivex.Observable;

public class StartToFollowChannelUseCase extends UseCase<HasSubscribedResponse, String> {

    /**
     * Set once in the constructor; each follow request goes through it.
     */
    private final ChannelRepository mChannelRepository;

    public StartToFollowChannelUseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                ChannelRepository channelRepository) {
        super(threadExecutor, postExecutionThread);
        mChannelRepository = channelRepository;
    }

    @SuppressWarnings("Guava")
    @Override
    public Observable<HasSubscribedResponse> buildUseCaseObservable(String param) {
        // A null param throws NullPointerException here, so no request is built for a null
        // channel.
        Preconditions.checkNotNull(param);
        // The parameter is forwarded unchanged, and the repository's Observable is returned as is.
        return this.mChannelRepository.startToFollowChannelRequest(param);
    }
}
