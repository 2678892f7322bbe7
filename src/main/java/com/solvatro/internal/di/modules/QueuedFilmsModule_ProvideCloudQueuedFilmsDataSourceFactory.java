package com.solvatro.internal.di.modules;

import com.solvatro.data.source.film.queued.QueuedFilmsDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueuedFilmsModule_ProvideCloudQueuedFilmsDataSourceFactory implements Factory<QueuedFilmsDataSource> {
  private final QueuedFilmsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public QueuedFilmsModule_ProvideCloudQueuedFilmsDataSourceFactory(QueuedFilmsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QueuedFilmsDataSource get() {
    return provideCloudQueuedFilmsDataSource(module, retrofitProvider.get());
  }

  public static QueuedFilmsModule_ProvideCloudQueuedFilmsDataSourceFactory create(QueuedFilmsModule module, Provider<Retrofit> retrofitProvider) {
    return new QueuedFilmsModule_ProvideCloudQueuedFilmsDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Any null from the module method surfaces as a NullPointerException with the message below.
   */
  public static QueuedFilmsDataSource provideCloudQueuedFilmsDataSource(QueuedFilmsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudQueuedFilmsDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
