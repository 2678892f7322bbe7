package com.solvatro.data.source.playlist;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Both providers have the same type, so the compiler cannot catch them being swapped.
 */
public final class PlaylistRepositoryImpl_Factory implements Factory<PlaylistRepositoryImpl> {
  private final Provider<PlaylistDataSource> mDiskPlaylistDataSourceProvider;

  private final Provider<PlaylistDataSource> mCloudPlaylistDataSourceProvider;

  public PlaylistRepositoryImpl_Factory(
      Provider<PlaylistDataSource> mDiskPlaylistDataSourceProvider,
      Provider<PlaylistDataSource> mCloudPlaylistDataSourceProvider) {
    this.mDiskPlaylistDataSourceProvider = mDiskPlaylistDataSourceProvider;
    this.mCloudPlaylistDataSourceProvider = mCloudPlaylistDataSourceProvider;
  }

  @Override
  public PlaylistRepositoryImpl get() {
    // Disk comes first and cloud second, matching the constructor; the mission and points
    // factories use the opposite order. Each get() asks both providers again.
    return newInstance(mDiskPlaylistDataSourceProvider.get(), mCloudPlaylistDataSourceProvider.get());
  }

  public static PlaylistRepositoryImpl_Factory create(
      Provider<PlaylistDataSource> mDiskPlaylistDataSourceProvider,
      Provider<PlaylistDataSource> mCloudPlaylistDataSourceProvider) {
    return new PlaylistRepositoryImpl_Factory(mDiskPlaylistDataSourceProvider, mCloudPlaylistDataSourceProvider);
  }

  /** Proxies {@link PlaylistRepositoryImpl#PlaylistRepositoryImpl} */
  public static PlaylistRepositoryImpl newInstance(
      PlaylistDataSource mDiskPlaylistDataSource,
      PlaylistDataSource mCloudPlaylistDataSource) {
    return new PlaylistRepositoryImpl(mDiskPlaylistDataSource, mCloudPlaylistDataSource);
  }
}
