package com.solvatro.internal.di.modules;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.auth.AuthenticationDataSource;
import com.solvatro.data.source.auth.AuthenticationRepositoryImpl;
import com.solvatro.data.source.auth.local.DiskAuthenticationDataSource;
import com.solvatro.data.source.auth.remote.CloudAuthenticationDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.AuthenticationRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public final class AuthenticationModule {

    /**
     * Returns the injected impl unchanged, so AuthenticationRepositoryImpl must itself be
     * constructible by injection.
     */
    @PerActivity
    @Provides
    public AuthenticationRepository provideAuthenticationRepository(AuthenticationRepositoryImpl repository) {
        return repository;
    }

    @PerActivity
    @Remote
    @Provides
    public AuthenticationDataSource provideCloudAuthenticationDataSource(Retrofit retrofit) {
        return new CloudAuthenticationDataSource(retrofit);
    }

    @PerActivity
    @Local
    @Provides
    public AuthenticationDataSource provideDiskAuthenticationDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase, SharedPreferencesHelper2 sharedPreferencesHelper, Gson gson) {
        return new DiskAuthenticationDataSource(threadExecutor, appDatabase, sharedPreferencesHelper, gson);
    }
}
