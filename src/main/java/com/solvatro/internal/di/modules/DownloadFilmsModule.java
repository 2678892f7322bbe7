package com.solvatro.internal.di.modules;

import android.content.Context;
import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.film.download.DownloadFilmsDataSource;
import com.solvatro.data.source.film.download.DownloadFilmsRepositoryImpl;
import com.solvatro.data.source.film.download.local.DiskDownloadFilmsDataSource;
import com.solvatro.data.source.film.download.remote.CloudDownloadFilmsDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.DownloadFilmsRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Binds the download films repository and its cloud and disk data sources, each scoped per
 * activity.
 */
@Module
public final class DownloadFilmsModule {

    @PerActivity
    @Remote
    @Provides
    public DownloadFilmsDataSource provideCloudDownloadFilmsDataSource(Retrofit retrofit) {
        return new CloudDownloadFilmsDataSource(retrofit);
    }

    /**
     * The disk source needs an Android Context as well as the database, executor and Gson, so any
     * component using this module must bind Context.
     */
    @PerActivity
    @Local
    @Provides
    public DownloadFilmsDataSource provideDiskDownloadFilmsDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase, Context context, Gson gson) {
        return new DiskDownloadFilmsDataSource(threadExecutor, appDatabase, context, gson);
    }

    /**
     * Exposes the injected DownloadFilmsRepositoryImpl under the repository interface.
     */
    @PerActivity
    @Provides
    public DownloadFilmsRepository provideDownloadFilmsRepository(DownloadFilmsRepositoryImpl repository) {
        return repository;
    }
}
