package com.solvatro.internal.di.modules;

import com.solvatro.data.source.Remote;
import com.solvatro.data.source.pin.PinDataSource;
import com.solvatro.data.source.pin.PinRepositoryImpl;
import com.solvatro.data.source.pin.remote.CloudPinDataSource;
import com.solvatro.domain.repository.PinRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public final class PinModule {

    @PerActivity
    @Remote
    @Provides
    public PinDataSource provideCloudDataSource(Retrofit retrofit) {
        return new CloudPinDataSource(retrofit);
    }

    @PerActivity
    @Provides
    public PinRepository providePinRepository(PinRepositoryImpl repository) {
        return repository;
    }
}
