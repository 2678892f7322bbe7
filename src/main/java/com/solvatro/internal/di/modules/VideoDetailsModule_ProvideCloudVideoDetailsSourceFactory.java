package com.solvatro.internal.di.modules;

import com.solvatro.data.source.video.details.VideoDetailsSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDetailsModule_ProvideCloudVideoDetailsSourceFactory implements Factory<VideoDetailsSource> {
  private final VideoDetailsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public VideoDetailsModule_ProvideCloudVideoDetailsSourceFactory(VideoDetailsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoDetailsSource get() {
    return provideCloudVideoDetailsSource(module, retrofitProvider.get());
  }

  public static VideoDetailsModule_ProvideCloudVideoDetailsSourceFactory create(VideoDetailsModule module, Provider<Retrofit> retrofitProvider) {
    return new VideoDetailsModule_ProvideCloudVideoDetailsSourceFactory(module, retrofitProvider);
  }

  /**
   * Static entry without a factory instance. A null module result throws NullPointerException.
   */
  public static VideoDetailsSource provideCloudVideoDetailsSource(VideoDetailsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudVideoDetailsSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
