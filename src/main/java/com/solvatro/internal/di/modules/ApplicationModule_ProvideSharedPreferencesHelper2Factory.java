package com.solvatro.internal.di.modules;

import com.solvatro.data.database.SharedPreferencesHelper2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SharedPreferencesHelper2, which the OkHttpClient factory and several disk data source
 * factories take as input.
 */
public final class ApplicationModule_ProvideSharedPreferencesHelper2Factory implements Factory<SharedPreferencesHelper2> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSharedPreferencesHelper2Factory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferencesHelper2 get() {
    return provideSharedPreferencesHelper2(module);
  }

  public static ApplicationModule_ProvideSharedPreferencesHelper2Factory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSharedPreferencesHelper2Factory(module);
  }

  /**
   * Every call reaches the module again. A null return fails with NullPointerException rather than
   * being passed on.
   */
  public static SharedPreferencesHelper2 provideSharedPreferencesHelper2(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideSharedPreferencesHelper2(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
