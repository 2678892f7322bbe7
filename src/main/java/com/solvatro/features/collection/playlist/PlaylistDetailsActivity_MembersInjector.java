package com.solvatro.features.collection.playlist;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector: puts a presenter from the provider into the activity's public
 * mPresenter field.
 */
public final class PlaylistDetailsActivity_MembersInjector
    implements MembersInjector<PlaylistDetailsActivity> {
  private final Provider<PlaylistDetailsPresenter> mPresenterProvider;

  public PlaylistDetailsActivity_MembersInjector(
      Provider<PlaylistDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlaylistDetailsActivity> create(
      Provider<PlaylistDetailsPresenter> mPresenterProvider) {
    return new PlaylistDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlaylistDetailsActivity instance) {
    // Each injection calls the provider again, so re-injecting may replace the presenter depending
    // on its scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so a component can write a presenter it already resolved without going through the
   * provider. It assigns the field directly, so mPresenter has to stay non-private.
   */
  public static void injectMPresenter(
      PlaylistDetailsActivity instance,
      PlaylistDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
