package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.buzz_interaction.BuzzInteractionDataSource;
import com.solvatro.data.source.buzz_interaction.BuzzInteractionRepositoryImpl;
import com.solvatro.data.source.buzz_interaction.local.DiskBuzzInteractionDataSource;
import com.solvatro.data.source.buzz_interaction.remote.CloudBuzzInteractionDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.BuzzInteractionRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Binds the buzz interaction repository and its cloud and disk data sources, each scoped per
 * activity.
 */
@Module
public final class BuzzInteractionModule {

    /**
     * Exposes the injected implementation under the repository interface. The impl needs a binding
     * of its own.
     */
    @PerActivity
    @Provides
    public BuzzInteractionRepository provideBuzzInteractionRepository(BuzzInteractionRepositoryImpl repository) {
        return repository;
    }

    @PerActivity
    @Remote
    @Provides
    public BuzzInteractionDataSource provideCloudBuzzInteractionDataSource(Retrofit retrofit) {
        return new CloudBuzzInteractionDataSource(retrofit);
    }

    @PerActivity
    @Local
    @Provides
    public BuzzInteractionDataSource provideDiskBuzzInteractionDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        return new DiskBuzzInteractionDataSource(threadExecutor, appDatabase);
    }
}
