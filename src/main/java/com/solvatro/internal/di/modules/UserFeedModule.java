package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.user.feed.UserActivityFeedDataSource;
import com.solvatro.data.source.user.feed.UserActivityFeedRepositoryImpl;
import com.solvatro.data.source.user.feed.local.DiskUserActivityFeedDataSource;
import com.solvatro.data.source.user.feed.remote.CloudUserActivityFeedDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.UserActivityFeedRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public final class UserFeedModule {

    @PerActivity
    @Remote
    @Provides
    public UserActivityFeedDataSource provideCloudUserActivityFeedDataSource(Retrofit retrofit) {
        return new CloudUserActivityFeedDataSource(retrofit);
    }

    @PerActivity
    @Local
    @Provides
    public UserActivityFeedDataSource provideDiskUserActivityFeedDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        return new DiskUserActivityFeedDataSource(threadExecutor, appDatabase);
    }

    /**
     * Binds the interface to the injected implementation with no wrapping; the returned reference
     * is the argument itself.
     */
    @PerActivity
    @Provides
    public UserActivityFeedRepository provideUserActivityFeedRepository(UserActivityFeedRepositoryImpl repository) {
        return repository;
    }
}
