package com.solvatro.features.user.mission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Reads the view from the given module on each get().
 */
public final class UserMissionViewModule_ProvideUserMissionViewFactory implements Factory<UserMissionContract.View> {
  private final UserMissionViewModule module;

  public UserMissionViewModule_ProvideUserMissionViewFactory(UserMissionViewModule module) {
    this.module = module;
  }

  @Override
  public UserMissionContract.View get() {
    return provideUserMissionView(module);
  }

  public static UserMissionViewModule_ProvideUserMissionViewFactory create(UserMissionViewModule module) {
    return new UserMissionViewModule_ProvideUserMissionViewFactory(module);
  }

  public static UserMissionContract.View provideUserMissionView(UserMissionViewModule instance) {
    // A module holding a null view fails here with a NullPointerException instead of passing null
    // to the presenter.
    return Preconditions.checkNotNull(instance.provideUserMissionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
