/*
 * Dagger members injector for the series list presenter that injects no fields. Injection only
 * calls setupListeners on the instance it is given.
 */
package com.solvatro.features.main.browse.tabs.series;

import dagger.MembersInjector;

public final class SeriesListPresenter_MembersInjector
    implements MembersInjector<SeriesListPresenter> {
  public SeriesListPresenter_MembersInjector() {}

  public static MembersInjector<SeriesListPresenter> create() {
    return new SeriesListPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(SeriesListPresenter instance) {
    injectSetupListeners(instance);
  }

  /**
   * Also callable directly, so a factory can run the same step right after it builds the
   * presenter.
   */
  public static void injectSetupListeners(SeriesListPresenter instance) {
    instance.setupListeners();
  }
}
