package com.solvatro.internal.di.modules;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.film.featured.FeaturedFilmDataSource;
import com.solvatro.data.source.film.featured.FeaturedFilmRepositoryImpl;
import com.solvatro.data.source.film.featured.local.DiskFeaturedFilmDataSource;
import com.solvatro.data.source.film.featured.remote.CloudFeaturedFilmDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.FeaturedFilmRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Binds the featured film repository and its cloud and disk data sources, each scoped per
 * activity.
 */
@Module
public final class FeaturedFilmModule {

    @PerActivity
    @Remote
    @Provides
    public FeaturedFilmDataSource provideCloudFeaturedFilmDataSource(Retrofit retrofit) {
        return new CloudFeaturedFilmDataSource(retrofit);
    }

    /**
     * The disk source takes the preferences helper and Gson before the database, unlike the other
     * disk sources here. Any component using this module must bind all four dependencies.
     */
    @PerActivity
    @Local
    @Provides
    public FeaturedFilmDataSource provideDiskFeaturedFilmDataSource(ThreadExecutor threadExecutor, SharedPreferencesHelper2 sharedPreferencesHelper, Gson gson, AppDatabase appDatabase) {
        return new DiskFeaturedFilmDataSource(threadExecutor, sharedPreferencesHelper, gson, appDatabase);
    }

    /**
     * Exposes the injected FeaturedFilmRepositoryImpl under the FeaturedFilmRepository interface.
     */
    @PerActivity
    @Provides
    public FeaturedFilmRepository provideFeaturedRepository(FeaturedFilmRepositoryImpl repository) {
        return repository;
    }
}
