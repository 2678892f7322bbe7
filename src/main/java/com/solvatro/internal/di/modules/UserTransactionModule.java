package com.solvatro.internal.di.modules;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.transaction.UserTransactionDataSource;
import com.solvatro.data.source.transaction.UserTransactionRepositoryImpl;
import com.solvatro.data.source.transaction.local.DiskUserTransactionDataSource;
import com.solvatro.data.source.transaction.remote.CloudUserTransactionDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.UserTransactionRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public final class UserTransactionModule {

    @PerActivity
    @Remote
    @Provides
    public UserTransactionDataSource provideCloudUserTransactionDataSource(Retrofit retrofit) {
        return new CloudUserTransactionDataSource(retrofit);
    }

    /**
     * The disk source takes Gson as well as AppDatabase, unlike the disk user source, which needs
     * only the database.
     */
    @PerActivity
    @Local
    @Provides
    public UserTransactionDataSource provideDiskUserTransactionDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase, Gson gson) {
        return new DiskUserTransactionDataSource(threadExecutor, appDatabase, gson);
    }

    /**
     * Returns the implementation unchanged. UserTransactionRepository and
     * UserTransactionRepositoryImpl resolve to the same object.
     */
    @PerActivity
    @Provides
    public UserTransactionRepository provideUserTransactionRepository(UserTransactionRepositoryImpl repository) {
        return repository;
    }
}
