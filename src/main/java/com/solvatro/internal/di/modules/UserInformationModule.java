package com.solvatro.internal.di.modules;

import com.google.gson.Gson;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.profile.own.UserInformationDataSource;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl;
import com.solvatro.data.source.profile.own.local.DiskUserInformationDataSource;
import com.solvatro.data.source.profile.own.remote.CloudUserInformationDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.UserInformationRepository;
import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * The signed-in user's own profile: kept on disk as JSON in the preferences, fetched from the
 * main API.
 */
@Module
public final class UserInformationModule {

    /**
     * Unlike the other disk sources, this one takes SharedPreferencesHelper2 rather than
     * AppDatabase, with Gson to convert the stored JSON.
     */
    @PerActivity
    @Local
    @Provides
    public UserInformationDataSource provideDiskUserInformationDataSource(ThreadExecutor threadExecutor,
            SharedPreferencesHelper2 sharedPreferencesHelper, Gson gson) {
        return new DiskUserInformationDataSource(threadExecutor, sharedPreferencesHelper, gson);
    }

    @PerActivity
    @Remote
    @Provides
    public UserInformationDataSource provideCloudUserInformationDataSource(Retrofit retrofit) {
        return new CloudUserInformationDataSource(retrofit);
    }

    @PerActivity
    @Provides
    public UserInformationRepository provideUserInformationRepository(UserInformationRepositoryImpl repository) {
        return repository;
    }
}
