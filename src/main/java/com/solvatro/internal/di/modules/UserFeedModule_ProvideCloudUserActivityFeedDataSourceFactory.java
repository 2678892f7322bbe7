package com.solvatro.internal.di.modules;

import com.solvatro.data.source.user.feed.UserActivityFeedDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserFeedModule_ProvideCloudUserActivityFeedDataSourceFactory implements Factory<UserActivityFeedDataSource> {
  private final UserFeedModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserFeedModule_ProvideCloudUserActivityFeedDataSourceFactory(UserFeedModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserActivityFeedDataSource get() {
    return provideCloudUserActivityFeedDataSource(module, retrofitProvider.get());
  }

  public static UserFeedModule_ProvideCloudUserActivityFeedDataSourceFactory create(UserFeedModule module, Provider<Retrofit> retrofitProvider) {
    return new UserFeedModule_ProvideCloudUserActivityFeedDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Lets callers with a resolved Retrofit skip the provider. A null from the module throws
   * NullPointerException.
   */
  public static UserActivityFeedDataSource provideCloudUserActivityFeedDataSource(UserFeedModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudUserActivityFeedDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
