package com.solvatro.domain.interactor.channel;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.Channel;
import com.solvatro.domain.param.ChannelDetailsParams;
import com.solvatro.domain.repository.ChannelRepository;

import io.reactivex.Observable;

/**
 * Loads a channel by its slug.
 */
public class GetChannelDetailsBySlugUseCase extends UseCase<Channel, ChannelDetailsParams> {

    private final ChannelRepository mChannelRepository;

    public GetChannelDetailsBySlugUseCase(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          ChannelRepository channelRepository) {
        super(threadExecutor, postExecutionThread);
        mChannelRepository = channelRepository;
    }

    @Override
    public Observable<Channel> buildUseCaseObservable(ChannelDetailsParams params) {
        // Null params throw NullPointerException before the repository call.
        Preconditions.checkNotNull(params);
        // Only the slug and the connectivity flag are read from params. The slug is not checked
        // for null or empty.
        return mChannelRepository.getChannelDetailsBySlug(params.getChannel_slug(), params.isInternetAvailable());
    }
}
