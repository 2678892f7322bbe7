/*
 * Builds BuzzPostCollectionPresenter instances for Dagger from five providers. get() takes one
 * value from each provider and constructs the presenter through newInstance. It then runs the
 * members injector, so setupListeners has already fired and the first post request is under way
 * before the caller gets the instance. newInstance only constructs, without starting any requests,
 * and create only wraps the providers in a new factory.
 */
package com.solvatro.presentation.buzz.collection;

import com.solvatro.domain.interactor.buzz.GetPaginatedBuzzPosts;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuzzPostCollectionPresenter_Factory implements Factory<BuzzPostCollectionPresenter> {
  /**
   * Every get() call asks each provider for a value, so whether presenters share a view or use
   * cases depends on how those providers are scoped.
   */
  private final Provider<BuzzPostCollectionContract.View> buzzPostCollectionViewProvider;

  private final Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider;

  private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<GetPaginatedBuzzPosts> getPaginatedBuzzPostsProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  public BuzzPostCollectionPresenter_Factory(
      Provider<BuzzPostCollectionContract.View> buzzPostCollectionViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetPaginatedBuzzPosts> getPaginatedBuzzPostsProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.buzzPostCollectionViewProvider = buzzPostCollectionViewProvider;
    this.isContainSharedPrefValueProvider = isContainSharedPrefValueProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.getPaginatedBuzzPostsProvider = getPaginatedBuzzPostsProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  @Override
  public BuzzPostCollectionPresenter get() {
    // Arguments follow constructor order: view, shared-preference check, user information use
    // case, paging use case, image helper.
    BuzzPostCollectionPresenter instance =
        newInstance(
            buzzPostCollectionViewProvider.get(),
            isContainSharedPrefValueProvider.get(),
            getUserInformationUseCaseProvider.get(),
            getPaginatedBuzzPostsProvider.get(),
            imageLoadingHelperProvider.get());
    // This is the step that starts loading; without it the presenter would be built but would run
    // no login check and request no posts.
    BuzzPostCollectionPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static BuzzPostCollectionPresenter_Factory create(
      Provider<BuzzPostCollectionContract.View> buzzPostCollectionViewProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<GetPaginatedBuzzPosts> getPaginatedBuzzPostsProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new BuzzPostCollectionPresenter_Factory(
        buzzPostCollectionViewProvider,
        isContainSharedPrefValueProvider,
        getUserInformationUseCaseProvider,
        getPaginatedBuzzPostsProvider,
        imageLoadingHelperProvider);
  }

  /**
   * Constructs only; setupListeners is not called here.
   */
  public static BuzzPostCollectionPresenter newInstance(
      BuzzPostCollectionContract.View buzzPostCollectionView,
      IsContainSharedPrefValue isContainSharedPrefValue,
      GetUserInformationUseCase getUserInformationUseCase,
      GetPaginatedBuzzPosts getPaginatedBuzzPosts,
      ImageLoadingHelper imageLoadingHelper) {
    return new BuzzPostCollectionPresenter(
        buzzPostCollectionView,
        isContainSharedPrefValue,
        getUserInformationUseCase,
        getPaginatedBuzzPosts,
        imageLoadingHelper);
  }
}
