/*
 * Builds a FilmDetailsRepositoryImpl from two FilmDetailsDataSource providers. get() takes one
 * instance from each provider and hands them to the repository constructor, disk first and cloud
 * second. The constructor parameters carry no qualifiers, so the two sources are told apart only
 * by position; passing them in the wrong order would still compile.
 */
package com.solvatro.data.source.film.details;

import javax.inject.Provider;

public final class FilmDetailsRepositoryImpl_Factory implements Provider<FilmDetailsRepositoryImpl> {
  private final Provider<FilmDetailsDataSource> diskFilmDetailsDataSourceProvider;

  private final Provider<FilmDetailsDataSource> cloudFilmDetailsDataSourceProvider;

  public FilmDetailsRepositoryImpl_Factory(
      Provider<FilmDetailsDataSource> diskFilmDetailsDataSourceProvider,
      Provider<FilmDetailsDataSource> cloudFilmDetailsDataSourceProvider) {
    this.diskFilmDetailsDataSourceProvider = diskFilmDetailsDataSourceProvider;
    this.cloudFilmDetailsDataSourceProvider = cloudFilmDetailsDataSourceProvider;
  }

  @Override
  public FilmDetailsRepositoryImpl get() {
    // Both providers are queried on every call, so each call yields a new repository.
    return newInstance(diskFilmDetailsDataSourceProvider.get(), cloudFilmDetailsDataSourceProvider.get());
  }

  public static FilmDetailsRepositoryImpl_Factory create(
      Provider<FilmDetailsDataSource> diskFilmDetailsDataSourceProvider,
      Provider<FilmDetailsDataSource> cloudFilmDetailsDataSourceProvider) {
    // Only stores the providers; no data source is created until get() runs.
    return new FilmDetailsRepositoryImpl_Factory(diskFilmDetailsDataSourceProvider, cloudFilmDetailsDataSourceProvider);
  }

  public static FilmDetailsRepositoryImpl newInstance(FilmDetailsDataSource diskFilmDetailsDataSource,
      FilmDetailsDataSource cloudFilmDetailsDataSource) {
    // The argument order must match the repository constructor, where the first parameter is
    // marked @Local and the second @Remote.
    return new FilmDetailsRepositoryImpl(diskFilmDetailsDataSource, cloudFilmDetailsDataSource);
  }
}
