/*
 * Dagger module wiring recommended-film data: a @Local source built on a ThreadExecutor,
 * SharedPreferencesHelper2 and AppDatabase, a @Remote source built on Retrofit, and the
 * RecommendedFilmsRepository interface bound to RecommendedFilmsRepositoryImpl. All three bindings
 * carry @PerActivity.
 */
package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.film.recommended.RecommendedFilmsDataSource;
import com.solvatro.data.source.film.recommended.RecommendedFilmsRepositoryImpl;
import com.solvatro.data.source.film.recommended.local.DiskRecommendedFilmsDataSource;
import com.solvatro.data.source.film.recommended.remote.CloudRecommendedFilmsDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.RecommendedFilmsRepository;
import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public final class RecommendedFilmsModule {

    @PerActivity
    @Local
    @Provides
    public RecommendedFilmsDataSource provideDiskRecommendedFilmsDataSource(ThreadExecutor threadExecutor,
            SharedPreferencesHelper2 sharedPreferencesHelper, AppDatabase appDatabase) {
        return new DiskRecommendedFilmsDataSource(threadExecutor, sharedPreferencesHelper, appDatabase);
    }

    @PerActivity
    @Remote
    @Provides
    public RecommendedFilmsDataSource provideCloudRecommendedFilmsDataSource(Retrofit retrofit) {
        return new CloudRecommendedFilmsDataSource(retrofit);
    }

    @PerActivity
    @Provides
    public RecommendedFilmsRepository provideRecommendedFilmsRepository(RecommendedFilmsRepositoryImpl repository) {
        // Returns the injected implementation as is, so callers asking for the interface get that
        // same object.
        return repository;
    }

}
