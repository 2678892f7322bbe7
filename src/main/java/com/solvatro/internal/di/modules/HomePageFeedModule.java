package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.home_page_feed.HomePageFeedDataSource;
import com.solvatro.data.source.home_page_feed.HomePageFeedRepositoryImpl;
import com.solvatro.data.source.home_page_feed.local.DiskHomePageFeedDataSource;
import com.solvatro.data.source.home_page_feed.remote.CloudHomePageFeedDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.HomePageFeedRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public final class HomePageFeedModule {

    @PerActivity
    @Remote
    @Provides
    public HomePageFeedDataSource provideCloudHomePageFeedDataSource(Retrofit retrofit) {
        return new CloudHomePageFeedDataSource(retrofit);
    }

    @PerActivity
    @Local
    @Provides
    public HomePageFeedDataSource provideDiskHomePageFeedDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        return new DiskHomePageFeedDataSource(threadExecutor, appDatabase);
    }

    @PerActivity
    @Provides
    public HomePageFeedRepository provideHomePageFeedRepository(HomePageFeedRepositoryImpl repository) {
        return repository;
    }
}
