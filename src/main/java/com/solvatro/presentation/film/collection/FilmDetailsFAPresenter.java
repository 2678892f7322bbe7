/*
 * Loads videos into a swipeable pager for a details screen and pages through them. The source can
 * be liked, queued, downloaded, weekly-curated, tag, super-short, new, popular, user, series,
 * search or playlist videos. Each public loader runs one use case with an observer that either
 * fills an empty pager or appends a page. The loaders share the paging state currentPage, nextPage
 * and lastPageLoaded. setupListeners must run first, because it registers the presenter with the
 * view and loads login and quality settings. onDestroy clears the view and disposes every use
 * case, so no loader should be called after it.
 */
package com.solvatro.presentation.film.collection;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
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
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.model.http.response.SearchResultResponse;
import com.solvatro.domain.model.http.response.WeeklyCuratedResponse;
import com.solvatro.domain.model.series.Season;
import com.solvatro.domain.model.series.SeasonVideos;
import com.solvatro.domain.model.series.Series;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.domain.param.PlaylistParams;
import com.solvatro.domain.param.SeriesParams;
import com.solvatro.domain.param.SharedPrefParams;
import com.solvatro.domain.param.TagParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Presenter for the details pager; the same paging fields serve whichever source the view asks
 * for, so one instance should drive a single source.
 */
public final class FilmDetailsFAPresenter implements FilmDetailsFAContract.Presenter {
    private final GetUserInformationUseCase mGetUserInformationUseCase;
    private final IsContainSharedPrefValue mIsContainSharedPrefValue;
    private final ReadStringSharedPref mReadStringSharedPref;
    private final ReadBooleanSharedPref mReadBooleanSharedPref;
    private final GetUserLikedFilms mGetUserLikedFilmsUseCase;
    private final GetQueuedFilm mGetQueuedFilm;
    private final GetDownloadVideosUseCase mGetDownloadVideosUseCase;
    private final GetLocalCurrentWeeklyCuration mGetLocalCurrentWeeklyCuration;
    private final GetTagPaginatedFilms mGetTagPaginatedFilms;
    private final GetSuperShortFilms mGetSuperShortFilms;
    private final GetBrowseNewFilms mGetBrowseNewFilms;
    private final GetBrowsePopularFilms mGetBrowsePopularFilms;
    private final GetFeaturedFilmUseCase mGetFeaturedFilmUseCase;
    private final GetUserFilms mGetUserFilms;
    private final GetSeriesDetails mGetSeriesDetails;
    private final GetSearchResultResponse mGetSearchResultResponse;
    private final GetPlaylistVideos mGetPlaylistVideos;
    /**
     * Not final because onDestroy sets it to null; every observer callback reaches the view
     * through this field.
     */
    private FilmDetailsFAContract.View mFilmDetailsFragmentActivityView;
    private ImageLoadingHelper mImageLoadingHelper;
    /**
     * Page index for the next request; each request reads it and increments it in one step, so the
     * first request asks for page 0, the next for page 1, and so on.
     */
    private AtomicInteger currentPage = new AtomicInteger(0);
    /**
     * Page size used in every page calculation: first-load sizing, total page count and the
     * first-page index.
     */
    private final int perPage = 10;
    private int totalVideos = 0;
    /**
     * Index of the page after the highest page seen so far; setNextPageValue only ever raises it.
     */
    private int nextPage;
    /**
     * Set once the final page, or a source delivered in one piece (curation, series, search), has
     * been shown; it is never reset to false here.
     */
    private boolean lastPageLoaded;

