package com.solvatro.presentation.main.browse.tabs.playlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SolvatroPlaylistFragment_MembersInjector implements MembersInjector<SolvatroPlaylistFragment> {
  private final Provider<SolvatroPlaylistPresenter> mPresenterProvider;

  public SolvatroPlaylistFragment_MembersInjector(Provider<SolvatroPlaylistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SolvatroPlaylistFragment> create(
      Provider<SolvatroPlaylistPresenter> mPresenterProvider) {
    return new SolvatroPlaylistFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call takes a presenter from the provider and assigns it to the fragment's public field,
   * so the fragment must keep mPresenter public.
   */
  @Override
  public void injectMembers(SolvatroPlaylistFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SolvatroPlaylistFragment instance,
      SolvatroPlaylistPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
