/*
 * Loads the all tab's data as a chain. First it counts the short films stored locally. If there
 * are any, it picks a random local one; if not, it takes the first film of a server page when
 * online. It then fetches the suggested tags and gives the view either the tag list or the empty
 * state. Every failure goes through retrofitExceptionHandler. Nothing starts until setupListeners
 * is called, and onDestroy ends the chain by dropping the view and disposing all four use cases.
 */
package com.solvatro.presentation.main.browse.tabs.all;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.film.super_short.CountSuperShortFilms;
import com.solvatro.domain.interactor.film.super_short.GetRandomSuperShortFilm;
import com.solvatro.domain.interactor.film.super_short.GetSuperShortFilms;
import com.solvatro.domain.interactor.suggested.tags.GetSuggestedTagsUseCase;
import com.solvatro.domain.model.SuggestedTags;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;

public final class BrowseAllPresenter implements BrowseAllContract.Presenter {

    private final CountSuperShortFilms mCountSuperShortFilms;
    private final GetSuggestedTagsUseCase mGetSuggestedTagsUseCase;
    private final GetRandomSuperShortFilm mGetRandomSuperShortFilm;
    private final GetSuperShortFilms mGetSuperShortFilms;
    private final ImageLoadingHelper mImageLoadingHelper;

    /**
     * Not final, because onDestroy sets it to null.
     */
    private BrowseAllContract.View mBrowseAllContractView;


    public BrowseAllPresenter(BrowseAllContract.View browseAllContractView
            , CountSuperShortFilms mCountSuperShortFilms
            , GetRandomSuperShortFilm getRandomSuperShortFilm
            , GetSuperShortFilms getSuperShortFilms
            , GetSuggestedTagsUseCase getSuggestedTagsUseCase
            , ImageLoadingHelper imageLoadingHelper) {

        mBrowseAllContractView = browseAllContractView;
        this.mCountSuperShortFilms = mCountSuperShortFilms;
        this.mGetRandomSuperShortFilm = getRandomSuperShortFilm;
        this.mGetSuperShortFilms = getSuperShortFilms;
        this.mGetSuggestedTagsUseCase = getSuggestedTagsUseCase;
        this.mImageLoadingHelper = imageLoadingHelper;


    }

    public void setupListeners() {
        // A count of 3 goes to the random local pick. A count of 0 fetches from the server when
        // online; offline it shows the no-internet message and stops there without loading tags.
        mCountSuperShortFilms.execute(new IntegerObserver() {
            @Override
            public void onNext(Integer integer) {
                if (integer > 0) {
                    getRandomFilteredFilm();
                } else {
                    if (mBrowseAllContractView.isInternetAvailable()) {
                        getFilteredFilmFromRemotely();
                    } else {
                        mBrowseAllContractView.showNoInternetMessage();
                    }
                }

            }
        }, false);
    }

    // Call this to fetch super_short films from the server and use the first one.
    private void getFilteredFilmFromRemotely() {
        mGetSuperShortFilms.execute(new PaginatedFilmsObserver() {
            @Override
            public void onNext(PaginatedFilms paginatedFilms) {
                // If the page has no videos, the short video stays unset, but the tags are still
                // fetched.
                if ((paginatedFilms.getVideos() != null) && (paginatedFilms.getVideos().length > 0)) {
                    mBrowseAllContractView.setSuperShortVideo(paginatedFilms.getVideos()[0]);
                }
                getSuggestedTags();
            }

            @Override
            public void onError(Throwable exception) {
                retrofitExceptionHandler(exception);
            }
        }, new PaginatedParams.PaginatedParamsBuilder(0, 10, true)
                .setPopular(false)
                .build());
    }

    // Call this to get a random super_short film from ones store in the local database.
    private void getRandomFilteredFilm() {
        mGetRandomSuperShortFilm.execute(new VideoObserver() {
            @Override
            public void onNext(Video video) {
                // The tags are requested only after the video is handed over, so the adapter built
                // from them can include it.
                mBrowseAllContractView.setSuperShortVideo(video);
                getSuggestedTags();
            }

            @Override
            public void onError(Throwable exception) {
                retrofitExceptionHandler(exception);
            }
        }, null);
    }


    @Override
    public void getSuggestedTags() {
        mGetSuggestedTagsUseCase.execute(new SuggestedTagsObserver() {
            @Override
            public void onNext(SuggestedTags[] suggestedTags) {
                // An empty array shows the empty message instead, so the view never gets an empty
                // tag list.
                if (suggestedTags.length > 0) mBrowseAllContractView.showSuggestedTags(suggestedTags, mImageLoadingHelper);
                else mBrowseAllContractView.showEmptyMessage();
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, mBrowseAllContractView.isInternetAvailable());
    }


    @Override
    public void onDestroy() {
        // The view reference is cleared first, then each use case is disposed so pending work
        // stops.
        mBrowseAllContractView = null;
        mCountSuperShortFilms.dispose();
        mGetRandomSuperShortFilm.dispose();
        mGetSuperShortFilms.dispose();
        mGetSuggestedTagsUseCase.dispose();
    }

    private void retrofitExceptionHandler(Throwable exception) {
        APIError apiError = null;
        // Tries to read the response body as an APIError. If the exception is not a
        // RetrofitException, or reading throws IOException, apiError stays null and the
        // exception's own message is shown.
        if (exception instanceof RetrofitException) {
            try {
                apiError = ((RetrofitException) exception).getErrorBodyAs(APIError.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mBrowseAllContractView.displayToastMessage(apiError != null ? apiError.getMessage() : exception.getMessage());
    }


    /**
     * The observer classes have private constructors, so they can only be subclassed inside this
     * presenter. The anonymous subclasses in its methods use them to reach the presenter's view.
     */
    public abstract class VideoObserver extends DefaultObserver<Video> {
        private VideoObserver() {
        }
    }

    public abstract class PaginatedFilmsObserver extends DefaultObserver<PaginatedFilms> {
        private PaginatedFilmsObserver() {
        }
    }

    public abstract class SuggestedTagsObserver extends DefaultObserver<SuggestedTags[]> {
        private SuggestedTagsObserver() {
        }
    }

    public abstract class IntegerObserver extends DefaultObserver<Integer> {
        private IntegerObserver() {
        }
    }

}
