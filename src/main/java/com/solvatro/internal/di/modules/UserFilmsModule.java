package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.film.user.UserFilmsDataSource;
import com.solvatro.data.source.film.user.UserFilmsRepositoryImpl;
import com.solvatro.data.source.film.user.local.DiskUserFilmsDataSource;
import com.solvatro.data.source.film.user.remote.CloudUserFilmsDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.UserFilmsRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public final class UserFilmsModule {

    @PerActivity
    @Remote
    @Provides
    public UserFilmsDataSource provideCloudUserFilmsDataSource(Retrofit retrofit) {
        return new CloudUserFilmsDataSource(retrofit);
    }

    @PerActivity
    @Local
    @Provides
    public UserFilmsDataSource provideDiskUserFilmsDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        return new DiskUserFilmsDataSource(threadExecutor, appDatabase);
    }

    /**
     * The repository binding is the injected impl itself, returned unchanged.
     */
    @PerActivity
    @Provides
    public UserFilmsRepository provideUserFilmsRepository(UserFilmsRepositoryImpl repository) {
        return repository;
    }
}
