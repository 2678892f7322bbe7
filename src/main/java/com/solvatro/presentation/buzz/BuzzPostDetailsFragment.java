/*
 * Shows one post inside a fragment: the post title and HTML body are wrapped into a small page and
 * loaded into a video-capable WebView, with a reaction grid and a paginated comment list below it.
 * The fragment is the view side of BuzzPostDetailsContract. It asks mPresenter for localisations,
 * reactions, comment pages, votes, deletes and flags, and gets results back through its set,
 * update and on callbacks. Comment loading starts from a countdown timer and runs only while the
 * fragment is visible or hosted by BuzzPostDetailsActivity; the startDownloading flag stops scroll
 * paging from firing again while a page is in flight. Reaction data from the presenter is written
 * back into mPost, which later redraws and visibility changes read. Links tapped in the page are
 * caught and routed to in-app video screens, a watch-later action or a custom tab.
 */
package com.solvatro.presentation.buzz;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.FlurryEvents;
import com.solvatro.R;
import com.solvatro.databinding.BuzzPostDetailsFragmentBinding;
import com.solvatro.domain.model.User;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.buzz.BuzzPostReactionResponse;
import com.solvatro.domain.model.buzz.Post;
import com.solvatro.domain.model.buzz.Reactions;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.comments.UserVote;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.internal.di.components.DaggerBuzzPostDetailsFragmentComponent;
import com.solvatro.internal.di.modules.BuzzArticleModule;
import com.solvatro.internal.di.modules.BuzzInteractionModule;
import com.solvatro.presentation.adapter.CommentRVAdapter;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.presentation.buzz.collection.BuzzPostCollectionActivity;
import com.solvatro.presentation.buzz.comment.BuzzCommentsDialogFragment;
import com.solvatro.presentation.buzz.comment_reply.BuzzCommentReplyDialogFrag;
import com.solvatro.presentation.buzz.details.BuzzPostDetailsActivity;
import com.solvatro.presentation.dialogs.CommentMoreOptionDialog;
import com.solvatro.presentation.dialogs.FlagUserCommentDialog;
import com.solvatro.presentation.dialogs.NoInternetConnectionDialog;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.user.profile.UserProfileActivity;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.Utils;
import com.solvatro.utils.chrome.custom.tab.CustomTabActivityHelper;
import com.solvatro.widget.ExpandableHeightGridView;
import com.solvatro.widget.UserReactionCircleView;
import com.solvatro.widget.VideoEnabledWebChromeClient;
import com.solvatro.widget.VideoEnabledWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both the presenter-facing view contract and the comment adapter's callback, so
 * comment rows report taps straight back to this fragment.
 */
public final class BuzzPostDetailsFragment extends Fragment implements BuzzPostDetailsContract.View, CommentRVAdapter.CommentAdapterCallback {

    /**
     * Display labels for the six reaction keys. sortedReactionArray pairs each backend key with
     * one of these through explicit string checks, so the order here does not decide the grid
     * order.
     */
    private static final String[] REACTIONS = new String[]{"Wow", "Like", "Haha", "Sob", "*Gulp*", "URGH"};

    private TextView countCommentsTxt;
    private ProgressBar webViewLoadingProgressBar, loadingReactionProgressBar;
    private RecyclerView mRecyclerView;
    private View fullScreenNonVideoLayout, buzzPostCommentsLayout, buzzDetailsNotFoundLayout, buzzPostReactionLayout;
    private ViewGroup fullScreenVideoLayout;
    private CommentRVAdapter mRecyclerViewAdapter;
    private ImageLoadingHelper mImageLoadingHelper;
    private BaseActivity mBaseActivity;
    private Post mPost;
    /**
     * Backend key and display label of the last tapped reaction. They are kept so the request can
     * still be sent after login returns through onActivityResult, and both must be non-null before
     * anything is sent.
     */
    private String selectedBackendReaction, selectedBackFrontendReaction;
    /**
     * Locale segment used in share URLs and passed to the comment dialogs; it stays "en" unless
     * setBuzzPostLocale finds a key that the post's language contains.
     */
    private String mBuzzPostLocale = "en";
    /**
     * startDownloading is true while a comment page is being fetched and blocks scroll paging.
     * isWebViewLoaded turns true once the page finishes. mIsVisibleToUser mirrors
     * setUserVisibleHint. reactionLoading blocks repeat fetches in getBuzzPostReactions.
     */
    private boolean startDownloading, isWebViewLoaded,  mIsVisibleToUser, reactionLoading;
    private TextView reactionGridTitleTxt;
    private ExpandableHeightGridView reactionExpandableGridView;
    private VideoEnabledWebView buzzPostDetailsWebView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Pending delayed comment load; it is cancelled and cleared on every visibility change and in
     * onDestroy so an old timer does not fire.
     */
    private StartDownloadingComments mStartDownloadingComments;
    /**
     * Presenter behind every network action; most call sites null-check it before use.
     */
    public BuzzPostDetailsPresenter mPresenter;

    /**
     * Stores the host activity, post and image helper directly into fields on the new instance;
     * getBaseActivity prefers this stored activity over getActivity().
     */
    public static BuzzPostDetailsFragment getInstance(BaseActivity baseActivity, Post post,
                                                      ImageLoadingHelper imageLoadingHelper) {
        final BuzzPostDetailsFragment fragment = new BuzzPostDetailsFragment();
        fragment.mBaseActivity = baseActivity;
        fragment.mPost = post;
        fragment.mImageLoadingHelper = imageLoadingHelper;
        return fragment;
    }

