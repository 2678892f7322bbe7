package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppDatabaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    // Each call builds a new database instance; keeping a single one is left to whatever wraps
    // this factory.
    return provideAppDatabase(module);
  }

  public static ApplicationModule_ProvideAppDatabaseFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAppDatabaseFactory(module);
  }

  public static AppDatabase provideAppDatabase(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideAppDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
