package com.solvatro.internal.di.modules;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.community.CommunityDataSource;
import com.solvatro.data.source.community.CommunityRepositoryImpl;
import com.solvatro.data.source.community.local.DiskCommunityDataSource;
import com.solvatro.data.source.community.remote.CloudCommunityDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.CommunityRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Binds the community repository and its cloud and disk data sources, each scoped per activity.
 */
@Module
public final class CommunityModule {

    @PerActivity
    @Remote
    @Provides
    public CommunityDataSource provideCloudCommunityDataSource(Retrofit retrofit) {
        return new CloudCommunityDataSource(retrofit);
    }

    @PerActivity
    @Provides
    public CommunityRepository provideCommunityRepository(CommunityRepositoryImpl repository) {
        return repository;
    }

    /**
     * The disk source also needs SharedPreferencesHelper2 and Gson, so any component using this
     * module must supply both.
     */
    @PerActivity
    @Local
    @Provides
    public CommunityDataSource provideDiskCommunityDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase, SharedPreferencesHelper2 sharedPreferencesHelper, Gson gson) {
        return new DiskCommunityDataSource(threadExecutor, appDatabase, sharedPreferencesHelper, gson);
    }
}
