package com.solvatro.domain.interactor.playlist;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.CreatePlaylistResponse;
import com.solvatro.domain.param.CreatePlaylistParam;
import com.solvatro.domain.repository.PlaylistRepository;

import io.reactivex.Observable;

/**
 * Creates a playlist.
 */
public class CreateNewPlaylist extends UseCase<CreatePlaylistResponse, CreatePlaylistParam> {

    /**
     * Final and the only collaborator. It is fixed in the constructor.
     */
    private final PlaylistRepository mPlaylistRepository;

    public CreateNewPlaylist(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             PlaylistRepository playlistRepository) {
        super(threadExecutor, postExecutionThread);
        mPlaylistRepository = playlistRepository;
    }

    /**
     * The title and the privacy flag are forwarded as given. A null or empty title is not rejected
     * by this class, only a null params object.
     */
    @Override
    public Observable<CreatePlaylistResponse> buildUseCaseObservable(CreatePlaylistParam params) {
        // Guava throws NullPointerException on null, so no create request starts.
        Preconditions.checkNotNull(params);
        return mPlaylistRepository.createNewPlaylist(params.getTitle(), params.isPrivate());
    }
}