    /**
     * Only stores its arguments; no use case runs until setupListeners or a loader is called.
     */
    public FilmDetailsFAPresenter(FilmDetailsFAContract.View filmDetailsFragmentActivityView,
                                  GetUserInformationUseCase getUserInformationUseCase,
                                  IsContainSharedPrefValue isContainSharedPrefValue,
                                  ReadStringSharedPref readStringSharedPref,
                                  ReadBooleanSharedPref readBooleanSharedPref,
                                  GetUserLikedFilms getUserLikedFilmsUseCase,
                                  GetQueuedFilm getQueuedFilm,
                                  GetDownloadVideosUseCase getDownloadVideosUseCase,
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
                                  ImageLoadingHelper imageLoadingHelper) {
        mFilmDetailsFragmentActivityView = filmDetailsFragmentActivityView;
        mGetUserInformationUseCase = getUserInformationUseCase;
        mIsContainSharedPrefValue = isContainSharedPrefValue;
        mReadStringSharedPref = readStringSharedPref;
        mReadBooleanSharedPref = readBooleanSharedPref;
        mGetUserLikedFilmsUseCase = getUserLikedFilmsUseCase;
        mGetQueuedFilm = getQueuedFilm;
        mGetDownloadVideosUseCase = getDownloadVideosUseCase;
        mGetLocalCurrentWeeklyCuration = getLocalCurrentWeeklyCuration;
        mGetTagPaginatedFilms = getTagPaginatedFilms;
        mGetSuperShortFilms = getSuperShortFilms;
        mGetBrowseNewFilms = getBrowseNewFilms;
        mGetBrowsePopularFilms = getBrowsePopularFilms;
        mGetFeaturedFilmUseCase = getFeaturedFilmUseCase;
        mGetUserFilms = getUserFilms;
        mGetSeriesDetails = getSeriesDetails;
        mGetSearchResultResponse = getSearchResultResponse;
        mGetPlaylistVideos = getPlaylistVideos;
        mImageLoadingHelper = imageLoadingHelper;
    }

    /**
     * Registers the presenter with the view, then starts four independent reads: login state,
     * streaming quality, download quality and the remember-download-quality flag; their results
     * may arrive in any order.
     */
    public void setupListeners() {
        mFilmDetailsFragmentActivityView.setPresenter(this);
        checkIsLoggedInUser();
        getSelectedStreamingQuality();
        getSelectedDownloadQuality();
        isDownloadQualityPreDefined();
    }

    public void checkIsLoggedInUser() {
        // Checks whether the access-token key exists in shared preferences; only whether the key
        // is present is used, never its value.
        mIsContainSharedPrefValue.execute(new BooleanObserver() {
                                              @Override
                                              public void onNext(Boolean isValueExist) {
                                                  // User details are requested only for a logged-in
                                                  // user; the request starts before the view is told
                                                  // the login state.
                                                  if (isValueExist)
                                                      getOwnUserInformation();
                                                  // Runs for both outcomes, so the view always gets an
                                                  // explicit true or false.
                                                  mFilmDetailsFragmentActivityView.setIsLoggedInUser(isValueExist);
                                              }
                                          },
                "solvatro_access_token");
    }

    /**
     * Pushes the signed-in user's details to the view; errors go only to the default observer
     * handling through super.onError.
     */
    private void getOwnUserInformation() {
        mGetUserInformationUseCase.execute(new UserInformationObserver() {
                                               @Override
                                               public void onNext(UserInformation userInformation) {
                                                   mFilmDetailsFragmentActivityView.setOwnUserInformation(userInformation);
                                               }

                                               @Override
                                               public void onError(Throwable throwable) {
                                                   super.onError(throwable);
                                               }
                                           }
                , true);
    }


    // This is to get the selected quality to display
    private void getSelectedStreamingQuality() {
        // Reads the stored streaming quality; "mo" is the fallback both when the stored string is
        // empty and when the read fails.
        mReadStringSharedPref.execute(new StringObserver() {
                                          @Override
                                          public void onNext(String selectedQualityValue) {
                                              // An empty stored value counts as unset, so the view
                                              // never receives an empty quality string.
                                              if (selectedQualityValue.length() > 0)
                                                  mFilmDetailsFragmentActivityView.setSelectedStreamingQuality(selectedQualityValue);
                                              else
                                                  mFilmDetailsFragmentActivityView
                                                          .setSelectedStreamingQuality("mo");
                                          }

                                          @Override
                                          public void onError(Throwable throwable) {
                                              mFilmDetailsFragmentActivityView
                                                      .setSelectedStreamingQuality("mo");
                                          }
                                      }
                , "extra_selected_play_video_quality");
    }

