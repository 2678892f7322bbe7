package com.solvatro.domain.interactor.playlist;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.Playlist;
import com.solvatro.domain.param.PlaylistParams;
import com.solvatro.domain.repository.PlaylistRepository;

import io.reactivex.Observable;

/**
 * Adds a video to a playlist.
 */
public class AddVideoToPlaylist extends UseCase<Playlist, PlaylistParams> {

    /**
     * Final and the only collaborator. It is fixed in the constructor.
     */
    private final PlaylistRepository mPlaylistRepository;

    public AddVideoToPlaylist(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              PlaylistRepository playlistRepository) {
        super(threadExecutor, postExecutionThread);
        mPlaylistRepository = playlistRepository;
    }

    /**
     * The playlist uid goes first and the video uid second. Neither uid is checked for null or
     * empty here, only the params object.
     */
    @Override
    public Observable<Playlist> buildUseCaseObservable(PlaylistParams params) {
        // Null params throw NullPointerException before the repository call.
        Preconditions.checkNotNull(params);
        return mPlaylistRepository.addVideoToPlaylist(params.getPlaylist_uid(), params.getVideo_uid());
    }
}
