package com.solvatro.domain.interactor.playlist;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.PaginatedPlayList;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.domain.repository.PlaylistRepository;

import io.reactivex.Observable;

/**
 * Loads one page of the playlists of the user whose vanity the params carry.
 */
public class GetUserPlaylists extends UseCase<PaginatedPlayList, PaginatedParams> {

    /**
     * Final and the only collaborator. It is fixed in the constructor.
     */
    private final PlaylistRepository mPlaylistRepository;

    public GetUserPlaylists(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            PlaylistRepository playlistRepository) {
        super(threadExecutor, postExecutionThread);
        mPlaylistRepository = playlistRepository;
    }

    /**
     * Reads the user vanity, not the nested playlist params. The same PaginatedParams type
     * therefore works here even when its playlist params are null.
     */
    @Override
    public Observable<PaginatedPlayList> buildUseCaseObservable(PaginatedParams params) {
        // Throws NullPointerException on null params before any request.
        Preconditions.checkNotNull(params);
        return mPlaylistRepository.getUserPlaylists(params.getUser_vanity(), params.getCurrent_page(), params.getPer_page(), params.isInternetAvailable());
    }
}