    // To get the user selected download quality
    private void getSelectedDownloadQuality() {
        // Unlike streaming quality, a successful read is passed through as is, even when it is
        // empty; "mo" is used only when the read fails.
        mReadStringSharedPref.execute(new StringObserver() {
                                          @Override
                                          public void onNext(String quality) {
                                              mFilmDetailsFragmentActivityView.setSelectedDownloadedQuality(quality);
                                          }

                                          @Override
                                          public void onError(Throwable e) {
                                              mFilmDetailsFragmentActivityView.setSelectedDownloadedQuality("mo");
                                          }
                                      }
                , "extra_selected_download_video_quality");
    }

    // To check the user selected download quality remembered or not
    private void isDownloadQualityPreDefined() {
        // Reads the flag that records whether the download quality is remembered, with false as
        // the builder's boolean value in the params; the result goes straight to the view.
        mReadBooleanSharedPref.execute(new
                        BooleanObserver() {
                            @Override
                            public void onNext(Boolean isPreDefined) {
                                mFilmDetailsFragmentActivityView.setDownloadQualityIsPreDefined(isPreDefined);
                            }
                        }, new SharedPrefParams.SharedPrefParamsBuilder()
                        .setKey("extra_downloaded_video_quality_fixed")
                        .setBooleanValue(false).builder()
        );
    }

    @Override
    public void getPaginatedLikedVideos(String userVanity) {
        // Liked videos of the given user; the request uses the current page, a page size that
        // grows on the first load, and excludes unavailable videos.
        mGetUserLikedFilmsUseCase.execute(new FilmDetailsFAPresenter.PaginatedFilmsObserver() {
            @Override
            public void onNext(PaginatedFilms videos) {
                updateFilmDetailsFragmentActivityView(videos);
            }

            @Override
            public void onError(Throwable e) {
                handleVideoDetailsNotFound(e);
            }
        }, new PaginatedParams.PaginatedParamsBuilder(currentPage.getAndIncrement(), handleFirstTimePerPage(), false)
                .setIs_include_unavailable_video(false)
                .setUser_vanity(userVanity).build());
    }

    @Override
    public void getPaginatedWatchLaterVideos() {
        // Queued (watch later) videos, paged the same way as liked videos but with no user given.
        mGetQueuedFilm.execute(new FilmDetailsFAPresenter.PaginatedFilmsObserver() {
            @Override
            public void onNext(PaginatedFilms videos) {
                updateFilmDetailsFragmentActivityView(videos);
            }

            @Override
            public void onError(Throwable e) {
                handleVideoDetailsNotFound(e);
            }
        }, new PaginatedParams.PaginatedParamsBuilder(currentPage.getAndIncrement(), handleFirstTimePerPage(), false)
                .setIs_include_unavailable_video(false).build());
    }

    @Override
    public void getPaginatedDownloadedVideos() {
        // Downloaded videos, paged and displayed through the same shared update path as the other
        // paged sources.
        mGetDownloadVideosUseCase.execute(new FilmDetailsFAPresenter.PaginatedFilmsObserver() {
            @Override
            public void onNext(PaginatedFilms videos) {
                updateFilmDetailsFragmentActivityView(videos);
            }

            @Override
            public void onError(Throwable e) {
                handleVideoDetailsNotFound(e);
            }
        }, new PaginatedParams.PaginatedParamsBuilder(currentPage.getAndIncrement(), handleFirstTimePerPage(), false)
                .setIs_include_unavailable_video(false).build());
    }

