/*
 * Fills the dialog's mPresenter field from a presenter provider. injectMembers asks the provider
 * for a presenter on every call and hands it to injectMPresenter, which assigns the public field
 * directly, so the field must be visible to this class. The dialog's component calls it from
 * onStart.
 */
package com.solvatro.presentation.dialogs.playlist.create;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateNewPlaylistDialog_MembersInjector
    implements MembersInjector<CreateNewPlaylistDialog> {
  private final Provider<CreateNewPlaylistPresenter> mPresenterProvider;

  public CreateNewPlaylistDialog_MembersInjector(
      Provider<CreateNewPlaylistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateNewPlaylistDialog> create(
      Provider<CreateNewPlaylistPresenter> mPresenterProvider) {
    return new CreateNewPlaylistDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateNewPlaylistDialog instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so that callers that already hold a presenter can assign it without a provider.
   */
  public static void injectMPresenter(CreateNewPlaylistDialog instance,
      CreateNewPlaylistPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
