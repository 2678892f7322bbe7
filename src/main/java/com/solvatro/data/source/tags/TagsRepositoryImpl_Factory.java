package com.solvatro.data.source.tags;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new repository from the two providers.
 */
public final class TagsRepositoryImpl_Factory implements Factory<TagsRepositoryImpl> {
  private final Provider<TagsDataSource> mDiskTagsDataSourceProvider;

  private final Provider<TagsDataSource> mCloudTagsDataSourceProvider;

  public TagsRepositoryImpl_Factory(
      Provider<TagsDataSource> mDiskTagsDataSourceProvider,
      Provider<TagsDataSource> mCloudTagsDataSourceProvider) {
    this.mDiskTagsDataSourceProvider = mDiskTagsDataSourceProvider;
    this.mCloudTagsDataSourceProvider = mCloudTagsDataSourceProvider;
  }

  @Override
  public TagsRepositoryImpl get() {
    // Both arguments have the same type, so only their order tells them apart. Disk must come
    // first and cloud second, or the two roles swap without any compile error.
    return newInstance(mDiskTagsDataSourceProvider.get(), mCloudTagsDataSourceProvider.get());
  }

  public static TagsRepositoryImpl_Factory create(
      Provider<TagsDataSource> mDiskTagsDataSourceProvider,
      Provider<TagsDataSource> mCloudTagsDataSourceProvider) {
    return new TagsRepositoryImpl_Factory(mDiskTagsDataSourceProvider, mCloudTagsDataSourceProvider);
  }

  /** Proxies {@link TagsRepositoryImpl#TagsRepositoryImpl} */
  public static TagsRepositoryImpl newInstance(
      TagsDataSource mDiskTagsDataSource,
      TagsDataSource mCloudTagsDataSource) {
    return new TagsRepositoryImpl(mDiskTagsDataSource, mCloudTagsDataSource);
  }
}
