package com.solvatro.features.collection.series.season;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector: puts a presenter from the provider into the activity's public
 * mPresenter field.
 */
public final class SeasonDetailsActivity_MembersInjector
    implements MembersInjector<SeasonDetailsActivity> {
  private final Provider<SeasonDetailsPresenter> mPresenterProvider;

  public SeasonDetailsActivity_MembersInjector(
      Provider<SeasonDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SeasonDetailsActivity> create(
      Provider<SeasonDetailsPresenter> mPresenterProvider) {
    return new SeasonDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SeasonDetailsActivity instance) {
    // Each injection calls the provider again, so re-injecting may replace the presenter depending
    // on its scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so a component can write a presenter it already resolved without going through the
   * provider. It assigns the field directly, so mPresenter has to stay non-private.
   */
  public static void injectMPresenter(
      SeasonDetailsActivity instance,
      SeasonDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
