/*
 * Builds a FilmDetailsFAPresenter from nineteen providers: the activity view, user-information and
 * shared-preference readers, the film, series, search and playlist use cases, and an image-loading
 * helper. The constructor and create only store the providers, and nothing is resolved until get
 * runs. Each get call pulls one value from every provider and passes them in a fixed order to
 * newInstance. newInstance casts the view and calls the presenter constructor, and get then runs
 * setupListeners on the new presenter before returning it.
 */
package com.solvatro.presentation.film.collection;

import com.solvatro.domain.interactor.film.download.GetDownloadVideosUseCase;
import com.solvatro.domain.interactor.film.featured.GetFeaturedFilmUseCase;
import com.solvatro.domain.interactor.film.latest.GetBrowseNewFilms;
import com.solvatro.domain.interactor.film.liked.GetUserLikedFilms;
import com.solvatro.domain.interactor.film.popular.GetBrowsePopularFilms;
import com.solvatro.domain.interactor.film.queued.GetQueuedFilm;
import com.solvatro.domain.interactor.film.recommended.GetLocalCurrentWeeklyCuration;
import com.solvatro.domain.interactor.film.super_short.GetSuperShortFilms;
import com.solvatro.domain.interactor.film.user.GetUserFilms;
import com.solvatro.domain.interactor.playlist.GetPlaylistVideos;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.search.GetSearchResultResponse;
import com.solvatro.domain.interactor.series.GetSeriesDetails;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.ReadBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadStringSharedPref;
import com.solvatro.domain.interactor.tags.GetTagPaginatedFilms;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider for each presenter constructor argument, in the same order as that
 * constructor's parameters.
 */
