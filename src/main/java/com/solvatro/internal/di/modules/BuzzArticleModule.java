package com.solvatro.internal.di.modules;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.buzz.BuzzPostDataSource;
import com.solvatro.data.source.buzz.BuzzPostRepositoryImpl;
import com.solvatro.data.source.buzz.local.DiskBuzzPostDataSource;
import com.solvatro.data.source.buzz.remote.CloudBuzzPostDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.BuzzPostRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public final class BuzzArticleModule {

    @PerActivity
    @Provides
    public BuzzPostRepository providesBuzzArticleRepositoryImpl(BuzzPostRepositoryImpl repository) {
        return repository;
    }

    @PerActivity
    @Remote
    @Provides
    public BuzzPostDataSource providesCloudBuzzArticleDataSource(Retrofit retrofit) {
        return new CloudBuzzPostDataSource(retrofit);
    }

    /**
     * This method takes the database before the executor, the reverse of the other disk sources,
     * and the constructor call keeps that order.
     */
    @PerActivity
    @Local
    @Provides
    public BuzzPostDataSource providesDiskBuzzArticleDataSource(AppDatabase appDatabase, ThreadExecutor threadExecutor, SharedPreferencesHelper2 sharedPreferencesHelper, Gson gson) {
        return new DiskBuzzPostDataSource(appDatabase, threadExecutor, sharedPreferencesHelper, gson);
    }
}
