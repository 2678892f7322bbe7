package com.solvatro.internal.di.modules;

import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideImageLoadingHelperFactory implements Factory<ImageLoadingHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideImageLoadingHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ImageLoadingHelper get() {
    // Each call builds a new helper on the module's application context. A single shared instance
    // depends on a caching provider wrapping this factory.
    return provideImageLoadingHelper(module);
  }

  public static ApplicationModule_ProvideImageLoadingHelperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideImageLoadingHelperFactory(module);
  }

  public static ImageLoadingHelper provideImageLoadingHelper(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideImageLoadingHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
