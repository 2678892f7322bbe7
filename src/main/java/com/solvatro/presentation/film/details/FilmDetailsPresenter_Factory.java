/*
 * Builds a FilmDetailsPresenter from eight providers, one for each constructor argument. get asks
 * every provider for a value, constructs the presenter through newInstance, and then runs
 * setupListeners before returning it. The presenter has therefore already registered with the view
 * and started its three preference reads when the caller receives it. create and the constructor
 * only store providers; nothing is built until get is called.
 */
package com.solvatro.presentation.film.details;

import com.solvatro.domain.interactor.film.details.CheckVideoQueuedAndDownloaded;
import com.solvatro.domain.interactor.film.details.GetVideoDetailsUseCase;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.ReadBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadStringSharedPref;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilmDetailsPresenter_Factory implements Factory<FilmDetailsPresenter> {
  private final Provider<FilmDetailsContract.View> filmDetailsViewProvider;

  private final Provider<ReadStringSharedPref> readStringSharedPrefProvider;

  private final Provider<ReadBooleanSharedPref> readBooleanSharedPrefProvider;

  private final Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider;

  private final Provider<GetVideoDetailsUseCase> getVideoDetailsUseCaseProvider;

  private final Provider<CheckVideoQueuedAndDownloaded> checkVideoQueuedAndDownloadedProvider;

  private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  /**
   * Only stores the providers; no provider is queried here.
   */
  public FilmDetailsPresenter_Factory(
      Provider<FilmDetailsContract.View> filmDetailsViewProvider,
      Provider<ReadStringSharedPref> readStringSharedPrefProvider,
      Provider<ReadBooleanSharedPref> readBooleanSharedPrefProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetVideoDetailsUseCase> getVideoDetailsUseCaseProvider,
      Provider<CheckVideoQueuedAndDownloaded> checkVideoQueuedAndDownloadedProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.filmDetailsViewProvider = filmDetailsViewProvider;
    this.readStringSharedPrefProvider = readStringSharedPrefProvider;
    this.readBooleanSharedPrefProvider = readBooleanSharedPrefProvider;
    this.isContainSharedPrefValueProvider = isContainSharedPrefValueProvider;
    this.getVideoDetailsUseCaseProvider = getVideoDetailsUseCaseProvider;
    this.checkVideoQueuedAndDownloadedProvider = checkVideoQueuedAndDownloadedProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  @Override
  public FilmDetailsPresenter get() {
    // Each get call queries all eight providers once and builds a new presenter. Repeated calls
    // give separate instances unless something outside this class caches them.
    FilmDetailsPresenter instance =
        newInstance(
            filmDetailsViewProvider.get(),
            readStringSharedPrefProvider.get(),
            readBooleanSharedPrefProvider.get(),
            isContainSharedPrefValueProvider.get(),
            getVideoDetailsUseCaseProvider.get(),
            checkVideoQueuedAndDownloadedProvider.get(),
            getUserInformationUseCaseProvider.get(),
            imageLoadingHelperProvider.get());
    // Must follow construction. setupListeners calls back into the view, which must already be
    // supplied through the constructor.
    FilmDetailsPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Equivalent to the constructor; kept as a static entry point alongside newInstance.
   */
  public static FilmDetailsPresenter_Factory create(
      Provider<FilmDetailsContract.View> filmDetailsViewProvider,
      Provider<ReadStringSharedPref> readStringSharedPrefProvider,
      Provider<ReadBooleanSharedPref> readBooleanSharedPrefProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider,
      Provider<GetVideoDetailsUseCase> getVideoDetailsUseCaseProvider,
      Provider<CheckVideoQueuedAndDownloaded> checkVideoQueuedAndDownloadedProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new FilmDetailsPresenter_Factory(
        filmDetailsViewProvider,
        readStringSharedPrefProvider,
        readBooleanSharedPrefProvider,
        isContainSharedPrefValueProvider,
        getVideoDetailsUseCaseProvider,
        checkVideoQueuedAndDownloadedProvider,
        getUserInformationUseCaseProvider,
        imageLoadingHelperProvider);
  }

  /**
   * Only calls the constructor. Code that builds a presenter this way must call setupListeners
   * itself, or the view never receives setUpPresenter.
   */
  public static FilmDetailsPresenter newInstance(
      FilmDetailsContract.View filmDetailsView,
      ReadStringSharedPref readStringSharedPref,
      ReadBooleanSharedPref readBooleanSharedPref,
      IsContainSharedPrefValue isContainSharedPrefValue,
      GetVideoDetailsUseCase getVideoDetailsUseCase,
      CheckVideoQueuedAndDownloaded checkVideoQueuedAndDownloaded,
      GetUserInformationUseCase getUserInformationUseCase,
      ImageLoadingHelper imageLoadingHelper) {
    return new FilmDetailsPresenter(
        filmDetailsView,
        readStringSharedPref,
        readBooleanSharedPref,
        isContainSharedPrefValue,
        getVideoDetailsUseCase,
        checkVideoQueuedAndDownloaded,
        getUserInformationUseCase,
        imageLoadingHelper);
  }
}
