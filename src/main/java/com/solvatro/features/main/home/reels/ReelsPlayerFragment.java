/*
 * Shows a series' episodes as a vertical ViewPager2 and decides, each time the pager comes to
 * rest, whether the episode at that position can play or must first be unlocked. The presenter
 * supplies pages of 30 items that are appended, inserted or replaced in one list shared with the
 * pager adapter. The fragment then requests the playback source for the current episode and its
 * unlocked neighbours, caching each source by video id. Locked episodes lead to an unlock sheet,
 * an automatic unlock or an in-app purchase sheet. The outcome of purchases, ad unlocks and logins
 * comes back through callbacks that reload the episode map and the current page.
 */
package com.solvatro.features.main.home.reels;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.Log;
import com.google.gson.Gson;
import com.solvatro.AppsFlyerLogUtils;
import com.solvatro.R;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.databinding.ReelsPlayerBinding;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.http.response.EpisodeMapResponse;
import com.solvatro.domain.model.http.response.PaginatedVideoInfoV3MicroFilm;
import com.solvatro.domain.model.http.response.VideoSourceMicroFilmResponse;
import com.solvatro.domain.model.micro_series.Episode;
import com.solvatro.domain.model.micro_series.VideoInfoV3MicroFilm;
import com.solvatro.features.ads.AdMobActivity;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.features.credit.BaseIAPFragment;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.widget.IAPBottomSheet;
import com.solvatro.widget.UnlockEpisodeBottomSheet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Acts as the presenter's view, the callback target of both bottom sheets and of each page
 * fragment, and inherits the billing flow (launchPurchaseFlow, initBilling,
 * getSelectedProductType) from BaseIAPFragment.
 */