    @Override
    public void getWeeklyCuratedVideos() {
        // The weekly curation arrives in one response with null params, so it always replaces the
        // pager and never advances the page state.
        mGetLocalCurrentWeeklyCuration.execute(new FilmDetailsFAPresenter.WeeklyCuratedResponseObserver() {
            @Override
            public void onNext(WeeklyCuratedResponse weeklyCuratedResponse) {
                // Marked as last page before display, so the view stops asking for more pages even
                // when the list is empty.
                lastPageLoaded = true;
                // Recommendations are shown when there is at least one. An empty or null array
                // gives an empty pager.
                if (weeklyCuratedResponse.getRecommended() != null && weeklyCuratedResponse.getRecommended().length > 0)
                    mFilmDetailsFragmentActivityView.initializeViewPager(Arrays.asList(weeklyCuratedResponse.getRecommended()), mImageLoadingHelper);
                else
                    mFilmDetailsFragmentActivityView.initializeViewPager(new ArrayList<Video>(), mImageLoadingHelper);
            }

            @Override
            public void onError(Throwable e) {
                handleVideoDetailsNotFound(e);
            }
        }, null);
    }

    @Override
    public void getPaginatedTagVideos(String tag, String tagTitle, boolean isPopular) {
        // The page params are built first and then wrapped in the tag params; this reads and
        // advances currentPage before the use case runs.
        PaginatedParams paginatedParams = new PaginatedParams.PaginatedParamsBuilder(currentPage.getAndIncrement(), handleFirstTimePerPage(), false)
                .setIs_include_unavailable_video(false).build();
        // Tag videos sorted by the isPopular flag, shown through the shared update path.
        mGetTagPaginatedFilms.execute(new FilmDetailsFAPresenter.PaginatedFilmsObserver() {
            @Override
            public void onNext(PaginatedFilms videos) {
                updateFilmDetailsFragmentActivityView(videos);
            }

            @Override
            public void onError(Throwable e) {
                handleVideoDetailsNotFound(e);
            }
        }, new TagParams.TagParamsBuilder(tag , tagTitle)
                .setPaginatedParams(paginatedParams)
                .setPopular(isPopular)
                .build());
    }

    @Override
    public void getSuperShortsVideos(boolean isPopular) {
        // Super-short videos; isPopular travels in the paginated params rather than in a separate
        // params object.
        mGetSuperShortFilms.execute(new FilmDetailsFAPresenter.PaginatedFilmsObserver() {
            @Override
            public void onNext(PaginatedFilms videos) {
                updateFilmDetailsFragmentActivityView(videos);
            }

            @Override
            public void onError(Throwable e) {
                handleVideoDetailsNotFound(e);
            }
        }, new PaginatedParams.PaginatedParamsBuilder(currentPage.getAndIncrement(), handleFirstTimePerPage(), false)
                .setIs_include_unavailable_video(false)
                .setPopular(isPopular)
                .build());
    }

    @Override
    public void getPaginatedBrowseNewVideos() {
        // Newest videos, paged like the other list sources.
        mGetBrowseNewFilms.execute(new FilmDetailsFAPresenter.PaginatedFilmsObserver() {
            @Override
            public void onNext(PaginatedFilms videos) {
                updateFilmDetailsFragmentActivityView(videos);
            }

            @Override
            public void onError(Throwable e) {
                handleVideoDetailsNotFound(e);
            }
        }, new PaginatedParams.PaginatedParamsBuilder(currentPage.getAndIncrement(), handleFirstTimePerPage(), false)
                .setIs_include_unavailable_video(false).build());
    }

