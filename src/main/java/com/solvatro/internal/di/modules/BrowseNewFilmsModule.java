package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.film.latest.BrowseNewFilmsDataSource;
import com.solvatro.data.source.film.latest.BrowseNewRepositoryImpl;
import com.solvatro.data.source.film.latest.local.DiskBrowseNewFilmsDataSource;
import com.solvatro.data.source.film.latest.remote.CloudBrowseNewFilmsDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.BrowseNewFilmsRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public final class BrowseNewFilmsModule {

    @PerActivity
    @Provides
    public BrowseNewFilmsRepository provideBrowseNewRepository(BrowseNewRepositoryImpl repository) {
        return repository;
    }

    @PerActivity
    @Remote
    @Provides
    public BrowseNewFilmsDataSource provideCloudBrowseNewFilmsDataSource(Retrofit retrofit) {
        return new CloudBrowseNewFilmsDataSource(retrofit);
    }

    /**
     * This disk source takes only an executor and the database. Unlike the authentication disk
     * source, it needs no preferences helper or Gson.
     */
    @PerActivity
    @Local
    @Provides
    public BrowseNewFilmsDataSource provideDiskBrowseNewFilmsDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        return new DiskBrowseNewFilmsDataSource(threadExecutor, appDatabase);
    }
}
