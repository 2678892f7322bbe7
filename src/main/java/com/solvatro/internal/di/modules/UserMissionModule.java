package com.solvatro.internal.di.modules;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.missions.UserMissionDataSource;
import com.solvatro.data.source.missions.UserMissionRepositoryImpl;
import com.solvatro.data.source.missions.local.DiskUserMissionDataSource;
import com.solvatro.data.source.missions.remote.CloudUserMissionDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.UserMissionRepositoy;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public final class UserMissionModule {

    @PerActivity
    @Remote
    @Provides
    public UserMissionDataSource provideCloudUserMissionDataSource(Retrofit retrofit) {
        return new CloudUserMissionDataSource(retrofit);
    }

    @PerActivity
    @Local
    @Provides
    public UserMissionDataSource provideDiskUserMissionDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase, Gson gson) {
        return new DiskUserMissionDataSource(threadExecutor, appDatabase, gson);
    }

    /**
     * Binds UserMissionRepositoy to the injected impl, returned unchanged. Injection points must
     * request that exact type.
     */
    @PerActivity
    @Provides
    public UserMissionRepositoy provideUserMissionRepository(UserMissionRepositoryImpl repository) {
        return repository;
    }
}
