package com.solvatro.domain.interactor.channel;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.PaginatedChannels;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.domain.repository.ChannelRepository;

import io.reactivex.Observable;

/**
 * Loads one page of channels.
 */
public class GetPaginatedChannels extends UseCase<PaginatedChannels, PaginatedParams> {

    private final ChannelRepository mChannelRepository;

    public GetPaginatedChannels(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                ChannelRepository channelRepository) {
        super(threadExecutor, postExecutionThread);
        mChannelRepository = channelRepository;
    }

    /**
     * Uses PaginatedParams, whose page is read through getCurrent_page, unlike the V3 params of
     * the edition use cases.
     */
    @Override
    public Observable<PaginatedChannels> buildUseCaseObservable(PaginatedParams params) {
        // A null params throws NullPointerException here, before the repository is reached. The
        // online flag is passed last.
        Preconditions.checkNotNull(params);
        return mChannelRepository.getPaginatedChannels(params.getCurrent_page(), params.getPer_page(), params.isInternetAvailable());
    }
}
