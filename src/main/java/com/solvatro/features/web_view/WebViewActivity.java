package com.solvatro.features.web_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.SolvatroApplication;
import com.solvatro.databinding.WebViewActivityBinding;
import com.solvatro.features.collection.channel.ChannelAppLinkProxyActivity;
import com.solvatro.features.collection.playlist.PlaylistDetailsActivity;
import com.solvatro.features.collection.series.SeriesAppLinkProxyActivity;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.user.feed.UserFeedActivity;
import com.solvatro.features.user.profile.UserProfileActivity;
import com.solvatro.features.video.VideoDetailsActivity;

import java.net.URISyntaxException;

public class WebViewActivity extends BaseActivity {

    /**
     * The URL extra is read by onCreate and onNewIntent; the push flag is read only by onCreate.
     */
    private static final String EXTRA_UNSUPPORTED_APP_PAGE_URL = "extra_unsupported_app_url";
    private static final String EXTRA_WEB_VIEW_ACTIVITY_OPEN_FROM_PUSH = "extra_web_view_activity_open_from_push";

    private WebView mWebView;
    private ProgressBar loadingProgress;
    private View webViewNotFoundLayout;
    private String mWebViewUrl;
    /**
     * Set only in onCreate, so an instance that a push started keeps true after onNewIntent reuses
     * it.
     */
    private boolean mIsFromPushNotification;
    private Toolbar mToolbar;

    /**
     * @param urlString will open WebView activity to display the url page
     */
    public static void startFromPush(Context context, String urlString) {
        // FLAG_ACTIVITY_NEW_TASK is required when the context passed in is not an Activity.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_UNSUPPORTED_APP_PAGE_URL, urlString);
        intent.putExtra("extras_url_query_string", Uri.parse(urlString).getEncodedQuery());
        intent.putExtra(EXTRA_WEB_VIEW_ACTIVITY_OPEN_FROM_PUSH, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * @param urlString will open WebView activity to display the url page
     */
    public static void start(Context context, String urlString) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_UNSUPPORTED_APP_PAGE_URL, urlString);
        intent.putExtra("extras_url_query_string", Uri.parse(urlString).getEncodedQuery());
        context.startActivity(intent);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The current page is replaced only when the new intent carries a non-empty URL; a missing
        // or empty URL leaves the view as it was. setWebViewContent then installs fresh clients
        // and reloads.
        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            String urlPath = bundle.getString(EXTRA_UNSUPPORTED_APP_PAGE_URL);

            if (!TextUtils.isEmpty(urlPath)) {
                mWebViewUrl = urlPath;
                mURLQueryString = Uri.parse(urlPath).getEncodedQuery();

                setWebViewContent();
            }
        }

        super.onNewIntent(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WebViewActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        mToolbar = binding.webViewToolbar;
        loadingProgress = binding.loadingProgressLayout;
        webViewNotFoundLayout = binding.webViewNotFoundLayout;
        mWebView = binding.webViewContentLayout;

        // Extras are null when the activity is launched without the start helpers; the URL then
        // stays null and setWebViewContent shows the not-found layout.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            mWebViewUrl = bundle.getString(EXTRA_UNSUPPORTED_APP_PAGE_URL);
            mIsFromPushNotification = bundle.getBoolean(EXTRA_WEB_VIEW_ACTIVITY_OPEN_FROM_PUSH, false);
        }

        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        showBackArrow();

        setWebViewContent();

        // Set true here and cleared in onDestroy, so it reflects whether an instance currently
        // exists.
        SolvatroApplication.IS_WEB_ACTIVITY_ALIVE.set(true);

