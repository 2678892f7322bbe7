/*
 * Injecting a TagsPresenter only calls setupListeners, which hands the presenter to its view and
 * may start the first page load.
 */
package com.solvatro.features.filter.tag.tabs.tags;

import dagger.MembersInjector;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TagsPresenter_MembersInjector implements MembersInjector<TagsPresenter> {
  @Override
  public void injectMembers(TagsPresenter instance) {
    injectSetupListeners(instance);
  }

  public static MembersInjector<TagsPresenter> create() {
    return new TagsPresenter_MembersInjector();
  }

  public static void injectSetupListeners(TagsPresenter instance) {
    instance.setupListeners();
  }
}
