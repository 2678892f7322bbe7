/*
 * Hosts the home feed: a pull-to-refresh vertical list whose adapter combines promotional
 * carousels and weekly curated videos, and sends taps on carousels to in-app screens by parsing
 * their action URLs. Dagger injects the presenter in onActivityCreated, after onCreateView has
 * built the views, so the views already exist when the presenter can reach them. Carousels that
 * arrive before the first video list are held in mCarouselList and handed to the adapter built
 * from the videos; later carousel and refresh results update that adapter in place. A
 * self-reposting runnable advances the carousel every seven seconds between onResume and onStop.
 */
package com.solvatro.presentation.main.feed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.databinding.FeedFragmentBinding;
import com.solvatro.domain.model.Carousel;
import com.solvatro.domain.model.Video;
import com.solvatro.internal.di.components.DaggerFeedFragmentComponent;
import com.solvatro.internal.di.modules.CarouselModule;
import com.solvatro.internal.di.modules.RecommendedFilmsModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.presentation.adapter.FeedRecyclerViewAdapter;
import com.solvatro.features.buzz.details.BuzzPostDetailsActivity;
import com.solvatro.features.collection.channel.ChannelAppLinkProxyActivity;
import com.solvatro.features.collection.playlist.PlaylistDetailsActivity;
import com.solvatro.presentation.collection.series.SeriesDetailsActivity;
import com.solvatro.features.community.details.CommunityDetailsActivity;
import com.solvatro.features.community.post.NewCommunityPostActivity;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.user.profile.UserProfileActivity;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.features.web_view.WebViewActivity;
import com.solvatro.utils.ActivityUtils;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class FeedFragment extends Fragment implements FeedContract.View, FeedRecyclerViewAdapter.FeedRecyclerViewAdapterCallback {
    /**
     * Handler on the looper of the thread creating the fragment; it runs mScrollRunnable, onStop
     * removes its pending post and onResume posts it again.
     */
    private final Handler mHandler = new Handler();
    /**
     * Holds carousels received before the adapter exists; it is passed to the adapter's
     * constructor in setWeeklyCuratedVideos.
     */
    private final List<Carousel> mCarouselList = new ArrayList<>();
    private Runnable mScrollRunnable;
    private View feedLoadingLinearLayout;
    private View noInternetLinearLayout;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private FeedRecyclerViewAdapter mRecyclerViewAdapter;
    private ImageLoadingHelper mImageLoadingHelper;
    /**
     * Set only by getInstance; getBaseActivity falls back to getActivity() when it is null.
     */
    private MainActivity mMainActivity;

    @Inject
    public FeedPresenter mPresenter;

    /**
     * The activity is stored directly on the instance, so a fragment the framework re-creates with
     * the no-argument constructor has this field null and must go through getBaseActivity.
     */
    public static FeedFragment getInstance(MainActivity mainActivity) {
        com.solvatro.presentation.main.feed.FeedFragment feedFragment = new FeedFragment();
        feedFragment.mMainActivity = mainActivity;
        return feedFragment;
    }

    @Override
    public void onClickCarousel(Carousel carousel) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/home/carousel", carousel.getUri(), "carousel-card", null, -1, -1, null, null);

        Uri uri = Uri.parse(carousel.getAction_url());
        String path = uri.getPath();

        // Anything without a host, on a host not containing "solvatro.com", or with an empty path
        // falls back to the in-app web view.
        if (TextUtils.isEmpty(uri.getHost()) || !uri.getHost().contains("solvatro.com") || TextUtils.isEmpty(path)) {
            WebViewActivity.start(getBaseActivity(), carousel.getAction_url());
        } else {
            if (path.startsWith("/video/")) {
                VideoDetailsActivity.start(getBaseActivity(), uri);
            } else {
                // The path starts with a slash, so params[0] is empty: "/u/user1/playlists/p1"
                // splits to ["", "u", "user1", "playlists", "p1"], putting the user at params[2]
                // and the playlist at params[4].
                final String[] params = path.split("/");
                if (path.startsWith("/channel/")) {
                    ChannelAppLinkProxyActivity.start(getBaseActivity(), uri, true);
                } else if (path.startsWith("/series/") && params.length > 2) {
                    // Requires a segment after "/series/"; a bare "/series/" splits to two
                    // elements and falls through to the branches below.
                    SeriesDetailsActivity.start(getBaseActivity(), params[2], uri.getEncodedQuery());
                } else if (path.startsWith("/u/") && params.length > 2) {
                    // Needs at least five elements so params[4] exists; shorter "/u/" paths open
                    // the user profile for params[2].
                    if (path.contains("/playlists/") && params.length > 4) {
                        PlaylistDetailsActivity.start(getBaseActivity(), params[4], params[2], false, false, uri.getEncodedQuery());
                    } else {
                        UserProfileActivity.start(getBaseActivity(), params[2], uri.getEncodedQuery());
                    }
                } else if (path.startsWith("/community/")) {
                    // A bare "/community/" splits to only two elements and opens the community
                    // tab.
                    if (params.length <= 2 || params[2].equals("featured") || params[2].equals("topic")) {
                        MainActivity.start(getBaseActivity(), R.id.bottom_nav_community);
                    } else if (params[2].equals("add-new-discussion")) {
                        NewCommunityPostActivity.start(getBaseActivity(), uri.getEncodedQuery());
                    } else if (params.length > 3 && params[2].equals("question") && params[3].equals("new")) {
                        NewCommunityPostActivity.start(getBaseActivity(), uri.getEncodedQuery());
                    } else {
                        final String[] communityDeepLinkParams = extractCommunityPathValues(path);
                        handleCommunityDeepLinks(communityDeepLinkParams, uri.getEncodedQuery());
                    }
                } else if (uri.getHost().contains("buzz.solvatro.com") && params.length > 1) {
                    final String locale;
                    final String postId;

                    // "/fr/post-1" gives locale "fr" and post "post-1"; "/post-1" gives params of
                    // length 2 and defaults the locale to "en". A path of "/" alone leaves params
                    // empty and goes to the web view instead.
                    if (params.length > 2) {
                        locale = params[1];
                        postId = params[2];
                    } else {
                        locale = "en";
                        postId = params[1];
                    }

                    BuzzPostDetailsActivity.start(getBaseActivity(), postId, locale, 0);
                } else {
                    WebViewActivity.start(getBaseActivity(), carousel.getAction_url());
                }
            }
        }
    }

    @Override
    public void onClickVideo(Video video) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/home/recommended", "videos/" + video.getUid(), "video-card", null, -1, -1, null, "me/recommended");

        VideoDetailsActivity.start(getBaseActivity(), video.getId());
    }

    @Override
    public void onManualCarouselScrolled() {
        // Restarts the seven-second countdown after a manual swipe so an automatic step does not
        // follow right after it. The null check covers calls before onCreateView has created the
        // runnable.
        if (mScrollRunnable != null) {
            mHandler.removeCallbacks(mScrollRunnable);
            mHandler.postDelayed(mScrollRunnable, 7000);
        }
    }

    /**
     * Returns {question id, action, comment id}, any of which is null when its group did not match
     * or when neither pattern matches. The explicit question form is tried first; otherwise the
     * first segment is treated as a slug and only the text after its last hyphen is kept, so
     * "/community/my-question-16942/comment/240029" gives {"16942", "comment", "240029"} and
     * "/community/my-question-16942/edit" gives {"16942", "edit", null}.
     */
    private String[] extractCommunityPathValues(String deepLink) {
        //Sample paths: /community/my-question-16942/edit or /community/my-question-16942/comment/240029
        //Answer paths: /community/question/2115/edit or /community/question/2115/comment/34791/edit

        final String[] communityDeepLinkParams = new String[3];

        Pattern pattern = Pattern.compile("/community/question/([0-9]*)(?:/([a-zA-Z]*)(?:/([0-9]*))?)?");
        Matcher matcher = pattern.matcher(deepLink);

        if(matcher.find()){
            communityDeepLinkParams[0] = matcher.group(1); // 2115
            communityDeepLinkParams[1] = matcher.group(2); // edit / comment
            communityDeepLinkParams[2] = matcher.group(3); // 34791
        }else{
            pattern = Pattern.compile("/community/(?:([^/]*)(?:/([a-zA-Z]*))?(?:/([0-9]*))?)?");
            matcher = pattern.matcher(deepLink);

            if (matcher.find()) {
                // A segment without a hyphen is kept whole, as split returns a one-element array.
                final String[] communityQuestionIdParams = matcher.group(1).split("-");

                communityDeepLinkParams[0] = communityQuestionIdParams[communityQuestionIdParams.length - 1];
                communityDeepLinkParams[1] = matcher.group(2);
                communityDeepLinkParams[2] = matcher.group(3);
            }
        }
        return communityDeepLinkParams;
    }

    /**
     * Picks the community screen from the extracted values: "edit" opens the question, "comment"
     * with a positive id opens it at that comment, any other non-empty alias opens the question,
     * and anything else opens the community tab. Example: {"16942", "comment", "240029"} starts
     * CommunityDetailsActivity with 16942 and 240029.
     */
    private void handleCommunityDeepLinks(String[] communityParams, String affiliateParams) {
        final String questionUrlAlias = communityParams[0];
        final String requestType = communityParams[1];
        final String commentId = communityParams[2];

        int commentIdParameter = 0;
        // A comment id that is not a valid int is logged and left at 0, so a "comment" link with a
        // bad id falls through to opening the question alone.
        if (!TextUtils.isEmpty(commentId)) {
            try {
                commentIdParameter = Integer.parseInt(commentId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        try {
        if (!TextUtils.isEmpty(requestType) && requestType.equals("edit")) {
           // Integer.parseInt throws NumberFormatException if the alias is null, empty or not
           // numeric, such as an alias without a trailing number; the community tab opens then.
           CommunityDetailsActivity.start(getBaseActivity(), Integer.parseInt(questionUrlAlias), 0, 0);
        } else if (!TextUtils.isEmpty(requestType) && requestType.equals("comment") && commentIdParameter > 0) {
            CommunityDetailsActivity.start(getBaseActivity(), Integer.parseInt(questionUrlAlias), commentIdParameter, 0);
        } else if (!TextUtils.isEmpty(questionUrlAlias)) {
            CommunityDetailsActivity.start(getBaseActivity(), Integer.parseInt(questionUrlAlias), 0, 0);
        } else {
            MainActivity.start(getBaseActivity(), R.id.bottom_nav_community);
        }
        } catch (NumberFormatException e) {
            MainActivity.start(getBaseActivity(), R.id.bottom_nav_community);
        }
    }

    private BaseActivity getBaseActivity() {
        if (mMainActivity != null)
            return mMainActivity;
        else
            return (BaseActivity) getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Injection needs the activity's application component, so it runs only once the activity
        // exists; FeedViewModule receives this fragment.
        DaggerFeedFragmentComponent.builder()
                .applicationComponent(getBaseActivity().getApplicationComponent())
                .sharedPreferenceModule(new SharedPreferenceModule())
                .feedViewModule(new FeedViewModule(FeedFragment.this))
                .carouselModule(new CarouselModule())
                .recommendedFilmsModule(new RecommendedFilmsModule())
                .build()
                .inject(FeedFragment.this);

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FeedFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed, container, false);

        mSwipeRefreshLayout = binding.feedSwipeRefreshLayout;
        feedLoadingLinearLayout = binding.feedLoadingLinearLayout;
        noInternetLinearLayout = binding.noInternetLinearLayout;
        mRecyclerView = binding.feedRecyclerView;

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        // Cancels the spinner when a load is already on screen or there is no connection;
        // otherwise both lists are requested again with isForced true. mPresenter is checked
        // because injection happens after this listener is set.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (feedLoadingLinearLayout.getVisibility() == View.VISIBLE || !isInternetAvailable()) {
                mSwipeRefreshLayout.setRefreshing(false);
            } else if (mPresenter != null) {
                mPresenter.getPaginatedCarousels(true, isInternetAvailable());
                mPresenter.getWeeklyCurationVideos(true, false);
            }
        });

        // Scrolls only while the first row is on screen, passing the view holder at adapter
        // position 0; it reposts itself either way, so the cycle continues until onStop removes
        // it.
        mScrollRunnable = () -> {
            if (mRecyclerViewAdapter != null && layoutManager.findFirstVisibleItemPosition() == 0) {
                mRecyclerViewAdapter.scrollCarouselItems(mRecyclerView.findViewHolderForAdapterPosition(0));
            }

            mHandler.postDelayed(mScrollRunnable, 7000);
        };

        return binding.getRoot();
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public void displayToastMessage(String message) {
        getBaseActivity().displayToastMessage(message);
    }

    @Override
    public void showLoadingIndicator() {
        // Each of the three state methods stops the refresh spinner and makes exactly one of
        // loading, no-internet or list visible.
        mSwipeRefreshLayout.setRefreshing(false);

        feedLoadingLinearLayout.setVisibility(View.VISIBLE);
        noInternetLinearLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showNoInternetMessage() {
        mSwipeRefreshLayout.setRefreshing(false);

        feedLoadingLinearLayout.setVisibility(View.GONE);
        noInternetLinearLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void setImageLoadingHelper(ImageLoadingHelper imageLoadingHelper) {
        mImageLoadingHelper = imageLoadingHelper;
    }

    private void showFeedItemsView() {
        mSwipeRefreshLayout.setRefreshing(false);

        feedLoadingLinearLayout.setVisibility(View.GONE);
        noInternetLinearLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setWeeklyCuratedVideos(Video[] videos) {
        showFeedItemsView();

        // A new adapter is built on every call, replacing any earlier one; mCarouselList carries
        // carousels delivered earlier.
        mRecyclerViewAdapter = new FeedRecyclerViewAdapter(mCarouselList, Arrays.asList(videos), mImageLoadingHelper, this);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    @Override
    public void onSwipeRefreshItemsLoadComplete(Video[] videos) {
        // A refresh can complete before any adapter exists, in which case the full setup path
        // runs.
        if (mRecyclerViewAdapter == null) {
            setWeeklyCuratedVideos(videos);
        } else {
            mSwipeRefreshLayout.setRefreshing(false);

            mRecyclerViewAdapter.swapItems(Arrays.asList(videos));
        }
    }

    @Override
    public void setPaginatedCarousel(Carousel[] carousels) {
        if (mRecyclerViewAdapter == null) {
            // Before the first video list, carousels are only stored; clearing first keeps a
            // repeated delivery from duplicating entries.
            mCarouselList.clear();
            mCarouselList.addAll(Arrays.asList(carousels));
        } else {
            mRecyclerViewAdapter.updateFeedCarousel(Arrays.asList(carousels));
        }
    }

    @Override
    public void setNextWeeklyCurationNotification(long timeMillis) {
        ActivityUtils.setNewWeeklyCurationNotification(getBaseActivity(), timeMillis);
    }

    @Override
    public void setInactiveUserNotification(int hour, int minute) {
        ActivityUtils.setInactiveUserNotification(getBaseActivity(), hour, minute);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stops automatic carousel scrolling while the fragment is stopped; onResume restarts it.
        mHandler.removeCallbacks(mScrollRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clears the shared static resource URI before the screen views below are reported.
        SnowPlowTracker.mResourceUri = null;

        AnalyticsUtils.sendFirebaseScreenView(getBaseActivity(), null, MainActivity.class.getSimpleName() + "/feed");
        AnalyticsUtils.sendSnowPlowScreenView(MainActivity.class.getSimpleName(), FeedFragment.class.getSimpleName(), "home");
        // mScrollRunnable is already set here because onCreateView runs before onResume.
        mHandler.postDelayed(mScrollRunnable, 7000);
    }

    @Override
    public void onDestroy() {
        // mPresenter is null if the fragment is destroyed before onActivityCreated injected it.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
