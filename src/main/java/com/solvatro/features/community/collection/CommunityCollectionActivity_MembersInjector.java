package com.solvatro.features.community.collection;

import com.solvatro.presentation.community.collection.CommunityCollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityCollectionActivity_MembersInjector implements MembersInjector<CommunityCollectionActivity> {
  private final Provider<CommunityCollectionPresenter> mPresenterProvider;

  public CommunityCollectionActivity_MembersInjector(Provider<CommunityCollectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommunityCollectionActivity> create(Provider<CommunityCollectionPresenter> mPresenterProvider) {
    return new CommunityCollectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommunityCollectionActivity instance) {
    // Each injection asks the provider again, so whether the activity gets a fresh or a shared
    // presenter depends on how the provider is bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * This assigns the field directly, so mPresenter must not be private.
   */
  public static void injectMPresenter(CommunityCollectionActivity instance, CommunityCollectionPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
