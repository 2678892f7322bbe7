package com.solvatro;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SolvatroApplication_MembersInjector implements MembersInjector<SolvatroApplication> {
  private final Provider<SolvatroAppPresenter> mPresenterProvider;

  public SolvatroApplication_MembersInjector(Provider<SolvatroAppPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SolvatroApplication> create(
      Provider<SolvatroAppPresenter> mPresenterProvider) {
    return new SolvatroApplication_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SolvatroApplication instance) {
    // A new value is fetched from the provider on every injection; whether it is the same object
    // each time depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SolvatroApplication instance, SolvatroAppPresenter mPresenter) {
    // The field must be visible to this package; the assignment does no null check.
    instance.mPresenter = mPresenter;
  }
}
