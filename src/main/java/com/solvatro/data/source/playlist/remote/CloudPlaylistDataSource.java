package com.solvatro.data.source.playlist.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.model.request.AddVideoToPlaylistReqBody;
import com.solvatro.data.model.request.CreateUserPlayListReqBody;
import com.solvatro.data.model.request.UpdatePlaylistDetailsReq;
import com.solvatro.data.source.playlist.PlaylistDataSource;
import com.solvatro.domain.model.Playlist;
import com.solvatro.domain.model.http.response.CreatePlaylistResponse;
import com.solvatro.domain.model.http.response.GenericResponse;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.model.http.response.PaginatedPlayList;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudPlaylistDataSource implements PlaylistDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    public CloudPlaylistDataSource(Retrofit retrofit) {
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    @Override
    public Observable<Playlist> addVideoToPlaylist(String playlistUid, String videoUid) {
        // The video uid is wrapped in a body; the playlist uid is passed on its own.
        return mApiServiceInterface.addVideoToPlaylist(playlistUid, new AddVideoToPlaylistReqBody(videoUid));
    }

    @Override
    public Observable<PaginatedPlayList> getUserPlaylists(String userVanity, int currentPage, int perPage, boolean isInternetAvailable) {
        // isInternetAvailable is ignored by both paged reads, so every call goes to the API.
        return mApiServiceInterface.getUserPlaylists(userVanity, currentPage, perPage);
    }

    @Override
    public void saveUserPlaylists(String userVanity, int currentPage, int perPage, PaginatedPlayList response) {
        // nothing to do
    }

    @Override
    public Observable<PaginatedFilms> getPlaylistVideos(String playlistUid, int currentPage, int perPage, boolean isInternetAvailable) {
        return mApiServiceInterface.getPlaylistVideos(playlistUid, currentPage, perPage);
    }

    @Override
    public void savePlaylistVideos(String playlistUid, int currentPage, int perPage, PaginatedFilms response) {
        // nothing to do
    }

    @Override
    public Observable<CreatePlaylistResponse> createNewPlaylist(String title, boolean isPrivate) {
        // title and isPrivate are wrapped in one request body.
        return mApiServiceInterface.createNewPlaylist(new CreateUserPlayListReqBody(title, isPrivate));
    }

    @Override
    public Observable<Response<GenericResponse>> deleteUserPlaylist(String playlistUid) {
        // This is returned as a Response, so the caller can check the status of the delete.
        return mApiServiceInterface.deleteUserPlaylist(playlistUid);
    }

    @Override
    public Observable<Playlist> updatePlaylistDetails(Playlist playlist) {
        // playlist must be non-null. Only its title, description and private flag are sent, keyed
        // by its uid; other fields are left out.
        return mApiServiceInterface.updatePlaylistDetails(playlist.getUid(), new UpdatePlaylistDetailsReq(playlist.getTitle(), playlist.getDescription(), playlist.isIs_private()));
    }

    @Override
    public Observable<Playlist> getPlaylistDetails(String playlistUid) {
        return mApiServiceInterface.getPlaylistDetails(playlistUid);
    }

    @Override
    public Observable<Playlist> deleteVideoFromPlaylist(String playlistUid, String videoUid) {
        return mApiServiceInterface.deleteVideoFromPlaylist(playlistUid, videoUid);
    }
}
