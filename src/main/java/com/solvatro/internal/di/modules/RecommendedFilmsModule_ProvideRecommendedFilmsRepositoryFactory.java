/*
 * Dagger Factory that answers requests for the RecommendedFilmsRepository interface. get() fetches
 * a RecommendedFilmsRepositoryImpl from its provider and routes it through
 * RecommendedFilmsModule's provideRecommendedFilmsRepository, which returns it unchanged, so
 * within one get() call the interface and the implementation resolve to the same object. This
 * class caches nothing itself.
 */
package com.solvatro.internal.di.modules;

import com.solvatro.data.source.film.recommended.RecommendedFilmsRepositoryImpl;
import com.solvatro.domain.repository.RecommendedFilmsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendedFilmsModule_ProvideRecommendedFilmsRepositoryFactory implements Factory<RecommendedFilmsRepository> {
  private final RecommendedFilmsModule module;

  /**
   * Source of the concrete repository; it is asked once on every get().
   */
  private final Provider<RecommendedFilmsRepositoryImpl> recommendedFilmsRepositoryProvider;

  public RecommendedFilmsModule_ProvideRecommendedFilmsRepositoryFactory(RecommendedFilmsModule module, Provider<RecommendedFilmsRepositoryImpl> recommendedFilmsRepositoryProvider) {  
    this.module = module;
    this.recommendedFilmsRepositoryProvider = recommendedFilmsRepositoryProvider;
  }

  @Override
  public RecommendedFilmsRepository get() {  
    return provideRecommendedFilmsRepository(module, recommendedFilmsRepositoryProvider.get());
  }

  public static RecommendedFilmsModule_ProvideRecommendedFilmsRepositoryFactory create(RecommendedFilmsModule module, Provider<RecommendedFilmsRepositoryImpl> recommendedFilmsRepositoryProvider) {  
    return new RecommendedFilmsModule_ProvideRecommendedFilmsRepositoryFactory(module, recommendedFilmsRepositoryProvider);
  }

  public static RecommendedFilmsRepository provideRecommendedFilmsRepository(RecommendedFilmsModule instance, RecommendedFilmsRepositoryImpl recommendedFilmsRepository) {  
    // Rejects a null module result with NullPointerException rather than returning null.
    return Preconditions.checkNotNull(
        instance.provideRecommendedFilmsRepository(recommendedFilmsRepository), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
