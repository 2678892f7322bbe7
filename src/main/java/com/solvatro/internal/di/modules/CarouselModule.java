package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.carousel.CarouselDataSource;
import com.solvatro.data.source.carousel.CarouselRepositoryImpl;
import com.solvatro.data.source.carousel.local.DiskCarouselDataSource;
import com.solvatro.data.source.carousel.remote.CloudCarouselDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.CarouselRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Binds the carousel repository and its cloud and disk data sources, each scoped per activity.
 */
@Module
public final class CarouselModule {

    /**
     * Exposes the injected CarouselRepositoryImpl under the CarouselRepository interface.
     */
    @PerActivity
    @Provides
    public CarouselRepository provideCarouselRepositoryImpl(CarouselRepositoryImpl repository) {
        return repository;
    }

    @PerActivity
    @Remote
    @Provides
    public CarouselDataSource provideCloudCarouselDataSource(Retrofit retrofit) {
        return new CloudCarouselDataSource(retrofit);
    }

    /**
     * The database comes before the executor here, which is the reverse of the buzz interaction
     * disk source.
     */
    @PerActivity
    @Local
    @Provides
    public CarouselDataSource provideDiskCarouselDataSource(AppDatabase appDatabase, ThreadExecutor threadExecutor) {
        return new DiskCarouselDataSource(appDatabase, threadExecutor);
    }
}
