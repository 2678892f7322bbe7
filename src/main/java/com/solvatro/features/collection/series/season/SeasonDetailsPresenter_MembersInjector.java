package com.solvatro.features.collection.series.season;

import dagger.MembersInjector;

public final class SeasonDetailsPresenter_MembersInjector
    implements MembersInjector<SeasonDetailsPresenter> {
  public SeasonDetailsPresenter_MembersInjector() {}

  public static MembersInjector<SeasonDetailsPresenter> create() {
    return new SeasonDetailsPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(SeasonDetailsPresenter instance) {
    injectSetUpListeners(instance);
  }

  /**
   * Each call registers the presenter with the view again.
   */
  public static void injectSetUpListeners(SeasonDetailsPresenter instance) {
    instance.setUpListeners();
  }
}
