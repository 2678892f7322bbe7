package com.solvatro.domain.interactor.playlist;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.domain.repository.PlaylistRepository;

import io.reactivex.Observable;

/**
 * Loads one page of the videos of a playlist.
 */
public class GetPlaylistVideos extends UseCase<PaginatedFilms, PaginatedParams> {

    /**
     * Final and the only collaborator. It is fixed in the constructor.
     */
    private final PlaylistRepository mPlaylistRepository;

    public GetPlaylistVideos(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             PlaylistRepository playlistRepository) {
        super(threadExecutor, postExecutionThread);
        mPlaylistRepository = playlistRepository;
    }

    /**
     * Only params itself is checked. getPlaylistParams() must also be non-null, or the next line
     * throws NullPointerException while the request is being built.
     */
    @Override
    public Observable<PaginatedFilms> buildUseCaseObservable(PaginatedParams params) {
        Preconditions.checkNotNull(params);
        // Reads the uid from the nested playlist params, then the page, page size and connectivity
        // flag from the outer params.
        return mPlaylistRepository.getPlaylistVideos(params.getPlaylistParams().getPlaylist_uid(), params.getCurrent_page(), params.getPer_page(), params.isInternetAvailable());
    }
}
