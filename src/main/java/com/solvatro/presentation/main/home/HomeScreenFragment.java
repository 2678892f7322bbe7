/*
 * Hosts the home screen's tabbed pager and serves as the view that the home presenter drives.
 * onCreateView inflates the layout and, when a MainActivity was passed to newInstance, attaches
 * the pager adapter and a page listener that logs tab analytics. Most presenter callbacks forward
 * to that MainActivity or to the base activity, which falls back to getActivity() when the stored
 * reference is null. Downloads take two steps: initialiseDownloading picks a source URL and hands
 * tracker info to the presenter, and startDownloadingService starts the tracked download and opens
 * the download tab.
 */
package com.solvatro.presentation.main.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.material.tabs.TabLayout;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.databinding.HomeFragmentBinding;
import com.solvatro.domain.model.DownloadTrackerInfo;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.film.DownloadedVideoSource;
import com.solvatro.domain.model.film.source.SubtitleSource;
import com.solvatro.domain.model.film.source.VideoSource;
import com.solvatro.domain.model.http.response.VideoSourceResponse;
import com.solvatro.presentation.film.VideoSourceUtils;
import com.solvatro.presentation.main.HomeScreenContract;
import com.solvatro.features.main.MainActivity;
import com.solvatro.presentation.main.home.tabs.HomeScreenPagerAdapter;
import com.solvatro.presentation.main.home.tabs.buzz.BuzzFeedsFragment;
import com.solvatro.utils.AlertAppRatingUtils;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.HashMap;

public class HomeScreenFragment extends Fragment implements HomeScreenContract.View {
    private HomeScreenContract.Presenter mPresenter;

    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    /**
     * Set only through newInstance, so a fragment created any other way, including when the system
     * re-creates it, has this null; each use is null-checked or goes through getBaseActivity.
     */
    private MainActivity mMainActivity;

    public static HomeScreenFragment newInstance(MainActivity mainActivity) {
        HomeScreenFragment homeScreenFragment = new HomeScreenFragment();
        homeScreenFragment.mMainActivity = mainActivity;
        return homeScreenFragment;
    }

