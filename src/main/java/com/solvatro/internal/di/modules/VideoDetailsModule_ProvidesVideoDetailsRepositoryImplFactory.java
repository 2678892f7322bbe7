package com.solvatro.internal.di.modules;

import com.solvatro.data.source.video.details.VideoDetailsRepositoryImpl;
import com.solvatro.domain.repository.VideoDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes VideoDetailsRepositoryImpl as VideoDetailsRepository through the module's
 * providesVideoDetailsRepositoryImpl method, keeping no instance itself.
 */
public final class VideoDetailsModule_ProvidesVideoDetailsRepositoryImplFactory implements Factory<VideoDetailsRepository> {
  private final VideoDetailsModule module;

  private final Provider<VideoDetailsRepositoryImpl> repositoryProvider;

  public VideoDetailsModule_ProvidesVideoDetailsRepositoryImplFactory(VideoDetailsModule module, Provider<VideoDetailsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoDetailsRepository get() {
    return providesVideoDetailsRepositoryImpl(module, repositoryProvider.get());
  }

  public static VideoDetailsModule_ProvidesVideoDetailsRepositoryImplFactory create(VideoDetailsModule module, Provider<VideoDetailsRepositoryImpl> repositoryProvider) {
    return new VideoDetailsModule_ProvidesVideoDetailsRepositoryImplFactory(module, repositoryProvider);
  }

  /**
   * The module passes its argument straight back, so the null check fails only if
   * repositoryProvider returned null.
   */
  public static VideoDetailsRepository providesVideoDetailsRepositoryImpl(VideoDetailsModule instance, VideoDetailsRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.providesVideoDetailsRepositoryImpl(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