public class ReelsPlayerFragment extends BaseIAPFragment implements ReelsPlayerPageContract.View,
        UnlockEpisodeBottomSheet.BottomSheetUnlockEpisodeCallback, IAPBottomSheet.IAPBottomSheetCallback, ReelsPagerFragment.ReelsPagerFragmentCallback
{
    private static final String TAG = "ReelsPlayerFragment";
    /**
     * Number of episodes on each side of the current one whose sources are requested ahead of
     * time.
     */
    private static final int PRE_LOAD_LIMIT = 5;
    /**
     * Server page size, used to map a list position to a page index: position 65 lies on page 65 /
     * 30 = 2.
     */
    private static final int PER_PAGE = 30;
    private static final int AD_LIMIT_DAILY = 10;

    private ReelsPlayerBinding binding;
    private RelativeLayout progressbarContainer;
    private LinearLayout mVideoNotFoundLayout;
    /**
     * Set only by newInstance; getReelsPlayerActivity falls back to getActivity() when it is null.
     */
    @Nullable private ReelsPlayerActivity mReelPlayerActiviy;
    private ReelsPagerSwipeControlListener swipeControlListener;
    private ViewPager2 viewPager2;
    private ReelsPlayerPagerAdapter adapter;
    /**
     * The adapter is built on this same list, so inserts and replacements here must be followed by
     * adapter.updateListVideoInfo().
     */
    private List<VideoInfoV3MicroFilm> videoInfoList = new ArrayList<>();
    /**
     * Stays -1 until the first time the pager settles on a page.
     */
    private int currentVideoPosition = -1;
    private int viewpagerPosition = 0;
    /**
     * Index from the activity's episode map for the current video, or -1 until a map entry has
     * been found.
     */
    private int currentMapIndex = -1;
    private boolean isNeedCalculateLatestWatch = true;
    /**
     * Source cache keyed by video id; only the first response for an id is stored, and ids already
     * present are never requested again.
     */
    private Map<String, VideoSourceMicroFilmResponse> videSources = new HashMap<>();
    /**
     * The purchase fields are filled when a product is clicked and read back in
     * onConsumeProductSuccess for analytics.
     */
    private String mSeriesSlug, mUserPurchaseItemId = "", mUserPurchaseItemPrice = "",
            mUserPurchaseItemCurrency = "", mUserPurchaseItemExpiredDate = "";

    private ReelsPlayerPageContract.Presenter mPresenter;
    @Nullable private VideoInfoV3MicroFilm currentVideoInfo;

    private List<ProductDetails> mConsumableProducts, mSubscriptionProducts;
    private IAPBottomSheet mIAPBottomSheet;
    private UnlockEpisodeBottomSheet mUnlockBottomSheet;
    private UserInformation mUserInformation;
    /**
     * onResume reloads user data when this is set and then clears it.
     */
    private boolean isRequestLogin = false;
    private String mActiveSubscribeId;
    /**
     * Last state reported by the pager; executeCurrentPlayer does nothing unless it is
     * SCROLL_STATE_IDLE.
     */
    private int scrollPageState = ViewPager2.SCROLL_STATE_IDLE;

    public static ReelsPlayerFragment newInstance(ReelsPlayerActivity activity, String slug)
    {
        // The slug is kept on the instance and is sent with every presenter request for this
        // series.
        ReelsPlayerFragment fragment = new ReelsPlayerFragment();
        fragment.mReelPlayerActiviy = activity;
        fragment.mSeriesSlug = slug;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reels_player,
                container, false);

        viewPager2 = binding.viewPager;
        // Controls whether the user may swipe up to the next page; it is turned off for a locked
        // episode and back on once a source for the current episode arrives.
        swipeControlListener = new ReelsPagerSwipeControlListener(getContext(), viewPager2);

        progressbarContainer = binding.progressbarContainer;
        mVideoNotFoundLayout = binding.videoSourceNotFoundLayout;

        return binding.getRoot();
    }

    private ReelsPlayerActivity getReelsPlayerActivity()
    {
        // Returns the stored activity when there is one, otherwise it casts the attached activity.
        if(this.mReelPlayerActiviy!=null) return this.mReelPlayerActiviy;
        return (ReelsPlayerActivity) getActivity();
    }

    @Override
    public boolean isInternetAvailable()
    {
        return getReelsPlayerActivity().isInternetAvailable();
    }

    @Override
    public void showToastMessage(String message)
    {
        Toast.makeText(getReelsPlayerActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNoInternetMessage()
    {
    }

    @Override
    public void setPresenter(ReelsPlayerPageContract.Presenter presenter)
    {
        this.mPresenter = presenter;
    }

    /**
     * Handles the first page of episodes: it stores the page count on the activity, fills the
     * shared list and attaches a new adapter. It also sets up the pager to scroll vertically and
     * keep three pages on each side alive.
     */
    @Override
    public void initializeMicroFilmEpisodes(PaginatedVideoInfoV3MicroFilm response, ImageLoadingHelper imageLoadingHelper)
    {
        mVideoNotFoundLayout.setVisibility(View.GONE);
        checkSubscriptionWithInterval();
        Log.e("paginatedVideoInfoV3MicroFilm", new Gson().toJson(response));
        int maxPage = response.getPage_count();
        // checkCurrentPageState later reads the last page index from the activity as
        // getmPageCount() - 1.
        getReelsPlayerActivity().setEpisodesInfo(maxPage);
        videoInfoList.addAll(Arrays.asList(response.getItems()));
        adapter = new ReelsPlayerPagerAdapter(getReelsPlayerActivity(), videoInfoList, imageLoadingHelper, this);
        viewPager2.setAdapter(adapter);
        viewPager2.setOffscreenPageLimit(3);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // Both selection and scroll-state events call executeCurrentPlayer, so a page chosen while
        // the pager is still settling is handled once the state returns to idle.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position)
            {
                super.onPageSelected(position);
                viewpagerPosition = position;
                executeCurrentPlayer();
                Log.e(TAG, "onPageSelected");
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
                super.onPageScrollStateChanged(state);
                scrollPageState = state;
                executeCurrentPlayer();
                Log.e(TAG, "onPageScrollStateChanged : " + state);
            }
        });
    }

    /**
     * Runs once the pager is idle. It either snaps back from a position that is not yet available,
     * or makes the selected page current, loads neighbouring pages and sources, and plays or asks
     * for an unlock. The ad counter view is refreshed in both cases.
     */
    private void executeCurrentPlayer()
    {
        if(scrollPageState == ViewPager2.SCROLL_STATE_IDLE)
        {
            // Pages past the last available episode bounce back to the current one
            if(viewpagerPosition > getReelsPlayerActivity().getLastAvailableEpisodeIndex() + 1)
            {
                // With getLastAvailableEpisodeIndex() at 9, positions 0 to 10 are accepted and 11
                // or more jump back to currentVideoPosition without animation.
                viewPager2.setCurrentItem(currentVideoPosition, false);
            }
            else
            {
                currentVideoPosition = viewpagerPosition;
                // currentVideoInfo must be set first, because checkCurrentPageState looks up the
                // episode map by its id and executePlayVideo plays it.
                currentVideoInfo = videoInfoList.get(currentVideoPosition);
                checkCurrentPageState();
                preLoadSources(PRE_LOAD_LIMIT);
                executePlayVideo();
            }
            updateWatchedAdView();
        }
    }

    /**
     * Walks outward from the current position, one step at a time, in both directions. With
     * current position 12 and limit 5 it visits 13 to 17 and 11 down to 7, staying inside the list
     * bounds, and requests at most ten sources. Only episodes marked unlocked and not yet cached
     * are requested.
     */
    private void preLoadSources(int limit)
    {
        for(int i=1; i<=limit; i++)
        {
            int nextIndex = currentVideoPosition + i;
            if(nextIndex < videoInfoList.size())
            {
                VideoInfoV3MicroFilm videoInfo = videoInfoList.get(nextIndex);
                if(videoInfo.getMicro_film_snippet() != null && videoInfo.getMicro_film_snippet().isIs_unlocked() && !videSources.containsKey(videoInfo.getId())) getVideoSourceMicroFilm(videoInfo);
            }
            int prevIndex = currentVideoPosition - i;
            if(prevIndex >= 0) {
                VideoInfoV3MicroFilm videoInfo = videoInfoList.get(prevIndex);
                if(videoInfo.getMicro_film_snippet() != null && videoInfo.getMicro_film_snippet().isIs_unlocked() && !videSources.containsKey(videoInfo.getId())) getVideoSourceMicroFilm(videoInfo);
            }
        }
    }

    /**
     * Decides whether the page before or after the current one must be fetched from the server.
     * For position 61, the previous page is 61 / 30 - 1 = 1 and the next page is 3.
     */
    private void checkCurrentPageState()
    {
        int lastPage = getReelsPlayerActivity().getmPageCount()-1;
        int nextPageIndex = 0;
        // When the current video has an episode-map entry, prevPageIndex and nextPageIndex are
        // recomputed from the map index.
        int prevPageIndex = currentVideoPosition/PER_PAGE - 1;
        nextPageIndex = currentVideoPosition/PER_PAGE + 1;
        Log.d("debugtest", "checkcurrentpagestate | currentPosition: " + currentVideoPosition + ", nextPageIndex: " + nextPageIndex + ", lastPageIndex: " + lastPage);
        Episode map = getReelsPlayerActivity().getCurrentEpisodeMap(currentVideoInfo.getId());
        if(map!=null)
        {
            // The map index is also pushed to the activity as its selected position, which
            // canPlayVideo uses to pick the episode entry.
            currentMapIndex = map.getIndex();
            getReelsPlayerActivity().setSelectedPosition(currentMapIndex);
            prevPageIndex = currentMapIndex/PER_PAGE - 1;
            nextPageIndex = currentMapIndex/PER_PAGE + 1;
        }

        if(isNeedCheckPrevPage())
        {
            Log.d("debugtest", "isNeedCheckPrevPage");
            // Page 0 has no predecessor, and pages the presenter already holds are not requested
            // again.
            if(prevPageIndex >= 0 && !mPresenter.isPageAlreadyLoaded(prevPageIndex))
            {
                // After a page of 30 items is inserted ahead of the current item, that item sits
                // 30 positions further down, so the expected scroll position is shifted by
                // PER_PAGE.
                mPresenter.setScrollPosition(currentVideoPosition + PER_PAGE);
                mPresenter.onNeedOtherPage(mSeriesSlug, prevPageIndex, lastPage);
            }
        }

        if(isNeedCheckNextPage())
        {
            Log.d("debugtest", "isNeedCheckNextPage");
            mPresenter.setScrollPosition(currentVideoPosition);
            mPresenter.onNeedOtherPage(mSeriesSlug, nextPageIndex, lastPage);
        }
    }

    /**
     * True when the map index or the list position is a nonzero multiple of 30 (30, 60, ...),
     * meaning the first item of a page other than the first.
     */
    private boolean isNeedCheckPrevPage()
    {
        if(currentMapIndex > 0 && currentMapIndex % PER_PAGE == 0)
        {
            return true;
        }
        if(currentVideoPosition > 0 && currentVideoPosition % PER_PAGE == 0)
        {
            return true;
        }
        return false;
    }

    private boolean isNeedCheckNextPage()
    {
        // Because && binds tighter than ||, this is true when the current item is the adapter's
        // last one, or when a map index exists and ends a page (29, 59, ...).
        return adapter.getItemCount() - 1 == currentVideoPosition || currentMapIndex != -1 && (currentMapIndex+1) % PER_PAGE == 0;
    }

    /**
     * Without an episode list, the unlocked flag of the current video's snippet decides, and a
     * missing snippet counts as locked. Otherwise the episode entry at the activity's selected
     * position decides.
     */
    private boolean canPlayVideo()
    {
        Log.d("debugtest", "check canPlayVideo");
        List<Episode> list = getReelsPlayerActivity().getEpisodeList();
        if(list == null || list.isEmpty())
        {
            if(currentVideoInfo!=null && currentVideoInfo.getMicro_film_snippet()!=null){
                Log.d("debugtest", "using currentVideoInfo: " + currentVideoInfo.getMicro_film_snippet().isIs_unlocked());
                return currentVideoInfo.getMicro_film_snippet().isIs_unlocked();
            }else{
                Log.d("debugtest", "false");
                return false;
            }
        }
        Episode map = list.get(getReelsPlayerActivity().getSelectedPosition());
        Log.d("debugtest", "maps index: " + map.getIndex() + ", is_unlocked: " + map.isIs_unlocked());
        return map.isIs_unlocked();
    }

    /**
     * For an unlocked episode, upward swipes are allowed and its source is requested. For a locked
     * one, swipes are blocked and an unlock or purchase sheet is offered. In both cases the
     * activity is told which video the user scrolled to.
     */
    private void executePlayVideo()
    {
        Log.d("debugtest", "executePlayVideo");
        boolean isUnlocked = canPlayVideo();
        if(isUnlocked)
        {
            swipeControlListener.setCanSwipeUp(true);
            Log.d("debugtest", "can play");
            getVideoSourceMicroFilm(currentVideoInfo);
        }
        else
        {
            swipeControlListener.setCanSwipeUp(false);
            Log.d("debugtest", "can not play");
            showRelatedBottomSheet();
        }

        if(currentVideoInfo != null)
        {
            getReelsPlayerActivity().onUserScrollPlayer(currentVideoInfo.getId());
        }
    }

    private boolean isNeedPurchase(VideoInfoV3MicroFilm video)
    {
        // With a balance of 40 and an unlock price of 50 this returns true, and
        // showRelatedBottomSheet opens the purchase sheet instead of the unlock sheet.
        return mPresenter.getToken() < video.getMicro_film_snippet().getUnlock_price();
    }

    @Override
    public void addMoreItems(PaginatedVideoInfoV3MicroFilm response, int startIndex)
    {
        // Inserts rather than appends, so a previous page can be added at index 0 and move every
        // existing item down by the page size.
        videoInfoList.addAll(startIndex, Arrays.asList(response.getItems()));
        adapter.updateListVideoInfo();
    }

    /**
     * Caches the source, hands it to the page fragment showing that video if that fragment exists,
     * and re-allows swiping up when the video is the current one.
     */
    @Override
    public void updateVideoSource(VideoSourceMicroFilmResponse response, VideoInfoV3MicroFilm video)
    {
        mVideoNotFoundLayout.setVisibility(View.GONE);
        Log.d("debugtest", "updateVideoSource");
        String vid = video.getId();
        if(!videSources.containsKey(vid)) videSources.put(vid, response);

        if(adapter!=null){
            int pos = adapter.getPositionByVideoId(vid);
            // Page fragments are looked up by the tag "f" followed by the adapter position.
            ReelsPagerFragment fragment = (ReelsPagerFragment) getReelsPlayerActivity().getSupportFragmentManager().findFragmentByTag("f" + pos);
            if(fragment != null)
            {
                Log.d("debugtest", "will updateSource pos: " + pos);
                fragment.updateSource(response, video, true);
            }
            if(pos == currentVideoPosition)
            {
                swipeControlListener.setCanSwipeUp(true);
            }
        }
    }

    /**
     * Replaces entries in place starting at startIndex, so the list must already hold startIndex
     * plus the item count entries. Afterwards the current page is redrawn and reloaded with its
     * refreshed unlock state.
     */
    @Override
    public void updateMicroFilmEpisodes(PaginatedVideoInfoV3MicroFilm microFilmEpisodes, int startIndex)
    {
        for(int i=0; i<microFilmEpisodes.getItems().length; i++){
            videoInfoList.set(startIndex + i, microFilmEpisodes.getItems()[i]);
        }
        adapter.updateListVideoInfo();

        adapter.notifyItemChanged(currentVideoPosition);
        reloadPageWithPosition(currentVideoPosition);
    }

    /**
     * Refreshes the current video from the list, passes its snippet to the visible page fragment,
     * and requests its source.
     */
    private void reloadPageWithPosition(int itemPosition)
    {
        if(videoInfoList.isEmpty()) return;

        currentVideoInfo = videoInfoList.get(itemPosition);

        int currentItemView = viewPager2.getCurrentItem();

        ReelsPagerFragment fragment = (ReelsPagerFragment) getReelsPlayerActivity().getSupportFragmentManager().findFragmentByTag("f" + currentItemView);
        // The fragment is used only if the adapter item at that position is the current video, so
        // a fragment showing another video is left untouched.
        if (fragment != null && isCorrectPagerFragment(currentItemView))
        {
            fragment.setmMicroFilmSnippet(currentVideoInfo.getMicro_film_snippet());
            fragment.checkLoading();
        }
        getVideoSourceMicroFilm(currentVideoInfo);
    }

    private boolean isCorrectPagerFragment(int position)
    {
        if(adapter == null) return false;
        return Objects.equals(adapter.getVideoInfo(position).getId(), currentVideoInfo.getId());
    }

    /**
     * Only unlocked episodes are fetched. The series slug is set on the video before the request,
     * and nothing is requested when a source for its id is already cached.
     */
    private void getVideoSourceMicroFilm(VideoInfoV3MicroFilm video)
    {
        if (video.getMicro_film_snippet() != null && video.getMicro_film_snippet().isIs_unlocked())
        {
            video.setSlug(mSeriesSlug);
            if(!videSources.containsKey(video.getId())) mPresenter.getVideoSourceMicroFilm(getReelsPlayerActivity().isInternetAvailable(), video);
        }
    }

    @Override
    public void updateEpisodeMap(EpisodeMapResponse response)
    {
        Log.d("debugtest", "updateEpisodeMap");
        mVideoNotFoundLayout.setVisibility(View.GONE);
        getReelsPlayerActivity().setEpisodeList(response);
    }

    @Override
    public void scrolledTo(int position, boolean isNeedScrollSmooth){
        Log.d("debugtest", "scrolledTo: " + position);
        currentVideoPosition = position;
        viewPager2.setCurrentItem(position, isNeedScrollSmooth);
    }

    /**
     * Posts the change to the main thread 300 ms later. Showing the progress overlay first closes
     * any visible purchase or unlock sheet.
     */
    @Override
    public void showLoading(boolean isShown)
    {
        new android.os.Handler(Looper.getMainLooper()).postDelayed(
            new Runnable() {
                public void run() {
                    if(isShown)
                    {
                        if(mIAPBottomSheet != null && mIAPBottomSheet.isVisible())
                        {
                            mIAPBottomSheet.dismiss();
                        }

                        if(mUnlockBottomSheet != null && mUnlockBottomSheet.isVisible())
                        {
                            mUnlockBottomSheet.dismiss();
                        }
                    }

                    progressbarContainer.setVisibility(isShown ? View.VISIBLE : View.GONE);
                }
            },
            300);
    }

    @Override
    public void updateVideoInfo(VideoInfoV3MicroFilm obj)
    {
        mVideoNotFoundLayout.setVisibility(View.GONE);
        if(adapter != null)
        {
            obj.setSlug(mSeriesSlug);
            adapter.updateVideoInfo(obj);

            getVideoSourceMicroFilm(obj);
        }
    }

    @Override
    public void onClickTransaction(boolean isAutoPurchase, String videoId, String slug)
    {
            mPresenter.unlockEpisode(videoId, slug, isAutoPurchase);
    }

    /**
     * Does nothing until at least one product list has arrived. The sheet is built only once, so
     * the balance, video and products passed here are those of the first call that creates it.
     */
    private void showIAPBottomSheet()
    {
        if (mConsumableProducts == null && mSubscriptionProducts == null){
            return;
        }

        if (mIAPBottomSheet == null)
        {
            mIAPBottomSheet = new IAPBottomSheet(mPresenter.getToken(), currentVideoInfo, mConsumableProducts, mSubscriptionProducts, this, mActiveSubscribeId);
        }

        if (mIAPBottomSheet.isVisible()) mIAPBottomSheet.dismiss();
        mIAPBottomSheet.show(getParentFragmentManager(), mIAPBottomSheet.getTag());
    }

    /**
     * Unlike the purchase sheet, this one is refreshed with the current balance, auto-purchase
     * setting and video on every call, even when it is already showing.
     */
    private void showUnlockBottomSheet()
    {
        Log.d("debugtest", "showUnlockBottomSheet");
        if (mUnlockBottomSheet == null)
        {
            mUnlockBottomSheet = new UnlockEpisodeBottomSheet(getReelsPlayerActivity(), this);
        }

        mUnlockBottomSheet.updateValue(mPresenter.getToken(), mPresenter.isWillAutoPurchaseMicroFilms(), currentVideoInfo, mSeriesSlug);

        if (mUnlockBottomSheet.isVisible()) return;

        mUnlockBottomSheet.show(getParentFragmentManager(), mUnlockBottomSheet.getTag());
    }

    @Override
    public VideoSourceMicroFilmResponse getCurrenVideoSource(VideoInfoV3MicroFilm info)
    {
        // Returns null when no source has been cached for that video.
        return videSources.get(info.getId());
    }

    @Override
    public void onClickUnlock(Episode map)
    {
        showRelatedBottomSheet();
    }

    @Override
    public void nextVideo(){
        // Moves one page forward with animation, and executeCurrentPlayer then handles the new
        // page once the pager is idle.
        int nextIndex = currentVideoPosition + 1;
        if(nextIndex <= videoInfoList.size()) viewPager2.setCurrentItem(nextIndex, true);

    }

    @Override
    public int getCurrentPlayingPosition(){
        return viewPager2.getCurrentItem();
    }

