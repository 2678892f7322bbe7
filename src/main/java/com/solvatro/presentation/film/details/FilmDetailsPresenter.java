/*
 * Loads everything the film details screen shows through injected use cases and forwards each
 * result to the view. Each use case is started with an observer whose callbacks call back into the
 * view. Setup runs as soon as the presenter is built: it registers with the view and reads login
 * state, streaming quality and the download-quality flag. A details request may chain into a
 * second request and then into a queued/downloaded check before the layout is shown. The view
 * reference is shared by every callback and is cleared in onDestroy, along with disposal of the
 * use cases.
 */
package com.solvatro.presentation.film.details;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.film.details.CheckVideoQueuedAndDownloaded;
import com.solvatro.domain.interactor.film.details.GetVideoDetailsUseCase;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.ReadBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadStringSharedPref;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.param.SharedPrefParams;
import com.solvatro.domain.param.VideosParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;

import javax.inject.Inject;

public final class FilmDetailsPresenter implements FilmDetailsContract.Presenter {

    /**
     * Not final, because onDestroy sets it to null.
     */
    private FilmDetailsContract.View mFilmDetailsView;
    private final ReadStringSharedPref mReadStringSharedPref;
    private final ReadBooleanSharedPref mReadBooleanSharedPref;
    private final IsContainSharedPrefValue mIsContainSharedPrefValue;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final GetVideoDetailsUseCase mGetVideoDetailsUseCase;
    private final CheckVideoQueuedAndDownloaded mCheckVideoQueuedAndDownloaded;
    private final GetUserInformationUseCase mGetUserInformationUseCase;

    public FilmDetailsPresenter(FilmDetailsContract.View filmDetailsView,
                                ReadStringSharedPref readStringSharedPref,
                                ReadBooleanSharedPref readBooleanSharedPref,
                                IsContainSharedPrefValue isContainSharedPrefValue,
                                GetVideoDetailsUseCase getVideoDetailsUseCase,
                                CheckVideoQueuedAndDownloaded checkVideoQueuedAndDownloaded,
                                GetUserInformationUseCase getUserInformationUseCase,
                                ImageLoadingHelper imageLoadingHelper) {
        mFilmDetailsView = filmDetailsView;
        mReadStringSharedPref = readStringSharedPref;
        mReadBooleanSharedPref = readBooleanSharedPref;
        mIsContainSharedPrefValue = isContainSharedPrefValue;
        mGetVideoDetailsUseCase = getVideoDetailsUseCase;
        mCheckVideoQueuedAndDownloaded = checkVideoQueuedAndDownloaded;
        mGetUserInformationUseCase = getUserInformationUseCase;
        mImageLoadingHelper = imageLoadingHelper;
    }

    /**
     * Marked for method injection, so the factory and the members injector both call it right
     * after construction. The view therefore gets this presenter before any other call is made.
     */
    @Inject
    public void setupListeners() {
        mFilmDetailsView.setUpPresenter(this);
        checkIsLoggedInUser();
        getSelectedStreamingQuality();
        isDownloadQualityPreDefined();
    }

