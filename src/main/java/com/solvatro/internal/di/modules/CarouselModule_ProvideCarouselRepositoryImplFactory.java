/*
 * Dagger Factory that yields the CarouselRepository binding by taking a CarouselRepositoryImpl
 * from its provider and handing it to CarouselModule's provideCarouselRepositoryImpl. Each get()
 * asks the provider again and calls the module again, so any reuse of instances depends on the
 * provider passed in, not on this class. The static create builds the factory, and the static
 * provide method runs the module call directly for callers that already hold the implementation.
 */
package com.solvatro.internal.di.modules;

import com.solvatro.data.source.carousel.CarouselRepositoryImpl;
import com.solvatro.domain.repository.CarouselRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarouselModule_ProvideCarouselRepositoryImplFactory implements Factory<CarouselRepository> {
  private final CarouselModule module;

  private final Provider<CarouselRepositoryImpl> carouselRepositoryProvider;

  public CarouselModule_ProvideCarouselRepositoryImplFactory(CarouselModule module, Provider<CarouselRepositoryImpl> carouselRepositoryProvider) {  
    this.module = module;
    this.carouselRepositoryProvider = carouselRepositoryProvider;
  }

  @Override
  public CarouselRepository get() {  
    return provideCarouselRepositoryImpl(module, carouselRepositoryProvider.get());
  }

  public static CarouselModule_ProvideCarouselRepositoryImplFactory create(CarouselModule module, Provider<CarouselRepositoryImpl> carouselRepositoryProvider) {  
    return new CarouselModule_ProvideCarouselRepositoryImplFactory(module, carouselRepositoryProvider);
  }

  public static CarouselRepository provideCarouselRepositoryImpl(CarouselModule instance, CarouselRepositoryImpl carouselRepository) {  
    // Throws NullPointerException with the message below if the module returns null, so get()
    // never returns null.
    return Preconditions.checkNotNull(
        instance.provideCarouselRepositoryImpl(carouselRepository), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
