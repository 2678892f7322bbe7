package com.solvatro.presentation.main.community.tab.dynamic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicTopicViewModule_ProvidesDynamicTopicViewFactory implements Factory<DynamicTopicContract.View> {
  private final DynamicTopicViewModule module;

  public DynamicTopicViewModule_ProvidesDynamicTopicViewFactory(DynamicTopicViewModule module) {
    this.module = module;
  }

  /**
   * No caching: each get asks the module again.
   */
  @Override
  public DynamicTopicContract.View get() {
    return providesDynamicTopicView(module);
  }

  public static DynamicTopicViewModule_ProvidesDynamicTopicViewFactory create(DynamicTopicViewModule module) {
    return new DynamicTopicViewModule_ProvidesDynamicTopicViewFactory(module);
  }

  public static DynamicTopicContract.View providesDynamicTopicView(DynamicTopicViewModule module) {
    return Preconditions.checkNotNull(module.providesDynamicTopicView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
