/*
 * Drives a micro-series player screen by running use cases and passing their results to the view.
 * Episodes come in pages: the first page starts the list, and the presenter records which page
 * numbers are loaded. From that record it works out where each later page sits in the list and
 * where to scroll when an episode is picked. On setUpListeners the user-information request runs
 * first. On first init it fetches in-app products, and a purchase made then loads the first page,
 * which fetches the episode map and clears isFirstInit. Unlocks and purchases then refresh
 * currencies, the episode map, video info or user information. onDestroy clears the view, and
 * callbacks test isViewReady before touching it.
 */
package com.solvatro.features.main.home.reels;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.util.Log;
import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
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
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.http.response.AdsQuotaResponse;
import com.solvatro.domain.model.http.response.CurrenciesResponse;
import com.solvatro.domain.model.http.response.EpisodeMapResponse;
import com.solvatro.domain.model.http.response.GenericResponse;
import com.solvatro.domain.model.http.response.PaginatedVideoInfoV3MicroFilm;
import com.solvatro.domain.model.http.response.VideoSourceMicroFilmResponse;
import com.solvatro.domain.model.micro_series.Episode;
import com.solvatro.domain.model.micro_series.VideoInfoV3MicroFilm;
import com.solvatro.domain.param.PaginatedMicroFilmParam;
import com.solvatro.domain.param.SeriesParams;
import com.solvatro.domain.param.UnlockEpisodeParam;
import com.solvatro.domain.param.UserPurchaseParams;
import com.solvatro.domain.param.VideoMicroFilmSourceParam;
import com.solvatro.domain.param.VideoV3Params;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Paging, login, subscription, purchase and ads state lives in plain fields that the asynchronous
 * observer callbacks read and write; most callbacks test isViewReady first, since onDestroy sets
 * the view to null while requests may still be running.
 */
public class ReelsPlayerPresenter implements ReelsPlayerPageContract.Presenter{

    private static final String TAG = "ReelsPlayerPresenter";
    /**
     * Not final because onDestroy sets it to null; isViewReady reads this reference to decide
     * whether a callback may still use the view.
     */
    private ReelsPlayerPageContract.View mView;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final GetPaginatedVideoInfoV3MicroFilmUseCase mGetPaginatedVideoInfoV3MicroFilmUseCase;
    private final GetVideoMicroFilmSourceUseCase mGetVideoMicroFilmSourceUseCase;
    private final GetMicroSeriesEpisodeMappingUseCase mGetMicroSeriesEpisodeMappingUseCase;
    private final GetUserCurrenciesUseCase mGetUserCurrenciesUseCase;
    private final UnlockEpisodeUseCase mUnlockEpisodeUseCase;
    private final GetVideoInfoMicroSeriesUseCase mGetVideoInfoMicroSeriesUseCase;
    private final GetUserInformationUseCase mGetUserInformationUseCase;
    private final PurchaseUseCase mPurchaseUseCase;
    private final GetIAPProductUseCase mGetIAPProductUseCase;
    private final UpdateV3UserInformationUserCase mUpdateV3UserInformationUserCase;
    private final PostUserWatchRecordUseCase mPostUserWatchRecordUseCase;

    private final GetAdsQuotaUseCase mGetAdsQuotaUseCase;
    /**
     * Holds the status seen on the previous user-information response. It starts as not
     * subscribed, so a first response that carries a reels subscription already counts as a change
     * when interval purchases are active.
     */
    private String mSubscribeStatus = USER_NOT_SUBSCRIBED;
    private static final String USER_SUBSCRIBED = "user_subscribed";
    private static final String USER_NOT_SUBSCRIBED = "user_not_subscribed";
    /**
     * Starts at -1 so the first page request asks for currentPage + 1 = 0; each response then
     * overwrites it with the page number the server returned.
     */
    private int currentPage = -1;
    /**
     * Used both as the request page size and in the offset arithmetic, which assumes every loaded
     * page fills exactly this many list positions.
     */
    private int perPage = 30;
    private boolean mIsLogin = false;
    private boolean mIsPendingPurchase;
    /**
     * Page numbers already in the view's list. Only membership is ever checked, so insertion order
     * does not affect offsets; the first page is put at the front and later pages are appended.
     */
    private List<Integer> storedLoadedPage = new ArrayList<>();
    /**
     * List position to scroll to once a requested page arrives; set by checkVideoAvailable or
     * setScrollPosition and read in loadMoreVideoInfo.
     */
    private int scrolledToPosition = 0;
    /**
     * Token balance taken from the last currencies response; keeps its old value when a response
     * is null.
     */
    private int mToken;
    private boolean mWillAutoPurchaseMicroFilms;
    /**
     * True only for a purchase started after first init; getUserCurrencies then shows loading,
     * reloads the page once and clears it again.
     */
    private boolean isPurchasing = false;
    /**
     * Cleared only after the first page of episodes arrives; until then user information
     * re-fetches products and a successful purchase loads the first page.
     */
    private boolean isFirstInit = true;
    private boolean isForceScrolled = false;
    /**
     * Chosen per purchase; when set, user-information responses reload the page only on a
     * subscription status change instead of refreshing currencies.
     */
    private boolean mIsPurchaseWithInterval = false;
    /**
     * Ads quota values stay 0 until getAdsQuota succeeds, which happens only for a logged-in user.
     */
    private int mRemainingWatchedAds = 0;

