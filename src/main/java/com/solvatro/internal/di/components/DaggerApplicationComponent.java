package com.solvatro.internal.di.components;

import android.content.Context;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.internal.di.modules.ApplicationModule;
import com.solvatro.internal.di.modules.ApplicationModule_ProvideAppDatabaseFactory;
import com.solvatro.internal.di.modules.ApplicationModule_ProvideBuzzRetrofitFactory;
import com.solvatro.internal.di.modules.ApplicationModule_ProvideContextFactory;
import com.solvatro.internal.di.modules.ApplicationModule_ProvideGsonFactory;
import com.solvatro.internal.di.modules.ApplicationModule_ProvideImageLoadingHelperFactory;
import com.solvatro.internal.di.modules.ApplicationModule_ProvideOkHttpClientFactory;
import com.solvatro.internal.di.modules.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.solvatro.internal.di.modules.ApplicationModule_ProvideSharedPreferencesHelper2Factory;
import com.solvatro.internal.di.modules.ApplicationModule_ProvideSolvatroServerRetrofitFactory;
import com.solvatro.internal.di.modules.ApplicationModule_ProvideSolvatroTrackerRetrofitFactory;
import com.solvatro.internal.di.modules.ApplicationModule_ProvideThreadExecutorFactory;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Dagger component of the application. Every binding is @Singleton, so each provider is wrapped
 * in DoubleCheck and made once per component; the application builds one component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each provider field is set once in initialize and never reassigned after.
   */
  private Provider<Context> provideContextProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<SharedPreferencesHelper2> provideSharedPreferencesHelper2Provider;

  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<ImageLoadingHelper> provideImageLoadingHelperProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideSolvatroServerRetrofitProvider;

  private Provider<Retrofit> provideBuzzRetrofitProvider;

  private Provider<Retrofit> provideSolvatroTrackerRetrofitProvider;

  /**
   * Only the Builder calls this, after it has checked that a module is present.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {
    // Every provider is assigned here, so each expose method below reads a non-null field.
    initialize(applicationModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam) {
    this.provideContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam));
    this.provideThreadExecutorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideThreadExecutorFactory.create(applicationModuleParam));
    this.providePostExecutionThreadProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePostExecutionThreadFactory.create(applicationModuleParam));
    this.provideSharedPreferencesHelper2Provider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSharedPreferencesHelper2Factory.create(applicationModuleParam));
    // Gson must be assigned before the Retrofit providers below read this field; assigning it
    // later would give their factories a null provider.
    this.provideAppDatabaseProvider =
        DoubleCheck.provider(ApplicationModule_ProvideAppDatabaseFactory.create(applicationModuleParam));
    this.provideGsonProvider =
        DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(applicationModuleParam));
    this.provideImageLoadingHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideImageLoadingHelperFactory.create(applicationModuleParam));
    // The client signs requests with the stored tokens, so it needs the preferences helper.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideOkHttpClientFactory.create(
                applicationModuleParam, this.provideSharedPreferencesHelper2Provider));
    // The three Retrofits share the client and Gson; only their base URLs differ.
    this.provideSolvatroServerRetrofitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSolvatroServerRetrofitFactory.create(
                applicationModuleParam, this.provideOkHttpClientProvider, this.provideGsonProvider));
    // This shares the single memoized OkHttpClient with the other two Retrofits, so they share one
    // connection pool and interceptor chain.
    this.provideBuzzRetrofitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideBuzzRetrofitFactory.create(
                applicationModuleParam, this.provideOkHttpClientProvider, this.provideGsonProvider));
    this.provideSolvatroTrackerRetrofitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSolvatroTrackerRetrofitFactory.create(
                applicationModuleParam, this.provideOkHttpClientProvider, this.provideGsonProvider));
  }

  @Override
  public Context exposeContext() {
    // The first call creates the value; later calls return that same instance.
    return provideContextProvider.get();
  }

  @Override
  public ThreadExecutor exposeThreadExecutor() {
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread exposePostExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  @Override
  public SharedPreferencesHelper2 exposeSharedPreferencesHelper2() {
    return provideSharedPreferencesHelper2Provider.get();
  }

  @Override
  public AppDatabase exposeAppDatabase() {
    return provideAppDatabaseProvider.get();
  }

  @Override
  public Gson exposeGson() {
    return provideGsonProvider.get();
  }

  @Override
  public ImageLoadingHelper exposeImageLoadingHelper() {
    return provideImageLoadingHelperProvider.get();
  }

  @Override
  public Retrofit exposeSolvatroServerRetrofit() {
    return provideSolvatroServerRetrofitProvider.get();
  }

  @Override
  public Retrofit exposeBuzzRetrofit() {
    return provideBuzzRetrofitProvider.get();
  }

  @Override
  public Retrofit exposeSolvatroTrackerRetrofit() {
    return provideSolvatroTrackerRetrofitProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module fails here, so build only fails when this setter was never called.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * ApplicationModule has no default: it needs the application context.
     */
    public ApplicationComponent build() {
      // Throws IllegalStateException if applicationModule was never set.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
