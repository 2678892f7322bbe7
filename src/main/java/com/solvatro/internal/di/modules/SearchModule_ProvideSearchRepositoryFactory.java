package com.solvatro.internal.di.modules;

import com.solvatro.data.source.search.SearchRepositoryImpl;
import com.solvatro.domain.repository.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Presents SearchRepositoryImpl as SearchRepository. Instance reuse across get() calls follows
 * repositoryProvider.
 */
public final class SearchModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final SearchModule module;

  private final Provider<SearchRepositoryImpl> repositoryProvider;

  public SearchModule_ProvideSearchRepositoryFactory(SearchModule module, Provider<SearchRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchRepository get() {
    return provideSearchRepository(module, repositoryProvider.get());
  }

  public static SearchModule_ProvideSearchRepositoryFactory create(SearchModule module, Provider<SearchRepositoryImpl> repositoryProvider) {
    return new SearchModule_ProvideSearchRepositoryFactory(module, repositoryProvider);
  }

  /**
   * The module returns its argument unchanged, so this throws only if repositoryProvider supplies
   * null.
   */
  public static SearchRepository provideSearchRepository(SearchModule instance, SearchRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideSearchRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
