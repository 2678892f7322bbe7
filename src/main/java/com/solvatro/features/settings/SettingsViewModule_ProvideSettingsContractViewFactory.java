package com.solvatro.features.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates to the module on every get(), so the result is whatever object the module holds, not a
 * new view.
 */
public final class SettingsViewModule_ProvideSettingsContractViewFactory
    implements Factory<SettingsContract.View> {
  private final SettingsViewModule module;

  public SettingsViewModule_ProvideSettingsContractViewFactory(SettingsViewModule module) {
    this.module = module;
  }

  @Override
  public SettingsContract.View get() {
    // Asks the module on each call; nothing is cached in this factory.
    return provideSettingsContractView(module);
  }

  public static SettingsViewModule_ProvideSettingsContractViewFactory create(
      SettingsViewModule module) {
    // The module must be non-null by the time get() runs, or the call below throws
    // NullPointerException.
    return new SettingsViewModule_ProvideSettingsContractViewFactory(module);
  }

  /**
   * Static, so a caller holding a module gets the checked view without building a factory.
   */
  public static SettingsContract.View provideSettingsContractView(
      SettingsViewModule instance) {
    // The module method is not marked nullable, so a null view fails here with a
    // NullPointerException carrying this message rather than reaching the presenter.
    return Preconditions.checkNotNull(
        instance.provideSettingsContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
