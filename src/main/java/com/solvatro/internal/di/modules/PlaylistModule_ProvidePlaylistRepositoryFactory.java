package com.solvatro.internal.di.modules;

import com.solvatro.data.source.playlist.PlaylistRepositoryImpl;
import com.solvatro.domain.repository.PlaylistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes PlaylistRepositoryImpl under PlaylistRepository. Reuse across get() calls is decided by
 * repositoryProvider, not here.
 */
public final class PlaylistModule_ProvidePlaylistRepositoryFactory implements Factory<PlaylistRepository> {
  private final PlaylistModule module;

  private final Provider<PlaylistRepositoryImpl> repositoryProvider;

  public PlaylistModule_ProvidePlaylistRepositoryFactory(PlaylistModule module, Provider<PlaylistRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PlaylistRepository get() {
    return providePlaylistRepository(module, repositoryProvider.get());
  }

  public static PlaylistModule_ProvidePlaylistRepositoryFactory create(PlaylistModule module, Provider<PlaylistRepositoryImpl> repositoryProvider) {
    return new PlaylistModule_ProvidePlaylistRepositoryFactory(module, repositoryProvider);
  }

  /**
   * The module passes its argument through unchanged, so this throws only for a null from
   * repositoryProvider.
   */
  public static PlaylistRepository providePlaylistRepository(PlaylistModule instance, PlaylistRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.providePlaylistRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
