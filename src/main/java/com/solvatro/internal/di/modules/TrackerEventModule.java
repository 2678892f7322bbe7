package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.tracker.TrackerEventDataSource;
import com.solvatro.data.source.tracker.TrackerEventRepositoryImpl;
import com.solvatro.data.source.tracker.local.DiskTrackerEventDataSource;
import com.solvatro.data.source.tracker.remote.CloudTrackerEventDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.TrackerEventRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public final class TrackerEventModule {

    @PerActivity
    @Remote
    @Provides
    public TrackerEventDataSource provideCloudTrackerEventDataSource(Retrofit retrofit) {
        return new CloudTrackerEventDataSource(retrofit);
    }

    @PerActivity
    @Local
    @Provides
    public TrackerEventDataSource provideDiskTrackerEventDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        return new DiskTrackerEventDataSource(threadExecutor, appDatabase);
    }

    /**
     * Returns the injected implementation unchanged, so TrackerEventRepository and its impl are
     * the same object.
     */
    @PerActivity
    @Provides
    public TrackerEventRepository provideTrackerEventRepository(TrackerEventRepositoryImpl repository) {
        return repository;
    }
}