    @Override
    public void displayMoreOptionDialog(final Comments comments, final int position) {
        // The analytics event is sent before the login check, tagged login-required when signed
        // out, so both outcomes are recorded.
        AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/comments", getCommentBaseUri() +
                        "/comments/" + comments.getId(),
                "comment-item", "more-options", -1, -1, isLoggedInUser() ? null : "login-required", null);
        FlurryEvents.actionBuzzOptionsComment(mPost.getPost_title());
        // Signed-out users go to the login screen instead of seeing the options dialog.
        if (!isLoggedInUser()) {
            launchLoginActivity();
        } else {
            // The dialog callback returns the user's own information and this row's position. It
            // logs delete and flag choices and routes them to deleteCommentClick and
            // flagCommentClick.
            CommentMoreOptionDialog.getInstance(getBaseActivity(), new CommentMoreOptionDialog.CommentMoreOptionCallback() {
                @Override
                public UserInformation getUserInformation() {
                    return getOwnUserInformation();
                }

                @Override
                public int getCommentPosition() {
                    return position;
                }

                @Override
                public void deleteComment(Comments comments, int position) {
                    AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/comment-section/comments",
                            getCommentBaseUri() + "/comments/" + comments.getId(),
                            "comment-item", "delete", -1, -1, null, null);
                    deleteCommentClick(comments, position);
                }

                @Override
                public void flagComment(Comments comments) {
                    AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/comment-section/comments",
                            getCommentBaseUri() + "/comments/" + comments.getId(),
                            "comment-item", "flag", -1, -1, null, null);
                    flagCommentClick(comments);
                }
            }, comments).show(getChildFragmentManager(), CommentMoreOptionDialog.TAG);
        }
    }

    @Override
    public void onClickCommentReply(Comments comments, int position) {
        openCommentReplyDialogFragment(comments, position, false);
    }

    @Override
    public void onClickLikeComment(Comments comments, int position) {
        // Offline taps stop here with a toast, before any analytics or vote request.
        if (!isInternetAvailable()) {
            showToastMessage(getBaseActivity().getResources()
                    .getString(R.string.no_internet_to_continue_alert_message));
            return;
        }
        if (isLoggedInUser() & mPresenter != null) {
            final UserVote userVote = comments.getUser_vote();
            // A stored vote of 1 means the user already liked this comment, so a second tap sends
            // a down vote. Any other state, including no vote at all, sends an up vote; the
            // presenter answers through updateCommentVoteAction.
            if (userVote != null && userVote.getVote() == 1) {
                AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/comment-section/comments", getCommentBaseUri() +
                                "/comments/" + comments.getId(),
                        "comment-item", "unlike", -1, -1, null, null);
                mPresenter.sendDownVoteUserComment(comments, position);
            } else {
                AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/comment-section/comments", getCommentBaseUri() +
                                "/comments/" + comments.getId(),
                        "comment-item", "like", -1, -1, null, null);
                FlurryEvents.actionBuzzLikeComment(mPost.getPost_title());
                mPresenter.sendUpVoteUserComment(comments, position);
            }
        } else {
            // Signed-out taps are still logged as a like, tagged login-required, before the login
            // screen opens.
            AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/comment-section/comments", getCommentBaseUri() +
                            "/comments/" + comments.getId(),
                    "comment-item", "like", -1, -1, "login-required", null);
            FlurryEvents.actionBuzzLoginLikeComment(mPost.getPost_title());
            // Opens the login screen variant used for community comments instead of voting.
            LoginScreenActivity.startCommunityComments(getBaseActivity(), true, true);
        }
    }

    @Override
    public void onClickCommentUserProfile(User user, Comments comments) {
        // Only users with a profile open UserProfileActivity, keyed by vanity name; any other user
        // gets a not-found toast.
        if (user.isHas_profile()) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/comment-section/comment-item/profile",
                    "users/" + user.getVanity(),
                    "comment-item", "profile", -1, 0, null, getCommentBaseUri() +
                            "/comments/" + comments.getId());
            FlurryEvents.logFlurryEvent("user-profile-buzz-comments-click");
            UserProfileActivity.start(getBaseActivity(), user.getVanity());
        } else {
            showToastMessage(getBaseActivity().getResources().getString(R.string.profile_is_not_found_txt));
        }
    }

    @Override
    public String getCommentBaseUri() {
        // Prefix used in every comment analytics URI, for example URL language "en" and ID 42 give
        // "buzz/posts/en/42", to which callers append "/comments/" and the comment ID.
        return "buzz/posts/" + mPost.getPostURLLanguage() + "/" + mPost.getID();
    }

    private BaseActivity getBaseActivity() {
        // Falls back to getActivity() when the fragment was not created through getInstance;
        // callers then cast the result to one of the BaseActivity subclasses.
        return mBaseActivity != null ? mBaseActivity : (BaseActivity) getActivity();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the WebView's navigation state into the outgoing bundle.
        buzzPostDetailsWebView.saveState(outState);
    }

    /**
     * Performs the back navigation itself when it can and reports whether it did, so a caller can
     * run its own back handling on false.
     */
    public boolean canGoBack() {
        final boolean canGoBack = buzzPostDetailsWebView != null && buzzPostDetailsWebView.canGoBack();

        if (canGoBack) {
            buzzPostDetailsWebView.goBack();
        }

        return canGoBack;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Any pending comment timer is cancelled first, so quick paging between posts does not
        // leave an old timer running.
        mIsVisibleToUser = isVisibleToUser;
        if (mStartDownloadingComments != null) {
            mStartDownloadingComments.cancel();
            mStartDownloadingComments = null;
        }
        if (isVisibleToUser) {
            startTimerToLoadComments();
            // Reactions are fetched here only when the page has already loaded; a page still
            // loading starts the fetch from onPageFinished.
            if (isWebViewLoaded && mPost.getReactions() == null) {
                /* Post detail is visible to user and web view is already loaded!
                    Need to query buzz post reactions! */
                getBuzzPostReactions();
            }
        }
        //If the user is no longer viewing the fragment, reload the web view!
        if (!isVisibleToUser && buzzPostDetailsWebView != null) {
            // Hiding the fragment reloads the WebView, which restarts the page from its loaded
            // data.
            buzzPostDetailsWebView.reload();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView along with the fragment; the null check covers the time after
        // onDestroy has cleared it.
        if (buzzPostDetailsWebView != null) {
            buzzPostDetailsWebView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the WebView with the fragment, under the same null check as onPause.
        if (buzzPostDetailsWebView != null) {
            buzzPostDetailsWebView.onResume();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The injection component is built from the host's application component with this
        // fragment as the view, and injection happens before super.onActivityCreated.
        DaggerBuzzPostDetailsFragmentComponent.builder().applicationComponent(getBaseActivity().getApplicationComponent())
                .buzzPostDetailsViewModule(new BuzzPostDetailsViewModule(this))
                .buzzInteractionModule(new BuzzInteractionModule())
                .buzzArticleModule(new BuzzArticleModule())
                .build()
                .inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Every view reference is taken from the binding object here, so the other methods assume
        // onCreateView has already run.
        final BuzzPostDetailsFragmentBinding fragmentARCBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_buzz_post_details, container, false);
        final NestedScrollView rootNestedScrollView = fragmentARCBinding.rootNestedScrollView;
        mSwipeRefreshLayout = fragmentARCBinding.itemsSwipeRefreshLayout;
        buzzDetailsNotFoundLayout = fragmentARCBinding.buzzDetailsNotFoundLayout;
        webViewLoadingProgressBar = fragmentARCBinding.webViewLoadingProgressBar;
        buzzPostDetailsWebView = fragmentARCBinding.buzzPostDetailsWebView;
        buzzPostReactionLayout = fragmentARCBinding.buzzPostReactionLayout;
        loadingReactionProgressBar = fragmentARCBinding.loadingReactionProgressBar;
        reactionGridTitleTxt = fragmentARCBinding.reactionGridTitleTxt;
        reactionExpandableGridView = fragmentARCBinding.reactionExpandableGridView;
        mRecyclerView = fragmentARCBinding.buzzPostCommentRecyclerView;
        countCommentsTxt = fragmentARCBinding.commentCountTitleTxt;
        buzzPostCommentsLayout = fragmentARCBinding.buzzPostCommentsLayout;
        fullScreenNonVideoLayout = fragmentARCBinding.fullScreenNonVideoLayout;
        fullScreenVideoLayout = fragmentARCBinding.fullScreenVideoLayout;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        mRecyclerView.setLayoutManager(mLayoutManager);

        // Loads more comments when scrolling downward reaches the bottom of the last child. With a
        // child 3000 px tall and a 1000 px viewport, it fires once scrollY reaches 2000 while
        // increasing.
        rootNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (view.getChildAt(view.getChildCount() - 1) != null) {
                if (scrollY >= (view.getChildAt(view.getChildCount() - 1).getMeasuredHeight() - view.getMeasuredHeight()) &&
                        scrollY > oldScrollY) {
                    // startDownloading blocks a second request while a page is still in flight.
                    if (!startDownloading) {
                        onLoadMore();
                    }
                }
            }
        });

        // The spinner is dismissed at once. A refresh only does work when the no-internet layout
        // had hidden the WebView and the device is back online; then the layouts are restored and
        // the page is rebuilt.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mSwipeRefreshLayout.setRefreshing(false);
            if (isInternetAvailable() && mPost != null) {
                //If internet is available and web view is not loaded!
                if (buzzPostDetailsWebView.getVisibility() != View.VISIBLE) {
                    displayNoLoadingLayout();
                    setBuzzPostDetailsView(inflater);
                }
            } else {
                displayNoInternetLayout();
            }
        });

        // Without a post or a connection, the not-found layout is shown and the WebView is never
        // set up.
        if (isInternetAvailable() && mPost != null) {
            setBuzzPostDetailsView(inflater);
        } else {
            displayNoInternetLayout();
        }

        // Comments start loading at once in the details activity. In the collection, only the
        // visible page starts its timer here, and other pages start theirs in setUserVisibleHint.
        if (mIsVisibleToUser || getBaseActivity() instanceof BuzzPostDetailsActivity) {
            startTimerToLoadComments();
        }

        return fragmentARCBinding.getRoot();
    }

    private void onLoadMore() {
        // Offline scrolling never requests a page.
        if (!isInternetAvailable()) return;

        /*If the total Items is greater than zero  &&
        the total no is less than or equal to adapter size then return (maxLimit reached)!*/
        if (mPresenter.getTotalItems() > 0 &&
                mPresenter.getTotalItems() <= getTotalNumberOfItemsInAdapter()) {
            return;
        }
        /* If the per page value is greater than adapter size then there is no more data to load!*/
        if (mPresenter.getPerPage() > getTotalNumberOfItemsInAdapter()) {
            return;
        }
        // The null placeholder row shows the load-more spinner. onLoadCommentsCompleted removes it
        // and clears startDownloading once the new rows are in.
        mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
        startDownloading = true;
        mPresenter.getPaginatedComments();
    }

    @Override
    public int getTotalNumberOfItemsInAdapter() {
        // Counts adapter rows including any null placeholder, and returns 0 before the adapter
        // exists.
        if (mRecyclerViewAdapter != null) {
            return mRecyclerViewAdapter.getItemCount();
        }
        return 0;
    }

    private boolean isLoggedInUser() {
        // Assumes the host is either BuzzPostCollectionActivity or BuzzPostDetailsActivity; any
        // other host fails the cast.
        return (getBaseActivity() instanceof BuzzPostCollectionActivity) ? ((BuzzPostCollectionActivity) getBaseActivity()).isLoggedInUser() :
                ((BuzzPostDetailsActivity) getBaseActivity()).isLoggedInUser();
    }

    private void deleteCommentClick(Comments comments, int position) {
        // Offline deletes only show a toast. Otherwise the delete is logged and sent to the
        // presenter, which answers through updateDeletedComment.
        if (!isInternetAvailable()) {
            showToastMessage(getBaseActivity().getResources()
                    .getString(R.string.no_internet_to_continue_alert_message));
        } else {
            AnalyticsUtils.sendAnalyticsNonUIEvent("comment", "delete",
                    getCommentBaseUri() + "/comments/" + comments.getId(), null);
            FlurryEvents.actionBuzzDeleteComment(mPost.getPost_title());
            if (mPresenter != null) {
                mPresenter.deleteTheComment(comments, position);
            }
        }
    }

    private void flagCommentClick(Comments comments) {
        // The flag dialog's callback carries the chosen reason; the flag is logged and sent only
        // when online and a presenter exists.
        FlagUserCommentDialog.getInstance(getBaseActivity(), comments,
                (flaggedComment, reason) -> {

                    // This event is logged on every confirm, even when the device is offline.
                    FlurryEvents.actionBuzzFlagComment(mPost.getPost_title());
                    if (!isInternetAvailable()) {
                        showToastMessage(getBaseActivity().getResources()
                                .getString(R.string.no_internet_to_continue_alert_message));
                    } else {
                        if (mPresenter != null) {
                            AnalyticsUtils.sendAnalyticsNonUIEvent("comment", "flag",
                                    getCommentBaseUri() + "/comments/" + comments.getId(), null);
                            mPresenter.flagUserComment(comments, reason);
                        }
                    }
                }).show(getChildFragmentManager(), FlagUserCommentDialog.TAG);
    }

    private UserInformation getOwnUserInformation() {
        // Uses the same two-host assumption as isLoggedInUser.
        return (getBaseActivity() instanceof BuzzPostCollectionActivity) ? ((BuzzPostCollectionActivity) getBaseActivity()).getUserInformation() :
                ((BuzzPostDetailsActivity) getBaseActivity()).getUserInformation();
    }

    /**
     * Sets up the WebView's chrome client for full-screen video, then applies settings and loads
     * the page; both onCreateView and the refresh listener call it.
     */
    private void setBuzzPostDetailsView(LayoutInflater inflater) {
        final View nonVideoLayout = fullScreenNonVideoLayout;
        final ViewGroup videoLayout = fullScreenVideoLayout;
        @SuppressLint("InflateParams")
        View loadingView = inflater.inflate(R.layout.video_loading_progress, null);
        VideoEnabledWebChromeClient webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout,
                videoLayout, loadingView, buzzPostDetailsWebView) {
            @Override
            public View getVideoLoadingProgressView() {
                return super.getVideoLoadingProgressView();
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                webViewLoadingProgressBar.setProgress(progress * 100);
            }
        };
        // When full-screen video starts or ends, the host activity first toggles its own views,
        // then the window gains or loses its full-screen and keep-screen-on flags.
        webChromeClient.setOnToggledFullscreen(fullscreen -> {
            if (getBaseActivity() instanceof BuzzPostCollectionActivity) {
                ((BuzzPostCollectionActivity) getBaseActivity()).toggleFullScreenViews(fullscreen);
            } else if (getBaseActivity() instanceof BuzzPostDetailsActivity) {
                ((BuzzPostDetailsActivity) getBaseActivity()).toggleFullScreenViews(fullscreen);
            }
            // The attributes are changed in place, so they must be written back with setAttributes
            // before the window applies them.
            final android.view.WindowManager.LayoutParams attrs = getBaseActivity()
                    .getWindow().getAttributes();
            if (fullscreen) {
                videoLayout.setBackgroundColor(getBaseActivity().getResources().getColor(android.R.color.black));
                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                getBaseActivity().getWindow().setAttributes(attrs);
                // Low-profile mode dims the system bars during full-screen video; leaving full
                // screen restores normal visibility.
                getBaseActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            } else {
                videoLayout.setBackgroundColor(getBaseActivity().getResources().getColor(android.R.color.transparent));
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                getBaseActivity().getWindow().setAttributes(attrs);
                getBaseActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        });

        buzzPostDetailsWebView.setWebChromeClient(webChromeClient);
        // Settings and the page load come after the chrome client is set, so progress updates
        // reach the bar from the first load.
        setWebViewSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setWebViewSettings() {
        buzzPostDetailsWebView.getSettings().setJavaScriptEnabled(true);
        buzzPostDetailsWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Offline, a tapped link only shows the no-connection dialog.
                if (!isInternetAvailable()) {
                    NoInternetConnectionDialog.getInstance()
                            .show(getChildFragmentManager(), NoInternetConnectionDialog.TAG);
                    return true;
                }

                // Web links to a video page open the in-app video screen. The last path segment is
                // logged as the video key; for example, path "/video/abc" splits into "", "video"
                // and "abc", giving "abc".
                if (url.startsWith("https://www.solvatro.com/video/") || url.startsWith("https://solvatro.com/video/")) {
                    Uri uri = Uri.parse(url);

                    String path = uri.getPath();
                    uri.getQuery();
                    //Open the linked video inside the app!
                    String[] splits = path.split("/");
                    AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/article-content", "videos/" +
                                    splits[splits.length - 1],
                            "article-link", null, -1, -1, null, null);

                    VideoDetailsActivity.start(getBaseActivity(), uri);
                    return true;
                }

                if (url.startsWith("intent://queue/")) {
                    final String videoId = url.substring(url.lastIndexOf('/') + 1, url.indexOf('#') >= 0 ? url.indexOf('#') : url.length());
                    FlurryEvents.actionBuzzArticleWatchLaterFlurryEvent(videoId);
                    AnalyticsUtils.sendAnalyticsNonUIEvent("buzz", "save-to-watch-later", videoId, null);
                    // Hands the video ID to the main screen to add it to watch later.
                    MainActivity.startToAddWatchLater(getBaseActivity(), videoId, null);
                    return true;
                }

                if (url.startsWith("intent://video/")) {
                    // Same ID rule as the queue link; the video then opens in the video details
                    // screen.
                    final String videoId = url.substring(url.lastIndexOf('/') + 1, url.indexOf('#') >= 0 ? url.indexOf('#') : url.length());
                    AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/article-content", "videos/" +
                                    videoId,
                            "embedded-play", null, -1, -1, null, null);
                    VideoDetailsActivity.start(getBaseActivity(), videoId);
                    return true;
                }

                // Any other link opens in a custom tab; the lambda passed as the fallback starts a
                // plain ACTION_VIEW intent.
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                CustomTabActivityHelper.openCustomTab(getBaseActivity(), customTabsIntent,
                        Uri.parse(url), (activity, uri) -> activity.startActivity(new Intent(Intent.ACTION_VIEW, uri)));
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each new page load restarts the progress bar at zero.
                webViewLoadingProgressBar.setProgress(0);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                webViewLoadingProgressBar.setVisibility(View.GONE);
                if (buzzPostDetailsWebView != null) {
                    // Posted to the WebView's queue, so the reaction layout changes run after this
                    // callback returns.
                    buzzPostDetailsWebView.post(() -> {
                        if (!isInternetAvailable()) {
                            buzzPostReactionLayout.setVisibility(View.GONE);
                        } else {
                            buzzPostReactionLayout.setVisibility(View.VISIBLE);
                            // Reactions cached from an earlier response are drawn at once.
                            // Otherwise they are fetched only when this post is on screen or in
                            // the details activity.
                            if (mPost.getReactions() != null) {
                                setBuzzPostReactionsGridView();
                            } else
                                if (getBaseActivity() instanceof BuzzPostDetailsActivity || mIsVisibleToUser) {
                                //Fragment is running inside BuzzPostDetailsActivity! Need to fetch the reactions for the post!
                                //OR If the Fragment is visible to the user! Then the above criteria is true!
                                //note:: Reactions for the post are fetched only when the post is visible to the user!
                                if (mPresenter != null) {
                                    mPresenter.getBuzzPostReactions();
                                }
                            }
                        }
                    });
                }
                // Set after the work is posted, so setUserVisibleHint can later fetch reactions
                // for a page that finished loading while hidden.
                isWebViewLoaded = true;
            }
        });
        {
            try {
                final StringBuilder buildPage = new StringBuilder();
                // The page is built by hand: the title goes in an h1, and the post content is
                // inserted as raw HTML inside two wrapper divs.
                buildPage.append("<html><head>");
                buildPage.append("<link href=\"style.css\" rel=\"stylesheet\" type=\"text/css\" /> ");
                buildPage.append("<div class=\"entry-content row\">");
                buildPage.append("<div class=\"col-md-12\">");
                buildPage.append("<br>");
                buildPage.append("<h1>").append(mPost.getPost_title()).append("</h1>");
                buildPage.append(mPost.getPost_content());
                buildPage.append("</div></div> ");
                buildPage.append("</html>");
                buzzPostDetailsWebView.loadDataWithBaseURL("file:///android_asset/", buildPage.toString(), "text/html", "utf-8", null);
            } catch (Exception e) {
                // Failures while building or loading the page are only printed.
                e.printStackTrace();
            }
        }
    }

    private void getBuzzPostReactions() {
        // Hides the reaction area when offline or without a post. Otherwise it shows the area and
        // asks the presenter, skipping the request while reactionLoading is set.
        if (!isInternetAvailable() || mPost == null) {
            buzzPostReactionLayout.setVisibility(View.GONE);
        } else {
            buzzPostReactionLayout.setVisibility(View.VISIBLE);
            if (mPresenter != null && !reactionLoading) {
                mPresenter.getBuzzPostReactions();
            }
        }
    }

    private void sendBuzzPostReactionRequest() {
        if (!isInternetAvailable()) {
            showToastMessage(getBaseActivity().getResources()
                    .getString(R.string.no_internet_to_continue_alert_message));
        } else if (selectedBackendReaction != null && selectedBackFrontendReaction != null) {
            if (mPresenter != null) {
                mPresenter.sendBuzzPostReactionRequest(selectedBackendReaction);
            }
        }
    }

    /**
     * Replaces everything with the not-found layout; the refresh listener detects this state
     * through the WebView's visibility.
     */
    private void displayNoInternetLayout() {
        mSwipeRefreshLayout.setRefreshing(false);
        webViewLoadingProgressBar.setVisibility(View.GONE);
        buzzPostDetailsWebView.setVisibility(View.GONE);
        buzzPostReactionLayout.setVisibility(View.GONE);
        buzzPostCommentsLayout.setVisibility(View.GONE);
        buzzDetailsNotFoundLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses displayNoInternetLayout and shows the progress bar until the rebuilt page finishes.
     */
    private void displayNoLoadingLayout() {
        mSwipeRefreshLayout.setRefreshing(false);
        webViewLoadingProgressBar.setVisibility(View.VISIBLE);
        buzzPostDetailsWebView.setVisibility(View.VISIBLE);
        buzzPostReactionLayout.setVisibility(View.VISIBLE);
        buzzPostCommentsLayout.setVisibility(View.VISIBLE);
        buzzDetailsNotFoundLayout.setVisibility(View.GONE);
    }

    @Override
    public void setPresenter(BuzzPostDetailsContract.Presenter presenter) {
        // The presenter argument is only used to request localisations, and only for a post with a
        // language; the result arrives in setBuzzPostLocale.
        if (mPost != null && mPost.getLanguage() != null) {
            presenter.getGetBuzzPostLocalisations();
        }
    }

    @Override
    public void setBuzzPostLocale(String locale) {
        // Uses the value of the first key, in JSON iteration order, that the post language
        // contains. With key "de" mapped to "de" and language "de_DE", the locale becomes "de".
        // Unparsable JSON or no match leaves the current locale.
        try {
            JSONObject jsonObject = new JSONObject(locale);
            Iterator<String> localeIterator = jsonObject.keys();
            while (localeIterator.hasNext()) {
                final String mKey = localeIterator.next();
                if (mPost != null && mPost.getLanguage() != null && mPost.getLanguage().contains(mKey)) {
                    mBuzzPostLocale = jsonObject.getString(mKey);
                    break;
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setBuzzPostReactions(BuzzPostReactionResponse reactionResponse) {
        // The response is copied into mPost so later redraws and visibility checks reuse it
        // instead of fetching again.
        mPost.setReaction_count(reactionResponse.getReaction_count());
        mPost.setReactions(reactionResponse.getReactions());
        mPost.setUser_reaction(reactionResponse.getUser_reaction());
        setBuzzPostReactionsGridView();
        // Only the visible page forwards its reactions to the collection activity.
        if (getBaseActivity() instanceof BuzzPostCollectionActivity && mIsVisibleToUser) {
            ((BuzzPostCollectionActivity) getBaseActivity()).setCurrentBuzzPostReactions(reactionResponse);
        }
        reactionLoading = false;
    }

    @Override
    public String getBuzzPostLocale() {
        return mBuzzPostLocale;
    }

    @Override
    public int getBuzzPostId() {
        // Returns 0 when there is no post.
        return mPost != null ? mPost.getID() : 0;
    }

    @Override
    public void launchLoginActivity() {
        LoginScreenActivity.start(getBaseActivity(), true, true);
    }

    @Override
    public void showToastMessage(String message) {
        getBaseActivity().displayToastMessage(message);
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public void launchTokenExpiredActivity() {
        getBaseActivity().startExpiredTokenActivity();
    }

    @Override
    public void setTotalNumberOfComments(int totalComments) {
        // Zero comments hides the whole section. Otherwise the count is formatted by Utils and
        // placed in a plural string chosen by the raw count.
        if (totalComments == 0) {
            buzzPostCommentsLayout.setVisibility(View.GONE);
        } else {
            buzzPostCommentsLayout.setVisibility(View.VISIBLE);
            countCommentsTxt.setText(getBaseActivity().getResources()
                    .getQuantityString(R.plurals.user_comment_count_txt, totalComments,
                            Utils.getTotalNumberConvertToString(totalComments)));
        }
    }

    @Override
    public void onLoadCommentsCompleted(PaginatedComments paginatedComments) {
        // The load-more placeholder is removed before appending, and startDownloading is cleared
        // only in the adapter's completion callback, after the rows are in.
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        mRecyclerViewAdapter.addMoreItemsAtTheBottomOfTheList(Arrays.asList(paginatedComments.getComments()),
                () -> startDownloading = false);
    }

    @Override
    public void updateCommentVoteAction(Comments comment, int commentPosition) {
        if (mRecyclerViewAdapter != null) {
            // Redraws one row with the comment the presenter returned after a vote.
            mRecyclerViewAdapter.updateCommentDetails(comment, commentPosition);
        }
    }

    @Override
    public void setEmptyCommentsView() {
        // An empty page only removes the placeholder row.
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
    }

    @Override
    public void displayCommentFlaggedMessage() {
        showToastMessage(getBaseActivity().getResources()
                .getString(R.string.user_comment_flag_success_msg));
    }

    @Override
    public void updateDeletedComment(Comments comment, int commentPosition) {
        if (mRecyclerViewAdapter != null) {
            // The row stays in place and receives the deleted-comment text.
            mRecyclerViewAdapter.updateDeletedComment(commentPosition, getBaseActivity().getResources()
                    .getString(R.string.deleted_comment_body_txt));
        }
    }

    public void shareBuzzPost() {
        // Needs a post; the share link also depends on mBuzzPostLocale.
        if (mPost == null) return;

        FlurryEvents.actionBuzzArticleShareFlurryEvent(String.valueOf(mPost.getID()));
        // A locale containing "en" uses the base URL plus the post name; any other locale goes in
        // first. For example, locale "de" and name "my-post" give base + "de/my-post".
        final String url = (mBuzzPostLocale.contains("en")) ?
                getResources().getString(R.string.buzz_article_full_version_base_url) +
                        mPost.getPost_name() : getResources().getString(R.string.buzz_article_full_version_base_url) +
                mBuzzPostLocale + "/" + mPost.getPost_name();
        final String postTitle = mPost.getPost_title();
        // Query parameters name the source and medium of the share.
        final String shareUrl = url + "?utm_source=android&utm_medium=buzz";
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // The text extra is set only for a non-empty title; Html.fromHtml turns its markup
            // into plain text before the URL is appended.
            if (!TextUtils.isEmpty(postTitle)) {
                shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(postTitle) + " " + shareUrl);
            }
            // Shown through a chooser; any failure is only printed.
            startActivity(Intent.createChooser(shareIntent, getBaseActivity()
                    .getResources().getString(R.string.buzz_share_message_title_txt) + "..."));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the reaction grid from mPost's reactions, with one cell per reaction in the order of
     * that array.
     */
    private void setBuzzPostReactionsGridView() {

        // Labels line up by index with mPost.getReactions(), which getView reads by position.
        final String[] sortedReactionArray = sortedReactionArray();

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getBaseActivity(),
                R.layout.user_reaction_item, R.id.reaction_option_txt, sortedReactionArray) {

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                // The base adapter fills the label text view; the rest of the cell is set here by
                // position.
                View adapterView = super.getView(position, convertView, parent);

                AppCompatImageView selectedReactionTick, reactionImageView;
                TextView percentageTxt;
                UserReactionCircleView reactionCircleView;
                LinearLayout percentageLayout;

                {
                    //init view!
                    selectedReactionTick = adapterView.findViewById(R.id.selected_reaction_tick_img);
                    reactionCircleView = adapterView.findViewById(R.id.reaction_option_circle_view);
                    reactionImageView = adapterView.findViewById(R.id.reaction_img);
                    percentageLayout = adapterView.findViewById(R.id.reaction_percentage_layout);
                    percentageTxt = adapterView.findViewById(R.id.reaction_percentage_txt);
                }

                // Each cell picks its icon by backend key; a key outside these six leaves the icon
                // unset.
                final Reactions reactions = mPost.getReactions()[position];
                switch (reactions.getReaction()) {
                    case "shocked":
                        //Set shocked reaction !
                        reactionImageView.setBackgroundResource(R.drawable.ic_reaction_shocked);
                        break;
                    case "love":
                        //Set like reaction !
                        reactionImageView.setBackgroundResource(R.drawable.ic_reaction_love);
                        break;
                    case "funny":
                        //Set funny reaction !
                        reactionImageView.setBackgroundResource(R.drawable.ic_reaction_funny);
                        break;
                    case "sad":
                        //Set sad reaction !
                        reactionImageView.setBackgroundResource(R.drawable.ic_reaction_sad);
                        break;
                    case "scary":
                        //Set scary reaction !
                        reactionImageView.setBackgroundResource(R.drawable.ic_reaction_scary);
                        break;
                    case "angry":
                        //Set angry reaction !
                        reactionImageView.setBackgroundResource(R.drawable.ic_reaction_angry);
                        break;
                }

                // A zero total falls back to 1, so the division cannot be by zero. Integer
                // division truncates: 7 of 30 reactions gives 700 / 30 = 23, shown as "23%" in the
                // 20-to-29 band.
                final int divisionCount = mPost.getReaction_count() > 0 ? mPost.getReaction_count() : 1;
                int fillColour, percentageCount = (reactions.getTotal() * 100) / divisionCount;
                percentageTxt.setText(String.format("%s%%", String.valueOf(percentageCount)));
                // White text from 50% up, black below.
                if (percentageCount >= 50) {
                    percentageTxt.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    percentageTxt.setTextColor(Color.parseColor("#000000"));
                }
                // Zero has its own colours. Then each ten-point band, from 90–100 down to 10–19,
                // has a circle fill and a matching background, and 1–9 falls to the last branch.
                if (percentageCount == 0) {
                    fillColour = -1314319;
                    percentageLayout.setBackgroundColor(Color.parseColor("#FFEBF1F1"));
                } else if (percentageCount >= 90 && percentageCount <= 100) {
                    fillColour = -16757440;
                    percentageLayout.setBackgroundColor(Color.parseColor("#FF004D40"));
                } else if (percentageCount >= 80 && percentageCount < 90) {
                    fillColour = -16750244;
                    percentageLayout.setBackgroundColor(Color.parseColor("#FF00695C"));
                } else if (percentageCount >= 70 && percentageCount < 80) {
                    fillColour = -16746133;
                    percentageLayout.setBackgroundColor(Color.parseColor("#FF00796B"));
                } else if (percentageCount >= 60 && percentageCount < 70) {
                    fillColour = -16742021;
                    percentageLayout.setBackgroundColor(Color.parseColor("#FF00897B"));
                } else if (percentageCount >= 50 && percentageCount < 60) {
                    fillColour = -16738680;
                    percentageLayout.setBackgroundColor(Color.parseColor("#FF009688"));
                } else if (percentageCount >= 40 && percentageCount < 50) {
                    fillColour = -14244198;
                    percentageLayout.setBackgroundColor(Color.parseColor("#FF26A69A"));
                } else if (percentageCount >= 30 && percentageCount < 40) {
                    fillColour = -11684180;
                    percentageLayout.setBackgroundColor(Color.parseColor("#FF4DB6AC"));
                } else if (percentageCount >= 20 && percentageCount < 30) {
                    fillColour = -8336444;
                    percentageLayout.setBackgroundColor(Color.parseColor("#FF80CBC4"));
                } else if (percentageCount >= 10 && percentageCount < 20) {
                    fillColour = -5054501;
                    percentageLayout.setBackgroundColor(Color.parseColor("#FFB2DFDB"));
                } else {
                    fillColour = -2034959;
                    percentageLayout.setBackgroundColor(Color.parseColor("#FFE0F2F1"));
                }

                // The user's own reaction overrides the band: the tick shows, a fixed fill and
                // background are used, and the text turns white.
                if (mPost.getUser_reaction() == null) {
                    selectedReactionTick.setVisibility(View.GONE);
                } else if (mPost.getUser_reaction().equals(reactions.getReaction())) {
                    selectedReactionTick.setVisibility(View.VISIBLE);
                    fillColour = -12237498;
                    selectedReactionTick.setVisibility(View.VISIBLE);
                    percentageLayout.setBackgroundColor(Color.parseColor("#FF454546"));
                    percentageTxt.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    selectedReactionTick.setVisibility(View.GONE);
                }
                //Set colour here!
                reactionCircleView.setFillColour(fillColour);
                reactionCircleView.setupPaint();
                // A tap stores the reaction's key and label before branching, so the same values
                // can be sent right away or after login.
                adapterView.setOnClickListener(view -> {
                    if (!isInternetAvailable()) {
                        showToastMessage(getBaseActivity().getResources()
                                .getString(R.string.no_internet_to_continue_alert_message));
                    } else {
                        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/reactions",
                                mPost.getPostURIString(),
                                "reaction-item", reactions.getReaction(), -1, -1,
                                isLoggedInUser() ? null : "login-required", null);
                        FlurryEvents.actionBuzzArticleReactionClicked(mPost.getPost_title());
                        selectedBackendReaction = reactions.getReaction();
                        selectedBackFrontendReaction = sortedReactionArray[position];
                        // Login starts with request code 607, the code onActivityResult checks
                        // before sending the stored reaction.
                        if (!isLoggedInUser()) {
                            //The reaction is sent after login in onActivityResult!
                            LoginScreenActivity.start(getBaseActivity(), 607);
                        } else {
                            sendBuzzPostReactionRequest();
                        }
                    }
                });

                // Keeps the Reactions object as the cell's tag.
                adapterView.setTag(reactions);
                return adapterView;
            }
        };
        // Hides the reaction spinner, shows the title and grid, then attaches the adapter and sets
        // the grid to expanded.
        loadingReactionProgressBar.setVisibility(View.GONE);
        reactionExpandableGridView.setVisibility(View.VISIBLE);
        reactionGridTitleTxt.setVisibility(View.VISIBLE);
        reactionExpandableGridView.setAdapter(adapter);
        reactionExpandableGridView.setExpanded(true);
    }

    /**
     * Maps each entry of the post's reactions array, by position, to its display label from
     * REACTIONS, so index i here matches index i of mPost.getReactions() and of the grid's
     * adapter. Example: reactions ["love", "sad"] give ["Like", "Sob"].
     */
    private String[] sortedReactionArray() {
        // Sized to the post's reactions array, so the grid adapter counts one item per reaction.
        String[] sortedArray = new String[mPost.getReactions().length];
        // Write position, advanced once per reaction, so slot i always belongs to reaction i.
        int arrayIndex = 0;

        final Reactions[] reactions = mPost.getReactions();
        for (Reactions reaction : reactions) {

            // Scans all labels for the one paired with this key; a key outside the six leaves its
            // slot null.
            for (int i = 0; i < REACTIONS.length; i++) {
                if (reaction.getReaction().equals("shocked") && REACTIONS[i].equals("Wow")) {
                    sortedArray[arrayIndex] = REACTIONS[i];
                } else if (reaction.getReaction().equals("love") && REACTIONS[i].equals("Like")) {
                    sortedArray[arrayIndex] = REACTIONS[i];
                } else if (reaction.getReaction().equals("funny") && REACTIONS[i].equals("Haha")) {
                    sortedArray[arrayIndex] = REACTIONS[i];
                } else if (reaction.getReaction().equals("sad") && REACTIONS[i].equals("Sob")) {
                    sortedArray[arrayIndex] = REACTIONS[i];
                } else if (reaction.getReaction().equals("scary") && REACTIONS[i].equals("*Gulp*")) {
                    sortedArray[arrayIndex] = REACTIONS[i];
                } else if (reaction.getReaction().equals("angry") && REACTIONS[i].equals("URGH")) {
                    sortedArray[arrayIndex] = REACTIONS[i];
                }
            }

            arrayIndex++;
        }
        return sortedArray;
    }


    /**
     * Opens the full comments dialog, seeded with the rows already loaded here but without the
     * load-more placeholder.
     */
    public void openCommentDialogFragment(boolean openKeyboardForComment) {
        List<Comments> commentsList = mRecyclerViewAdapter != null ? mRecyclerViewAdapter.getItemList() : new ArrayList<>();

        // A list holding only the placeholder becomes empty; a trailing placeholder after real
        // rows is removed.
        if (commentsList.size() == 1 && commentsList.get(0) == null) {
            //contains only the null object? If yes, use an empty list!
            commentsList = new ArrayList<>();
        } else if (commentsList.size() > 1 && commentsList.get(commentsList.size() - 1) == null) {
            /*If the adapter size is greater than 1, and the last object is a `null` then remove it!*/
            commentsList.remove(commentsList.size() - 1);
        }
        BuzzCommentsDialogFragment
                .getInstance(getBaseActivity(), mBuzzPostLocale, mPost, commentsList, mImageLoadingHelper, new BuzzCommentsDialogFragment.CommentDialogFragmentCallback() {
                    @Override
                    public void onLoadMoreItemsAdded(PaginatedComments paginatedComments) {
                        // Pages loaded inside the dialog are copied here only when non-empty and
                        // not already present, judged by their first comment.
                        if (paginatedComments.getComments().length > 0 &&
                                !mRecyclerViewAdapter.getItemList().contains(paginatedComments.getComments()[0])) {
                            onLoadCommentsCompleted(paginatedComments);
                        }
                    }

                    @Override
                    public void onCommentAdapterItemUpdated(Comments comment, int commentPosition) {
                        // Votes made in the dialog are applied to the same row here.
                        updateCommentVoteAction(comment, commentPosition);
                    }

                    @Override
                    public void onUserCommentDeleted(Comments comment, int commentPosition) {
                        updateDeletedComment(comment, commentPosition);
                    }

                    @Override
                    public void onUserCommentInserted(Comments commentItem) {
                        if (mRecyclerViewAdapter != null) {
                            // New comments go to the top, and the list scrolls to position 0 once
                            // the insert is done.
                            mRecyclerViewAdapter.insertNewlyAddedComment(commentItem, () -> mRecyclerView.scrollToPosition(0));
                        }
                    }

                    @Override
                    public void onClickCommentReply(Comments comment, int commentPosition) {
                        openCommentReplyDialogFragment(comment, commentPosition, true);
                    }

                    @Override
                    public void onScreenViewDismissed() {
                        // When the dialog closes, the host activity sends its screen-view event
                        // again; any host other than the collection is cast to
                        // BuzzPostDetailsActivity.
                        if (getBaseActivity() instanceof BuzzPostCollectionActivity) {
                            ((BuzzPostCollectionActivity) getBaseActivity()).sendCurrentFirebaseScreenView();
                        } else {
                            ((BuzzPostDetailsActivity) getBaseActivity()).sendFirebaseScreenView();
                        }
                    }
                }, openKeyboardForComment).show(getChildFragmentManager(), BuzzCommentsDialogFragment.TAG);
    }

    /**
     * Opens the reply dialog for one comment; isOpenedFromCommentFragment tells it whether it came
     * from the comments dialog.
     */
    public void openCommentReplyDialogFragment(Comments comments, int position, boolean isOpenedFromCommentFragment) {
        BuzzCommentReplyDialogFrag.getInstance(getBaseActivity(), mBuzzPostLocale, mPost, comments, position,
                mImageLoadingHelper, new BuzzCommentReplyDialogFrag.CommentReplyDialogCallback() {
                    @Override
                    public void onCommentAdapterItemUpdated(Comments comment, int commentPosition) {
                        // Position -1 means the comment has no row here, so nothing is updated.
                        if (commentPosition != -1) {
                            updateCommentVoteAction(comment, commentPosition);
                        }
                    }

                    @Override
                    public void openCommentsFromCommentReply() {
                        // Going from replies to all comments opens the comments dialog with
                        // keyboard opening requested.
                        openCommentDialogFragment(true);
                    }

                    @Override
                    public void onScreenViewDismissed() {
                        if (getBaseActivity() instanceof BuzzPostCollectionActivity) {
                            ((BuzzPostCollectionActivity) getBaseActivity()).sendCurrentFirebaseScreenView();
                        } else {
                            ((BuzzPostDetailsActivity) getBaseActivity()).sendFirebaseScreenView();
                        }
                    }
                }, isOpenedFromCommentFragment).show(getChildFragmentManager(), BuzzCommentReplyDialogFrag.TAG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the login started with code 607 sends the stored reaction.
        if (requestCode == 607 &&
                resultCode == Activity.RESULT_OK) {
            sendBuzzPostReactionRequest();
        }
    }

    @Override
    public void onDestroy() {
        // Shuts down the presenter and cancels any pending comment timer, so its onFinish cannot
        // run afterwards.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (mStartDownloadingComments != null) {
            mStartDownloadingComments.cancel();
            mStartDownloadingComments = null;
        }
        // Dropping the WebView makes null-checked calls such as canGoBack, onPause and onResume
        // skip it.
        buzzPostDetailsWebView = null;
        super.onDestroy();
    }

    private void startTimerToLoadComments() {
        // Runs only when no page is loading, the device is online, and both the list view and the
        // post exist.
        if (!startDownloading && isInternetAvailable() && mRecyclerView != null && mPost != null) {
            if (mRecyclerViewAdapter != null) {
                // An existing adapter blocks a reload unless it holds only the placeholder,
                // meaning no comments have arrived yet; that placeholder is removed and a new
                // adapter is built.
                if (mRecyclerViewAdapter.getItemCount() == 1 &&
                        mRecyclerViewAdapter.getItemList().get(0) == null) {
                    mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
                } else {
                    return;
                }
            }
            // The fresh adapter starts with the placeholder, so the spinner shows during the
            // delay.
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerViewAdapter = new CommentRVAdapter(mImageLoadingHelper, this);
            mRecyclerView.setAdapter(mRecyclerViewAdapter);
            mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
            if (getBaseActivity() instanceof BuzzPostCollectionActivity) {
                /*Inside the buzz post collection, wait 3 seconds before loading the comments!*/
                mStartDownloadingComments = new StartDownloadingComments(3 * 1000, 1 * 1000);
            } else {
                // Outside the collection the delay is one second; the tick interval has no effect
                // because onTick is empty.
                mStartDownloadingComments = new StartDownloadingComments(1 * 1000, 1 * 1000);
            }
            mStartDownloadingComments.start();
        }
    }

    /**
     * One-shot delay timer in which only onFinish does any work.
     */
    public final class StartDownloadingComments extends CountDownTimer {
        private StartDownloadingComments(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            //Load the comments only if the post is visible or shown in the details screen!
            if (mIsVisibleToUser || getBaseActivity() instanceof BuzzPostDetailsActivity) {
                // Visibility is checked at finish rather than at start because it can change
                // during the delay; startDownloading is set before the request so scroll paging
                // waits for this page.
                if (mPresenter != null) {
                    startDownloading = true;
                    mPresenter.getPaginatedComments();
                }
            }

        }
    }
}