// ---------- ReelsPagerFragmentCallback Callback function
    @Override
    public int getWatchedAds(){
        // Watched ads are the daily allowance minus the remaining count: with 10 per day and 7
        // remaining this returns 3.
        int remainingAds = mPresenter.getRemainingWatchedAds();
        return mPresenter.getAdsPerDay() - remainingAds;
    }

    @Override
    public int getWatchedAdsLimit(){
        return mPresenter.getAdsPerDay();
    }

    @Override
    public void onPlaybackState(int playbackState, int currentPosition){
        // A watch record with the playback position is posted when the player becomes ready and
        // when it reaches the end.
        if(playbackState == Player.STATE_READY || playbackState == Player.STATE_ENDED) {
            mPresenter.postUserWatchRecord(currentVideoInfo.getId(), currentPosition);
        }
    }

    @Override
    public void onClickWatchAds(boolean isLimit){
        // Below the limit, the ad screen is opened for the current episode through the activity's
        // result launcher. At the limit, a logged-in user sees a dialog and a guest is sent to
        // login.
        if(!isLimit) AdMobActivity.start(getContext(), mSeriesSlug, currentVideoInfo.getId(), getReelsPlayerActivity().getStartActivityAdMobForResult(), isLogin());
        else{
            if(isLogin()){
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(getReelsPlayerActivity().getResources().getString(R.string.ad_watched_limit_reached_prompt));
                builder.setTitle(getResources().getString(R.string.app_name));
                builder.setCancelable(false);
                builder.setPositiveButton(getReelsPlayerActivity().getResources().getString(R.string.dismiss), (dialog, id) -> dialog.dismiss());
                AlertDialog alert = builder.create();
                alert.show();
            }else LoginScreenActivity.start(getReelsPlayerActivity(), getReelsPlayerActivity().getStartActivityLoginForResult());
        }
    }

    /**
     * Hides the unlock button first; the dismiss callbacks of both sheets show it again. A guest
     * gets the purchase sheet. A logged-in user with too few tokens also gets it. Otherwise the
     * episode is unlocked at once when auto-purchase is on, or the unlock sheet is shown.
     */
    private void showRelatedBottomSheet(){
        isShowButtonUnlock(false);
        if(isLogin())
        {
            if(isNeedPurchase(currentVideoInfo))
            {
                showIAPBottomSheet();
            }
            else
            {
                if(mPresenter.isWillAutoPurchaseMicroFilms())
                {
                    onClickTransaction(true, currentVideoInfo.getId(), mSeriesSlug);
                }
                else
                {
                    showUnlockBottomSheet();
                }
            }
        }
        else
        {
            showIAPBottomSheet();
        }
    }

    private void updateWatchedAdView(){
        if(adapter!=null){
            int pos = viewPager2.getCurrentItem();
            ReelsPagerFragment fragment = (ReelsPagerFragment) getReelsPlayerActivity().getSupportFragmentManager().findFragmentByTag("f" + pos);
            if(fragment!=null && isCorrectPagerFragment(pos)) {
                fragment.checkWatchedAd();
            }
        }
    }

    private void isShowButtonUnlock(boolean isShown){
        if(adapter!=null){
            int pos = viewPager2.getCurrentItem();
            ReelsPagerFragment fragment = (ReelsPagerFragment) getReelsPlayerActivity().getSupportFragmentManager().findFragmentByTag("f" + pos);
            if(fragment!=null && isCorrectPagerFragment(pos)) {
                fragment.showButtonUnlock(isShown);
            }
        }
    }

