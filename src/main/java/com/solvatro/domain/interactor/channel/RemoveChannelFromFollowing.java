/*
 * Removes a channel, identified by a String parameter, from the user's follow list through the
 * channel repository. The result arrives as an Observable of HasSubscribedResponse.
 * buildUseCaseObservable only checks for null and delegates. The thread executor and
 * post-execution thread are passed to the UseCase parent.
 */
package com.solvatro.domain.interactor.channel;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.HasSubscribedResponse;
import com.solvatro.domain.repository.ChannelRepository;

import io.reactivex.Observable;

public class RemoveChannelFromFollowing extends UseCase<HasSubscribedResponse, String> {

    /**
     * Assigned once in the constructor and used on every removal request.
     */
    private final ChannelRepository mChannelRepository;

    public RemoveChannelFromFollowing(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      ChannelRepository channelRepository) {
        super(threadExecutor, postExecutionThread);
        mChannelRepository = channelRepository;
    }

    @SuppressWarnings("Guava")
    @Override
    public Observable<HasSubscribedResponse> buildUseCaseObservable(String param) {
        // A null param throws NullPointerException before any repository call is made.
        Preconditions.checkNotNull(param);
        // Returns the repository's Observable unchanged; the channel identifier string is
        // forwarded as given.
        return this.mChannelRepository.removeChannelFromFollowing(param);
    }
}
