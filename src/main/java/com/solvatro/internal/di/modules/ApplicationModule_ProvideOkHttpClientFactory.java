package com.solvatro.internal.di.modules;

import com.solvatro.data.database.SharedPreferencesHelper2;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the OkHttpClient by passing the current SharedPreferencesHelper2 to
 * ApplicationModule.provideOkHttpClient. This class keeps no client between calls.
 */
public final class ApplicationModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  private final Provider<SharedPreferencesHelper2> sharedPreferencesHelper2Provider;

  public ApplicationModule_ProvideOkHttpClientFactory(ApplicationModule module, Provider<SharedPreferencesHelper2> sharedPreferencesHelper2Provider) {
    this.module = module;
    this.sharedPreferencesHelper2Provider = sharedPreferencesHelper2Provider;
  }

  @Override
  public OkHttpClient get() {
    // The preferences helper is fetched from its provider on every call, and the module method
    // runs again each time.
    return provideOkHttpClient(module, sharedPreferencesHelper2Provider.get());
  }

  public static ApplicationModule_ProvideOkHttpClientFactory create(ApplicationModule module, Provider<SharedPreferencesHelper2> sharedPreferencesHelper2Provider) {
    return new ApplicationModule_ProvideOkHttpClientFactory(module, sharedPreferencesHelper2Provider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null, so injected
   * classes never receive a null client.
   */
  public static OkHttpClient provideOkHttpClient(ApplicationModule instance, SharedPreferencesHelper2 sharedPreferencesHelper2) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(sharedPreferencesHelper2), "Cannot return null from a non-@Nullable @Provides method");
  }
}
