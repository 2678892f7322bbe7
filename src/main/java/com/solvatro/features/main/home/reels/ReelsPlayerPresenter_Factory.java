package com.solvatro.features.main.home.reels;

import com.solvatro.domain.interactor.ads.GetAdsQuotaUseCase;
import com.solvatro.domain.interactor.iap.GetIAPProductUseCase;
import com.solvatro.domain.interactor.micro_series.GetMicroSeriesEpisodeMappingUseCase;
import com.solvatro.domain.interactor.micro_series.GetPaginatedVideoInfoV3MicroFilmUseCase;
import com.solvatro.domain.interactor.micro_series.GetVideoInfoMicroSeriesUseCase;
import com.solvatro.domain.interactor.micro_series.GetVideoMicroFilmSourceUseCase;
import com.solvatro.domain.interactor.micro_series.UnlockEpisodeUseCase;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.profile.own.UpdateV3UserInformationUserCase;
import com.solvatro.domain.interactor.user.currencies.GetUserCurrenciesUseCase;
import com.solvatro.domain.interactor.user.transaction.PurchaseUseCase;
import com.solvatro.domain.interactor.video.details.PostUserWatchRecordUseCase;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ReelsPlayerPresenter from the current provider values. Whether one
 * presenter is shared depends on how the component wraps this factory, not on this class.
 */
public final class ReelsPlayerPresenter_Factory implements Factory<ReelsPlayerPresenter> {
  /**
   * One provider per ReelsPlayerPresenter constructor parameter, kept in constructor order.
   * Adding, removing or reordering a dependency means updating these fields, the constructor,
   * create and newInstance together, or arguments land in the wrong slots.
   */
  private final Provider<ReelsPlayerPageContract.View> viewProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  private final Provider<GetPaginatedVideoInfoV3MicroFilmUseCase> getPaginatedVideoInfoV3MicroFilmUseCaseProvider;

  private final Provider<GetVideoMicroFilmSourceUseCase> getVideoMicroFilmSourceUseCaseProvider;

  private final Provider<GetMicroSeriesEpisodeMappingUseCase> getMicroSeriesEpisodeMappingUseCaseProvider;

  private final Provider<GetUserCurrenciesUseCase> getUserCurrenciesUseCaseProvider;

  private final Provider<UnlockEpisodeUseCase> unlockEpisodeUseCaseProvider;

  private final Provider<GetVideoInfoMicroSeriesUseCase> getVideoInfoMicroSeriesUseCaseProvider;

  private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<PurchaseUseCase> purchaseUseCaseProvider;

  private final Provider<GetIAPProductUseCase> getIAPProductUseCaseProvider;

  private final Provider<UpdateV3UserInformationUserCase> updateV3UserInformationUserCaseProvider;

  private final Provider<PostUserWatchRecordUseCase> postUserWatchRecordUseCaseProvider;

  private final Provider<GetAdsQuotaUseCase> getAdsQuotaUseCaseProvider;

  /**
   * Only stores the providers. No dependency is created until get() is called, so building the
   * factory has no side effects.
   */
  public ReelsPlayerPresenter_Factory(
      Provider<ReelsPlayerPageContract.View> viewProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider,
      Provider<GetPaginatedVideoInfoV3MicroFilmUseCase> getPaginatedVideoInfoV3MicroFilmUseCaseProvider,
      Provider<GetVideoMicroFilmSourceUseCase> getVideoMicroFilmSourceUseCaseProvider,
      Provider<GetMicroSeriesEpisodeMappingUseCase> getMicroSeriesEpisodeMappingUseCaseProvider,
      Provider<GetUserCurrenciesUseCase> getUserCurrenciesUseCaseProvider,
      Provider<UnlockEpisodeUseCase> unlockEpisodeUseCaseProvider,
      Provider<GetVideoInfoMicroSeriesUseCase> getVideoInfoMicroSeriesUseCaseProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<PurchaseUseCase> purchaseUseCaseProvider,
      Provider<GetIAPProductUseCase> getIAPProductUseCaseProvider,
      Provider<UpdateV3UserInformationUserCase> updateV3UserInformationUserCaseProvider,
      Provider<PostUserWatchRecordUseCase> postUserWatchRecordUseCaseProvider,
      Provider<GetAdsQuotaUseCase> getAdsQuotaUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
    this.getPaginatedVideoInfoV3MicroFilmUseCaseProvider = getPaginatedVideoInfoV3MicroFilmUseCaseProvider;
    this.getVideoMicroFilmSourceUseCaseProvider = getVideoMicroFilmSourceUseCaseProvider;
    this.getMicroSeriesEpisodeMappingUseCaseProvider = getMicroSeriesEpisodeMappingUseCaseProvider;
    this.getUserCurrenciesUseCaseProvider = getUserCurrenciesUseCaseProvider;
    this.unlockEpisodeUseCaseProvider = unlockEpisodeUseCaseProvider;
    this.getVideoInfoMicroSeriesUseCaseProvider = getVideoInfoMicroSeriesUseCaseProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.purchaseUseCaseProvider = purchaseUseCaseProvider;
    this.getIAPProductUseCaseProvider = getIAPProductUseCaseProvider;
    this.updateV3UserInformationUserCaseProvider = updateV3UserInformationUserCaseProvider;
    this.postUserWatchRecordUseCaseProvider = postUserWatchRecordUseCaseProvider;
    this.getAdsQuotaUseCaseProvider = getAdsQuotaUseCaseProvider;
  }

