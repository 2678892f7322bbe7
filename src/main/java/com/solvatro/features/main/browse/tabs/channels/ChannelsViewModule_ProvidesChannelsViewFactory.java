/*
 * Gives the dependency graph the view stored in a ChannelsViewModule; get() delegates to the
 * static providesChannelsView, which reads the module's view and rejects a null.
 */
package com.solvatro.features.main.browse.tabs.channels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that reads the view from a ChannelsViewModule.
 */
public final class ChannelsViewModule_ProvidesChannelsViewFactory implements Factory<ChannelsContract.View> {
  private final ChannelsViewModule module;

  public ChannelsViewModule_ProvidesChannelsViewFactory(ChannelsViewModule module) {
    this.module = module;
  }

  @Override
  public ChannelsContract.View get() {
    return providesChannelsView(module);
  }

  public static ChannelsViewModule_ProvidesChannelsViewFactory create(ChannelsViewModule module) {
    return new ChannelsViewModule_ProvidesChannelsViewFactory(module);
  }

  public static ChannelsContract.View providesChannelsView(ChannelsViewModule instance) {
    // Throws a NullPointerException carrying this message if the module holds a null view, so the
    // presenter never receives one.
    return Preconditions.checkNotNull(instance.providesChannelsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
