/*
 * Supplies the BuzzFeedsContract.View by asking the module on each get. The static
 * providesBuzzFeedView wraps that call in Preconditions.checkNotNull. A null view from the module
 * therefore fails at injection with the given message instead of reaching the presenter.
 */
package com.solvatro.presentation.main.home.tabs.buzz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuzzFeedsViewModule_ProvidesBuzzFeedViewFactory implements Factory<BuzzFeedsContract.View> {
  private final BuzzFeedsViewModule module;

  public BuzzFeedsViewModule_ProvidesBuzzFeedViewFactory(BuzzFeedsViewModule module) {
    this.module = module;
  }

  @Override
  public BuzzFeedsContract.View get() {
    return providesBuzzFeedView(module);
  }

  public static BuzzFeedsViewModule_ProvidesBuzzFeedViewFactory create(BuzzFeedsViewModule module) {
    return new BuzzFeedsViewModule_ProvidesBuzzFeedViewFactory(module);
  }

  public static BuzzFeedsContract.View providesBuzzFeedView(BuzzFeedsViewModule instance) {
    return Preconditions.checkNotNull(instance.providesBuzzFeedView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
