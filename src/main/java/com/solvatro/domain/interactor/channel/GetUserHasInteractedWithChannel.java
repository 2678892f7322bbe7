/*
 * Asks the channel repository whether the user has interacted with a channel, identified by a
 * String parameter. buildUseCaseObservable rejects null and returns the repository's Observable
 * unchanged. The two executors go to the UseCase parent.
 */
package com.solvatro.domain.interactor.channel;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.HasInteractedResponse;
import com.solvatro.domain.repository.ChannelRepository;

import io.reactivex.Observable;

public class GetUserHasInteractedWithChannel extends UseCase<HasInteractedResponse, String> {

    /**
     * Set once in the constructor and used for every request.
     */
    private final ChannelRepository mChannelRepository;

    public GetUserHasInteractedWithChannel(ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread,
                        ChannelRepository channelRepository) {
        super(threadExecutor, postExecutionThread);
        mChannelRepository = channelRepository;
    }

    @SuppressWarnings("Guava")
    @Override
    public Observable<HasInteractedResponse> buildUseCaseObservable(String param) {
        // A null param throws NullPointerException immediately, so the repository never sees null.
        Preconditions.checkNotNull(param);
        // The param string is passed to the repository unchanged; this class adds no caching or
        // transformation.
        return this.mChannelRepository.getUserHasInteractedWithChannel(param);
    }
}
