package com.solvatro.data.source.film.comment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FilmCommentRepositoryImpl from two providers of the same type. Only the argument order
 * separates disk from cloud, and newInstance must match the constructor order.
 */
public final class FilmCommentRepositoryImpl_Factory implements Factory<FilmCommentRepositoryImpl> {
  private final Provider<FilmCommentDataSource> mDiskFilmCommentDataSourceProvider;

  private final Provider<FilmCommentDataSource> mCloudFilmCommentDataSourceProvider;

  public FilmCommentRepositoryImpl_Factory(
      Provider<FilmCommentDataSource> mDiskFilmCommentDataSourceProvider,
      Provider<FilmCommentDataSource> mCloudFilmCommentDataSourceProvider) {
    this.mDiskFilmCommentDataSourceProvider = mDiskFilmCommentDataSourceProvider;
    this.mCloudFilmCommentDataSourceProvider = mCloudFilmCommentDataSourceProvider;
  }

  @Override
  public FilmCommentRepositoryImpl get() {
    // Both providers are asked on every call, even though the repository never uses the disk
    // source.
    return newInstance(mDiskFilmCommentDataSourceProvider.get(), mCloudFilmCommentDataSourceProvider.get());
  }

  public static FilmCommentRepositoryImpl_Factory create(
      Provider<FilmCommentDataSource> mDiskFilmCommentDataSourceProvider,
      Provider<FilmCommentDataSource> mCloudFilmCommentDataSourceProvider) {
    return new FilmCommentRepositoryImpl_Factory(mDiskFilmCommentDataSourceProvider, mCloudFilmCommentDataSourceProvider);
  }

  /** Proxies {@link FilmCommentRepositoryImpl#FilmCommentRepositoryImpl} */
  public static FilmCommentRepositoryImpl newInstance(
      FilmCommentDataSource mDiskFilmCommentDataSource,
      FilmCommentDataSource mCloudFilmCommentDataSource) {
    return new FilmCommentRepositoryImpl(mDiskFilmCommentDataSource, mCloudFilmCommentDataSource);
  }
}
