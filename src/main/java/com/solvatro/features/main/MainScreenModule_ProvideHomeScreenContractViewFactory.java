package com.solvatro.features.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainScreenModule_ProvideHomeScreenContractViewFactory
    implements Factory<MainScreenContract.View> {
  private final MainScreenModule module;

  public MainScreenModule_ProvideHomeScreenContractViewFactory(MainScreenModule module) {
    this.module = module;
  }

  @Override
  public MainScreenContract.View get() {
    return provideHomeScreenContractView(module);
  }

  public static MainScreenModule_ProvideHomeScreenContractViewFactory create(
      MainScreenModule module) {
    return new MainScreenModule_ProvideHomeScreenContractViewFactory(module);
  }

  public static MainScreenContract.View provideHomeScreenContractView(MainScreenModule instance) {
    // Throws NullPointerException with this message if the module was built with a null view,
    // because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideHomeScreenContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
