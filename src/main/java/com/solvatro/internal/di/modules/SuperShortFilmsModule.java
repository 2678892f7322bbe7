package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.film.super_short.SuperShortDataSource;
import com.solvatro.data.source.film.super_short.SuperShortRepositoryImpl;
import com.solvatro.data.source.film.super_short.local.DiskSuperShortDataSource;
import com.solvatro.data.source.film.super_short.remote.CloudSuperShortDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.SuperShortFilmsRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public final class SuperShortFilmsModule {

    @PerActivity
    @Remote
    @Provides
    public SuperShortDataSource provideCloudFilterByDurationDataSource(Retrofit retrofit) {
        return new CloudSuperShortDataSource(retrofit);
    }

    @PerActivity
    @Local
    @Provides
    public SuperShortDataSource provideDiskFilterByDurationDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        return new DiskSuperShortDataSource(threadExecutor, appDatabase);
    }

    /**
     * Returns the SuperShortRepositoryImpl instance under the SuperShortFilmsRepository interface,
     * so the implementation must itself be injectable.
     */
    @PerActivity
    @Provides
    public SuperShortFilmsRepository provideFilmFilterByDurationRepository(SuperShortRepositoryImpl repository) {
        return repository;
    }
}