public final class FilmDetailsFAPresenter_Factory
    implements Factory<FilmDetailsFAPresenter> {
  /**
   * Typed as the view contract here, but its value reaches newInstance as a plain Object and is
   * cast back there.
   */
  private final Provider<FilmDetailsFAContract.View> mFilmDetailsFragmentActivityViewProvider;

  private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

  private final Provider<IsContainSharedPrefValue> mIsContainSharedPrefValueProvider;

  private final Provider<ReadStringSharedPref> readStringSharedPrefProvider;

  private final Provider<ReadBooleanSharedPref> readBooleanSharedPrefProvider;

  private final Provider<GetUserLikedFilms> mGetUserLikedFilmsUseCaseProvider;

  private final Provider<GetQueuedFilm> mGetQueuedFilmProvider;

  private final Provider<GetDownloadVideosUseCase> mGetDownloadVideosUseCaseProvider;

  private final Provider<GetLocalCurrentWeeklyCuration> getLocalCurrentWeeklyCurationProvider;

  private final Provider<GetTagPaginatedFilms> getTagPaginatedFilmsProvider;

  private final Provider<GetSuperShortFilms> getSuperShortFilmsProvider;

  private final Provider<GetBrowseNewFilms> getBrowseNewFilmsProvider;

  private final Provider<GetBrowsePopularFilms> getBrowsePopularFilmsProvider;

  private final Provider<GetFeaturedFilmUseCase> getFeaturedFilmUseCaseProvider;

  private final Provider<GetUserFilms> getUserFilmsProvider;

  private final Provider<GetSeriesDetails> getSeriesDetailsProvider;

  private final Provider<GetSearchResultResponse> getSearchResultResponseProvider;

  private final Provider<GetPlaylistVideos> getPlaylistVideosProvider;

  private final Provider<ImageLoadingHelper> mImageLoadingHelperProvider;

  /**
   * Stores the providers without calling them, so a provider that is null or that throws only
   * shows up later, when get runs.
   */
  public FilmDetailsFAPresenter_Factory(
      Provider<FilmDetailsFAContract.View> mFilmDetailsFragmentActivityViewProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<IsContainSharedPrefValue> mIsContainSharedPrefValueProvider,
      Provider<ReadStringSharedPref> readStringSharedPrefProvider,
      Provider<ReadBooleanSharedPref> readBooleanSharedPrefProvider,
      Provider<GetUserLikedFilms> mGetUserLikedFilmsUseCaseProvider,
      Provider<GetQueuedFilm> mGetQueuedFilmProvider,
      Provider<GetDownloadVideosUseCase> mGetDownloadVideosUseCaseProvider,
      Provider<GetLocalCurrentWeeklyCuration> getLocalCurrentWeeklyCurationProvider,
      Provider<GetTagPaginatedFilms> getTagPaginatedFilmsProvider,
      Provider<GetSuperShortFilms> getSuperShortFilmsProvider,
      Provider<GetBrowseNewFilms> getBrowseNewFilmsProvider,
      Provider<GetBrowsePopularFilms> getBrowsePopularFilmsProvider,
      Provider<GetFeaturedFilmUseCase> getFeaturedFilmUseCaseProvider,
      Provider<GetUserFilms> getUserFilmsProvider,
      Provider<GetSeriesDetails> getSeriesDetailsProvider,
      Provider<GetSearchResultResponse> getSearchResultResponseProvider,
      Provider<GetPlaylistVideos> getPlaylistVideosProvider,
      Provider<ImageLoadingHelper> mImageLoadingHelperProvider) {
    // Each provider reference is kept under the field of the same name. No argument is checked
    // here.
    this.mFilmDetailsFragmentActivityViewProvider = mFilmDetailsFragmentActivityViewProvider;
    this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
    this.mIsContainSharedPrefValueProvider = mIsContainSharedPrefValueProvider;
    this.readStringSharedPrefProvider = readStringSharedPrefProvider;
    this.readBooleanSharedPrefProvider = readBooleanSharedPrefProvider;
    this.mGetUserLikedFilmsUseCaseProvider = mGetUserLikedFilmsUseCaseProvider;
    this.mGetQueuedFilmProvider = mGetQueuedFilmProvider;
    this.mGetDownloadVideosUseCaseProvider = mGetDownloadVideosUseCaseProvider;
    this.getLocalCurrentWeeklyCurationProvider = getLocalCurrentWeeklyCurationProvider;
    this.getTagPaginatedFilmsProvider = getTagPaginatedFilmsProvider;
    this.getSuperShortFilmsProvider = getSuperShortFilmsProvider;
    this.getBrowseNewFilmsProvider = getBrowseNewFilmsProvider;
    this.getBrowsePopularFilmsProvider = getBrowsePopularFilmsProvider;
    this.getFeaturedFilmUseCaseProvider = getFeaturedFilmUseCaseProvider;
    this.getUserFilmsProvider = getUserFilmsProvider;
    this.getSeriesDetailsProvider = getSeriesDetailsProvider;
    this.getSearchResultResponseProvider = getSearchResultResponseProvider;
    this.getPlaylistVideosProvider = getPlaylistVideosProvider;
    this.mImageLoadingHelperProvider = mImageLoadingHelperProvider;
  }

  /**
   * Builds a new presenter on every call. Whether presenters share dependencies depends only on
   * what each provider returns. For example, if the image-helper provider always returns the same
   * object, every presenter from this factory shares it, while a view provider returning a fresh
   * view gives each presenter its own.
   */
  @Override
  public FilmDetailsFAPresenter get() {
    // Provider values are read in parameter order, with one get call each. Every parameter except
    // the first has a distinct type, so swapping two of them fails to compile. Any value put in
    // the first slot compiles and fails only at the cast inside newInstance.
    FilmDetailsFAPresenter instance = newInstance(
        mFilmDetailsFragmentActivityViewProvider.get(),
        getUserInformationUseCaseProvider.get(),
        mIsContainSharedPrefValueProvider.get(),
        readStringSharedPrefProvider.get(),
        readBooleanSharedPrefProvider.get(),
        mGetUserLikedFilmsUseCaseProvider.get(),
        mGetQueuedFilmProvider.get(),
        mGetDownloadVideosUseCaseProvider.get(),
        getLocalCurrentWeeklyCurationProvider.get(),
        getTagPaginatedFilmsProvider.get(),
        getSuperShortFilmsProvider.get(),
        getBrowseNewFilmsProvider.get(),
        getBrowsePopularFilmsProvider.get(),
        getFeaturedFilmUseCaseProvider.get(),
        getUserFilmsProvider.get(),
        getSeriesDetailsProvider.get(),
        getSearchResultResponseProvider.get(),
        getPlaylistVideosProvider.get(),
        mImageLoadingHelperProvider.get());
    // Runs after the constructor returns, so setupListeners sees a fully built presenter.
    // Returning before this line would hand out a presenter whose listeners were never set up.
    FilmDetailsFAPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Static entry point that only wraps the given providers in a new factory, with the same
   * argument order as the constructor.
   */
  public static FilmDetailsFAPresenter_Factory create(
      Provider<FilmDetailsFAContract.View> mFilmDetailsFragmentActivityViewProvider,
      Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
      Provider<IsContainSharedPrefValue> mIsContainSharedPrefValueProvider,
      Provider<ReadStringSharedPref> readStringSharedPrefProvider,
      Provider<ReadBooleanSharedPref> readBooleanSharedPrefProvider,
      Provider<GetUserLikedFilms> mGetUserLikedFilmsUseCaseProvider,
      Provider<GetQueuedFilm> mGetQueuedFilmProvider,
      Provider<GetDownloadVideosUseCase> mGetDownloadVideosUseCaseProvider,
      Provider<GetLocalCurrentWeeklyCuration> getLocalCurrentWeeklyCurationProvider,
      Provider<GetTagPaginatedFilms> getTagPaginatedFilmsProvider,
      Provider<GetSuperShortFilms> getSuperShortFilmsProvider,
      Provider<GetBrowseNewFilms> getBrowseNewFilmsProvider,
      Provider<GetBrowsePopularFilms> getBrowsePopularFilmsProvider,
      Provider<GetFeaturedFilmUseCase> getFeaturedFilmUseCaseProvider,
      Provider<GetUserFilms> getUserFilmsProvider,
      Provider<GetSeriesDetails> getSeriesDetailsProvider,
      Provider<GetSearchResultResponse> getSearchResultResponseProvider,
      Provider<GetPlaylistVideos> getPlaylistVideosProvider,
      Provider<ImageLoadingHelper> mImageLoadingHelperProvider) {
    // Passes the providers through unchanged in constructor order. Each create call returns a
    // separate factory instance.
    return new FilmDetailsFAPresenter_Factory(
        mFilmDetailsFragmentActivityViewProvider,
        getUserInformationUseCaseProvider,
        mIsContainSharedPrefValueProvider,
        readStringSharedPrefProvider,
        readBooleanSharedPrefProvider,
        mGetUserLikedFilmsUseCaseProvider,
        mGetQueuedFilmProvider,
        mGetDownloadVideosUseCaseProvider,
        getLocalCurrentWeeklyCurationProvider,
        getTagPaginatedFilmsProvider,
        getSuperShortFilmsProvider,
        getBrowseNewFilmsProvider,
        getBrowsePopularFilmsProvider,
        getFeaturedFilmUseCaseProvider,
        getUserFilmsProvider,
        getSeriesDetailsProvider,
        getSearchResultResponseProvider,
        getPlaylistVideosProvider,
        mImageLoadingHelperProvider);
  }

  /**
   * Builds a presenter directly from resolved values without calling setupListeners, so a caller
   * that uses it directly must run that step itself, as get does. The view arrives as Object and
   * is cast, so a value that is not a FilmDetailsFAContract.View fails here with a
   * ClassCastException.
   */
  public static FilmDetailsFAPresenter newInstance(
      Object mFilmDetailsFragmentActivityView,
      GetUserInformationUseCase getUserInformationUseCase,
      IsContainSharedPrefValue mIsContainSharedPrefValue,
      ReadStringSharedPref readStringSharedPref,
      ReadBooleanSharedPref readBooleanSharedPref,
      GetUserLikedFilms mGetUserLikedFilmsUseCase,
      GetQueuedFilm mGetQueuedFilm,
      GetDownloadVideosUseCase mGetDownloadVideosUseCase,
      GetLocalCurrentWeeklyCuration getLocalCurrentWeeklyCuration,
      GetTagPaginatedFilms getTagPaginatedFilms,
      GetSuperShortFilms getSuperShortFilms,
      GetBrowseNewFilms getBrowseNewFilms,
      GetBrowsePopularFilms getBrowsePopularFilms,
      GetFeaturedFilmUseCase getFeaturedFilmUseCase,
      GetUserFilms getUserFilms,
      GetSeriesDetails getSeriesDetails,
      GetSearchResultResponse getSearchResultResponse,
      GetPlaylistVideos getPlaylistVideos,
      ImageLoadingHelper mImageLoadingHelper) {
    // The cast is the only check on the view argument, and a null view passes the cast unchanged.
    return new FilmDetailsFAPresenter(
        (FilmDetailsFAContract.View) mFilmDetailsFragmentActivityView,
        getUserInformationUseCase,
        mIsContainSharedPrefValue,
        readStringSharedPref,
        readBooleanSharedPref,
        mGetUserLikedFilmsUseCase,
        mGetQueuedFilm,
        mGetDownloadVideosUseCase,
        getLocalCurrentWeeklyCuration,
        getTagPaginatedFilms,
        getSuperShortFilms,
        getBrowseNewFilms,
        getBrowsePopularFilms,
        getFeaturedFilmUseCase,
        getUserFilms,
        getSeriesDetails,
        getSearchResultResponse,
        getPlaylistVideos,
        mImageLoadingHelper);
  }
}
