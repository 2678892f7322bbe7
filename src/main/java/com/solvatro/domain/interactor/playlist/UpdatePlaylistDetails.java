package com.solvatro.domain.interactor.playlist;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.Playlist;
import com.solvatro.domain.repository.PlaylistRepository;

import io.reactivex.Observable;

/**
 * Saves the edited details of a playlist.
 */
public class UpdatePlaylistDetails extends UseCase<Playlist, Playlist> {

    /**
     * Final and the only collaborator. It is fixed in the constructor.
     */
    private final PlaylistRepository mPlaylistRepository;

    public UpdatePlaylistDetails(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 PlaylistRepository playlistRepository) {
        super(threadExecutor, postExecutionThread);
        mPlaylistRepository = playlistRepository;
    }

    /**
     * The Playlist instance the caller holds is handed over; this class makes no copy. Only a null
     * playlist is rejected, and its fields go unchecked.
     */
    @Override
    public Observable<Playlist> buildUseCaseObservable(Playlist params) {
        Preconditions.checkNotNull(params);
        return mPlaylistRepository.updatePlaylistDetails(params);
    }
}
