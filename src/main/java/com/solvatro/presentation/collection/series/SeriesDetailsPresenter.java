/*
 * Coordinates loading a series and following it, reporting each result to the view contract.
 * Loading starts at isLocallySeriesDetailsExist. Cached data is shown first and then refreshed
 * remotely when online, and with no cache the presenter either shows the no-internet state or
 * fetches remotely. Follow taps check for a stored access token before a subscription request is
 * sent. The last fetched series is kept in mSeries and used for follow state and video positions.
 * Every error passes through one handler, which may open the expired-token screen and then shows a
 * message.
 */
package com.solvatro.presentation.collection.series;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.series.GetSeriesDetails;
import com.solvatro.domain.interactor.series.IsLocallySeriesEpisodesExist;
import com.solvatro.domain.interactor.series.SeriesSubscription;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.SubscriptionResponse;
import com.solvatro.domain.model.series.Season;
import com.solvatro.domain.model.series.SeasonVideos;
import com.solvatro.domain.model.series.Series;
import com.solvatro.domain.param.SeriesParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SeriesDetailsPresenter implements SeriesDetailsContract.Presenter {

    private SeriesDetailsContract.View mSeriesDetailsView;

    private final GetSeriesDetails mGetSeriesDetails;

    private final IsLocallySeriesEpisodesExist mIsLocallySeriesEpisodesExist;
    private final SeriesSubscription mSeriesSubscription;
    private final IsContainSharedPrefValue mIsContainSharedPreference;
    private final ImageLoadingHelper mImageLoadingHelper;

    private Series mSeries;

    public SeriesDetailsPresenter(SeriesDetailsContract.View view, GetSeriesDetails getSeriesDetails,
                                  IsLocallySeriesEpisodesExist isLocallySeriesEpisodesExist,
                                  SeriesSubscription seriesSubscription,
                                  IsContainSharedPrefValue isContainSharedPrefValue,
                                  ImageLoadingHelper imageLoadingHelper) {
        this.mSeriesDetailsView = view;
        this.mGetSeriesDetails = getSeriesDetails;
        this.mIsLocallySeriesEpisodesExist = isLocallySeriesEpisodesExist;
        this.mSeriesSubscription = seriesSubscription;
        this.mIsContainSharedPreference = isContainSharedPrefValue;
        this.mImageLoadingHelper = imageLoadingHelper;
    }

    /**
     * Must be called to start anything, because the view begins its first load from
     * setUpPresenter.
     */
    public void setupListeners() {
        mSeriesDetailsView.setUpPresenter(this);
    }

    @Override
    public void isLocallySeriesDetailsExist(String seriesUrl) {
        // There are three outcomes. A cached copy is read locally, offline with no cache shows the
        // no-internet state, and otherwise a plain remote fetch runs.
        mIsLocallySeriesEpisodesExist.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean flag) {
                if (flag)
                    getSeriesDetailsLocally(seriesUrl);
                else if (!mSeriesDetailsView.isInternetAvailable()) {
                    mSeriesDetailsView.showNoInternetMessage();
                } else
                    getSeriesDetailsRemotely(seriesUrl, false);

            }
        }, seriesUrl);
    }

    @Override
    public void getSeriesDetailsLocally(String seriesUrl) {
        // Reads with the internet flag off. Whatever the cache returns, a remote fetch follows
        // whenever the device is online. So a cached series online reaches initializeList twice,
        // while no cache offline shows the no-internet state.
        mGetSeriesDetails.execute(new SeriesObserver() {
            @Override
            public void onNext(Series series) {
                if (series != null) {
                    mSeries = series;
                    mSeriesDetailsView.initializeList(series, mImageLoadingHelper);
                } else if (!mSeriesDetailsView.isInternetAvailable())
                    mSeriesDetailsView.showNoInternetMessage();

                if (mSeriesDetailsView.isInternetAvailable())
                    getSeriesDetailsRemotely(seriesUrl, false);
            }

            @Override
            public void onError(Throwable exception) {
                retrofitExceptionHandler(exception);
            }
        }, new SeriesParams.SeriesParamBuilder()
                .setSeries_url(seriesUrl)
                .setInternetAvailable(false)
                .build());
    }

    @Override
    public void getSeriesDetailsRemotely(String seriesUrl, boolean isSwipeRefresh) {
        // A null series from the server is shown as the empty state. The swipe flag decides
        // between swapping items and building the list.
        mGetSeriesDetails.execute(new SeriesObserver() {
            @Override
            public void onNext(Series series) {

                if (series != null) {
                    mSeries = series;
                    if (isSwipeRefresh)
                        mSeriesDetailsView.onSwipeRefreshItemsLoadComplete(series);
                    else
                        mSeriesDetailsView.initializeList(series, mImageLoadingHelper);
                } else
                    mSeriesDetailsView.showEmptyMessage();

            }

            @Override
            public void onError(Throwable exception) {
                retrofitExceptionHandler(exception);
            }
        }, new SeriesParams.SeriesParamBuilder()
                .setSeries_url(seriesUrl)
                .setInternetAvailable(true)
                .build());
    }

    @Override
    public void checkUserIsLoggedIn(boolean follow) {
        // The presence of the access-token preference decides the path. If it is present the view
        // sends the request, and if not the login screen opens.
        mIsContainSharedPreference.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean flag) {
                if (flag)
                    mSeriesDetailsView.subscribeRequest(follow);
                else
                    mSeriesDetailsView.launchLoginActivity();
            }

        }, "solvatro_access_token");
    }

    @Override
    public void sendSubscribeRequest(String url, boolean follow) {
        mSeriesSubscription.execute(new SubscriptionResponseObserver() {
            @Override
            public void onNext(SubscriptionResponse responseValue) {
                // The subscribed state returned by the server is stored and passed to the view,
                // not the follow value that was requested.
                boolean isSubscribed = responseValue.isSubscribed();
                mSeries.setContent_followed(isSubscribed);
                mSeriesDetailsView.subscribeReqProcessed(isSubscribed);
            }

            @Override
            public void onError(Throwable exception) {
                // The handler shows the error message first, and then the fail callback closes the
                // dialog and hands back the follow button.
                retrofitExceptionHandler(exception);
                mSeriesDetailsView.subscribeRequestFail();
            }

        }, new SeriesParams.SeriesParamBuilder()
                .setSeries_slug(url)
                .setFollow(follow)
                .build());
    }

    /**
     * Counts positions in the same flattened order as the fragment's list. If no video matches,
     * only the progress dialog is closed. It needs mSeries to be loaded.
     */
    @Override
    public void findSeriesFilmPosition(String uid) {
        int n = 0;
        for (Video video : getSeriesFilms()) {
            if (video.getUid().equals(uid)) {
                mSeriesDetailsView.openSeriesVideoDetails(n, uid);
                return;
            }
            n++;
        }
        mSeriesDetailsView.hideProgressDialog();
    }

    private List<Video> getSeriesFilms() {
        List<Video> videoList = new ArrayList<>();
        if (mSeries.getSeasons() != null && mSeries.getSeasons().length > 0) {
            for (Season currentSeason : mSeries.getSeasons()) {
                for (SeasonVideos seasonVideos : currentSeason.getVideos())
                    videoList.add(seasonVideos.getVideo());
            }
        }
        return videoList;
    }

    @Override
    public void onDestroy() {
        mSeriesDetailsView = null;
        mGetSeriesDetails.dispose();
        mIsLocallySeriesEpisodesExist.dispose();
        mSeriesSubscription.dispose();
        mIsContainSharedPreference.dispose();
    }

    private void retrofitExceptionHandler(Throwable exception) {
        APIError apiError = null;
        if (exception instanceof RetrofitException) {
            try {
                // A missing response gives status 0, which skips the token check.
                int statusCode = ((RetrofitException) exception).getResponse() != null ? ((RetrofitException) exception).getResponse().code() : 0;
                // A 401 or 403 opens the expired-token screen, but the handler still goes on to
                // parse the body and show a message.
                if (statusCode == 401 || statusCode == 403) {
                    mSeriesDetailsView.launchTokenExpiredActivity();
                }
                apiError = ((RetrofitException) exception).getErrorBodyAs(APIError.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Uses the API error's message when the body parsed, and otherwise falls back to the
        // exception's own message, including after an IOException while parsing.
        mSeriesDetailsView.showToastMessage(apiError != null ? apiError.getMessage() : exception.getMessage());
    }

    /**
     * The private constructors mean only this presenter can create subclasses. Its anonymous
     * observers use these classes to fix the value type.
     */
    public abstract class BooleanObserver extends DefaultObserver<Boolean> {
        private BooleanObserver() {
        }
    }

    public abstract class SeriesObserver extends DefaultObserver<Series> {
        private SeriesObserver() {
        }
    }

    public abstract class SubscriptionResponseObserver extends DefaultObserver<SubscriptionResponse> {
        private SubscriptionResponseObserver() {
        }
    }

}
