package com.solvatro.domain.interactor.playlist;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.Playlist;
import com.solvatro.domain.repository.PlaylistRepository;

import io.reactivex.Observable;

/**
 * Loads one playlist's details by its uid.
 */
public class GetPlaylistDetails extends UseCase<Playlist, String> {

    /**
     * Final and the only collaborator. It is fixed in the constructor.
     */
    private final PlaylistRepository mPlaylistRepository;

    public GetPlaylistDetails(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              PlaylistRepository playlistRepository) {
        super(threadExecutor, postExecutionThread);
        mPlaylistRepository = playlistRepository;
    }

    /**
     * Only null is rejected. An empty uid passes the check and goes to the repository unchanged.
     */
    @Override
    public Observable<Playlist> buildUseCaseObservable(String playlistUid) {
        // Guava throws NullPointerException here, before the repository is called.
        Preconditions.checkNotNull(playlistUid);
        return mPlaylistRepository.getPlaylistDetails(playlistUid);
    }
}
