package com.solvatro.domain.interactor.channel;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.PaginatedChannelEditionPlaylists;
import com.solvatro.domain.param.PaginatedV3Params;
import com.solvatro.domain.repository.ChannelRepository;

import io.reactivex.Observable;

/**
 * Loads one page of playlists of a channel edition.
 */
public class GetPaginatedChannelEditionPlaylists extends UseCase<PaginatedChannelEditionPlaylists, PaginatedV3Params> {

    private final ChannelRepository mChannelRepository;

    public GetPaginatedChannelEditionPlaylists(ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread,
                                               ChannelRepository channelRepository) {
        super(threadExecutor, postExecutionThread);
        // Stored without a null check, so a null repository fails only when the observable is
        // built.
        mChannelRepository = channelRepository;
    }

    @Override
    public Observable<PaginatedChannelEditionPlaylists> buildUseCaseObservable(PaginatedV3Params params) {
        // A null params throws NullPointerException here, before any repository call.
        Preconditions.checkNotNull(params);
        // Arguments go by position: edition URI, page, per_page, online flag. A swapped page and
        // per_page would still compile if their types match.
        return mChannelRepository.getPaginatedChannelEditionPlaylists(params.getChannel_edition_uri(), params.getPage(), params.getPer_page(), params.isInternetAvailable());
    }
}
