/*
 * Supplies the view held by a ChannelDetailsViewModule. Both get() and the static
 * providesChannelDetailsView pass the module's result through Preconditions.checkNotNull, so a
 * null view throws with the given message instead of being returned.
 */
package com.solvatro.presentation.collection.channel.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelDetailsViewModule_ProvidesChannelDetailsViewFactory
    implements Factory<ChannelDetailsContract.View> {
  private final ChannelDetailsViewModule module;

  public ChannelDetailsViewModule_ProvidesChannelDetailsViewFactory(
      ChannelDetailsViewModule module) {
    this.module = module;
  }

  @Override
  public ChannelDetailsContract.View get() {
    return Preconditions.checkNotNull(
        module.providesChannelDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; the view is not read until get() is called.
   */
  public static ChannelDetailsViewModule_ProvidesChannelDetailsViewFactory create(
      ChannelDetailsViewModule module) {
    return new ChannelDetailsViewModule_ProvidesChannelDetailsViewFactory(module);
  }

  public static ChannelDetailsContract.View providesChannelDetailsView(
      ChannelDetailsViewModule instance) {
    return Preconditions.checkNotNull(
        instance.providesChannelDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
