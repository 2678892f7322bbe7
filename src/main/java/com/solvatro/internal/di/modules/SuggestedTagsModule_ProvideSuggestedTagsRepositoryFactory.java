package com.solvatro.internal.di.modules;

import com.solvatro.data.source.tags.TagsRepositoryImpl;
import com.solvatro.domain.repository.TagsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TagsRepository by passing through the TagsRepositoryImpl resolved from its provider.
 */
public final class SuggestedTagsModule_ProvideSuggestedTagsRepositoryFactory implements Factory<TagsRepository> {
  private final SuggestedTagsModule module;

  private final Provider<TagsRepositoryImpl> repositoryProvider;

  public SuggestedTagsModule_ProvideSuggestedTagsRepositoryFactory(SuggestedTagsModule module, Provider<TagsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TagsRepository get() {
    // How TagsRepositoryImpl is scoped and built is decided by its own binding, not by this
    // factory.
    return provideSuggestedTagsRepository(module, repositoryProvider.get());
  }

  public static SuggestedTagsModule_ProvideSuggestedTagsRepositoryFactory create(SuggestedTagsModule module, Provider<TagsRepositoryImpl> repositoryProvider) {
    return new SuggestedTagsModule_ProvideSuggestedTagsRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null.
   */
  public static TagsRepository provideSuggestedTagsRepository(SuggestedTagsModule instance, TagsRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideSuggestedTagsRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
