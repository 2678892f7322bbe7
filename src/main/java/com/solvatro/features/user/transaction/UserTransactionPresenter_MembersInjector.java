package com.solvatro.features.user.transaction;

import dagger.MembersInjector;

public final class UserTransactionPresenter_MembersInjector implements MembersInjector<UserTransactionPresenter> {
  public UserTransactionPresenter_MembersInjector() {
  }

  public static MembersInjector<UserTransactionPresenter> create() {
    return new UserTransactionPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(UserTransactionPresenter instance) {
    injectSetupListeners(instance);
  }

  public static void injectSetupListeners(UserTransactionPresenter instance) {
    instance.setupListeners();
  }
}
