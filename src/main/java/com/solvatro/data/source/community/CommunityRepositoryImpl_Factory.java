/*
 * Builds a CommunityRepositoryImpl from two CommunityDataSource providers, one for the disk source
 * and one for the cloud source. Each call to get() asks both providers for an instance and passes
 * them to the repository constructor in disk, cloud order. Because both parameters share one type,
 * that order is the only thing that keeps the two sources apart; swapping them still compiles.
 */
package com.solvatro.data.source.community;

import javax.inject.Provider;

public final class CommunityRepositoryImpl_Factory implements Provider<CommunityRepositoryImpl> {
  private final Provider<CommunityDataSource> mDiskCommunityDataSourceProvider;

  private final Provider<CommunityDataSource> mCloudCommunityDataSourceProvider;

  public CommunityRepositoryImpl_Factory(
      Provider<CommunityDataSource> mDiskCommunityDataSourceProvider,
      Provider<CommunityDataSource> mCloudCommunityDataSourceProvider) {
    this.mDiskCommunityDataSourceProvider = mDiskCommunityDataSourceProvider;
    this.mCloudCommunityDataSourceProvider = mCloudCommunityDataSourceProvider;
  }

  @Override
  public CommunityRepositoryImpl get() {
    // The disk provider is queried before the cloud provider, and a new repository is built on
    // every call.
    return newInstance(mDiskCommunityDataSourceProvider.get(), mCloudCommunityDataSourceProvider.get());
  }

  public static CommunityRepositoryImpl_Factory create(
      Provider<CommunityDataSource> mDiskCommunityDataSourceProvider,
      Provider<CommunityDataSource> mCloudCommunityDataSourceProvider) {
    // Static entry point that only wraps the two providers in a new factory.
    return new CommunityRepositoryImpl_Factory(mDiskCommunityDataSourceProvider, mCloudCommunityDataSourceProvider);
  }

  public static CommunityRepositoryImpl newInstance(CommunityDataSource mDiskCommunityDataSource,
      CommunityDataSource mCloudCommunityDataSource) {
    return new CommunityRepositoryImpl(mDiskCommunityDataSource, mCloudCommunityDataSource);
  }
}
