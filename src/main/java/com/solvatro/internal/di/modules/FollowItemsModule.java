package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.follow.FollowItemsDataSource;
import com.solvatro.data.source.follow.FollowItemsRepositoryImpl;
import com.solvatro.data.source.follow.local.DiskFollowItemsDataSource;
import com.solvatro.data.source.follow.remote.CloudFollowItemsDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.FollowItemRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public final class FollowItemsModule {

    @PerActivity
    @Remote
    @Provides
    public FollowItemsDataSource provideCloudFollowItemsDataSource(Retrofit retrofit) {
        return new CloudFollowItemsDataSource(retrofit);
    }

    @PerActivity
    @Local
    @Provides
    public FollowItemsDataSource provideDiskFollowItemsDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        return new DiskFollowItemsDataSource(threadExecutor, appDatabase);
    }

    @PerActivity
    @Provides
    public FollowItemRepository provideFollowItemsRepository(FollowItemsRepositoryImpl repository) {
        return repository;
    }
}
