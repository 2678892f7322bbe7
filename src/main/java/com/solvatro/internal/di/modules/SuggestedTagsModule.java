package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.tags.TagsDataSource;
import com.solvatro.data.source.tags.TagsRepositoryImpl;
import com.solvatro.data.source.tags.local.DiskTagsDataSource;
import com.solvatro.data.source.tags.remote.CloudTagsDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.TagsRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Uses the same CloudTagsDataSource and DiskTagsDataSource classes as TagsModule. Installing both
 * modules in one component would bind the qualified TagsDataSource and TagsRepository twice.
 */
@Module
public final class SuggestedTagsModule {

    @PerActivity
    @Remote
    @Provides
    public TagsDataSource provideCloudSuggestedTagsDataSource(Retrofit retrofit) {
        return new CloudTagsDataSource(retrofit);
    }

    @PerActivity
    @Local
    @Provides
    public TagsDataSource provideDiskSuggestedTagsDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        return new DiskTagsDataSource(threadExecutor, appDatabase);
    }

    /**
     * Exposes TagsRepositoryImpl as TagsRepository, so the implementation must itself be
     * injectable.
     */
    @PerActivity
    @Provides
    public TagsRepository provideSuggestedTagsRepository(TagsRepositoryImpl repository) {
        return repository;
    }
}