    @Override
    public void getPaginatedBrowsePopularVideos() {
        // An empty pager means this is the first load, so the featured video is fetched first and
        // then the first popular page; later calls fetch popular pages directly.
        if (mFilmDetailsFragmentActivityView.getTotalNumberOfItemsInViewPagerAdapter() == 0)
            getFeaturedVideo();
        else
            mGetBrowsePopularFilms.execute(new FilmDetailsFAPresenter.PaginatedFilmsObserver() {
                @Override
                public void onNext(PaginatedFilms videos) {
                    updateFilmDetailsFragmentActivityView(videos);
                }

                @Override
                public void onError(Throwable e) {
                    handleVideoDetailsNotFound(e);
                }
            }, new PaginatedParams.PaginatedParamsBuilder(currentPage.getAndIncrement(), handleFirstTimePerPage(), false)
                    .setIs_include_unavailable_video(false).build());
    }

    /**
     * Fetches a popular page and may put the featured video in front of it; video is null when the
     * featured request failed.
     */
    private void getFirstSetBrowsePopularVideos(Video video) {
        mGetBrowsePopularFilms.execute(new FilmDetailsFAPresenter.PaginatedFilmsObserver() {
            @Override
            public void onNext(PaginatedFilms videos) {
                // Page state is updated from the server's total and page before the featured video
                // is added, so the extra item does not shift the page count.
                setNextPageValue(videos);
                // The featured video is prepended only to page 0 and only when it is present and
                // available; on any other page it is not added.
                if (videos.getCurrent_page() == 0 && video != null && !video.is_unavailable()) {
                    List<Video> videosList = new ArrayList<>(Arrays.asList(videos.getVideos()));
                    videosList.add(0, video); // Put the featured video in front of the first page
                    videos.setVideos(videosList.toArray(new Video[videosList.size()]));
                }
                // The page is handed to the view here without a second setNextPageValue call,
                // because page state was already updated above.
                displayPaginatedBrowsePopular(videos);
            }

            @Override
            public void onError(Throwable e) {
                handleVideoDetailsNotFound(e);
            }
        }, new PaginatedParams.PaginatedParamsBuilder(currentPage.getAndIncrement(), handleFirstTimePerPage(), false)
                .setIs_include_unavailable_video(false).build());
    }

    /**
     * Same fill-or-append choice as updateFilmDetailsFragmentActivityView, minus the page-state
     * update.
     */
    private void displayPaginatedBrowsePopular(PaginatedFilms videos) {
        if (mFilmDetailsFragmentActivityView.getTotalNumberOfItemsInViewPagerAdapter() == 0)
            mFilmDetailsFragmentActivityView.initializeViewPager(Arrays.asList(videos.getVideos()), mImageLoadingHelper);
        else
            mFilmDetailsFragmentActivityView.nextPageVideosLoadingCompleted(Arrays.asList(videos.getVideos()));

    }

    /**
     * Featured video first, then the first popular page; both outcomes lead to
     * getFirstSetBrowsePopularVideos, so a featured error never blocks the popular list.
     */
    private void getFeaturedVideo() {
        mGetFeaturedFilmUseCase.execute(new FilmDetailsFAPresenter.VideosObserver() {
            @Override
            public void onNext(Video video) {
                // The popular request's page number and page size are read only now, after the
                // featured response, not when getPaginatedBrowsePopularVideos was called.
                getFirstSetBrowsePopularVideos(video);
            }

            @Override
            public void onError(Throwable e) {
                // On error the popular list still loads, just without a featured item in front.
                getFirstSetBrowsePopularVideos(null);
            }
        }, false);
    }

    @Override
    public void getPaginatedSeriesVideos(String seriesUrl) {
        // Loads a whole series in one response, with internet-available set to false in the
        // params.
        mGetSeriesDetails.execute(new FilmDetailsFAPresenter.SeriesObserver() {
            @Override
            public void onNext(Series series) {
                // The series arrives in full, so no further pages are requested.
                lastPageLoaded = true;
                List<Video> videos = new ArrayList<>();
                Season[] seasons = series.getSeasons();
                // Flattens seasons in their given order and each season's videos in their given
                // order into one list; a series with no seasons gives an empty pager.
                for (Season season : seasons) {
                    SeasonVideos[] videoSummary = season.getVideos();
                    for (SeasonVideos seasonVideos : videoSummary) {
                        videos.add(seasonVideos.getVideo());
                    }
                }
                mFilmDetailsFragmentActivityView.initializeViewPager(videos, mImageLoadingHelper);
            }

            @Override
            public void onError(Throwable e) {
                handleVideoDetailsNotFound(e);
            }
        }, new SeriesParams.SeriesParamBuilder().setSeries_url(seriesUrl).setInternetAvailable(false).build());
    }

