package com.solvatro.domain.interactor.channel;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.ChannelEdition;
import com.solvatro.domain.param.ChannelEditionParams;
import com.solvatro.domain.repository.ChannelRepository;

import io.reactivex.Observable;

/**
 * Loads a channel edition by its uri.
 */
public class GetChannelEditionDetailsByUri extends UseCase<ChannelEdition, ChannelEditionParams> {

    private final ChannelRepository mChannelRepository;

    public GetChannelEditionDetailsByUri(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         ChannelRepository channelRepository) {
        super(threadExecutor, postExecutionThread);
        mChannelRepository = channelRepository;
    }

    @Override
    public Observable<ChannelEdition> buildUseCaseObservable(ChannelEditionParams params) {
        // Null params throw NullPointerException before the repository call.
        Preconditions.checkNotNull(params);
        // Only the edition uri and the connectivity flag are read. The uri is passed on without
        // any null, empty or format check.
        return mChannelRepository.getChannelEditionDetailsByUri(params.getChannel_edition_uri(), params.isInternetAvailable());
    }
}
