package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.search.SearchDataSource;
import com.solvatro.data.source.search.SearchRepositoryImpl;
import com.solvatro.data.source.search.local.DiskSearchDataSource;
import com.solvatro.data.source.search.remote.CloudSearchDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.SearchRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * The qualifiers separate the remote and local SearchDataSource bindings, which would otherwise be
 * duplicates. Each is limited to one instance per activity-scoped component.
 */
@Module
public final class SearchModule {

    @PerActivity
    @Remote
    @Provides
    public SearchDataSource provideCloudSearchDataSource(Retrofit retrofit) {
        return new CloudSearchDataSource(retrofit);
    }

    @PerActivity
    @Local
    @Provides
    public SearchDataSource provideDiskSearchDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        return new DiskSearchDataSource(threadExecutor, appDatabase);
    }

    @PerActivity
    @Provides
    public SearchRepository provideSearchRepository(SearchRepositoryImpl repository) {
        return repository;
    }
}