    @Override
    public void getPaginatedSearchResultVideos(String query) {
        // Search results are shown in one batch and replace the pager; the request still uses and
        // advances currentPage through getPaginatedParamsBuilder.
        mGetSearchResultResponse.execute(new FilmDetailsFAPresenter.SearchResultResponseObserver() {
            @Override
            public void onNext(SearchResultResponse searchResultResponse) {
                // Search is treated as complete after a single response, whatever page size was
                // asked for.
                lastPageLoaded = true;
                mFilmDetailsFragmentActivityView.initializeViewPager(Arrays.asList(searchResultResponse.getVideos()), mImageLoadingHelper);
            }

            @Override
            public void onError(Throwable e) {
                handleVideoDetailsNotFound(e);
            }
        }, getPaginatedParamsBuilder()
                .setQuery(query)
                .build());
    }

    @Override
    public void getPaginatedUserVideos(String userVanity) {
        // Videos uploaded by the given user, paged like liked videos.
        mGetUserFilms.execute(new FilmDetailsFAPresenter.PaginatedFilmsObserver() {
            @Override
            public void onNext(PaginatedFilms paginatedFilms) {
                updateFilmDetailsFragmentActivityView(paginatedFilms);
            }

            @Override
            public void onError(Throwable e) {
                handleVideoDetailsNotFound(e);
            }
        }, new PaginatedParams.PaginatedParamsBuilder(currentPage.getAndIncrement(), handleFirstTimePerPage(), false)
                .setIs_include_unavailable_video(false)
                .setUser_vanity(userVanity).build());
    }

    @Override
    public void getPaginatedPlaylistVideo(String playlistId) {
        // Playlist videos; the playlist id goes in nested playlist params with internet-available
        // set to false.
        mGetPlaylistVideos.execute(new FilmDetailsFAPresenter.PaginatedFilmsObserver() {
            @Override
            public void onNext(PaginatedFilms videos) {
                updateFilmDetailsFragmentActivityView(videos);
            }

            @Override
            public void onError(Throwable e) {
                handleVideoDetailsNotFound(e);
            }
        }, getPaginatedParamsBuilder(playlistId).build());
    }

    /**
     * The shared success path for paged sources: it updates page state, then fills an empty pager
     * or appends the page.
     */
    private void updateFilmDetailsFragmentActivityView(PaginatedFilms videos) {
        // Must run before the view is updated, so the view can already read the new
        // isLastPageLoaded and getNextPage values.
        setNextPageValue(videos);
        // An empty adapter means this is the first response, so the pager is built; otherwise the
        // page is appended to what is shown.
        if (mFilmDetailsFragmentActivityView.getTotalNumberOfItemsInViewPagerAdapter() == 0)
            mFilmDetailsFragmentActivityView.initializeViewPager(Arrays.asList(videos.getVideos()), mImageLoadingHelper);
        else
            mFilmDetailsFragmentActivityView.nextPageVideosLoadingCompleted(Arrays.asList(videos.getVideos()));
    }

    /**
     * The shared error path for all loaders.
     */
    private void handleVideoDetailsNotFound(Throwable e) {
        // The empty layout appears only when nothing is shown yet; a failed later page leaves the
        // loaded videos visible.
        if (mFilmDetailsFragmentActivityView.getTotalNumberOfItemsInViewPagerAdapter() == 0)
            mFilmDetailsFragmentActivityView.showEmptyLayoutView();
        // A toast is shown on every error, including first-load errors that also show the empty
        // layout.
        retrofitExceptionHandler(e);
    }