// ----------- ------------- UnlockEpisodeBottomSheet.BottomSheetUnlockEpisodeCallback
    @Override
    public void onDismissUnlockBottomSheet()
    {
        isShowButtonUnlock(true);
    }

    /**
     * Depends on mUserInformation having been delivered through updateUserInformation before the
     * sheet reports a change.
     */
    @Override
    public void onWillAutoPurchaseChangeListener(boolean isAutoPurchase)
    {
        mUserInformation.setWillAutoPurchaseMicroFilms(isAutoPurchase);
        mPresenter.updateUserInformation(mUserInformation);
    }

// ----------- ------------- IAPBottomSheet.IAPBottomSheetCallback
    @Override
    public void onClickOneTimePurchase(ProductDetails productDetails)
    {
        // Product id and price are kept so the analytics event can be sent once the purchase is
        // consumed.
        mUserPurchaseItemId = productDetails.getProductId();
        mUserPurchaseItemPrice = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
        launchPurchaseFlow("inapp", productDetails);
    }

    @Override
    public void onClickMembershipPurchase(ProductDetails productDetails)
    {
        mUserPurchaseItemId = productDetails.getProductId();
        // Price and currency are taken from the first pricing phase of the first subscription
        // offer.
        mUserPurchaseItemPrice = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
        mUserPurchaseItemCurrency = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
        launchPurchaseFlow("subs", productDetails);
    }

    @Override
    public void onDimissIAPBottomSheet()
    {
        isShowButtonUnlock(true);
    }

    @Override
    public void setConsumableProductDetails(final List<ProductDetails> products)
    {
        Log.e("ReelsPlayerFragment", "token : " + products.toString());
        mConsumableProducts = products;
    }

    @Override
    public void setSubscribeProductDetails(final List<ProductDetails> products, String activeSubscribe)
    {
        Log.e("ReelsPlayerFragment", "subscribe : " + products.toString());
        mSubscriptionProducts = products;
        mActiveSubscribeId = activeSubscribe;
    }

    /**
     * Sends the purchase to the presenter with the flag false, while the interval subscription
     * check uses true. An analytics event is sent only when the purchased product matches the one
     * the user clicked. Its kind depends on whether the selected product type was one-time or
     * subscription.
     */
    @Override
    public void onConsumeProductSuccess(Purchase purchase)
    {
        showLoading(true);
        isShowButtonUnlock(false);
        Log.e("ReelsPlayerFragment", "purchase order: " + purchase.getOrderId());
        mPresenter.purchase(purchase.getPurchaseToken(), purchase.getProducts().get(0), false);
        if (mUserPurchaseItemId.equals(purchase.getProducts().get(0)))
        {
            if (getSelectedProductType().equals("inapp"))
            {
                AppsFlyerLogUtils.sendPurchaseEvent(currentVideoInfo.getMicro_film_snippet().getPartner_name(), mUserPurchaseItemPrice, purchase.getOrderId(), currentVideoInfo.getTitle());
            }
            else
            {
                AppsFlyerLogUtils.sendSubscribeEvent("new_subscribe", null, null, null, mUserPurchaseItemCurrency, null,null);
            }
        }
    }

    @Override
    public void checkSubsWithIntervalResult(String purchaseToken, String productId)
    {
        // Reports a subscription found by the periodic check, marked by the true flag.
        mPresenter.purchase(purchaseToken, productId, true);
    }

    @Override
    public void onUserSubscribedAlreadyOrEmpty()
    {
        // Reloads the series' episode info from the first request.
        mPresenter.getVideoInfoV3MicroFilm(getReelsPlayerActivity().isInternetAvailable(), mSeriesSlug);
    }

    @Override
    public boolean isLogin()
    {
        return mPresenter.isLogin();
    }

    @Override
    public void checkLoginUser()
    {
        mPresenter.getUserInformation();
    }

    @Override
    public void setIsPendingPurchase(boolean isPendingPurchase){
        mPresenter.setPendingPurchase(isPendingPurchase);
    }

    @Override
    public void executePendingPurchase(boolean retryAction) {
        // Either restarts the purchase flow or closes the purchase sheet.
        if(retryAction){
            retryPurchaseFlow();
        }else{
            mIAPBottomSheet.dismiss();
        }
    }

    /**
     * Fetches the episode map and reloads the page that holds the current position: position 45
     * reloads page 1.
     */
    private void reloadData(){
        mPresenter.getEpisodeMap(getReelsPlayerActivity().isInternetAvailable(), mSeriesSlug);
        mPresenter.loadMoreVideoInfo(getReelsPlayerActivity().isInternetAvailable(), mSeriesSlug, currentVideoPosition / PER_PAGE);
    }

    /**
     * After a subscription, all data for the series is reloaded. After any other purchase, the
     * current episode goes through executePlayVideo again so its unlock state is checked anew.
     */
    @Override
    public void reloadPage() {
        isShowButtonUnlock(false);
        if(getSelectedProductType().equalsIgnoreCase("subs")){
            Log.d("debugtest", "reloadPage after purchase subs item");
            reloadData();
        }else if(currentVideoInfo!=null){
            executePlayVideo();
        }
    }

    /**
     * Called after an ad unlock: refreshes the user and the current page behind a progress
     * overlay.
     */
    public void adUnlockResult(){
        showLoading(true);
        checkLoginUser();
        reloadData();
    }

    /**
     * Puts the visible page's ad button into its loading state, then refreshes the user, the
     * current data and the ad quota.
     */
    public void updateButtonAdUnlock() {
        if(adapter!=null){
            int pos = viewPager2.getCurrentItem();
            ReelsPagerFragment fragment = (ReelsPagerFragment) getReelsPlayerActivity().getSupportFragmentManager().findFragmentByTag("f" + pos);
            if(fragment!=null && isCorrectPagerFragment(pos)) {
                fragment.showLoadingAdButton(true);
            }
            checkLoginUser();
            reloadData();
            mPresenter.getAdsQuota();
        }
    }

    @Override
    public void successIAPProductFromCloud(List<String> iapProducts) {
        initBilling(getReelsPlayerActivity(), iapProducts);
    }

    @Override
    public void updateUserInformation(UserInformation information)
    {
        mUserInformation = information;
        if(mUnlockBottomSheet != null && mUnlockBottomSheet.isVisible())
        {
            mUnlockBottomSheet.updateWillAutoPurchase(information.isWillAutoPurchaseMicroFilms());
        }
    }

    /**
     * Uses the same 300 ms delay as showLoading, so it runs after a showLoading(true) posted
     * earlier and clears its overlay. A 404 also shows the video-not-found layout.
     */
    @Override
    public void onErrorRequest(String errorMessage, int errorCode)
    {
        new android.os.Handler(Looper.getMainLooper()).postDelayed(new Runnable(){
            public void run() {
                if(mIAPBottomSheet != null && mIAPBottomSheet.isVisible()) mIAPBottomSheet.dismiss();
                if(mUnlockBottomSheet != null && mUnlockBottomSheet.isVisible()) mUnlockBottomSheet.dismiss();
                progressbarContainer.setVisibility(View.GONE);
                if(errorCode == 404){
                    mVideoNotFoundLayout.setVisibility(View.VISIBLE);
                }
                showToastMessage(errorMessage);
            }
        }, 300);
    }

    @Override
    public String getSeriesSlug(){
        return mSeriesSlug;
    }

    @Override
    public void refreshButtonAdUnlock() {
        if(adapter!=null){
            int pos = viewPager2.getCurrentItem();
            ReelsPagerFragment fragment = (ReelsPagerFragment) getReelsPlayerActivity().getSupportFragmentManager().findFragmentByTag("f" + pos);
            if(fragment!=null && isCorrectPagerFragment(pos)) {
                fragment.showLoadingAdButton(false);
            }
        }
    }

    @Override
    public void onResume()
    {
        // When a login was requested earlier, user data and the current page are reloaded when the
        // fragment comes back.
        super.onResume();

        if(isRequestLogin)
        {
            showLoading(true);
            checkLoginUser();
            reloadData();
            isRequestLogin = false;
        }

        updateWatchedAdView();
    }

    @Override
    public void onDestroy()
    {
        // Clears the stored subtitle choice before the fragment is torn down.
        new SharedPreferencesHelper2(getContext()).setString("selected_subtitle", "");
        super.onDestroy();
    }

    @Override
    public void playSelectedEpisode(int selectedIndex)
    {
    }

    @Override
    public void playSelectedVideo(int selectedIndex, String type, String slug)
    {
    }
}
