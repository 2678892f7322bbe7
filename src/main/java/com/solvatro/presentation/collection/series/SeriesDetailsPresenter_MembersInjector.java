/*
 * Runs the presenter's setupListeners method as its only member-injection step, either through
 * injectMembers on an existing instance or through the static injectSetupListeners that the
 * factory calls right after construction.
 */
package com.solvatro.presentation.collection.series;

import dagger.MembersInjector;

public final class SeriesDetailsPresenter_MembersInjector
    implements MembersInjector<SeriesDetailsPresenter> {
  @Override
  public void injectMembers(SeriesDetailsPresenter instance) {
    injectSetupListeners(instance);
  }

  public static MembersInjector<SeriesDetailsPresenter> create() {
    return new SeriesDetailsPresenter_MembersInjector();
  }

  public static void injectSetupListeners(SeriesDetailsPresenter instance) {
    instance.setupListeners();
  }
}