    // On the first load, request enough items to reach the clicked position, rounded up to a full page
    private int handleFirstTimePerPage() {
        // Later pages always use perPage; only the first load of an empty pager may ask for more.
        int would_per_page = perPage;
        // Clicked position 0 keeps the default page size of 10.
        if (mFilmDetailsFragmentActivityView.getTotalNumberOfItemsInViewPagerAdapter() == 0) {
            int position = mFilmDetailsFragmentActivityView.getClickedPosition();
            if (position != 0) {
                // The position is rounded up to the next multiple of perPage. Position 23 has
                // remainder 3 and gives 23 + 7 = 30. Position 5 gives 10.
                int base = position % perPage;
                // An exact multiple gets one full extra page: position 20 has remainder 0 and
                // gives 30, not 20.
                would_per_page = base > 0 ? position + (perPage - base) : position + perPage;
            }
        }
        return would_per_page;
    }

    @Override
    public void onDestroy() {
        // The view reference is cleared first, then each use case is disposed.
        mFilmDetailsFragmentActivityView = null;
        // Every use case field is disposed, including those whose loaders were never called.
        mIsContainSharedPrefValue.dispose();
        mReadStringSharedPref.dispose();
        mReadBooleanSharedPref.dispose();
        mGetUserLikedFilmsUseCase.dispose();
        mGetQueuedFilm.dispose();
        mGetDownloadVideosUseCase.dispose();
        mGetUserInformationUseCase.dispose();
        mGetLocalCurrentWeeklyCuration.dispose();
        mGetTagPaginatedFilms.dispose();
        mGetBrowseNewFilms.dispose();
        mGetBrowsePopularFilms.dispose();
        mGetSuperShortFilms.dispose();
        mGetFeaturedFilmUseCase.dispose();
        mGetSeriesDetails.dispose();
        mGetSearchResultResponse.dispose();
        mGetUserFilms.dispose();
        mGetPlaylistVideos.dispose();
    }

    /**
     * Overwrites the page index the next request will read and increment.
     */
    public void setCurrentPage(int page) {
        currentPage.set(page);
    }

    /**
     * One past the highest page index seen, or 0 before any paged response.
     */
    public int getNextPage() {
        return nextPage;
    }

    /**
     * Reports whether more pages can be requested; it stays true once set.
     */
    public boolean isLastPageLoaded() {
        return lastPageLoaded;
    }

    /**
     * Derives the page count and the page index just shown from the response, then updates
     * lastPageLoaded and nextPage.
     */
    private void setNextPageValue(PaginatedFilms paginatedFilms) {
        int total_pages;
        // Total pages is the ceiling of total videos over 10: 23 videos gives 3 pages, 20 videos
        // gives 2, and 0 videos gives 0.
        if (paginatedFilms.getTotal_videos() % perPage > 0)
            total_pages = (paginatedFilms.getTotal_videos() / perPage) + 1;
        else
            total_pages = paginatedFilms.getTotal_videos() / perPage;
        int current_page;
        // A page-0 response may hold an enlarged first load, so the index of the last page it
        // covers is worked out from its length.
        if (paginatedFilms.getCurrent_page() == 0) {
            // Up to 10 videos counts as page 0. 30 videos gives 30/10 - 1 = 2, and 25 videos gives
            // 25/10 = 2, so both cover pages 0 to 2.
            if (paginatedFilms.getVideos().length <= 10)
                current_page = 0;
            else if (paginatedFilms.getVideos().length % perPage == 0)
                current_page = paginatedFilms.getVideos().length / perPage - 1;
            else
                current_page = paginatedFilms.getVideos().length / perPage;
        } else
            current_page = paginatedFilms.getCurrent_page();
        // Reaching the final index ends paging. With 23 total, page 2 ends it; with 0 total, page
        // 0 also ends it, since 0 >= -1.
        if (current_page >= (total_pages - 1))
            lastPageLoaded = true;
        // Keeps nextPage from moving backwards when responses arrive out of order, and from
        // pointing past the last page when the index is beyond the total.
        if (nextPage > current_page || current_page >= total_pages)
            return;
        // For example, 45 total videos and a first load of 30 give page 2 of 5, so nextPage
        // becomes 3.
        nextPage = current_page + 1;
    }

