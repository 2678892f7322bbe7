/*
 * Applies Dagger member injection to the presenter, which here means only calling setUpListeners.
 * The static helper lets the factory run the same step without an injector instance.
 */
package com.solvatro.presentation.collection.channel.playlist;

import dagger.MembersInjector;

public final class ChannelEditionPlaylistPresenter_MembersInjector
        implements MembersInjector<ChannelEditionPlaylistPresenter> {
    @Override
    public void injectMembers(ChannelEditionPlaylistPresenter instance) {
        injectSetUpListeners(instance);
    }

    public static MembersInjector<ChannelEditionPlaylistPresenter> create() {
        return new ChannelEditionPlaylistPresenter_MembersInjector();
    }

    public static void injectSetUpListeners(ChannelEditionPlaylistPresenter instance) {
        instance.setUpListeners();
    }
}
