package com.solvatro.features.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the activity's presenter field directly, so mPresenter must stay accessible from this
 * package, and it is null until injectMembers runs.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SettingsPresenter> mPresenterProvider;

  public SettingsActivity_MembersInjector(Provider<SettingsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SettingsPresenter> mPresenterProvider) {
    return new SettingsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Asks the provider on every call, so a second injection may hand the activity a different
    // presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SettingsActivity instance, SettingsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
