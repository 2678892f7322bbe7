package com.solvatro.internal.di.modules;

import com.solvatro.data.source.Remote;
import com.solvatro.data.source.ads.AdsDataSource;
import com.solvatro.data.source.ads.AdsRepositoryImpl;
import com.solvatro.data.source.ads.remote.CloudAdsDataSource;
import com.solvatro.domain.repository.AdsRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public final class AdsModule {

    @PerActivity
    @Provides
    public AdsRepository provideAdsRepository(AdsRepositoryImpl repository) {
        return repository;
    }

    @PerActivity
    @Remote
    @Provides
    public AdsDataSource provideCloudAdsDataSource(Retrofit retrofit) {
        return new CloudAdsDataSource(retrofit);
    }
}
