package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.film.details.FilmDetailsDataSource;
import com.solvatro.data.source.film.details.FilmDetailsRepositoryImpl;
import com.solvatro.data.source.film.details.local.DiskFilmDetailsDataSource;
import com.solvatro.data.source.film.details.remote.CloudFilmDetailsDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.FilmDetailsRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public final class FilmDetailsModule {

    @PerActivity
    @Remote
    @Provides
    public FilmDetailsDataSource provideCloudFilmDetailsDataSource(Retrofit retrofit) {
        return new CloudFilmDetailsDataSource(retrofit);
    }

    @PerActivity
    @Local
    @Provides
    public FilmDetailsDataSource provideDiskFilmDetailsDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        return new DiskFilmDetailsDataSource(threadExecutor, appDatabase);
    }

    @PerActivity
    @Provides
    public FilmDetailsRepository provideFilmDetailsRepository(FilmDetailsRepositoryImpl repository) {
        return repository;
    }
}
