package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.film.popular.BrowsePopularFilmDataSource;
import com.solvatro.data.source.film.popular.BrowsePopularRepositoryImpl;
import com.solvatro.data.source.film.popular.local.DiskBrowsePopularFilmDataSource;
import com.solvatro.data.source.film.popular.remote.CloudBrowsePopularFilmDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.BrowsePopularFilmsRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public final class BrowsePopularFilmsModule {

    /**
     * Returns the injected impl as is, so BrowsePopularRepositoryImpl must be injectable itself.
     */
    @PerActivity
    @Provides
    public BrowsePopularFilmsRepository provideBrowsePopularRepository(BrowsePopularRepositoryImpl repository) {
        return repository;
    }

    @PerActivity
    @Remote
    @Provides
    public BrowsePopularFilmDataSource provideCloudBrowsePopularFilmDataSource(Retrofit retrofit) {
        return new CloudBrowsePopularFilmDataSource(retrofit);
    }

    @PerActivity
    @Local
    @Provides
    public BrowsePopularFilmDataSource provideDiskBrowsePopularFilmDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        return new DiskBrowsePopularFilmDataSource(threadExecutor, appDatabase);
    }
}
