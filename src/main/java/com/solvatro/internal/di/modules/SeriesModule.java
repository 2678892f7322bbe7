package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.series.SeriesDataSource;
import com.solvatro.data.source.series.SeriesRepositoryImpl;
import com.solvatro.data.source.series.local.DiskSeriesDataSource;
import com.solvatro.data.source.series.remote.CloudSeriesDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.SeriesRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public final class SeriesModule {

    @PerActivity
    @Remote
    @Provides
    public SeriesDataSource provideCloudSeriesDataSource(Retrofit retrofit) {
        return new CloudSeriesDataSource(retrofit);
    }

    @PerActivity
    @Local
    @Provides
    public SeriesDataSource provideDiskSeriesDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        return new DiskSeriesDataSource(threadExecutor, appDatabase);
    }

    /**
     * Exposes the implementation under the domain interface, so SeriesRepositoryImpl must itself
     * be injectable.
     */
    @PerActivity
    @Provides
    public SeriesRepository provideSeriesRepository(SeriesRepositoryImpl repository) {
        return repository;
    }
}
