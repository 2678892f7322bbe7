/*
 * Sets the fragment's presenter field from a provider, fetching one instance per injectMembers
 * call; the field is public so it can be assigned from outside the class.
 */
package com.solvatro.presentation.main.community.tab.dynamic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicTopicFragment_MembersInjector implements MembersInjector<DynamicTopicFragment> {
  private final Provider<DynamicTopicPresenter> mPresenterProvider;

  public DynamicTopicFragment_MembersInjector(Provider<DynamicTopicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DynamicTopicFragment> create(Provider<DynamicTopicPresenter> mPresenterProvider) {
    return new DynamicTopicFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DynamicTopicFragment instance) {
    // Obtaining the presenter runs whatever the provider does to build it, which for
    // DynamicTopicPresenter_Factory includes the first fetch.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DynamicTopicFragment instance,
      DynamicTopicPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
