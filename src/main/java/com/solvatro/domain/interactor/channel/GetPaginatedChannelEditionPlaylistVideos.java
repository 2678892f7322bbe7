package com.solvatro.domain.interactor.channel;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.PaginatedV3Videos;
import com.solvatro.domain.param.PaginatedV3Params;
import com.solvatro.domain.repository.ChannelRepository;

import io.reactivex.Observable;

/**
 * Loads one page of videos of a channel edition playlist.
 */
public class GetPaginatedChannelEditionPlaylistVideos extends UseCase<PaginatedV3Videos, PaginatedV3Params> {

    private final ChannelRepository mChannelRepository;

    public GetPaginatedChannelEditionPlaylistVideos(ThreadExecutor threadExecutor,
                                                    PostExecutionThread postExecutionThread,
                                                    ChannelRepository channelRepository) {
        super(threadExecutor, postExecutionThread);
        mChannelRepository = channelRepository;
    }

    @Override
    public Observable<PaginatedV3Videos> buildUseCaseObservable(PaginatedV3Params params) {
        // Null params throw NullPointerException before the repository call.
        Preconditions.checkNotNull(params);
        // Paging comes from getPage, not getCurrent_page as with PaginatedParams. The page, page
        // size and playlist uri pass unchecked, along with the connectivity flag.
        return mChannelRepository.getPaginatedChannelEditionPlaylistVideos(params.getChannel_edition_playlist_uri(), params.getPage(), params.getPer_page(), params.isInternetAvailable());
    }
}
