package com.solvatro.presentation.filter.tag;

import dagger.MembersInjector;

/**
 * Injection sets no fields here; it only runs setupListeners on the instance.
 */
public final class TagListPresenter_MembersInjector implements MembersInjector<TagListPresenter> {
  public TagListPresenter_MembersInjector() {
  }

  public static MembersInjector<TagListPresenter> create() {
    return new TagListPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(TagListPresenter instance) {
    injectSetupListeners(instance);
  }

  public static void injectSetupListeners(TagListPresenter instance) {
    instance.setupListeners();
  }
}
