package com.solvatro.data.source.channel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ChannelRepositoryImpl from two providers of the same type, so only the argument order
 * tells disk from cloud, and a swap still compiles.
 */
public final class ChannelRepositoryImpl_Factory implements Factory<ChannelRepositoryImpl> {
  private final Provider<ChannelDataSource> mDiskChannelDataSourceProvider;

  private final Provider<ChannelDataSource> mCloudChannelDataSourceProvider;

  public ChannelRepositoryImpl_Factory(
      Provider<ChannelDataSource> mDiskChannelDataSourceProvider,
      Provider<ChannelDataSource> mCloudChannelDataSourceProvider) {
    this.mDiskChannelDataSourceProvider = mDiskChannelDataSourceProvider;
    this.mCloudChannelDataSourceProvider = mCloudChannelDataSourceProvider;
  }

  @Override
  public ChannelRepositoryImpl get() {
    // Asks both providers on every call and always returns a new repository.
    return newInstance(mDiskChannelDataSourceProvider.get(), mCloudChannelDataSourceProvider.get());
  }

  public static ChannelRepositoryImpl_Factory create(
      Provider<ChannelDataSource> mDiskChannelDataSourceProvider,
      Provider<ChannelDataSource> mCloudChannelDataSourceProvider) {
    return new ChannelRepositoryImpl_Factory(mDiskChannelDataSourceProvider, mCloudChannelDataSourceProvider);
  }

  /** Proxies {@link ChannelRepositoryImpl#ChannelRepositoryImpl} */
  public static ChannelRepositoryImpl newInstance(
      ChannelDataSource mDiskChannelDataSource,
      ChannelDataSource mCloudChannelDataSource) {
    return new ChannelRepositoryImpl(mDiskChannelDataSource, mCloudChannelDataSource);
  }
}
