package com.solvatro.internal.di.modules;

import com.google.gson.Gson;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.levels.UserLevelsDataSource;
import com.solvatro.data.source.levels.UserLevelsRepositoryImpl;
import com.solvatro.data.source.levels.local.DiskUserLevelsDataSource;
import com.solvatro.data.source.levels.remote.CloudUserLevelsDataSource;
import com.solvatro.data.source.points.UserPointsDataSource;
import com.solvatro.data.source.points.UserPointsRepositoryImpl;
import com.solvatro.data.source.points.local.DiskUserPointsDataSource;
import com.solvatro.data.source.points.remote.CloudUserPointsDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.UserLevelRepository;
import com.solvatro.domain.repository.UserPointsRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public final class UserPointsModule {

    @PerActivity
    @Remote
    @Provides
    public UserPointsDataSource provideCloudUserPointDataSource(Retrofit retrofit) {
        return new CloudUserPointsDataSource(retrofit);
    }

    /**
     * Points are stored through SharedPreferencesHelper2 plus Gson, not AppDatabase.
     */
    @PerActivity
    @Local
    @Provides
    public UserPointsDataSource provideDiskUserPointsDataSource(ThreadExecutor threadExecutor, SharedPreferencesHelper2 sharedPreferencesHelper, Gson gson) {
        return new DiskUserPointsDataSource(threadExecutor, sharedPreferencesHelper, gson);
    }

    @PerActivity
    @Local
    @Provides
    public UserLevelsDataSource provideUserLevelDataSource(ThreadExecutor threadExecutor, SharedPreferencesHelper2 sharedPreferencesHelper, Gson gson) {
        return new DiskUserLevelsDataSource(threadExecutor, sharedPreferencesHelper, gson);
    }

    /**
     * Returns the implementation as is. UserLevelRepository injects the very
     * UserLevelsRepositoryImpl object.
     */
    @PerActivity
    @Provides
    public UserLevelRepository provideUserLevelRepository(UserLevelsRepositoryImpl repository) {
        return repository;
    }

    @PerActivity
    @Remote
    @Provides
    public UserLevelsDataSource provideUserLevelsDataSource(Retrofit retrofit) {
        return new CloudUserLevelsDataSource(retrofit);
    }

    @PerActivity
    @Provides
    public UserPointsRepository provideUserPointRepository(UserPointsRepositoryImpl repository) {
        return repository;
    }
}
