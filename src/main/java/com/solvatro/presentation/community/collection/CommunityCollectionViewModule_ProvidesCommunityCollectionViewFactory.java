/*
 * Adapts CommunityCollectionViewModule to a Dagger Factory. get() delegates to a static method
 * that calls the module's provider method and rejects a null result with a fixed message, so a
 * module built with a null view fails when the view is first requested.
 */
package com.solvatro.presentation.community.collection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityCollectionViewModule_ProvidesCommunityCollectionViewFactory implements Factory<CommunityCollectionContract.View> {
  private final CommunityCollectionViewModule module;

  public CommunityCollectionViewModule_ProvidesCommunityCollectionViewFactory(CommunityCollectionViewModule module) {
    this.module = module;
  }

  @Override
  public CommunityCollectionContract.View get() {
    return providesCommunityCollectionView(module);
  }

  public static CommunityCollectionViewModule_ProvidesCommunityCollectionViewFactory create(CommunityCollectionViewModule module) {
    return new CommunityCollectionViewModule_ProvidesCommunityCollectionViewFactory(module);
  }

  public static CommunityCollectionContract.View providesCommunityCollectionView(CommunityCollectionViewModule module) {
    return Preconditions.checkNotNull(module.providesCommunityCollectionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
