package com.solvatro.data.source.carousel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the carousel repository. The disk provider comes first; both share a type, so
 * order is the only guard.
 */
public final class CarouselRepositoryImpl_Factory implements Factory<CarouselRepositoryImpl> {
  private final Provider<CarouselDataSource> mDiskCarouselDataSourceProvider;

  private final Provider<CarouselDataSource> mCloudCarouselDataSourceProvider;

  public CarouselRepositoryImpl_Factory(
      Provider<CarouselDataSource> mDiskCarouselDataSourceProvider,
      Provider<CarouselDataSource> mCloudCarouselDataSourceProvider) {
    this.mDiskCarouselDataSourceProvider = mDiskCarouselDataSourceProvider;
    this.mCloudCarouselDataSourceProvider = mCloudCarouselDataSourceProvider;
  }

  @Override
  public CarouselRepositoryImpl get() {
    // Builds a new repository on every get() from both providers, disk first.
    return newInstance(mDiskCarouselDataSourceProvider.get(), mCloudCarouselDataSourceProvider.get());
  }

  public static CarouselRepositoryImpl_Factory create(
      Provider<CarouselDataSource> mDiskCarouselDataSourceProvider,
      Provider<CarouselDataSource> mCloudCarouselDataSourceProvider) {
    return new CarouselRepositoryImpl_Factory(mDiskCarouselDataSourceProvider, mCloudCarouselDataSourceProvider);
  }

  /** Proxies {@link CarouselRepositoryImpl#CarouselRepositoryImpl} */
  public static CarouselRepositoryImpl newInstance(
      CarouselDataSource mDiskCarouselDataSource,
      CarouselDataSource mCloudCarouselDataSource) {
    // Argument order must match the constructor: disk, then cloud.
    return new CarouselRepositoryImpl(mDiskCarouselDataSource, mCloudCarouselDataSource);
  }
}
