/*
 * Supplies the contract view to Dagger by delegating to the DownloadVideosViewModule given at
 * creation. Each get call asks the module again, so it returns whatever instance the module holds.
 */
package com.solvatro.presentation.main.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadVideosViewModule_ProvideDownloadVideosContractViewFactory
    implements Factory<DownloadVideosContract.View> {
  private final DownloadVideosViewModule module;

  public DownloadVideosViewModule_ProvideDownloadVideosContractViewFactory(
      DownloadVideosViewModule module) {
    this.module = module;
  }

  @Override
  public DownloadVideosContract.View get() {
    return provideDownloadVideosContractView(module);
  }

  public static DownloadVideosViewModule_ProvideDownloadVideosContractViewFactory
      create(DownloadVideosViewModule module) {
    return new DownloadVideosViewModule_ProvideDownloadVideosContractViewFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the given message if the module
   * returns null, so a null view fails here rather than later inside the presenter.
   */
  public static DownloadVideosContract.View provideDownloadVideosContractView(
      DownloadVideosViewModule module) {
    return Preconditions.checkNotNull(
        module.provideDownloadVideosContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