    /**
     * Prefers the stored MainActivity and otherwise casts the host activity, so the host must be a
     * BaseActivity whenever the field is null.
     */
    private BaseActivity getBaseActivity() {
        return mMainActivity != null ? mMainActivity : (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        HomeFragmentBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);

        mViewPager = binding.homeScreenViewpager;
        mTabLayout = binding.homeScreenTabLayout;

        // Must run after both views are taken from the binding above, because the adapter setup
        // uses them.
        setPagerAdapter();

        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //Forward the result to the buzz feed tab
        if (resultCode == Activity.RESULT_OK) {
            // Only successful results with request code 1544 are forwarded. The child is looked up
            // by a tag built from the pager id and position 1, and nothing happens unless that
            // child is a BuzzFeedsFragment.
            if (requestCode == 1544) {
                Fragment fragment = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.home_screen_viewpager + ":" + 1);
                if (fragment instanceof BuzzFeedsFragment) {
                    ((BuzzFeedsFragment) fragment).onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only tab 0 is reported on resume; later tab changes are reported by the page listener's
        // onPageSelected.
        if (mViewPager != null && mViewPager.getCurrentItem() == 0) {
            sendGoogleScreenViewWithTitle(mViewPager.getCurrentItem());
        }
    }

    private void setPagerAdapter() {
        // Without a MainActivity, no adapter or listener is attached, so the pager shows no tabs
        // and no tab analytics are sent.
        if (mMainActivity != null) {
            HomeScreenPagerAdapter pagerAdapter = new HomeScreenPagerAdapter(getChildFragmentManager(), mMainActivity);
            mViewPager.setAdapter(pagerAdapter);
            mTabLayout.setupWithViewPager(mViewPager);

            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Position 0 is logged as buzz and every other position as weekly-curation,
                    // and a screen view for the same position follows.
                    if (position == 0) {
                        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/feed/tabs", null, null, "buzz", -1, -1, null, null);
                    } else {
                        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/feed/tabs", null, null, "weekly-curation", -1, -1, null, null);
                    }
                    sendGoogleScreenViewWithTitle(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Maps a tab position to a screen name under MainActivity's simple name. For example, position
     * 1 gives "MainActivity/this-week-list", and any position other than 0 or 1 sends nothing.
     */
    private void sendGoogleScreenViewWithTitle(int position) {
        if (position == 0) {
            AnalyticsUtils.sendFirebaseScreenView(getBaseActivity(), null, MainActivity.class.getSimpleName() + "/buzz-list");
        } else if (position == 1) {
            AnalyticsUtils.sendFirebaseScreenView(getBaseActivity(), null, MainActivity.class.getSimpleName() + "/this-week-list");
        }
    }

    /**
     * Only the first presenter is stored and initialized; later calls are ignored, so initialize
     * runs at most once per fragment instance.
     */
    public void setPresenter(HomeScreenContract.Presenter presenter) {
        if (mPresenter == null) {
            mPresenter = presenter;
            mPresenter.initialize();
        }
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public void setNotOpenUserFeedNumber(int number) {
        if (mMainActivity != null) {
            mMainActivity.setNotOpenUserFeedNumber(number);
        }
    }

    /**
     * Empty: this view does nothing with the login state. The other empty overrides below likewise
     * ignore their calls.
     */
    @Override
    public void setIsLoggedUser(boolean isLoggedUser) {

    }

    @Override
    public void openNavigationDrawer() {
        if (mMainActivity != null) {
            mMainActivity.openNavigationDrawer();
        }
    }

    @Override
    public void setNavigationDrawerBanner(Video navigationBanner, ImageLoadingHelper imageLoadingHelper) {

    }

    @Override
    public void setNavigationDrawerView(UserInformation userInformation, ImageLoadingHelper imageLoadingHelper) {

    }

    @Override
    public void displayAppRatingPopUpAlert() {
        AlertAppRatingUtils.promptRateAppDialog(getBaseActivity());
    }

    @Override
    public void promptFollowingTopicsDialog() {
        if (mMainActivity != null) mMainActivity.promptFollowingTopicsDialog();
    }

    @Override
    public void checkFirebaseApUpdate(int installedAppVersionCode) {

    }

    @Override
    public void initialiseDownloading(VideoSourceResponse videoSourceResponse, Video video, long videoSourceRetrievedTimeStamp) {
        //download video
        HashMap<String, VideoSource> videoSourceList = new HashMap<>();

        // Keys each source by its type, so if two sources share a type, the later one replaces the
        // earlier.
        for (VideoSource videoSource : videoSourceResponse.getSources()) {
            videoSourceList.put(videoSource.getSource_type(), videoSource);
        }

        // Both candidate URLs are resolved at the video's chosen download quality.
        String vimeoVideoSource = VideoSourceUtils.getDownloadVimeoUrl(videoSourceList, video.getDownload_video_quality());
        String hostVideoSource = VideoSourceUtils.getDownloadHostedUrl(videoSourceList, video.getDownload_video_quality());

        // With no presenter, the resolved URLs are dropped and nothing is downloaded or shown.
        if (mPresenter != null) {

            // The Vimeo URL is preferred and the hosted URL is the fallback. If both are null,
            // nothing is downloaded.
            if (vimeoVideoSource == null && hostVideoSource == null) {
                return;
            }
            Uri videoUri = Uri.parse(vimeoVideoSource != null ? vimeoVideoSource : hostVideoSource);

            // A URI that the tracker already reports as downloaded only triggers a toast;
            // otherwise tracker info and the source to store go to the presenter.
            if (!getBaseActivity().getSolvatroApplication().getDownloadTracker().isDownloaded(videoUri)) {
                // Time since the sources were fetched. For example, fetched at 10,000 ms and now
                // at 12,500 ms gives 2,500.
                long videoDownloadDuration = System.currentTimeMillis() - videoSourceRetrievedTimeStamp;

                // Records the title, uid, elapsed time and whether the Vimeo or the hosted URL was
                // chosen.
                DownloadTrackerInfo downloadTrackerInfo = new DownloadTrackerInfo(
                        video.getTitle(),
                        video.getUid(),
                        videoDownloadDuration,
                        vimeoVideoSource != null ? "vimeo" : "hosted");

                // The chosen remote URL is stored as the downloaded source, together with the
                // response's subtitles.
                DownloadedVideoSource downloadedVideoSource = downloadVideoSourceBuilder(video.getUid(), videoUri.toString(), videoSourceResponse.getSubtitles());

                mPresenter.saveDownloadTrackerInfo(downloadTrackerInfo, downloadedVideoSource);
            } else {
                displayToastMessage(getBaseActivity().getResources().getString(R.string.already_downloaded_txt));
            }

        }

    }

    @Override
    public void startDownloadingService(String videoUid, String videoUri) {
        // The cast requires the host's application to be a SolvatroApplication; the resulting
        // renderers factory is passed to the tracker's startDownload.
        RenderersFactory renderersFactory = ((SolvatroApplication) getBaseActivity().getApplication()).buildRenderersFactory(false);

        getBaseActivity().getSolvatroApplication().getDownloadTracker().startDownload(getChildFragmentManager(), videoUid, Uri.parse(videoUri), null, renderersFactory);
        // After the download is handed to the tracker, the host's dialog is hidden and
        // MainActivity is started on the download tab.
        getBaseActivity().hideDialog();

        MainActivity.start(getBaseActivity(), R.id.bottom_nav_download);
    }


    @Override
    public void launchTokenExpiredActivity() {
        getBaseActivity().startExpiredTokenActivity();
    }

    @Override
    public void displayToastMessage(String message) {
        getBaseActivity().displayToastMessage(message);
    }

    @Override
    public void displayAlreadyDownloaded() {
        // Unlike the toast in initialiseDownloading, this also switches to the download tab when a
        // MainActivity is available.
        displayToastMessage(getBaseActivity().getResources().getString(R.string.already_downloaded_txt));
        //go to download tab
        if (mMainActivity != null) {
            mMainActivity.setNavigationFragment(R.id.bottom_nav_download);
        }

    }

    @Override
    public void deepLinkQueuedVideoReceived() {
        if (mMainActivity != null) {
            mMainActivity.deepLinkQueuedVideoReceived();
        }
    }

    @Override
    public void deepLinkVideoStartDownloading(Video video, String fullFilmDetailsUrl) {
        if (mMainActivity != null) {
            mMainActivity.deepLinkVideoStartDownloading(video, fullFilmDetailsUrl);
        }
    }

    @Override
    public void deepLinkVideoDownloadQualityConfirmDialog(Video video) {
        if (mMainActivity != null) {
            mMainActivity.deepLinkVideoDownloadQualityConfirmDialog(video);
        }
    }

    @Override
    public void displayUserProfileTutorial() {

    }

    /**
     * Wraps the URI in a VideoSource of type "downloaded". Subtitles are set only when the array
     * is non-null; otherwise none are set.
     */
    private DownloadedVideoSource downloadVideoSourceBuilder(String filmUid, String videoLocalUri, SubtitleSource[] subtitleSources) {

        VideoSource videoSource = new VideoSource();
        videoSource.setSource_type("downloaded");
        videoSource.setUrl(videoLocalUri);

        DownloadedVideoSource downloadedVideoSource = new DownloadedVideoSource(filmUid);
        downloadedVideoSource.setDownloaded_source(videoSource);
        if (subtitleSources != null) {
            downloadedVideoSource.setSubtitles(subtitleSources);
        }

        return downloadedVideoSource;
    }
}
