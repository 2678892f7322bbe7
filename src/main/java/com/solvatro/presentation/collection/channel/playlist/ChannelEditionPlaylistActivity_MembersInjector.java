package com.solvatro.presentation.collection.channel.playlist;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector: puts a presenter from the provider into the activity's public
 * mPresenter field.
 */
public final class ChannelEditionPlaylistActivity_MembersInjector
    implements MembersInjector<ChannelEditionPlaylistActivity> {
  /**
   * Provider asked once per injection.
   */
  private final Provider<ChannelEditionPlaylistPresenter> mPresenterProvider;

  public ChannelEditionPlaylistActivity_MembersInjector(
      Provider<ChannelEditionPlaylistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChannelEditionPlaylistActivity> create(
      Provider<ChannelEditionPlaylistPresenter> mPresenterProvider) {
    return new ChannelEditionPlaylistActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChannelEditionPlaylistActivity instance) {
    // Each injection calls the provider again, so re-injecting may replace the presenter depending
    // on its scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so the component can assign directly; it writes the public field, so mPresenter cannot
   * become private.
   */
  public static void injectMPresenter(
      ChannelEditionPlaylistActivity instance,
      ChannelEditionPlaylistPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
