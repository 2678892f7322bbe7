package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.iap.IAPProductDataSource;
import com.solvatro.data.source.iap.IAPProductRepositoryImpl;
import com.solvatro.data.source.iap.local.DiskIAPProductDataSource;
import com.solvatro.data.source.iap.remote.CloudIAPProductDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.IAPProductRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public final class IAPProductModule {

    @PerActivity
    @Remote
    @Provides
    public IAPProductDataSource provideCloudIAPProductDataSource(Retrofit retrofit) {
        return new CloudIAPProductDataSource(retrofit);
    }

    @PerActivity
    @Local
    @Provides
    public IAPProductDataSource provideDiskIAPProductDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        return new DiskIAPProductDataSource(threadExecutor, appDatabase);
    }

    @PerActivity
    @Provides
    public IAPProductRepository provideIAPProductRepository(IAPProductRepositoryImpl repository) {
        return repository;
    }
}
