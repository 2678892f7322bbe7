/*
 * Exposes the module's view through the Factory interface. get delegates to the static
 * provideSeriesDetailsView, which calls the module and rejects a null result.
 */
package com.solvatro.presentation.collection.series;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeriesDetailsViewModule_ProvideSeriesDetailsViewFactory
    implements Factory<SeriesDetailsContract.View> {
  private final SeriesDetailsViewModule module;

  public SeriesDetailsViewModule_ProvideSeriesDetailsViewFactory(
      SeriesDetailsViewModule module) {
    this.module = module;
  }

  @Override
  public SeriesDetailsContract.View get() {
    return provideSeriesDetailsView(module);
  }

  public static SeriesDetailsViewModule_ProvideSeriesDetailsViewFactory create(
      SeriesDetailsViewModule module) {
    return new SeriesDetailsViewModule_ProvideSeriesDetailsViewFactory(module);
  }

  public static SeriesDetailsContract.View provideSeriesDetailsView(
      SeriesDetailsViewModule module) {
    // checkNotNull throws immediately with this message if the module returns null, so a null view
    // never reaches the presenter's constructor.
    return Preconditions.checkNotNull(
        module.provideSeriesDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
