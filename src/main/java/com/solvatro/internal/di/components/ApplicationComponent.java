package com.solvatro.internal.di.components;

import android.content.Context;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.internal.di.modules.ApplicationModule;
import com.solvatro.utils.ImageLoadingHelper;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Component;
import retrofit2.Retrofit;

/**
 * Process-wide component. It lives as long as the application and hands its objects (executors,
 * storage, network clients) to every screen component that depends on it.
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    /**
     * Only objects exposed here reach dependent components. A binding in ApplicationModule alone
     * is not visible to them.
     */
    Context exposeContext();

    ThreadExecutor exposeThreadExecutor();

    PostExecutionThread exposePostExecutionThread();

    SharedPreferencesHelper2 exposeSharedPreferencesHelper2();

    AppDatabase exposeAppDatabase();

    Gson exposeGson();

    ImageLoadingHelper exposeImageLoadingHelper();

    @Named(ApplicationModule.SOLVATRO_SERVER)
    Retrofit exposeSolvatroServerRetrofit();

    @Named(ApplicationModule.BUZZ_SERVER)
    Retrofit exposeBuzzRetrofit();

    @Named(ApplicationModule.SOLVATRO_TRACKER)
    Retrofit exposeSolvatroTrackerRetrofit();
}
