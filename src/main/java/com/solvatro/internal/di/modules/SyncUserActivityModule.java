package com.solvatro.internal.di.modules;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.user.activity.SyncUserActivityDataSource;
import com.solvatro.data.source.user.activity.SyncUserActivityRepositoryImpl;
import com.solvatro.data.source.user.activity.local.DiskSyncUserActivityDataSource;
import com.solvatro.data.source.user.activity.remote.CloudSyncUserActivityDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.SyncUserActivityRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public final class SyncUserActivityModule {

    @PerActivity
    @Remote
    @Provides
    public SyncUserActivityDataSource provideCloudSyncUserActionDataSource(Retrofit retrofit) {
        return new CloudSyncUserActivityDataSource(retrofit);
    }

    @PerActivity
    @Local
    @Provides
    public SyncUserActivityDataSource provideDiskSyncUserActionDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase, SharedPreferencesHelper2 sharedPreferencesHelper, Gson gson) {
        return new DiskSyncUserActivityDataSource(threadExecutor, appDatabase, sharedPreferencesHelper, gson);
    }

    /**
     * Exposes SyncUserActivityRepositoryImpl under the domain interface, so the implementation
     * must itself be injectable.
     */
    @PerActivity
    @Provides
    public SyncUserActivityRepository provideSyncUserActionRepository(SyncUserActivityRepositoryImpl repository) {
        return repository;
    }
}