    private int mAdsPerDay = 0;

    public ReelsPlayerPresenter(ReelsPlayerPageContract.View view,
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
        mView = view;
        mImageLoadingHelper = imageLoadingHelper;
        mGetPaginatedVideoInfoV3MicroFilmUseCase = getPaginatedVideoInfoV3MicroFilmUseCase;
        mGetVideoMicroFilmSourceUseCase = getVideoMicroFilmSourceUseCase;
        mGetMicroSeriesEpisodeMappingUseCase = getMicroSeriesEpisodeMappingUseCase;
        mGetUserCurrenciesUseCase = getUserCurrenciesUseCase;
        mUnlockEpisodeUseCase = unlockEpisodeUseCase;
        mGetVideoInfoMicroSeriesUseCase = getVideoInfoMicroSeriesUseCase;
        mGetUserInformationUseCase = getUserInformationUseCase;
        mPurchaseUseCase = purchaseUseCase;
        mGetIAPProductUseCase = getIAPProductUseCase;
        mUpdateV3UserInformationUserCase = updateV3UserInformationUserCase;
        mPostUserWatchRecordUseCase = postUserWatchRecordUseCase;
        mGetAdsQuotaUseCase = getAdsQuotaUseCase;
    }

    /**
     * Registers this presenter with the view before starting the user-information chain, because
     * that chain's callbacks call back into the view.
     */
    public void setUpListeners() {
        mView.setPresenter(this);
        getUserInformation();
    }

