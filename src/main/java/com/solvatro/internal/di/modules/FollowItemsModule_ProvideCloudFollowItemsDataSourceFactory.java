package com.solvatro.internal.di.modules;

import com.solvatro.data.source.follow.FollowItemsDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowItemsModule_ProvideCloudFollowItemsDataSourceFactory implements Factory<FollowItemsDataSource> {
  private final FollowItemsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FollowItemsModule_ProvideCloudFollowItemsDataSourceFactory(FollowItemsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FollowItemsDataSource get() {
    return provideCloudFollowItemsDataSource(module, retrofitProvider.get());
  }

  public static FollowItemsModule_ProvideCloudFollowItemsDataSourceFactory create(FollowItemsModule module, Provider<Retrofit> retrofitProvider) {
    return new FollowItemsModule_ProvideCloudFollowItemsDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Static entry point into the module method. A null return is turned into a NullPointerException
   * here.
   */
  public static FollowItemsDataSource provideCloudFollowItemsDataSource(FollowItemsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudFollowItemsDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
