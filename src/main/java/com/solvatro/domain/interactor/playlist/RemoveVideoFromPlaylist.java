package com.solvatro.domain.interactor.playlist;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.Playlist;
import com.solvatro.domain.repository.PlaylistRepository;

import io.reactivex.Observable;

/**
 * Removes a video from one of the user's own playlists; the parameters are the playlist uid and
 * the video uid, in that order.
 */
public class RemoveVideoFromPlaylist extends UseCase<Playlist, String[]> {

    /**
     * Final and the only collaborator. It is fixed in the constructor.
     */
    private final PlaylistRepository mPlaylistRepository;

    public RemoveVideoFromPlaylist(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   PlaylistRepository playlistRepository) {
        super(threadExecutor, postExecutionThread);
        mPlaylistRepository = playlistRepository;
    }

    @Override
    public Observable<Playlist> buildUseCaseObservable(String[] playlistAndVideoUid) {
        Preconditions.checkNotNull(playlistAndVideoUid);
        // Exactly two entries are required. Fewer would fail on the index, and extra ones would be
        // silently dropped; checkArgument turns both cases into an IllegalArgumentException.
        Preconditions.checkArgument(playlistAndVideoUid.length == 2);
        // Index 0 is the playlist uid and index 1 is the video uid. Swapping them targets the
        // wrong ids.
        return mPlaylistRepository.deleteVideoFromPlaylist(playlistAndVideoUid[0], playlistAndVideoUid[1]);
    }
}
