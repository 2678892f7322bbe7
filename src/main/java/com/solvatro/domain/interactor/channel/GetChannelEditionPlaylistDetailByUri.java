package com.solvatro.domain.interactor.channel;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.ChannelEditionPlaylist;
import com.solvatro.domain.param.ChannelEditionPlaylistParams;
import com.solvatro.domain.repository.ChannelRepository;

import io.reactivex.Observable;

/**
 * Loads a channel edition playlist by its uri.
 */
public class GetChannelEditionPlaylistDetailByUri extends UseCase<ChannelEditionPlaylist, ChannelEditionPlaylistParams> {

    private final ChannelRepository mChannelRepository;

    public GetChannelEditionPlaylistDetailByUri(ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread,
                                                ChannelRepository channelRepository) {
        super(threadExecutor, postExecutionThread);
        mChannelRepository = channelRepository;
    }

    @Override
    public Observable<ChannelEditionPlaylist> buildUseCaseObservable(ChannelEditionPlaylistParams params) {
        // Null params throw NullPointerException before the repository call.
        Preconditions.checkNotNull(params);
        // The repository method is getChannelEditionPlaylistByUri, without "Detail". The playlist
        // uri and connectivity flag pass unchecked.
        return mChannelRepository.getChannelEditionPlaylistByUri(params.getChannel_edition_playlist_uri(), params.isInternetAvailable());
    }
}
