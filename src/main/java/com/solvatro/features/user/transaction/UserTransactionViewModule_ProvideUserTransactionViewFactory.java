package com.solvatro.features.user.transaction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Reads the view from the given module on each get().
 */
public final class UserTransactionViewModule_ProvideUserTransactionViewFactory implements Factory<UserTransactionContract.View> {
  private final UserTransactionViewModule module;

  public UserTransactionViewModule_ProvideUserTransactionViewFactory(UserTransactionViewModule module) {
    this.module = module;
  }

  @Override
  public UserTransactionContract.View get() {
    return provideUserTransactionView(module);
  }

  public static UserTransactionViewModule_ProvideUserTransactionViewFactory create(UserTransactionViewModule module) {
    return new UserTransactionViewModule_ProvideUserTransactionViewFactory(module);
  }

  public static UserTransactionContract.View provideUserTransactionView(UserTransactionViewModule instance) {
    // A module holding a null view fails here with a NullPointerException instead of passing null
    // on to the presenter.
    return Preconditions.checkNotNull(instance.provideUserTransactionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
