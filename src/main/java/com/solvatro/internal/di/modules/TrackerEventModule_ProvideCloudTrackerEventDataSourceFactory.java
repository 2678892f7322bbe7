package com.solvatro.internal.di.modules;

import com.solvatro.data.source.tracker.TrackerEventDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackerEventModule_ProvideCloudTrackerEventDataSourceFactory implements Factory<TrackerEventDataSource> {
  private final TrackerEventModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TrackerEventModule_ProvideCloudTrackerEventDataSourceFactory(TrackerEventModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrackerEventDataSource get() {
    return provideCloudTrackerEventDataSource(module, retrofitProvider.get());
  }

  public static TrackerEventModule_ProvideCloudTrackerEventDataSourceFactory create(TrackerEventModule module, Provider<Retrofit> retrofitProvider) {
    return new TrackerEventModule_ProvideCloudTrackerEventDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Entry point for callers already holding a Retrofit. A null result throws NullPointerException
   * with the message below.
   */
  public static TrackerEventDataSource provideCloudTrackerEventDataSource(TrackerEventModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudTrackerEventDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
