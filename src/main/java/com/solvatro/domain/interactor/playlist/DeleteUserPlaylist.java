package com.solvatro.domain.interactor.playlist;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.GenericResponse;
import com.solvatro.domain.repository.PlaylistRepository;

import retrofit2.Response;

import io.reactivex.Observable;

/**
 * Deletes the playlist with the given uid.
 */
public class DeleteUserPlaylist extends UseCase<Response<GenericResponse>, String> {

    /**
     * Final and the only collaborator. It is fixed in the constructor.
     */
    private final PlaylistRepository mPlaylistRepository;

    public DeleteUserPlaylist(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              PlaylistRepository playlistRepository) {
        super(threadExecutor, postExecutionThread);
        mPlaylistRepository = playlistRepository;
    }

    /**
     * The String argument is the playlist uid itself. The check below only rejects null, so an
     * empty string still reaches the repository.
     */
    @Override
    public Observable<Response<GenericResponse>> buildUseCaseObservable(String params) {
        // Throws NullPointerException on a null uid.
        Preconditions.checkNotNull(params);
        return mPlaylistRepository.deleteUserPlaylist(params);
    }
}
