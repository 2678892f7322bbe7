package com.solvatro.data.source.playlist.local;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.entity.JsonCacheEntity;
import com.solvatro.data.source.playlist.PlaylistDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.Playlist;
import com.solvatro.domain.model.http.response.CreatePlaylistResponse;
import com.solvatro.domain.model.http.response.GenericResponse;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.model.http.response.PaginatedPlayList;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Caches the playlist replies in tbl_json_cache.
 */
public class DiskPlaylistDataSource implements PlaylistDataSource {

    private final ThreadExecutor mThreadExecutor;
    private final AppDatabase mAppDatabase;
    /**
     * This is a default Gson of its own, used by both readCache and writeCache, so entries are
     * read back with the settings they were written with.
     */
    private final Gson mGson = new Gson();
    /** What an empty cache answers: a page with no playlists, on which the presenter goes to the server. */
    private static final PaginatedPlayList NO_PLAYLISTS = new Gson().fromJson("{\"playlists\":[]}", PaginatedPlayList.class);

    public DiskPlaylistDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        this.mThreadExecutor = threadExecutor;
        this.mAppDatabase = appDatabase;
    }

    @Override
    public Observable<Playlist> addVideoToPlaylist(String playlistUid, String videoUid) {
        // These calls are served by the server only. Each completes at once without a value, so a
        // subscriber sees only onComplete.
        return Observable.empty();
    }

    @Override
    public Observable<PaginatedPlayList> getUserPlaylists(String userVanity, int currentPage, int perPage, boolean isInternetAvailable) {
        // perPage is left out of the key. For example, vanity "abc" and page 2 give
        // "user_playlists_abc_2" for any page size. Every miss returns the same NO_PLAYLISTS
        // object, so changing it changes later misses.
        return readCache("user_playlists_" + userVanity + "_" + currentPage, PaginatedPlayList.class).defaultIfEmpty(NO_PLAYLISTS);
    }

    @Override
    public void saveUserPlaylists(String userVanity, int currentPage, int perPage, PaginatedPlayList response) {
        writeCache("user_playlists_" + userVanity + "_" + currentPage, response);
    }

    @Override
    public Observable<PaginatedFilms> getPlaylistVideos(String playlistUid, int currentPage, int perPage, boolean isInternetAvailable) {
        // There is no default here, so a miss completes without a value.
        return readCache("playlist_videos_" + playlistUid + "_" + currentPage, PaginatedFilms.class);
    }

    @Override
    public void savePlaylistVideos(String playlistUid, int currentPage, int perPage, PaginatedFilms response) {
        writeCache("playlist_videos_" + playlistUid + "_" + currentPage, response);
    }

    @Override
    public Observable<CreatePlaylistResponse> createNewPlaylist(String title, boolean isPrivate) {
        return Observable.empty();
    }

    @Override
    public Observable<Response<GenericResponse>> deleteUserPlaylist(String playlistUid) {
        return Observable.empty();
    }

    @Override
    public Observable<Playlist> updatePlaylistDetails(Playlist playlist) {
        return Observable.empty();
    }

    @Override
    public Observable<Playlist> getPlaylistDetails(String playlistUid) {
        return Observable.empty();
    }

    @Override
    public Observable<Playlist> deleteVideoFromPlaylist(String playlistUid, String videoUid) {
        return Observable.empty();
    }

    /**
     * Reads the reply last stored under the key; completes empty when there is none.
     */
    private <T> Observable<T> readCache(String key, Class<T> type) {
        return Observable.defer(() -> {
            // This runs on subscribe, on the executor thread, not when the Observable is built.
            JsonCacheEntity jsonCacheEntity = mAppDatabase.jsonCacheDao().getJsonCache(key);
            if (jsonCacheEntity == null || jsonCacheEntity.getJson() == null) {
                return Observable.<T>empty();
            }
            return Observable.just(mGson.fromJson(jsonCacheEntity.getJson(), type));
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }

    /**
     * Stores the reply under the key, replacing the one stored before.
     */
    private void writeCache(String key, Object value) {
        // A null reply is skipped, keeping the older entry. The write runs on the calling thread.
        if (value != null) {
            mAppDatabase.jsonCacheDao().insertJsonCache(new JsonCacheEntity(key, mGson.toJson(value)));
        }
    }
}
