package com.solvatro.data.source.playlist;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.Playlist;
import com.solvatro.domain.model.http.response.CreatePlaylistResponse;
import com.solvatro.domain.model.http.response.GenericResponse;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.model.http.response.PaginatedPlayList;
import com.solvatro.domain.repository.PlaylistRepository;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Playlists live on the server; the lists are cached for offline reads.
 */
public class PlaylistRepositoryImpl implements PlaylistRepository {

    private final PlaylistDataSource mDiskPlaylistDataSource;
    private final PlaylistDataSource mCloudPlaylistDataSource;

    /**
     * Disk comes first here, unlike the mission and points repositories, which take the remote
     * source first.
     */
    public PlaylistRepositoryImpl(@Local PlaylistDataSource diskPlaylistDataSource,
            @Remote PlaylistDataSource cloudPlaylistDataSource) {
        this.mDiskPlaylistDataSource = diskPlaylistDataSource;
        this.mCloudPlaylistDataSource = cloudPlaylistDataSource;
    }

    @Override
    public Observable<Playlist> addVideoToPlaylist(String playlistUid, String videoUid) {
        return mCloudPlaylistDataSource.addVideoToPlaylist(playlistUid, videoUid);
    }

    @Override
    public Observable<PaginatedPlayList> getUserPlaylists(String userVanity, int currentPage, int perPage, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            // The fetched page is saved under its currentPage before the subscriber gets it. A
            // network error is passed on, and the cache is not read.
            return mCloudPlaylistDataSource.getUserPlaylists(userVanity, currentPage, perPage, isInternetAvailable)
                    .doOnNext(response -> mDiskPlaylistDataSource.saveUserPlaylists(userVanity, currentPage, perPage, response));
        }
        // Offline with no cached page, the disk source answers with an empty playlist page rather
        // than completing empty.
        return mDiskPlaylistDataSource.getUserPlaylists(userVanity, currentPage, perPage, isInternetAvailable);
    }

    @Override
    public Observable<PaginatedFilms> getPlaylistVideos(String playlistUid, int currentPage, int perPage, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            return mCloudPlaylistDataSource.getPlaylistVideos(playlistUid, currentPage, perPage, isInternetAvailable)
                    .doOnNext(response -> mDiskPlaylistDataSource.savePlaylistVideos(playlistUid, currentPage, perPage, response));
        }
        // Unlike playlists, a missing cached page of videos completes without a value.
        return mDiskPlaylistDataSource.getPlaylistVideos(playlistUid, currentPage, perPage, isInternetAvailable);
    }

    @Override
    public Observable<CreatePlaylistResponse> createNewPlaylist(String title, boolean isPrivate) {
        // Writes and detail reads always go to the server and never touch the cache. Cached lists
        // stay as they were until the next online fetch of that page.
        return mCloudPlaylistDataSource.createNewPlaylist(title, isPrivate);
    }

    @Override
    public Observable<Response<GenericResponse>> deleteUserPlaylist(String playlistUid) {
        return mCloudPlaylistDataSource.deleteUserPlaylist(playlistUid);
    }

    @Override
    public Observable<Playlist> updatePlaylistDetails(Playlist playlist) {
        return mCloudPlaylistDataSource.updatePlaylistDetails(playlist);
    }

    @Override
    public Observable<Playlist> getPlaylistDetails(String playlistUid) {
        return mCloudPlaylistDataSource.getPlaylistDetails(playlistUid);
    }

    @Override
    public Observable<Playlist> deleteVideoFromPlaylist(String playlistUid, String videoUid) {
        return mCloudPlaylistDataSource.deleteVideoFromPlaylist(playlistUid, videoUid);
    }
}
