package com.solvatro.internal.di.modules;

import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Same shape as the server Retrofit factory, but it calls provideSolvatroTrackerRetrofit. Both
 * produce the plain Retrofit type, so this class alone does not tell the two apart.
 */
public final class ApplicationModule_ProvideSolvatroTrackerRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideSolvatroTrackerRetrofitFactory(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The client and Gson providers are asked in that order on every call. There is no caching at
    // this level.
    return provideSolvatroTrackerRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvideSolvatroTrackerRetrofitFactory create(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideSolvatroTrackerRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  /**
   * A null from the module throws NullPointerException with the message below.
   */
  public static Retrofit provideSolvatroTrackerRetrofit(ApplicationModule instance, OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNull(instance.provideSolvatroTrackerRetrofit(okHttpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
