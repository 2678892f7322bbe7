/*
 * Adapts the module's provides method into a Factory: each get asks the stored module for the view
 * and refuses a null result.
 */
package com.solvatro.presentation.collection.channel.edition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelEditionDetailsViewModule_ProvidesChannelEditionDetailsViewFactory
    implements Factory<ChannelEditionDetailsContract.View> {
  private final ChannelEditionDetailsViewModule module;

  public ChannelEditionDetailsViewModule_ProvidesChannelEditionDetailsViewFactory(
      ChannelEditionDetailsViewModule module) {
    this.module = module;
  }

  @Override
  public ChannelEditionDetailsContract.View get() {
    return providesChannelEditionDetailsView(module);
  }

  public static ChannelEditionDetailsViewModule_ProvidesChannelEditionDetailsViewFactory create(
      ChannelEditionDetailsViewModule module) {
    return new ChannelEditionDetailsViewModule_ProvidesChannelEditionDetailsViewFactory(module);
  }

  /** Proxies {@link ChannelEditionDetailsViewModule#providesChannelEditionDetailsView} */
  public static ChannelEditionDetailsContract.View providesChannelEditionDetailsView(
      ChannelEditionDetailsViewModule instance) {
    // checkNotNull throws NullPointerException with this message, so a module built with a null
    // view fails when the view is first requested, not later inside the presenter.
    return Preconditions.checkNotNull(
        instance.providesChannelEditionDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
