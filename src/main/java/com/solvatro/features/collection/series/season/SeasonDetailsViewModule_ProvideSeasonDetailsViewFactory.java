package com.solvatro.features.collection.series.season;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps the module so each get() returns the module's single stored view instance.
 */
public final class SeasonDetailsViewModule_ProvideSeasonDetailsViewFactory implements Factory<SeasonDetailsContract.View> {
  private final SeasonDetailsViewModule module;

  public SeasonDetailsViewModule_ProvideSeasonDetailsViewFactory(SeasonDetailsViewModule module) {
    this.module = module;
  }

  /**
   * Delegates to the module on every call; this factory keeps no value of its own.
   */
  @Override
  public SeasonDetailsContract.View get() {
    return provideSeasonDetailsView(module);
  }

  public static SeasonDetailsViewModule_ProvideSeasonDetailsViewFactory create(SeasonDetailsViewModule module) {
    return new SeasonDetailsViewModule_ProvideSeasonDetailsViewFactory(module);
  }

  /**
   * The static form lets a caller take the view from a module without building a factory.
   */
  public static SeasonDetailsContract.View provideSeasonDetailsView(SeasonDetailsViewModule instance) {
    // A null view from the module fails here at injection time rather than later inside the
    // presenter.
    return Preconditions.checkNotNull(instance.provideSeasonDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
