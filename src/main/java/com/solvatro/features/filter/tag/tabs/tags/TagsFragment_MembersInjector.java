/*
 * Assigns the fragment's public mPresenter field with one provider get() per injectMembers call.
 * It bypasses the null check in setUpPresenter, so it replaces any presenter already set.
 */
package com.solvatro.features.filter.tag.tabs.tags;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TagsFragment_MembersInjector implements MembersInjector<TagsFragment> {
  private final Provider<TagsPresenter> mPresenterProvider;

  public TagsFragment_MembersInjector(Provider<TagsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TagsFragment> create(Provider<TagsPresenter> mPresenterProvider) {
    return new TagsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TagsFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TagsFragment instance, TagsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
