package com.solvatro.internal.di.modules;

import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBuzzRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideBuzzRetrofitFactory(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Pulls the client and Gson from their providers on every call, then has the module build a
    // new Retrofit pointed at the buzz base URL.
    return provideBuzzRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvideBuzzRetrofitFactory create(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideBuzzRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideBuzzRetrofit(ApplicationModule instance, OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNull(instance.provideBuzzRetrofit(okHttpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
