package com.solvatro.features.filter.tag.tabs.tags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This factory holds the module and asks it for the view on every get.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TagsViewModule_ProvideTagsViewFactory implements Factory<TagsContract.View> {
  private final TagsViewModule module;

  public TagsViewModule_ProvideTagsViewFactory(TagsViewModule module) {
    this.module = module;
  }

  @Override
  public TagsContract.View get() {
    // Delegates on every call; one instance per scope comes from @PerActivity on the module
    // method, not from this factory.
    return provideTagsView(module);
  }

  // This is a static entry point, so a component can build the factory without calling the
  // constructor.
  public static TagsViewModule_ProvideTagsViewFactory create(
      TagsViewModule module) {
    return new TagsViewModule_ProvideTagsViewFactory(module);
  }

  // This is static so a caller can obtain the view from a module without a factory instance.
  public static TagsContract.View provideTagsView(TagsViewModule instance) {
    // Throws if the module returns null, because the provide method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideTagsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