        extractQueryStringFromIntent(getIntent());
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void setWebViewContent() {
        // Connectivity is checked only when this runs, so if the device is offline the not-found
        // layout stays until a new intent arrives.
        if (isInternetAvailable() && !TextUtils.isEmpty(mWebViewUrl)) {
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setDomStorageEnabled(true);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // clearCache(false) clears only the in-memory cache and keeps disk files.
                // Compatibility mode lets an HTTPS page load some insecure subresources under
                // WebView's own policy.
                mWebView.clearCache(false);
                mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // The title may still belong to the previous page here; onPageFinished sets
                    // the final title.
                    mToolbar.setTitle(view.getTitle());

                    loadingProgress.setVisibility(View.VISIBLE);
                    webViewNotFoundLayout.setVisibility(View.GONE);
                    mWebView.setVisibility(View.VISIBLE);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
                    if (!isInternetAvailable()) {
                        displayToastMessage(getResources().getString(R.string.no_internet_to_continue_alert_message));
                    } else {
                        Uri mUrl = Uri.parse(urlString);
                        String urlPath = mUrl.getPath();

                        // The host test is a substring match, so any host containing the site name
                        // counts, and only URLs with a non-empty path reach the native routes.
                        if (!TextUtils.isEmpty(mUrl.getHost()) && mUrl.getHost().contains("filmsite.example") && !TextUtils.isEmpty(urlPath)) {
                            if (urlPath.startsWith("/video/")) {
                                // "/video/my-clip" splits into ["", "video", "my-clip"], so
                                // "my-clip" is the analytics id. With a trailing slash, Java's
                                // split drops the trailing empty string, and the last element is
                                // still the slug.
                                String pathArray[] = urlPath.split("/");
                                AnalyticsUtils.sendAnalyticsUIEvents("click-item",
                                        "ui/web-view",
                                        "videos/" + pathArray[pathArray.length - 1],
                                        "web-view-link", null,
                                        -1, -1, null, null);
                                VideoDetailsActivity.start(WebViewActivity.this, mUrl);
                            } else if (urlPath.startsWith("/channel/")) {
                                ChannelAppLinkProxyActivity.start(WebViewActivity.this, mUrl, true);
                            } else if (urlPath.startsWith("/series/")) {
                                SeriesAppLinkProxyActivity.start(WebViewActivity.this, mUrl, true);
                            } else if (urlPath.startsWith("/u/")) {
                                String [] pathArray = urlPath.split("/");
                                // "/u/alice/playlists/p1" splits into ["", "u", "alice",
                                // "playlists", "p1"], giving the user at index 2 and the playlist
                                // at index 4. "/u/alice" has length 3 and opens the profile. "/u/"
                                // has length 2, so nothing opens or loads.
                                if (urlPath.contains("/playlists/") && pathArray.length > 4) {
                                    // deep linking to playlist: /u/{user}/playlists/{playlist}
                                    PlaylistDetailsActivity.start(WebViewActivity.this, pathArray[4], pathArray[2], false, false, mUrl.getEncodedQuery());
                                } else if (pathArray.length > 2) {
                                    //deep linking to user profile: /u/{user}
                                    UserProfileActivity.start(WebViewActivity.this, pathArray[2], mUrl.getEncodedQuery());
                                }
                            } else {
                                //main site main page
                                mToolbar.setTitle(view.getTitle());
                                // Any other site path loads in place, with the spinner shown until
                                // onPageFinished.
                                loadingProgress.setVisibility(View.VISIBLE);
                                view.loadUrl(urlString);
                            }
                        } else if (urlString.startsWith("intent://queue/")) {
                            String videoSlug = urlString.substring(urlString.lastIndexOf('/') + 1, urlString.indexOf('#') >= 0 ? urlString.indexOf('#') : urlString.length());
                            AnalyticsUtils.sendAnalyticsNonUIEvent("web-view", "save-to-watch-later", videoSlug, null);
                            MainActivity.startToAddWatchLater(WebViewActivity.this, videoSlug, mUrl.getEncodedQuery());
                        } else if (urlString.startsWith("intent://video/")) {
                            String videoSlug = urlString.substring(urlString.lastIndexOf('/') + 1, urlString.indexOf('#') >= 0 ? urlString.indexOf('#') : urlString.length());
                            AnalyticsUtils.sendAnalyticsUIEvents("click-item",
                                    "ui/web-view",
                                    "videos/" + videoSlug,
                                    "embedded-play", null,
                                    -1, -1, null, null);
                            VideoDetailsActivity.start(WebViewActivity.this, videoSlug);

                        } else if (urlString.startsWith("intent://")) {
                            try {
                                Context context = view.getContext();
                                // URI_INTENT_SCHEME parses the intent: syntax into an Intent
                                // carrying its action, package and extras.
                                Intent intent = Intent.parseUri(urlString, Intent.URI_INTENT_SCHEME);

                                if (intent != null) {
                                    view.stopLoading();

                                    // Adding BROWSABLE and clearing component and selector limits
                                    // resolution to activities that accept browsable links, rather
                                    // than an explicit component named in the URI.
                                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                    intent.setComponent(null);
                                    intent.setSelector(null);

                                    PackageManager packageManager = context.getPackageManager();
                                    // MATCH_DEFAULT_ONLY counts only activities with the DEFAULT
                                    // category. If none match, the page loads the URI's
                                    // browser_fallback_url extra.
                                    ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);

                                    if (info != null) {
                                        context.startActivity(intent);
                                    } else {
                                        String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                                        view.loadUrl(fallbackUrl);
                                    }
                                    // On a parse error the stack trace is printed and control
                                    // falls through to the final return true, so nothing loads.
                                    return true;
                                }
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            }
                        } else if (!TextUtils.isEmpty(mUrl.getScheme()) && mUrl.getScheme().startsWith("http")) {
                            mToolbar.setTitle(view.getTitle());
                            loadingProgress.setVisibility(View.VISIBLE);
                            view.loadUrl(urlString);
                        } else {
                            try {
                                Context context = view.getContext();
                                Intent intent = Intent.parseUri(urlString, Intent.URI_INTENT_SCHEME);

                                if (intent != null) {
                                    view.stopLoading();

                                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                    intent.setComponent(null);
                                    intent.setSelector(null);

                                    PackageManager packageManager = context.getPackageManager();
                                    ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);

                                    if (info != null) {
                                        context.startActivity(intent);
                                    } else {
                                        String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                                        view.loadUrl(fallbackUrl);
                                    }
                                    return true;
                                }
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    mToolbar.setTitle(view.getTitle());
                    // Hides the spinner that onPageStarted showed.
                    loadingProgress.setVisibility(View.GONE);
                }
            });
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    // WebChromeClient reports progress from 0 to 100, which drives the bar
                    // directly.
                    loadingProgress.setProgress(progress);
                }
            });
            mWebView.loadUrl(mWebViewUrl);
        } else {
            // Offline or empty-URL case: only the not-found layout stays visible.
            loadingProgress.setVisibility(View.GONE);
            webViewNotFoundLayout.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        setAnalyticsScreenView();
    }

    private void setAnalyticsScreenView() {
        if (!TextUtils.isEmpty(mWebViewUrl)) {
            AnalyticsUtils.sendFirebaseScreenView(this, "web-view/",
                    WebViewActivity.class.getSimpleName() + "/" + Uri.parse(mWebViewUrl).getPath());

            // The full URL, query included, is stored in this static field before the screen view
            // is sent.
            SnowPlowTracker.mResourceUri = mWebViewUrl;
            AnalyticsUtils.sendSnowPlowScreenView(WebViewActivity.class.getSimpleName(),
                    null,
                    "web-view");
        }
    }

    /**
     * Opens a screen but does not finish; both callers finish afterwards. The push flag wins, so
     * the feed opens even when the main screen is alive.
     */
    private void onBackPressHandle() {
        if (mIsFromPushNotification) {
            UserFeedActivity.start(WebViewActivity.this);
        } else if (!SolvatroApplication.IS_MAIN_ACTIVITY_ALIVE.get()) {
            MainActivity.start(WebViewActivity.this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar arrow leaves at once without walking WebView history, unlike hardware back.
        if (item.getItemId() == android.R.id.home) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                    "ui/top-bar",
                    null,
                    null, "back",
                    -1, -1, null, null);
            onBackPressHandle();
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onBackPressed() {
        // canGoBack navigates back as a side effect. Analytics, the exit routing and the finish
        // happen only when there is no history left.
        if (!canGoBack()) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                    "android-hardware",
                    null,
                    null, "back",
                    -1, -1, null, null);
            onBackPressHandle();
            super.onBackPressed();
        }
    }

    private boolean canGoBack() {
        // The null check covers a back press that arrives before onCreate has bound the view.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }

        return false;
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy, so the flag is false before the activity is fully torn
        // down.
        SolvatroApplication.IS_WEB_ACTIVITY_ALIVE.set(false);

        super.onDestroy();
    }

}
