package com.solvatro.domain.repository;

import com.solvatro.domain.model.Playlist;
import com.solvatro.domain.model.http.response.CreatePlaylistResponse;
import com.solvatro.domain.model.http.response.GenericResponse;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.model.http.response.PaginatedPlayList;

import retrofit2.Response;

import io.reactivex.Observable;

/**
 * User playlists and their videos.
 */
public interface PlaylistRepository {
    /**
     * Adding and removing a video emit a Playlist, not a status.
     */
    Observable<Playlist> addVideoToPlaylist(String playlistUid, String videoUid);

    /**
     * Another user's playlists are asked for by vanity. Contents and edits go by playlist uid.
     */
    Observable<PaginatedPlayList> getUserPlaylists(String userVanity, int currentPage, int perPage, boolean isInternetAvailable);

    Observable<PaginatedFilms> getPlaylistVideos(String playlistUid, int currentPage, int perPage, boolean isInternetAvailable);

    Observable<CreatePlaylistResponse> createNewPlaylist(String title, boolean isPrivate);

    /**
     * This is the only call here that emits the raw response, so a refused delete keeps its HTTP
     * status.
     */
    Observable<Response<GenericResponse>> deleteUserPlaylist(String playlistUid);

    /**
     * Takes the whole Playlist object, not only the changed fields.
     */
    Observable<Playlist> updatePlaylistDetails(Playlist playlist);

    Observable<Playlist> getPlaylistDetails(String playlistUid);

    Observable<Playlist> deleteVideoFromPlaylist(String playlistUid, String videoUid);
}
