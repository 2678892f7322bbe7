package com.solvatro.internal.di.modules;

import com.solvatro.data.source.playlist.PlaylistDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaylistModule_ProvideCloudPlaylistDataSourceFactory implements Factory<PlaylistDataSource> {
  private final PlaylistModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PlaylistModule_ProvideCloudPlaylistDataSourceFactory(PlaylistModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlaylistDataSource get() {
    return provideCloudPlaylistDataSource(module, retrofitProvider.get());
  }

  public static PlaylistModule_ProvideCloudPlaylistDataSourceFactory create(PlaylistModule module, Provider<Retrofit> retrofitProvider) {
    return new PlaylistModule_ProvideCloudPlaylistDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Converts a null from the module method into a NullPointerException with the message below.
   */
  public static PlaylistDataSource provideCloudPlaylistDataSource(PlaylistModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudPlaylistDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
