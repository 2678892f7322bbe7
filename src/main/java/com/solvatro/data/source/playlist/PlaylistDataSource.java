package com.solvatro.data.source.playlist;

import com.solvatro.domain.model.Playlist;
import com.solvatro.domain.model.http.response.CreatePlaylistResponse;
import com.solvatro.domain.model.http.response.GenericResponse;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.model.http.response.PaginatedPlayList;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Only the two paged reads carry isInternetAvailable and have save methods. The other calls have
 * no cached form.
 */
public interface PlaylistDataSource {

    Observable<Playlist> addVideoToPlaylist(String playlistUid, String videoUid);

    /**
     * currentPage and perPage both reach the server, but the disk cache keys on currentPage only.
     */
    Observable<PaginatedPlayList> getUserPlaylists(String userVanity, int currentPage, int perPage, boolean isInternetAvailable);

    void saveUserPlaylists(String userVanity, int currentPage, int perPage, PaginatedPlayList response);

    Observable<PaginatedFilms> getPlaylistVideos(String playlistUid, int currentPage, int perPage, boolean isInternetAvailable);

    void savePlaylistVideos(String playlistUid, int currentPage, int perPage, PaginatedFilms response);

    Observable<CreatePlaylistResponse> createNewPlaylist(String title, boolean isPrivate);

    Observable<Response<GenericResponse>> deleteUserPlaylist(String playlistUid);

    Observable<Playlist> updatePlaylistDetails(Playlist playlist);

    Observable<Playlist> getPlaylistDetails(String playlistUid);

    Observable<Playlist> deleteVideoFromPlaylist(String playlistUid, String videoUid);
}
