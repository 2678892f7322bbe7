/*
 * Dagger Factory producing the disk-backed CarouselDataSource from an AppDatabase and a
 * ThreadExecutor. get() draws one value from each provider and hands both to CarouselModule's
 * provideDiskCarouselDataSource, returning its result after a null check. Nothing is cached, so
 * each get() repeats the lookups and the module call.
 */
package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.carousel.CarouselDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarouselModule_ProvideDiskCarouselDataSourceFactory implements Factory<CarouselDataSource> {
  private final CarouselModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public CarouselModule_ProvideDiskCarouselDataSourceFactory(CarouselModule module, Provider<AppDatabase> appDatabaseProvider, Provider<ThreadExecutor> threadExecutorProvider) {  
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public CarouselDataSource get() {  
    // Providers are read in argument order, database first and then executor; if either throws,
    // the module method is never reached.
    return provideDiskCarouselDataSource(module, appDatabaseProvider.get(), threadExecutorProvider.get());
  }

  public static CarouselModule_ProvideDiskCarouselDataSourceFactory create(CarouselModule module, Provider<AppDatabase> appDatabaseProvider, Provider<ThreadExecutor> threadExecutorProvider) {  
    return new CarouselModule_ProvideDiskCarouselDataSourceFactory(module, appDatabaseProvider, threadExecutorProvider);
  }

  public static CarouselDataSource provideDiskCarouselDataSource(CarouselModule instance, AppDatabase appDatabase, ThreadExecutor threadExecutor) {  
    // A null from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideDiskCarouselDataSource(appDatabase, threadExecutor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
