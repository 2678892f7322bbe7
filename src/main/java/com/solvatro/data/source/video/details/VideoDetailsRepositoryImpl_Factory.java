package com.solvatro.data.source.video.details;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the repository from the disk and cloud providers. Every get() asks each provider once and
 * creates a new repository.
 */
public final class VideoDetailsRepositoryImpl_Factory implements Factory<VideoDetailsRepositoryImpl> {
  private final Provider<VideoDetailsSource> mDiskVideoDetailsDataSourceProvider;

  private final Provider<VideoDetailsSource> mCloudVideoDetailsDataSourceProvider;

  public VideoDetailsRepositoryImpl_Factory(
      Provider<VideoDetailsSource> mDiskVideoDetailsDataSourceProvider,
      Provider<VideoDetailsSource> mCloudVideoDetailsDataSourceProvider) {
    this.mDiskVideoDetailsDataSourceProvider = mDiskVideoDetailsDataSourceProvider;
    this.mCloudVideoDetailsDataSourceProvider = mCloudVideoDetailsDataSourceProvider;
  }

  @Override
  public VideoDetailsRepositoryImpl get() {
    // The argument order (disk, then cloud) must match the constructor. Swapping it would route
    // server calls to the disk source.
    return newInstance(mDiskVideoDetailsDataSourceProvider.get(), mCloudVideoDetailsDataSourceProvider.get());
  }

  public static VideoDetailsRepositoryImpl_Factory create(
      Provider<VideoDetailsSource> mDiskVideoDetailsDataSourceProvider,
      Provider<VideoDetailsSource> mCloudVideoDetailsDataSourceProvider) {
    return new VideoDetailsRepositoryImpl_Factory(mDiskVideoDetailsDataSourceProvider, mCloudVideoDetailsDataSourceProvider);
  }

  /** Proxies {@link VideoDetailsRepositoryImpl#VideoDetailsRepositoryImpl} */
  public static VideoDetailsRepositoryImpl newInstance(
      VideoDetailsSource mDiskVideoDetailsDataSource,
      VideoDetailsSource mCloudVideoDetailsDataSource) {
    // Shared by get() and by any caller that already holds both sources.
    return new VideoDetailsRepositoryImpl(mDiskVideoDetailsDataSource, mCloudVideoDetailsDataSource);
  }
}
