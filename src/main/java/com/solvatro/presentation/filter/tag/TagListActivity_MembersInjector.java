package com.solvatro.presentation.filter.tag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagListActivity_MembersInjector implements MembersInjector<TagListActivity> {
  private final Provider<TagListPresenter> mPresenterProvider;

  public TagListActivity_MembersInjector(Provider<TagListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TagListActivity> create(Provider<TagListPresenter> mPresenterProvider) {
    return new TagListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TagListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which is why TagListActivity keeps mPresenter non-private. This
   * runs from inject(this) in resolveDaggerDependency.
   */
  public static void injectMPresenter(TagListActivity instance, TagListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
