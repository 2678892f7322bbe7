package com.solvatro.internal.di.modules;

import com.solvatro.data.source.tags.TagsRepositoryImpl;
import com.solvatro.domain.repository.TagsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes TagsRepositoryImpl as TagsRepository through the module. get() asks the provider anew on
 * each call.
 */
public final class TagsModule_ProvideTagsRepositoryFactory implements Factory<TagsRepository> {
  private final TagsModule module;

  private final Provider<TagsRepositoryImpl> repositoryProvider;

  public TagsModule_ProvideTagsRepositoryFactory(TagsModule module, Provider<TagsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TagsRepository get() {
    return provideTagsRepository(module, repositoryProvider.get());
  }

  public static TagsModule_ProvideTagsRepositoryFactory create(TagsModule module, Provider<TagsRepositoryImpl> repositoryProvider) {
    return new TagsModule_ProvideTagsRepositoryFactory(module, repositoryProvider);
  }

  public static TagsRepository provideTagsRepository(TagsModule instance, TagsRepositoryImpl repository) {
    // A null from the module method fails here with NullPointerException and this message, not
    // later where it is injected.
    return Preconditions.checkNotNull(
        instance.provideTagsRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
