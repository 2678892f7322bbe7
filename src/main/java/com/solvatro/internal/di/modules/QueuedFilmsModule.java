package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.film.queued.QueuedFilmsDataSource;
import com.solvatro.data.source.film.queued.QueuedFilmsRepositoryImpl;
import com.solvatro.data.source.film.queued.local.DiskQueuedFilmsDataSource;
import com.solvatro.data.source.film.queued.remote.CloudQueuedFilmsDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.QueuedFilmsRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public final class QueuedFilmsModule {

    @PerActivity
    @Remote
    @Provides
    public QueuedFilmsDataSource provideCloudQueuedFilmsDataSource(Retrofit retrofit) {
        return new CloudQueuedFilmsDataSource(retrofit);
    }

    @PerActivity
    @Local
    @Provides
    public QueuedFilmsDataSource provideDiskQueuedFilmsDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        return new DiskQueuedFilmsDataSource(threadExecutor, appDatabase);
    }

    @PerActivity
    @Provides
    public QueuedFilmsRepository provideQueuedFilmsRepository(QueuedFilmsRepositoryImpl repository) {
        return repository;
    }
}