  @Override
  public ReelsPlayerPresenter get() {
    // Providers are asked in argument order. Each call may build its dependency anew, so two
    // presenters from this factory need not share use cases.
    ReelsPlayerPresenter instance = newInstance(viewProvider.get(), imageLoadingHelperProvider.get(), getPaginatedVideoInfoV3MicroFilmUseCaseProvider.get(), getVideoMicroFilmSourceUseCaseProvider.get(), getMicroSeriesEpisodeMappingUseCaseProvider.get(), getUserCurrenciesUseCaseProvider.get(), unlockEpisodeUseCaseProvider.get(), getVideoInfoMicroSeriesUseCaseProvider.get(), getUserInformationUseCaseProvider.get(), purchaseUseCaseProvider.get(), getIAPProductUseCaseProvider.get(), updateV3UserInformationUserCaseProvider.get(), postUserWatchRecordUseCaseProvider.get(), getAdsQuotaUseCaseProvider.get());
    // The method injection step runs on the finished object. It therefore sees every constructor
    // field already set, and it runs before the presenter is returned to anyone.
    ReelsPlayerPresenter_MembersInjector.injectSetUpListeners(instance);
    return instance;
  }

  /**
   * Builds the factory from the same providers as the constructor, in the same order.
   */
  public static ReelsPlayerPresenter_Factory create(
      Provider<ReelsPlayerPageContract.View> viewProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider,
      Provider<GetPaginatedVideoInfoV3MicroFilmUseCase> getPaginatedVideoInfoV3MicroFilmUseCaseProvider,
      Provider<GetVideoMicroFilmSourceUseCase> getVideoMicroFilmSourceUseCaseProvider,
      Provider<GetMicroSeriesEpisodeMappingUseCase> getMicroSeriesEpisodeMappingUseCaseProvider,
      Provider<GetUserCurrenciesUseCase> getUserCurrenciesUseCaseProvider,
      Provider<UnlockEpisodeUseCase> unlockEpisodeUseCaseProvider,
      Provider<GetVideoInfoMicroSeriesUseCase> getVideoInfoMicroSeriesUseCaseProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<PurchaseUseCase> purchaseUseCaseProvider,
      Provider<GetIAPProductUseCase> getIAPProductUseCaseProvider,
      Provider<UpdateV3UserInformationUserCase> updateV3UserInformationUserCaseProvider,
      Provider<PostUserWatchRecordUseCase> postUserWatchRecordUseCaseProvider,
      Provider<GetAdsQuotaUseCase> getAdsQuotaUseCaseProvider) {
    return new ReelsPlayerPresenter_Factory(viewProvider, imageLoadingHelperProvider, getPaginatedVideoInfoV3MicroFilmUseCaseProvider, getVideoMicroFilmSourceUseCaseProvider, getMicroSeriesEpisodeMappingUseCaseProvider, getUserCurrenciesUseCaseProvider, unlockEpisodeUseCaseProvider, getVideoInfoMicroSeriesUseCaseProvider, getUserInformationUseCaseProvider, purchaseUseCaseProvider, getIAPProductUseCaseProvider, updateV3UserInformationUserCaseProvider, postUserWatchRecordUseCaseProvider, getAdsQuotaUseCaseProvider);
  }

  /**
   * Constructs the presenter only. Unlike get(), it skips injectSetUpListeners, so a caller using
   * it directly must run that step itself or the presenter's listeners are never set up.
   */
  public static ReelsPlayerPresenter newInstance(
      ReelsPlayerPageContract.View view,
      ImageLoadingHelper imageLoadingHelper,
      GetPaginatedVideoInfoV3MicroFilmUseCase getPaginatedVideoInfoV3MicroFilmUseCase,
      GetVideoMicroFilmSourceUseCase getVideoMicroFilmSourceUseCase,
      GetMicroSeriesEpisodeMappingUseCase getMicroSeriesEpisodeMappingUseCase,
      GetUserCurrenciesUseCase getUserCurrenciesUseCase,
      UnlockEpisodeUseCase unlockEpisodeUseCase,
      GetVideoInfoMicroSeriesUseCase getVideoInfoMicroSeriesUseCase,
      GetUserInformationUseCase getUserInformationUseCase,
      PurchaseUseCase purchaseUseCase,
      GetIAPProductUseCase getIAPProductUseCase,
      UpdateV3UserInformationUserCase updateV3UserInformationUserCase,
      PostUserWatchRecordUseCase postUserWatchRecordUseCase,
      GetAdsQuotaUseCase getAdsQuotaUseCase) {
    return new ReelsPlayerPresenter(view, imageLoadingHelper, getPaginatedVideoInfoV3MicroFilmUseCase, getVideoMicroFilmSourceUseCase, getMicroSeriesEpisodeMappingUseCase, getUserCurrenciesUseCase, unlockEpisodeUseCase, getVideoInfoMicroSeriesUseCase, getUserInformationUseCase, purchaseUseCase, getIAPProductUseCase, updateV3UserInformationUserCase, postUserWatchRecordUseCase, getAdsQuotaUseCase);
  }
}
