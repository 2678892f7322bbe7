/*
 * Fills SearchResultActivity's public mPresenter field with a presenter taken from the provider.
 */
package com.solvatro.presentation.filter.search.result;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultActivity_MembersInjector implements MembersInjector<SearchResultActivity> {
  private final Provider<SearchResultPresenter> mPresenterProvider;

  public SearchResultActivity_MembersInjector(Provider<SearchResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchResultActivity> create(Provider<SearchResultPresenter> mPresenterProvider) {
    return new SearchResultActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call asks the provider again, so injecting twice may replace the presenter.
   */
  @Override public void injectMembers(SearchResultActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The static form lets callers inject a presenter they already hold, without going through a
   * provider.
   */
  public static void injectMPresenter(SearchResultActivity instance, SearchResultPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
