package com.solvatro.internal.di.modules;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.video.details.VideoDetailsRepositoryImpl;
import com.solvatro.data.source.video.details.VideoDetailsSource;
import com.solvatro.data.source.video.details.local.DiskVideoDetailsDataSource;
import com.solvatro.data.source.video.details.remote.CloudVideoDetailsDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.VideoDetailsRepository;
import com.solvatro.internal.di.PerActivity;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public final class VideoDetailsModule {

    @PerActivity
    @Remote
    @Provides
    public VideoDetailsSource provideCloudVideoDetailsSource(Retrofit retrofit) {
        return new CloudVideoDetailsDataSource(retrofit);
    }

    /**
     * The local source is the only one in these modules that takes both AppDatabase and
     * SharedPreferencesHelper2, along with ThreadExecutor and Gson.
     */
    @PerActivity
    @Local
    @Provides
    public VideoDetailsSource provideDiskVideoDetailsSource(ThreadExecutor threadExecutor, AppDatabase appDatabase, SharedPreferencesHelper2 sharedPreferencesHelper, Gson gson) {
        return new DiskVideoDetailsDataSource(threadExecutor, appDatabase, sharedPreferencesHelper, gson);
    }

    /**
     * Returns the implementation unchanged, so VideoDetailsRepository injects the same
     * VideoDetailsRepositoryImpl object.
     */
    @PerActivity
    @Provides
    public VideoDetailsRepository providesVideoDetailsRepositoryImpl(VideoDetailsRepositoryImpl repository) {
        return repository;
    }
}
