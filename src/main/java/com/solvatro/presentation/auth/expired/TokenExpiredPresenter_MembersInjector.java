/*
 * Performs method injection on TokenExpiredPresenter: both injectMembers and the static
 * injectSetupListeners just call the instance's @Inject setupListeners method.
 */
package com.solvatro.presentation.auth.expired;

import dagger.MembersInjector;

public final class TokenExpiredPresenter_MembersInjector
    implements MembersInjector<TokenExpiredPresenter> {
  @Override
  public void injectMembers(TokenExpiredPresenter instance) {
    injectSetupListeners(instance);
  }

  public static MembersInjector<TokenExpiredPresenter> create() {
    return new TokenExpiredPresenter_MembersInjector();
  }

  public static void injectSetupListeners(TokenExpiredPresenter instance) {
    instance.setupListeners();
  }
}
