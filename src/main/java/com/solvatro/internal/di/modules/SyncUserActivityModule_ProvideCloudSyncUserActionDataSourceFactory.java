package com.solvatro.internal.di.modules;

import com.solvatro.data.source.user.activity.SyncUserActivityDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncUserActivityModule_ProvideCloudSyncUserActionDataSourceFactory implements Factory<SyncUserActivityDataSource> {
  private final SyncUserActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SyncUserActivityModule_ProvideCloudSyncUserActionDataSourceFactory(SyncUserActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SyncUserActivityDataSource get() {
    // Repeated calls give distinct instances unless the component caches this factory for the
    // @PerActivity scope.
    return provideCloudSyncUserActionDataSource(module, retrofitProvider.get());
  }

  public static SyncUserActivityModule_ProvideCloudSyncUserActionDataSourceFactory create(SyncUserActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new SyncUserActivityModule_ProvideCloudSyncUserActionDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Throws a NullPointerException with the message below if the module method returns null.
   */
  public static SyncUserActivityDataSource provideCloudSyncUserActionDataSource(SyncUserActivityModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudSyncUserActionDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
