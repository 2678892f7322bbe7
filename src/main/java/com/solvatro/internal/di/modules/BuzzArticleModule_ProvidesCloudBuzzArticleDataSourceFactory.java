package com.solvatro.internal.di.modules;

import com.solvatro.data.source.buzz.BuzzPostDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuzzArticleModule_ProvidesCloudBuzzArticleDataSourceFactory implements Factory<BuzzPostDataSource> {
  private final BuzzArticleModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BuzzArticleModule_ProvidesCloudBuzzArticleDataSourceFactory(BuzzArticleModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuzzPostDataSource get() {
    // Each call resolves Retrofit again, and the module builds a new CloudBuzzPostDataSource.
    return providesCloudBuzzArticleDataSource(module, retrofitProvider.get());
  }

  public static BuzzArticleModule_ProvidesCloudBuzzArticleDataSourceFactory create(BuzzArticleModule module, Provider<Retrofit> retrofitProvider) {
    return new BuzzArticleModule_ProvidesCloudBuzzArticleDataSourceFactory(module, retrofitProvider);
  }

  /**
   * A null from the module would throw NullPointerException. The shown module body uses new, so it
   * never does.
   */
  public static BuzzPostDataSource providesCloudBuzzArticleDataSource(BuzzArticleModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesCloudBuzzArticleDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
