package com.solvatro.internal.di.modules;

import com.solvatro.data.source.film.super_short.SuperShortDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuperShortFilmsModule_ProvideCloudFilterByDurationDataSourceFactory implements Factory<SuperShortDataSource> {
  private final SuperShortFilmsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SuperShortFilmsModule_ProvideCloudFilterByDurationDataSourceFactory(SuperShortFilmsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SuperShortDataSource get() {
    // A new instance is created per call unless the component caches this factory for the
    // @PerActivity scope.
    return provideCloudFilterByDurationDataSource(module, retrofitProvider.get());
  }

  public static SuperShortFilmsModule_ProvideCloudFilterByDurationDataSourceFactory create(SuperShortFilmsModule module, Provider<Retrofit> retrofitProvider) {
    return new SuperShortFilmsModule_ProvideCloudFilterByDurationDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Throws a NullPointerException with the message below when the module method returns null.
   */
  public static SuperShortDataSource provideCloudFilterByDurationDataSource(SuperShortFilmsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudFilterByDurationDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
