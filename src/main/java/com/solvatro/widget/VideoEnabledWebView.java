package com.solvatro.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A WebView whose HTML5 videos can go full screen through a {@link VideoEnabledWebChromeClient}.
 * When a page's video ends, the page tells the client (through a JavaScript interface), which then
 * leaves full screen.
 */
public class VideoEnabledWebView extends WebView {

    private VideoEnabledWebChromeClient videoEnabledWebChromeClient;
    private boolean addedJavascriptInterface;

    public VideoEnabledWebView(Context context) {
        super(context);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Whether a video is shown full screen now.
     */
    public boolean isVideoFullscreen() {
        return videoEnabledWebChromeClient != null && videoEnabledWebChromeClient.isVideoFullscreen();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void setWebChromeClient(WebChromeClient client) {
        // JavaScript is turned on for any chrome client. The chrome client's SurfaceView path runs
        // its script only when this setting is on.
        getSettings().setJavaScriptEnabled(true);
        // A client of another type leaves an earlier VideoEnabledWebChromeClient referenced, so
        // isVideoFullscreen and notifyVideoEnd keep using it.
        if (client instanceof VideoEnabledWebChromeClient) {
            this.videoEnabledWebChromeClient = (VideoEnabledWebChromeClient) client;
        }
        super.setWebChromeClient(client);
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        // Registered before the load. An interface added after a page has loaded reaches that
        // page's JavaScript only from the next load.
        addJavascriptInterface();
        super.loadData(data, mimeType, encoding);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        addJavascriptInterface();
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void loadUrl(String url) {
        addJavascriptInterface();
        super.loadUrl(url);
    }

    private void addJavascriptInterface() {
        // The flag keeps a single bridge per view across loads. The name must match the one the
        // chrome client's script calls.
        if (!addedJavascriptInterface) {
            addJavascriptInterface(new JavascriptInterfaceBridge(), "_VideoEnabledWebView");
            addedJavascriptInterface = true;
        }
    }

    /**
     * Called from the page's script when its full-screen video has ended.
     */
    public class JavascriptInterfaceBridge {
        @JavascriptInterface
        public void notifyVideoEnd() {
            // JavaScript interface methods run on a WebView background thread, and view changes
            // must happen on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                // The client is read when the post runs, so one set after the page loaded is still
                // used.
                if (videoEnabledWebChromeClient != null) {
                    videoEnabledWebChromeClient.onHideCustomView();
                }
            });
        }
    }
}
