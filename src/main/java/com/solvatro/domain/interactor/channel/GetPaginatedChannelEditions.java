package com.solvatro.domain.interactor.channel;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.PaginatedChannelEditions;
import com.solvatro.domain.param.PaginatedV3Params;
import com.solvatro.domain.repository.ChannelRepository;

import io.reactivex.Observable;

/**
 * Loads one page of editions of a channel.
 */
public class GetPaginatedChannelEditions extends UseCase<PaginatedChannelEditions, PaginatedV3Params> {

    private final ChannelRepository mChannelRepository;

    public GetPaginatedChannelEditions(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       ChannelRepository channelRepository) {
        super(threadExecutor, postExecutionThread);
        mChannelRepository = channelRepository;
    }

    @Override
    public Observable<PaginatedChannelEditions> buildUseCaseObservable(PaginatedV3Params params) {
        Preconditions.checkNotNull(params);
        // Reads the channel slug, not the edition URI, from the shared PaginatedV3Params. Page
        // precedes per_page, and the online flag comes last.
        return mChannelRepository.getPaginatedChannelEditions(params.getChannel_slug(), params.getPage(), params.getPer_page(), params.isInternetAvailable());
    }
}
