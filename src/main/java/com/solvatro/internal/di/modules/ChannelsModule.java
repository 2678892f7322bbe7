package com.solvatro.internal.di.modules;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.channel.ChannelDataSource;
import com.solvatro.data.source.channel.ChannelRepositoryImpl;
import com.solvatro.data.source.channel.local.DiskChannelDataSource;
import com.solvatro.data.source.channel.remote.CloudChannelDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.ChannelRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Binds the channel repository and its cloud and disk data sources, each scoped per activity.
 */
@Module
public final class ChannelsModule {

    @PerActivity
    @Provides
    public ChannelRepository provideChannelRepository(ChannelRepositoryImpl repository) {
        return repository;
    }

    /**
     * This cloud source receives an ApiServiceInterface built by retrofit.create, not the Retrofit
     * object itself. A new service instance is built each time this method runs.
     */
    @PerActivity
    @Remote
    @Provides
    public ChannelDataSource provideCloudChannelDataSource(Retrofit retrofit) {
        return new CloudChannelDataSource(retrofit.create(ApiServiceInterface.class));
    }

    @PerActivity
    @Local
    @Provides
    public ChannelDataSource provideDiskChannelDataSource(AppDatabase appDatabase, ThreadExecutor threadExecutor) {
        return new DiskChannelDataSource(appDatabase, threadExecutor);
    }
}