    @Override
    public void checkIsLoggedInUser() {
        // Checks whether a value is stored under the access-token key. Only a true result goes on
        // to fetch the user's own information.
        mIsContainSharedPrefValue.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean value) {
                mFilmDetailsView.setIsLoggedInUser(value);
                if (value) {
                    getOwnUserInformation();
                }
            }
        }, "solvatro_access_token");
    }

    @Override
    public void getOwnUserInformation() {
        // The flag true is passed to the use case as its parameter.
        mGetUserInformationUseCase.execute(new UserInformationObserver() {
            @Override
            public void onNext(UserInformation userInformation) {
                mFilmDetailsView.setUserInformation(userInformation);
            }
        }, true);
    }

    @Override
    public void getSelectedStreamingQuality() {
        // Reads the saved streaming quality. If the read fails, the view is given the fallback
        // "mo" instead of being left unset.
        mReadStringSharedPref.execute(new StringObserver() {
            @Override
            public void onNext(String value) {
                mFilmDetailsView.setSelectedStreamingQuality(value);
            }

            @Override
            public void onError(Throwable e) {
                mFilmDetailsView.setSelectedStreamingQuality("mo");
            }
        }, "extra_selected_play_video_quality");
    }

    @Override
    public void getSelectedDownloadQuality() {
        // Same pattern as streaming quality, using the download-quality key and the same "mo"
        // fallback on error.
        mReadStringSharedPref.execute(new StringObserver() {
            @Override
            public void onNext(String value) {
                mFilmDetailsView.setSelectedDownloadedQuality(value);
            }

            @Override
            public void onError(Throwable e) {
                mFilmDetailsView.setSelectedDownloadedQuality("mo");
            }
        }, "extra_selected_download_video_quality");
    }

    @Override
    public void isDownloadQualityPreDefined() {
        // Reads a boolean preference, with false passed as the value used in the params.
        mReadBooleanSharedPref.execute(
                new BooleanObserver() {
                    @Override
                    public void onNext(Boolean value) {
                        mFilmDetailsView.setDownloadQualityIsPreDefined(value);
                    }
                }, new SharedPrefParams.SharedPrefParamsBuilder()
                        .setKey("extra_downloaded_video_quality_fixed")
                        .setBooleanValue(false)
                        .builder()
        );
    }

    /**
     * Final so the anonymous observer can read it. It selects both the request params and which
     * branch of onNext handles the result.
     */
    @Override
    public void getVideosDetails(final boolean isInternetAvailable) {
        mGetVideoDetailsUseCase.execute(new VideosObserver() {
            @Override
            public void onNext(Video video) {
                // Offline case with example: a cached video whose id is null counts as no data. If
                // the view then reports connectivity, the method calls itself with true, so at
                // most one online retry follows. Otherwise the no-internet message is shown.
                if (!isInternetAvailable) {//show data from DB ie offline mode
                    if (video.getId() != null) {
                        mFilmDetailsView.showVideosDetailsLayout(video, mImageLoadingHelper);
                    } else if (!mFilmDetailsView.isInternetAvailable()) {//no internet no data
                        mFilmDetailsView.showNoInternetMessage();
                    } else {//No data but internet connectivity is available
                        getVideosDetails(true);
                    }
                } else {//online mode
                    // Online results go through the queued/downloaded check before display. The
                    // layout is shown from that check's result, not from this video.
                    if (!video.is_unavailable()) {
                        checkVideoQueuedAndDownloaded(video);
                    } else {
                        mFilmDetailsView.showVideoNotFoundLayout();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, getVideosParamBuilder(isInternetAvailable));
    }

    @Override
    public void checkVideoQueuedAndDownloaded(Video video) {
        mCheckVideoQueuedAndDownloaded.execute(new VideosObserver() {
            @Override
            public void onNext(Video video) {
                // This observer's video parameter shadows the method parameter. The video shown is
                // the one the use case emits.
                mFilmDetailsView.showVideosDetailsLayout(video, mImageLoadingHelper);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, video);
    }

    @Override
    public void onDestroy() {
        // Drops the view first, then calls dispose on each of the six use cases. The
        // ImageLoadingHelper is not released here.
        mFilmDetailsView = null;
        mReadStringSharedPref.dispose();
        mReadBooleanSharedPref.dispose();
        mIsContainSharedPrefValue.dispose();
        mGetVideoDetailsUseCase.dispose();
        mCheckVideoQueuedAndDownloaded.dispose();
        mGetUserInformationUseCase.dispose();
    }

    /**
     * Shared error path for both video requests. For a RetrofitException it tries to read the
     * error body as an APIError. If that read throws IOException, apiError stays null and the
     * exception's own message is shown. The not-found layout is shown in every case.
     */
    private void retrofitExceptionHandler(Throwable e) {
        APIError apiError = null;
        if (e instanceof RetrofitException) {
            try {
                apiError = ((RetrofitException) e).getErrorBodyAs(APIError.class);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        mFilmDetailsView.showToastMessage(apiError != null ? apiError.getMessage() : e.getMessage());
        mFilmDetailsView.showVideoNotFoundLayout();
    }

    private VideosParams getVideosParamBuilder(boolean isInternetAvailable) {
        // The uid is read from the view at call time, so the retry in getVideosDetails re-reads
        // it.
        return new VideosParams.VideosParamsBuilder(mFilmDetailsView.getVideoUid())
                .setInternetAvailable(isInternetAvailable)
                .build();
    }

    /**
     * The private constructor means only code inside this presenter can subclass it. Being an
     * inner class, each observer keeps a reference to the presenter.
     */
    public abstract class VideosObserver extends DefaultObserver<Video> {
        private VideosObserver() {}
    }

    public abstract class BooleanObserver extends DefaultObserver<Boolean> {
        private BooleanObserver() {}
    }

    public abstract class StringObserver extends DefaultObserver<String> {
        private StringObserver() {}
    }

    public abstract class UserInformationObserver extends DefaultObserver<UserInformation> {
        private UserInformationObserver() {}
    }
}
