/*
 * Dagger Factory producing the cloud CarouselDataSource: get() fetches a Retrofit from its
 * provider and passes it to CarouselModule's provideCloudCarouselDataSource. No instance is kept
 * here, so every get() repeats both calls.
 */
package com.solvatro.internal.di.modules;

import com.solvatro.data.source.carousel.CarouselDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CarouselModule_ProvideCloudCarouselDataSourceFactory implements Factory<CarouselDataSource> {
  private final CarouselModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CarouselModule_ProvideCloudCarouselDataSourceFactory(CarouselModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarouselDataSource get() {  
    return provideCloudCarouselDataSource(module, retrofitProvider.get());
  }

  public static CarouselModule_ProvideCloudCarouselDataSourceFactory create(CarouselModule module, Provider<Retrofit> retrofitProvider) {  
    return new CarouselModule_ProvideCloudCarouselDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Static entry point that runs the module method with an already-built Retrofit and turns a null
   * result into a NullPointerException.
   */
  public static CarouselDataSource provideCloudCarouselDataSource(CarouselModule instance, Retrofit retrofit) {  
    return Preconditions.checkNotNull(
        instance.provideCloudCarouselDataSource(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