    @Override
    public void getVideoInfoV3MicroFilm(boolean networkStatus,final String series_slug) {
        // Returns at once after the first page has loaded; later pages are requested through
        // loadMoreVideoInfo with an explicit page number.
        if(!isFirstInit) return;

        if(networkStatus) {
            mGetPaginatedVideoInfoV3MicroFilmUseCase.execute(new PaginatedVideoInfoV3MicroFilmObserver() {
                @Override
                public void onNext(PaginatedVideoInfoV3MicroFilm paginatedVideoInfoV3MicroFilm) {
                    super.onNext(paginatedVideoInfoV3MicroFilm);

                    if(!isViewReady()) return;

                    mView.initializeMicroFilmEpisodes(paginatedVideoInfoV3MicroFilm, mImageLoadingHelper);
                    // The first page goes to the front of the record; offset arithmetic only
                    // checks which page numbers are present, so position in this list does not
                    // matter.
                    storedLoadedPage.add(0,paginatedVideoInfoV3MicroFilm.getPage());
                    currentPage = paginatedVideoInfoV3MicroFilm.getPage();

                    // The episode map is requested once, after the first page, and isFirstInit is
                    // cleared only here, on a successful first page.
                    if(isFirstInit) {
                        getEpisodeMap(mView.isInternetAvailable(), series_slug);
                        isFirstInit = false;
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                    // The casts expect the extracted map to hold a String under message and a
                    // number under code; a missing code would fail when unboxed to int.
                    Map<String,Object> retrofitException = Utils.retrofitExecptionExtractData(e);
                    String message = (String) retrofitException.get("message");
                    int code = (int) retrofitException.get("code");

                    if(!isViewReady()) return;
                    mView.onErrorRequest(message,code);
                }
            }, new PaginatedMicroFilmParam.PaginatedMicroFilmParamsBuilder(currentPage+1,perPage,networkStatus).setSeriesSlug(series_slug).build());
        } else
            mView.showNoInternetMessage();
    }

    @Override
    public void getVideoSourceMicroFilm(boolean networkStatus, VideoInfoV3MicroFilm videoInfoV3MicroFilm) {
        // The episode object is handed back to the view with the source response so the view can
        // match the source to the episode that asked for it.
        mGetVideoMicroFilmSourceUseCase.execute(new VideoMicroFilmObserver() {
            @Override
            public void onNext(VideoSourceMicroFilmResponse videoSourceMicroFilmResponse) {

                if(!isViewReady()) return;

                mView.showLoading(false);
                mView.updateVideoSource(videoSourceMicroFilmResponse,videoInfoV3MicroFilm);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                Map<String,Object> retrofitException = Utils.retrofitExecptionExtractData(e);
                String message = (String) retrofitException.get("message");
                int code = (int) retrofitException.get("code");

                if(!isViewReady()) return;
                mView.onErrorRequest(message,code);
            }
        }, new VideoMicroFilmSourceParam(videoInfoV3MicroFilm.getSlug(),videoInfoV3MicroFilm.getId(),networkStatus));
    }

    @Override
    public boolean isPageAlreadyLoaded(int page) {
        // Compares each stored Integer with the int argument, which unboxes it, so the test is by
        // value. An empty record returns false for every page.
        Boolean isPageExist = false;
        for(int i = 0; i < storedLoadedPage.size();i++){
            if(storedLoadedPage.get(i) == page)
                isPageExist = true;
        }
        return isPageExist;
    }

    @Override
    public void getAdsQuota() {

        // The quota request takes null params; on success it stores both counts and lets the view
        // redraw its ad-unlock button, and failures leave the previous counts in place.
        mGetAdsQuotaUseCase.execute(new AdsQuotaResponseObserver() {
            @Override
            public void onNext(AdsQuotaResponse adsQuotaResponse) {
                super.onNext(adsQuotaResponse);

                Log.e(TAG,"ads_remaining : " + adsQuotaResponse.getAds_remaining());

                mRemainingWatchedAds = adsQuotaResponse.getAds_remaining();
                mAdsPerDay = adsQuotaResponse.getAds_per_day();

                mView.refreshButtonAdUnlock();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, null);
    }

    @Override
    public int getRemainingWatchedAds() {
        return mRemainingWatchedAds;
    }

    @Override
    public int getAdsPerDay() {
        return mAdsPerDay;
    }

    @Override
    public void setmIslogin(boolean isLogin) {
        this.mIsLogin = isLogin;
    }


    /**
     * Sums perPage for each loaded page below the given one, giving the list index where that
     * page's items start. Example with perPage 30: if pages 0 and 2 are loaded and page is 3, the
     * offset is 30 + 30 = 60, since the missing page 1 takes no space.
     */
    private int calculateOffsetForLoadedPages(int page){
        int offset = 0;
        for(int p = 0; p < page;p++) {
            if(isPageAlreadyLoaded(p)) {
                offset += perPage;
            }
        }
        return offset;
    }

    @Override
    public void loadMoreVideoInfo(boolean networkStatus,final String series_slug, int requestedPage) {
        if(networkStatus) {
            mGetPaginatedVideoInfoV3MicroFilmUseCase.execute(new PaginatedVideoInfoV3MicroFilmObserver() {
                @Override
                public void onNext(final PaginatedVideoInfoV3MicroFilm paginatedVideoInfoV3MicroFilm) {
                    super.onNext(paginatedVideoInfoV3MicroFilm);

                    if(!isViewReady()) return;

                    // The page number from the response, not requestedPage, drives the offset, the
                    // loaded check and the record.
                    currentPage = paginatedVideoInfoV3MicroFilm.getPage();
                    int offset = calculateOffsetForLoadedPages(currentPage);

                    Log.d("debugtest","loadMoreVideoInfoResponse currentPage" + currentPage + ", offset" + offset);

                    // A page already in the record is replaced in place at its offset; a new page
                    // is inserted at its offset instead of at the end, because lower pages may
                    // still be missing.
                    if(isPageAlreadyLoaded(currentPage)) {
                        Log.d("debugtest","isAlreadyLoaded: true");
                        Log.d("debugtest","updateMicroFilmEpisodes "+ currentPage);
                        mView.updateMicroFilmEpisodes(paginatedVideoInfoV3MicroFilm,offset);
                    } else {
                        Log.d("debugtest","isAlreadyLoaded: false");
                        Log.d("debugtest","addMoreItems "+ currentPage + ", scrolledToPosition:" +scrolledToPosition);
                        mView.addMoreItems(paginatedVideoInfoV3MicroFilm,offset);
                        // The page is recorded after the offset is computed; the offset only
                        // counts lower pages, so the order of these two steps does not change it.
                        storedLoadedPage.add(storedLoadedPage.size(),currentPage);
                        // Jumps without smooth scrolling to the position checkVideoAvailable
                        // computed before the page was requested, now that the items exist.
                        scrollToSelectedVideo(scrolledToPosition, false);
                    }


                }

                @Override
                public void onError(Throwable e) {
                    // TODO: handle request error
                    Log.e("paginatedVideoInfoV3MicroFilm",""+e.getMessage());
                }
            }, new PaginatedMicroFilmParam.PaginatedMicroFilmParamsBuilder(requestedPage,perPage,networkStatus).setSeriesSlug(series_slug).build());
        } else
            mView.showNoInternetMessage();
    }


    @Override
    public void getEpisodeMap(boolean networkStatus, String series_slug) {
        // Internet availability for the request is read from the view when the call is made; the
        // networkStatus argument is not passed on.
        if(mGetMicroSeriesEpisodeMappingUseCase != null) {

            mGetMicroSeriesEpisodeMappingUseCase.execute(new EpisodeMapObserver() {
                @Override
                public void onNext(EpisodeMapResponse episodeMapResponse) {
                    super.onNext(episodeMapResponse);

                    if(!isViewReady()) return;

                    // A null map response is skipped, so the view keeps its current episode map.
                    if(episodeMapResponse != null) {
                        mView.updateEpisodeMap(episodeMapResponse);

                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                    Map<String,Object> retrofitException = Utils.retrofitExecptionExtractData(e);
                    String message = (String) retrofitException.get("message");
                    int code = (int) retrofitException.get("code");

                    if(!isViewReady()) return;
                    mView.onErrorRequest(message,code);
                }
            }, new SeriesParams.SeriesParamBuilder().setSeries_slug(series_slug).setInternetAvailable(mView.isInternetAvailable()).build());

        }
    }

    @Override
    public void onEpisodeChange(int position,String seriesSlug, Episode episode) {
        checkVideoAvailable(position,seriesSlug);
    }

    /**
     * Positions below perPage belong to page 0 and are scrolled to directly. Otherwise the page is
     * position / perPage and the index within it is position % perPage. Example with perPage 30
     * and position 65: page 2, index 5; with pages 0 and 1 loaded the target is 60 + 5 = 65, with
     * only page 0 loaded it is 30 + 5 = 35. If page 2 is not loaded it is requested, and
     * loadMoreVideoInfo scrolls after inserting it.
     */
    private void checkVideoAvailable(int videoPosition,String series_slug) {

        if(videoPosition < perPage) {
            scrollToSelectedVideo(videoPosition, true);
        } else {
            int needLoadMore =  videoPosition / perPage;
            int correspondingVideoIndex = videoPosition % perPage;
            scrolledToPosition = calculateOffsetForLoadedPages(needLoadMore) + correspondingVideoIndex ;

            if(!isPageAlreadyLoaded(needLoadMore)) {
                Log.d("debugtest", "checkVideoAvailable, needLoadMore: " + needLoadMore);
                loadMoreVideoInfo(mView.isInternetAvailable(),series_slug,needLoadMore);
            } else
                scrollToSelectedVideo(scrolledToPosition, true);
        }

    }


    @Override
    public boolean isForceScrolled() {
        return isForceScrolled;
    }

    @Override
    public void setForceScrolled(boolean forceScrolled) {
        isForceScrolled = forceScrolled;
    }

    @Override
    public void setScrollPosition(int position) {
        scrolledToPosition = position;
    }

    /**
     * Passes the smooth flag through: user-picked episodes scroll smoothly, while a scroll after a
     * page insert jumps.
     */
    private void scrollToSelectedVideo(int position, boolean smoothScroll) {
        mView.scrolledTo(position,smoothScroll);
    }


    @Override
    public void onNeedOtherPage(String series_slug, int nextPage, int totalPage) {

        // totalPage is an inclusive bound here, so nextPage equal to totalPage is still requested.
        if(nextPage <= totalPage) {
            Log.d("debugtest", "onNeedOtherPage: " + nextPage);
            loadMoreVideoInfo(mView.isInternetAvailable(), series_slug, nextPage);
        }
    }


    @Override
    public void unlockEpisode(String videoId, String seriesSlug, boolean isAutoPlay) {
        mView.showLoading(true);
        mUnlockEpisodeUseCase.execute(new UnlockEpisodeObserver() {
            @Override
            public void onNext(Response<ResponseBody> responseBodyResponse) {
                super.onNext(responseBodyResponse);

                if(!isViewReady()) return;

                if(responseBodyResponse.isSuccessful()) {
                    getUserCurrencies();
                    getEpisodeMap(mView.isInternetAvailable(), seriesSlug);
                    // Refetches the unlocked episode's info so the view can update it.
                    getVideInfoMicroSeries(videoId, seriesSlug);
                } else
                    mView.showLoading(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                if(!isViewReady()) return;

                mView.showLoading(false);

            }
        }, new UnlockEpisodeParam.UnlockEpisodeBuilder().setSeriesSLug(seriesSlug).setVideoId(videoId).isAutoPlay(isAutoPlay).isInternetAvailable(mView.isInternetAvailable()).build());
    }

    @Override
    public void getVideInfoMicroSeries(String videoId, String seriesSlug) {
        mView.showLoading(true);

        mGetVideoInfoMicroSeriesUseCase.execute(new VideoInfoMicroFilmObserver() {
            @Override
            public void onNext(VideoInfoV3MicroFilm videoInfoV3MicroFilm) {
                super.onNext(videoInfoV3MicroFilm);


                if(!isViewReady()) return;

                mView.updateVideoInfo(videoInfoV3MicroFilm);
                mView.showLoading(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                Map<String,Object> retrofitException = Utils.retrofitExecptionExtractData(e);
                String message = (String) retrofitException.get("message");
                int code = (int) retrofitException.get("code");

                if(!isViewReady()) return;
                mView.onErrorRequest(message,code);
            }
        }, new VideoMicroFilmSourceParam(seriesSlug, videoId, mView.isInternetAvailable()));
    }

    @Override
    public void getUserCurrencies() {

        Log.d("debugtest","getUserCurrencies, isPurchasing: " + isPurchasing + ", isPurchaseWithInterval: " + mIsPurchaseWithInterval);

        if(isPurchasing) {
            mView.showLoading(true);
        }


        mGetUserCurrenciesUseCase.execute(new UserCurrenciesObserver() {
            @Override
            public void onNext(CurrenciesResponse currenciesResponse) {
                super.onNext(currenciesResponse);

                if(!isViewReady()) return;

                if (currenciesResponse != null) {
                    // Reads the token amount through currencies and then tokens; the cached
                    // balance changes only when a response object arrives.
                    mToken = currenciesResponse.getCurrencies().getTokens().getAmount();
                }

                // The reload for a purchase happens at most once: isPurchasing is cleared in the
                // same step, so later currency refreshes only update the balance.
                if(isPurchasing && !mIsPurchaseWithInterval) {
                    mView.reloadPage();
                    isPurchasing = false;
                    mView.showLoading(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
                super.onError(e);

                if(!isViewReady()) return;

                mView.showLoading(false);

            }
        }, mView.isInternetAvailable());
    }


    @Override
    public void getUserInformation() {
        mGetUserInformationUseCase.execute(new UserInformationObserver() {
            @Override
            public void onNext(UserInformation userInformation) {
                if(!isViewReady()) return;

                mIsLogin = userInformation != null && userInformation.getPrimary_email() != null;
                mWillAutoPurchaseMicroFilms = userInformation != null && userInformation.isWillAutoPurchaseMicroFilms();
                String newSubscribeStatus;
                // A reels subscription entry decides the status; a non-null user is expected to
                // carry a subscriptions object.
                if (userInformation != null && userInformation.getSubscriptions().getReels() != null)
                    newSubscribeStatus = USER_SUBSCRIBED;
                else
                    newSubscribeStatus = USER_NOT_SUBSCRIBED;

                mView.updateUserInformation(userInformation);

                // The flag is cleared before the view runs the pending purchase, so a
                // user-information response arriving during that purchase cannot start it a second
                // time.
                if(isPendingPurchase()) {
                    mIsPendingPurchase = false;
                    mView.executePendingPurchase(mIsLogin);
                }

                // Products are fetched on every user-information response until the first page has
                // loaded.
                if(isFirstInit)
                    getIAPProduct();

                // With interval purchases only a change of subscription status triggers a reload
                if(mIsPurchaseWithInterval) {
                    if(!mSubscribeStatus.equalsIgnoreCase(newSubscribeStatus))
                        mView.reloadPage();
                } else
                    getUserCurrencies();

                // The ads quota is fetched only for a logged-in user, so the quota counts stay at
                // their last values (0 at first) for guests.
                if(mIsLogin) {
                    getAdsQuota();
                }

                // Stored last, so the comparison above always uses the status from the previous
                // response.
                mSubscribeStatus = newSubscribeStatus;
            }

            @Override
            public void onError(Throwable e) {
                // Products are still fetched on failure, so the first-init flow (product list,
                // then purchase, then first page) can go on without user information.
                if(isFirstInit)
                    getIAPProduct();

                retrofitExceptionHandler(e);
                e.printStackTrace();
            }
        }, false);
    }

    @Override
    public void updateUserInformation(@NonNull UserInformation userInformation) {

            if(mView.isInternetAvailable()) {
                mUpdateV3UserInformationUserCase.execute(new GenericResponseObserver() {
                    @Override
                    public void onNext(GenericResponse response) {
                        super.onNext(response);

                        if(!isViewReady()) return;

                        if (response.getSuccess().contains("Success")) {
                            getUserInformation();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        if(!isViewReady()) return;

                        mView.showLoading(false);
                    }
                }, userInformation);
            } else {
                // Both offline branches end by turning loading off, since the caller may have
                // turned it on.
                mView.showToastMessage("No Internet Access");
                mView.showLoading(false);
            }

    }

    @Override
    public void postUserWatchRecord(final String videoId, int playHeadPosition) {
        mPostUserWatchRecordUseCase.execute(new WatchRecordObserver() {
            @Override
            public void onNext(Response<ResponseBody> objectResponse) {
                super.onNext(objectResponse);

                if(objectResponse.code() == 204) {
                    Log.e("userWatchRecord", videoId + " | " + playHeadPosition);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        },new VideoV3Params.VideoV3ParamsBuilder(videoId,mView.isInternetAvailable()).setLastPlayheadPosition(playHeadPosition).build());
    }

    /**
     * Only logs. Exceptions that are not RetrofitException are ignored, and reading the error body
     * can throw IOException, which is caught and printed.
     */
    private void retrofitExceptionHandler(Throwable throwable) {
        if(throwable instanceof RetrofitException) {

            try {

                RetrofitException e = ((RetrofitException) throwable);
                APIError apiError = e.getErrorBodyAs(APIError.class);
                if(apiError != null && e.getResponse() != null) {
                    Log.e("ReelsPresenter",apiError.getMessage());
                    Log.e("ReelsPresenter",e.getResponse().code()+"");

                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean isLogin() {
        return mIsLogin;
    }

    @Override
    public boolean isPendingPurchase() {
        return mIsPendingPurchase;
    }

    @Override
    public void setPendingPurchase(boolean pendingPurchase) {
        mIsPendingPurchase = pendingPurchase;
    }

    @Override
    public int getToken() {
        return mToken;
    }

    @Override
    public boolean isWillAutoPurchaseMicroFilms() {
        return mWillAutoPurchaseMicroFilms;
    }

    @Override
    public void purchase(String token, String productId, boolean isPurchaseWithInterval) {
        // A purchase made before the first page loads is not treated as in progress, so it does
        // not trigger the currency-driven reload; that flow loads the first page on success
        // instead.
        isPurchasing = !isFirstInit;
        mIsPurchaseWithInterval = isPurchaseWithInterval;
        Log.d("debugtest","purchase, isPurchasing: " + isPurchasing + ", isPurchaseWithInterval: " + isPurchaseWithInterval);

        if(mView.isInternetAvailable()) {


            mPurchaseUseCase.execute(new PurchaseObserver() {
                @Override
                public void onNext(Response<ResponseBody> response) {
                    super.onNext(response);

                    if(!isViewReady()) return;

                    // During first init a successful purchase loads the first page, which in turn
                    // fetches the episode map and ends first init.
                    if(isFirstInit)
                        getVideoInfoV3MicroFilm(mView.isInternetAvailable(), mView.getSeriesSlug());

                    // Every successful purchase refreshes user information; that response then
                    // reloads on a subscription change for interval purchases or refreshes
                    // currencies otherwise.
                    getUserInformation();
                }

                @Override
                public void onError(Throwable e) {
                    retrofitExceptionHandler(e);
                    super.onError(e);

                }
            }, new UserPurchaseParams.UserPurchaseParamsBuilder().setToken(token).setProductId(productId).build());
        } else {
            mView.showLoading(false);
            mView.showToastMessage("No Internet Connection");
        }

    }

    @Override
    public void getIAPProduct() {
        mView.showLoading(true);

        if(mView.isInternetAvailable()) {

            mGetIAPProductUseCase.execute(new StringArrayObserver() {
                @Override
                public void onNext(Response<String[]> stringResponse) {
                    super.onNext(stringResponse);

                    if(!isViewReady()) return;

                    mView.showLoading(false);
                    if(stringResponse.isSuccessful())
                        mView.successIAPProductFromCloud(Arrays.asList(stringResponse.body()));
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                    if(!isViewReady()) return;

                    mView.showLoading(false);

                }
            }, mView.isInternetAvailable());
        } else {
            mView.showToastMessage("No Internet Available");
            mView.showLoading(false);
        }
    }

    /**
     * The view reference is null only after onDestroy or when one was never passed in.
     */
    private boolean isViewReady() {
        return mView != null;
    }

    @Override
    public void onDestroy() {
        mView = null;
        mGetPaginatedVideoInfoV3MicroFilmUseCase.dispose();
        mGetVideoMicroFilmSourceUseCase.dispose();
        mGetMicroSeriesEpisodeMappingUseCase.dispose();
        mUnlockEpisodeUseCase.dispose();
        mGetVideoInfoMicroSeriesUseCase.dispose();
        mGetUserCurrenciesUseCase.dispose();
        mGetUserInformationUseCase.dispose();
        mGetIAPProductUseCase.dispose();
    }


    /**
     * Each observer type fixes the result type of one use case. Private constructors mean only
     * code in this presenter, including its anonymous subclasses, can extend them, and being inner
     * classes they can reach the presenter's fields.
     */
    public abstract class PaginatedVideoInfoV3MicroFilmObserver extends DefaultObserver<PaginatedVideoInfoV3MicroFilm> {
        private PaginatedVideoInfoV3MicroFilmObserver() {}
    }

    public abstract class VideoMicroFilmObserver extends DefaultObserver<VideoSourceMicroFilmResponse> {
        private VideoMicroFilmObserver() {}
    }

    public abstract class EpisodeMapObserver extends DefaultObserver<EpisodeMapResponse> {
        private EpisodeMapObserver() {}
    }

    public abstract class UnlockEpisodeObserver extends DefaultObserver<Response<ResponseBody>> {
        private UnlockEpisodeObserver() {}
    }

    public abstract class VideoInfoMicroFilmObserver extends DefaultObserver<VideoInfoV3MicroFilm> {
        private VideoInfoMicroFilmObserver() {}
    }

    public abstract class UserCurrenciesObserver extends DefaultObserver<CurrenciesResponse> {
        private UserCurrenciesObserver() {}
    }

    public abstract class UserInformationObserver extends DefaultObserver<UserInformation> {
        private UserInformationObserver() {}
    }

    public abstract class PurchaseObserver extends DefaultObserver<Response<ResponseBody>> {
        private PurchaseObserver() {}
    }

    public abstract class StringArrayObserver extends DefaultObserver<Response<String[]>> {
        private StringArrayObserver() {}
    }

    public abstract class GenericResponseObserver extends DefaultObserver<GenericResponse> {
        private GenericResponseObserver() {}
    }

    public abstract class WatchRecordObserver extends DefaultObserver<Response<ResponseBody>> {
        private WatchRecordObserver() {}
    }

    public abstract class AdsQuotaResponseObserver extends DefaultObserver<AdsQuotaResponse> {
        private AdsQuotaResponseObserver() {}
    }

}