    /**
     * Builds params for the current page, advancing currentPage, with first-load sizing and
     * unavailable videos excluded; the caller adds the query.
     */
    private PaginatedParams.PaginatedParamsBuilder getPaginatedParamsBuilder() {
        return new PaginatedParams.PaginatedParamsBuilder(currentPage.getAndIncrement(), handleFirstTimePerPage(), false)
                .setIs_include_unavailable_video(false);
    }

    /**
     * Same base params as the no-argument overload, with the playlist params nested inside.
     */
    private PaginatedParams.PaginatedParamsBuilder getPaginatedParamsBuilder(String playlistId) {
        return new PaginatedParams.PaginatedParamsBuilder(currentPage.getAndIncrement(), handleFirstTimePerPage(), false)
                .setIs_include_unavailable_video(false)
                .setPlaylistParams(getPlaylistParamsBuilder(playlistId).builder());
    }

    /**
     * Playlist params built from the id with internet-available set to false.
     */
    private PlaylistParams.PlaylistParamsBuilder getPlaylistParamsBuilder(String playlistId) {
        return new PlaylistParams.PlaylistParamsBuilder(playlistId).setInternetAvailable(false);
    }

    /**
     * Picks the toast text: the server's error message when one can be read, otherwise the
     * exception's own message.
     */
    private void retrofitExceptionHandler(Throwable t) {
        APIError error = null;
        // Only Retrofit exceptions have an error body to parse; any other throwable goes straight
        // to its own message.
        if (t instanceof RetrofitException) {
            try {
                // If the body cannot be read, the IOException is printed and error stays null, so
                // the fallback message is used.
                error = ((RetrofitException) t).getErrorBodyAs(APIError.class);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        // The text may be null when the APIError has no message or the throwable has none.
        mFilmDetailsFragmentActivityView.showToastMessage(error != null ? error.getMessage() : t.getMessage());
    }

    // Observer classes
    public abstract class StringObserver extends DefaultObserver<String> {
        /**
         * The private constructor means only this presenter can create the anonymous subclasses;
         * each one is an inner instance tied to this presenter, like the other observer types
         * below.
         */
        private StringObserver() {}
    }

    /**
     * Boolean observer, shared by the login check and the remember-download-quality read.
     */
    public abstract class BooleanObserver extends DefaultObserver<Boolean> {
        private BooleanObserver() {}
    }

    /**
     * Observer for the signed-in user's details.
     */
    public abstract class UserInformationObserver extends DefaultObserver<UserInformation> {
        private UserInformationObserver() {}
    }

    /**
     * Observer for the one-shot weekly curation response.
     */
    public abstract class WeeklyCuratedResponseObserver extends DefaultObserver<WeeklyCuratedResponse> {
        private WeeklyCuratedResponseObserver() {}
    }

    /**
     * Observer used by every paged list source and by the first popular page.
     */
    public abstract class PaginatedFilmsObserver extends DefaultObserver<PaginatedFilms> {
        private PaginatedFilmsObserver() {}
    }

    /**
     * Observer for the single featured video.
     */
    public abstract class VideosObserver extends DefaultObserver<Video> {
        private VideosObserver() {}
    }

    /**
     * Observer for a full series with its seasons.
     */
    public abstract class SeriesObserver extends DefaultObserver<Series> {
        private SeriesObserver() {}
    }

    /**
     * Observer for the one-batch search response.
     */
    public abstract class SearchResultResponseObserver extends DefaultObserver<SearchResultResponse> {
        private SearchResultResponseObserver() {}
    }

}
