package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.film.liked.LikedFilmsDataSource;
import com.solvatro.data.source.film.liked.LikedFilmsRepositoryImpl;
import com.solvatro.data.source.film.liked.local.DiskLikedFilmsDataSource;
import com.solvatro.data.source.film.liked.remote.CloudLikedFilmsDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.LikedFilmsRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public final class LikedFilmsModule {

    @PerActivity
    @Remote
    @Provides
    public LikedFilmsDataSource provideCloudLikedFilmsDataSource(Retrofit retrofit) {
        return new CloudLikedFilmsDataSource(retrofit);
    }

    @PerActivity
    @Local
    @Provides
    public LikedFilmsDataSource provideDiskLikedFilmsDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        return new DiskLikedFilmsDataSource(threadExecutor, appDatabase);
    }

    @PerActivity
    @Provides
    public LikedFilmsRepository provideLikedFilmsRepository(LikedFilmsRepositoryImpl repository) {
        return repository;
    }
}
