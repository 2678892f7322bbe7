package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.playlist.PlaylistDataSource;
import com.solvatro.data.source.playlist.PlaylistRepositoryImpl;
import com.solvatro.data.source.playlist.local.DiskPlaylistDataSource;
import com.solvatro.data.source.playlist.remote.CloudPlaylistDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.PlaylistRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * The qualifiers keep the remote and local PlaylistDataSource bindings distinct; without them the
 * two bindings of one type would clash. Each binding is a single instance per activity-scoped
 * component.
 */
@Module
public final class PlaylistModule {

    @PerActivity
    @Remote
    @Provides
    public PlaylistDataSource provideCloudPlaylistDataSource(Retrofit retrofit) {
        return new CloudPlaylistDataSource(retrofit);
    }

    @PerActivity
    @Local
    @Provides
    public PlaylistDataSource provideDiskPlaylistDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        return new DiskPlaylistDataSource(threadExecutor, appDatabase);
    }

    @PerActivity
    @Provides
    public PlaylistRepository providePlaylistRepository(PlaylistRepositoryImpl repository) {
        return repository;
    }
}
