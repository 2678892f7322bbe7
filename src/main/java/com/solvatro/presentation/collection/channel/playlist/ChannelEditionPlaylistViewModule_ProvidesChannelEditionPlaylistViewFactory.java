/*
 * Supplies the view to Dagger by delegating to a ChannelEditionPlaylistViewModule instance. Both
 * the instance get method and the static helper reject a null result from the module.
 */
package com.solvatro.presentation.collection.channel.playlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelEditionPlaylistViewModule_ProvidesChannelEditionPlaylistViewFactory
        implements Factory<ChannelEditionPlaylistContract.View> {
    private final ChannelEditionPlaylistViewModule module;

    public ChannelEditionPlaylistViewModule_ProvidesChannelEditionPlaylistViewFactory(
            ChannelEditionPlaylistViewModule module) {
        this.module = module;
    }

    @Override
    public ChannelEditionPlaylistContract.View get() {
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // module returns null, so a module built with a null view fails here rather than later.
        return Preconditions.checkNotNull(
                module.providesChannelEditionPlaylistView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the given module.
     */
    public static ChannelEditionPlaylistViewModule_ProvidesChannelEditionPlaylistViewFactory create(
            ChannelEditionPlaylistViewModule module) {
        return new ChannelEditionPlaylistViewModule_ProvidesChannelEditionPlaylistViewFactory(module);
    }

    /**
     * Static form of get for callers that already hold a module instance; it applies the same null
     * check.
     */
    public static ChannelEditionPlaylistContract.View providesChannelEditionPlaylistView(
            ChannelEditionPlaylistViewModule instance) {
        return Preconditions.checkNotNull(
                instance.providesChannelEditionPlaylistView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
