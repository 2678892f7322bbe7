/*
 * Supplies the tag list screen's View to Dagger: both get() and the static
 * provideTagListContractView ask the module's provider method, and the result is null-checked so
 * that a null from the module fails at injection time rather than later.
 */
package com.solvatro.presentation.filter.tag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagListViewModule_ProvideTagListContractViewFactory implements Factory<TagListContract.View> {
  private final TagListViewModule module;

  public TagListViewModule_ProvideTagListContractViewFactory(TagListViewModule module) {
    this.module = module;
  }

  @Override
  public TagListContract.View get() {
    return provideTagListContractView(module);
  }

  public static TagListViewModule_ProvideTagListContractViewFactory create(TagListViewModule module) {
    return new TagListViewModule_ProvideTagListContractViewFactory(module);
  }

  public static TagListContract.View provideTagListContractView(TagListViewModule module) {
    return Preconditions.checkNotNull(module.provideTagListContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
