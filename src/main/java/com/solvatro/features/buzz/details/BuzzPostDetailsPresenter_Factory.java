package com.solvatro.features.buzz.details;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.buzz.GetBuzzArticleDetailsBySlug;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds a BuzzPostDetailsPresenter from eight providers. Every get() builds a new presenter and
 * asks each provider again.
 */
public final class BuzzPostDetailsPresenter_Factory implements Factory<BuzzPostDetailsPresenter> {
  private final Provider<BuzzPostDetailsContract.View> buzzPostDetailsViewProvider;

  private final Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider;

  private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<GetBuzzArticleDetailsBySlug> getBuzzArticleDetailsBySlugProvider;

  private final Provider<Retrofit> buzzRetrofitProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  public BuzzPostDetailsPresenter_Factory(
      Provider<BuzzPostDetailsContract.View> buzzPostDetailsViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetBuzzArticleDetailsBySlug> getBuzzArticleDetailsBySlugProvider,
      Provider<Retrofit> buzzRetrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.buzzPostDetailsViewProvider = buzzPostDetailsViewProvider;
    this.isContainSharedPrefValueProvider = isContainSharedPrefValueProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.getBuzzArticleDetailsBySlugProvider = getBuzzArticleDetailsBySlugProvider;
    this.buzzRetrofitProvider = buzzRetrofitProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  @Override
  public BuzzPostDetailsPresenter get() {
    // Arguments must stay in constructor order: view, login check, user information, name lookup,
    // Retrofit, executor, post-execution thread, image helper.
    BuzzPostDetailsPresenter instance = newInstance(buzzPostDetailsViewProvider.get(), isContainSharedPrefValueProvider.get(), getUserInformationUseCaseProvider.get(), getBuzzArticleDetailsBySlugProvider.get(), buzzRetrofitProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), imageLoadingHelperProvider.get());
    // Calls setupListeners before returning, so the login check and the article load have already
    // started when the caller gets the presenter. The view must already answer getBuzzPostId,
    // getBuzzPostName and getBuzzPostLocale at this point.
    BuzzPostDetailsPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Only stores the providers; nothing is built until get().
   */
  public static BuzzPostDetailsPresenter_Factory create(
      Provider<BuzzPostDetailsContract.View> buzzPostDetailsViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetBuzzArticleDetailsBySlug> getBuzzArticleDetailsBySlugProvider,
      Provider<Retrofit> buzzRetrofitProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new BuzzPostDetailsPresenter_Factory(buzzPostDetailsViewProvider, isContainSharedPrefValueProvider, getUserInformationUseCaseProvider, getBuzzArticleDetailsBySlugProvider, buzzRetrofitProvider, threadExecutorProvider, postExecutionThreadProvider, imageLoadingHelperProvider);
  }

  /**
   * Only constructs the presenter. A presenter made here starts no requests until setupListeners
   * runs.
   */
  public static BuzzPostDetailsPresenter newInstance(BuzzPostDetailsContract.View buzzPostDetailsView,
      IsContainSharedPrefValue isContainSharedPrefValue,
      GetUserInformationUseCase getUserInformationUseCase,
      GetBuzzArticleDetailsBySlug getBuzzArticleDetailsBySlug, Retrofit buzzRetrofit,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      ImageLoadingHelper imageLoadingHelper) {
    return new BuzzPostDetailsPresenter(buzzPostDetailsView, isContainSharedPrefValue, getUserInformationUseCase, getBuzzArticleDetailsBySlug, buzzRetrofit, threadExecutor, postExecutionThread, imageLoadingHelper);
  }
}
