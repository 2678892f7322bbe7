/*
 * Supplies the screen's view to Dagger by asking the given module for the view it was constructed
 * with.
 */
package com.solvatro.presentation.buzz.collection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuzzPostCollectionViewModule_ProvidesBuzzPostCollectionViewFactory
    implements Factory<BuzzPostCollectionContract.View> {
  private final BuzzPostCollectionViewModule module;

  public BuzzPostCollectionViewModule_ProvidesBuzzPostCollectionViewFactory(
      BuzzPostCollectionViewModule module) {
    this.module = module;
  }

  @Override
  public BuzzPostCollectionContract.View get() {
    return providesBuzzPostCollectionView(module);
  }

  public static BuzzPostCollectionViewModule_ProvidesBuzzPostCollectionViewFactory create(
      BuzzPostCollectionViewModule module) {
    return new BuzzPostCollectionViewModule_ProvidesBuzzPostCollectionViewFactory(module);
  }

  public static BuzzPostCollectionContract.View providesBuzzPostCollectionView(
      BuzzPostCollectionViewModule module) {
    // checkNotNull throws a NullPointerException with this message if the module holds a null
    // view, so this binding never hands a presenter a null view.
    return Preconditions.checkNotNull(
        module.providesBuzzPostCollectionView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
