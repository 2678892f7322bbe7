/*
 * Dagger members injector for ChoosePlaylistDialog. It holds a provider of the presenter, and on
 * each injectMembers call it asks that provider for a presenter and writes it into the dialog's
 * mPresenter field.
 */
package com.solvatro.presentation.dialogs.playlist.choose;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePlaylistDialog_MembersInjector implements MembersInjector<ChoosePlaylistDialog> {
  private final Provider<ChoosePlaylistPresenter> mPresenterProvider;

  public ChoosePlaylistDialog_MembersInjector(Provider<ChoosePlaylistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChoosePlaylistDialog> create(
      Provider<ChoosePlaylistPresenter> mPresenterProvider) {
    return new ChoosePlaylistDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChoosePlaylistDialog instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * This static method is the single write path for the field, so callers can inject a presenter
   * directly without building an injector.
   */
  public static void injectMPresenter(
      ChoosePlaylistDialog instance, ChoosePlaylistPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
