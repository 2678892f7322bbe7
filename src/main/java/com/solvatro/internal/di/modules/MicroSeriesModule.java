package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.micro_series.MicroSeriesDataSource;
import com.solvatro.data.source.micro_series.MicroSeriesRepositroyImpl;
import com.solvatro.data.source.micro_series.local.DiskMicroSeriesDataSource;
import com.solvatro.data.source.micro_series.remote.CloudMicroSeriesDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.MicroSeriesRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public final class MicroSeriesModule {

    @PerActivity
    @Remote
    @Provides
    public MicroSeriesDataSource provideCloudMicroSeriesDataSource(Retrofit retrofit) {
        return new CloudMicroSeriesDataSource(retrofit);
    }

    @PerActivity
    @Local
    @Provides
    public MicroSeriesDataSource provideDiskMicroSeriesDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        return new DiskMicroSeriesDataSource(threadExecutor, appDatabase);
    }

    @PerActivity
    @Provides
    public MicroSeriesRepository provideMicroSeriesRepository(MicroSeriesRepositroyImpl repository) {
        return repository;
    }
}
