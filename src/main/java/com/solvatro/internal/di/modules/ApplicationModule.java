package com.solvatro.internal.di.modules;

import android.content.Context;
import android.text.TextUtils;

import androidx.room.Room;

import com.google.gson.Gson;
import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.exception.RxErrorHandlingCallAdapterFactory;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.Utils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Objects that live as long as the application: the executors, the stores, the HTTP client and
 * the three Retrofits (main API, buzz articles, tracker), each pointed at the base URL held in its
 * string resource.
 */
@Module
public class ApplicationModule {
    public static final String SOLVATRO_SERVER = "solvatro_server";
    public static final String BUZZ_SERVER = "buzz_server";
    public static final String SOLVATRO_TRACKER = "solvatro_tracker";
    /**
     * Changing this file name opens a new, empty database, and the existing data stays in the old
     * file.
     */
    private static final String DATABASE_NAME = "solvatro_room.db";

    private final Context mContext;

    public ApplicationModule(Context context) {
        // Keeps the application context rather than the caller's, so singletons holding it cannot
        // retain an activity.
        mContext = context.getApplicationContext();
    }

    @Provides
    @Singleton
    Context provideContext() {
        return mContext;
    }

    @Provides
    @Singleton
    ThreadExecutor provideThreadExecutor() {
        return new JobExecutor();
    }

    @Provides
    @Singleton
    PostExecutionThread providePostExecutionThread() {
        return new UIThread();
    }

    @Provides
    @Singleton
    SharedPreferencesHelper2 provideSharedPreferencesHelper2() {
        return new SharedPreferencesHelper2(mContext);
    }

    @Provides
    @Singleton
    AppDatabase provideAppDatabase() {
        // No migrations are added, so raising the schema version without one makes Room throw when
        // the database opens.
        return Room.databaseBuilder(mContext, AppDatabase.class, DATABASE_NAME).build();
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    ImageLoadingHelper provideImageLoadingHelper() {
        return new ImageLoadingHelper(mContext);
    }

    /**
     * The shared client of the application, with every request signed with the stored access
     * token (the user's, else the device's) and the app's user agent.
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(SharedPreferencesHelper2 sharedPreferencesHelper2) {
        // Read once, so the user agent stays fixed for the client's lifetime.
        final String userAgent = Utils.getUserAgentString(mContext);
        // newBuilder shares the base client's connection pool and dispatcher; only this
        // interceptor is added on top.
        return SolvatroApplication.getOkHttpClient().newBuilder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder()
                            .header("User-Agent", userAgent);
                    // Read on every request, so a token saved or cleared later takes effect
                    // without rebuilding the client.
                    String token = sharedPreferencesHelper2.getString("solvatro_access_token", null);
                    // A null or empty user token falls back to the device token. If both are
                    // empty, no Authorization header is sent.
                    if (TextUtils.isEmpty(token))
                        token = sharedPreferencesHelper2.getString("solvatro_device_access_token", null);
                    if (!TextUtils.isEmpty(token))
                        request.header("Authorization", "Token token=\"" + token + "\"");
                    return chain.proceed(request.build());
                })
                .build();
    }

    @Provides
    @Singleton
    @Named(SOLVATRO_SERVER)
    Retrofit provideSolvatroServerRetrofit(OkHttpClient okHttpClient, Gson gson) {
        // All three Retrofits share one client and Gson; only the base URL differs.
        return buildRetrofit(mContext.getString(R.string.api_base_url), okHttpClient, gson);
    }

    @Provides
    @Singleton
    @Named(BUZZ_SERVER)
    Retrofit provideBuzzRetrofit(OkHttpClient okHttpClient, Gson gson) {
        return buildRetrofit(mContext.getString(R.string.buzz_api_base_url), okHttpClient, gson);
    }

    @Provides
    @Singleton
    @Named(SOLVATRO_TRACKER)
    Retrofit provideSolvatroTrackerRetrofit(OkHttpClient okHttpClient, Gson gson) {
        return buildRetrofit(mContext.getString(R.string.tracker_base_url), okHttpClient, gson);
    }

    /**
     * Retrofit rejects a base URL whose path does not end in '/', so each base URL string resource
     * must end with one.
     */
    private static Retrofit buildRetrofit(String baseUrl, OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .build();
    }

    /**
     * Background pool on which the use cases run.
     */
    static final class JobExecutor implements ThreadExecutor {
        private final ThreadPoolExecutor mThreadPoolExecutor;

        JobExecutor() {
            // With an unbounded queue, extra tasks wait instead of spawning threads, so at most
            // three run. The maximum of five and the ten-second keep-alive only matter above core
            // size.
            mThreadPoolExecutor = new ThreadPoolExecutor(3, 5, 10, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(), new JobThreadFactory());
        }

        @Override
        public void execute(Runnable runnable) {
            mThreadPoolExecutor.execute(runnable);
        }

        private static final class JobThreadFactory implements ThreadFactory {
            private int counter = 0;

            @Override
            public Thread newThread(Runnable runnable) {
                // Threads are named android_0, android_1 and so on, in creation order.
                return new Thread(runnable, "android_" + counter++);
            }
        }
    }

    /**
     * Results of the use cases are delivered on the main thread.
     */
    static final class UIThread implements PostExecutionThread {
        @Override
        public Scheduler getScheduler() {
            // Results arrive on the main looper, so callbacks may update views.
            return AndroidSchedulers.mainThread();
        }
    }
}
