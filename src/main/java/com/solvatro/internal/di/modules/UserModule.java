package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.profile.user.UserDataSource;
import com.solvatro.data.source.profile.user.UserRepositoryImpl;
import com.solvatro.data.source.profile.user.local.DiskUserDataSource;
import com.solvatro.data.source.profile.user.remote.CloudUserDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.UserRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public final class UserModule {

    @PerActivity
    @Remote
    @Provides
    public UserDataSource provideCloudUserDataSource(Retrofit retrofit) {
        return new CloudUserDataSource(retrofit);
    }

    @PerActivity
    @Local
    @Provides
    public UserDataSource provideDiskUserDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        return new DiskUserDataSource(threadExecutor, appDatabase);
    }

    /**
     * Returns the implementation unchanged, so UserRepository and UserRepositoryImpl resolve to
     * the same object.
     */
    @PerActivity
    @Provides
    public UserRepository provideUserRepository(UserRepositoryImpl repository) {
        return repository;
    }
}
