package com.solvatro.widget;

import android.media.MediaPlayer;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

/**
 * Shows a page's HTML5 video full screen: the video view goes into the given video layout and the
 * rest of the screen (the non-video layout) is hidden until the video leaves full screen.
 */
public class VideoEnabledWebChromeClient extends WebChromeClient
        implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    /**
     * Told when the video enters or leaves full screen.
     */
    public interface ToggledFullscreenCallback {
        void toggledFullscreen(boolean fullscreen);
    }

    private final View activityNonVideoView;
    private final ViewGroup activityVideoView;
    private final View loadingView;
    private final VideoEnabledWebView webView;

    private boolean isVideoFullscreen;
    private FrameLayout videoViewContainer;
    private CustomViewCallback videoViewCallback;
    private ToggledFullscreenCallback toggledFullscreenCallback;

    public VideoEnabledWebChromeClient(View activityNonVideoView, ViewGroup activityVideoView,
                                       View loadingView, VideoEnabledWebView webView) {
        this.activityNonVideoView = activityNonVideoView;
        this.activityVideoView = activityVideoView;
        this.loadingView = loadingView;
        this.webView = webView;
        this.isVideoFullscreen = false;
    }

    public boolean isVideoFullscreen() {
        return isVideoFullscreen;
    }

    public void setOnToggledFullscreen(ToggledFullscreenCallback callback) {
        this.toggledFullscreenCallback = callback;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // A view that is not a FrameLayout is ignored. Nothing is hidden, the callback is not
        // kept, and onCustomViewHidden is never sent for it.
        if (view instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) view;
            // Read before the frame is moved into the video layout.
            View focusedChild = frameLayout.getFocusedChild();

            // State is set before the listeners and toggledFullscreen(true) run, so
            // isVideoFullscreen already reads true inside them.
            isVideoFullscreen = true;
            videoViewContainer = frameLayout;
            videoViewCallback = callback;

            // INVISIBLE rather than GONE keeps the rest of the screen laid out as it was, so it
            // comes back unchanged.
            activityNonVideoView.setVisibility(View.INVISIBLE);
            activityVideoView.addView(videoViewContainer, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            activityVideoView.setVisibility(View.VISIBLE);

            // For a VideoView, prepare hides the loading view and completion leaves full screen.
            if (focusedChild instanceof android.widget.VideoView) {
                android.widget.VideoView videoView = (android.widget.VideoView) focusedChild;
                videoView.setOnPreparedListener(this);
                videoView.setOnCompletionListener(this);
                videoView.setOnErrorListener(this);
            } else if (webView != null && webView.getSettings().getJavaScriptEnabled()
                    && focusedChild instanceof SurfaceView) {
                // Tell the page to report the end of its video, which then leaves full screen.
                String js = "javascript:var _ytrp_html5_video_last;"
                        + "var _ytrp_html5_video = document.getElementsByTagName('video')[0];"
                        + "if (_ytrp_html5_video != undefined && _ytrp_html5_video != _ytrp_html5_video_last) {"
                        + "_ytrp_html5_video_last = _ytrp_html5_video;"
                        + "function _ytrp_html5_video_ended() {_VideoEnabledWebView.notifyVideoEnd();}"
                        + "_ytrp_html5_video.addEventListener('ended', _ytrp_html5_video_ended);}";
                // This goes through VideoEnabledWebView.loadUrl, which registers the
                // _VideoEnabledWebView interface the script calls. Only the page's first video
                // element gets the listener.
                webView.loadUrl(js);
            }

            if (toggledFullscreenCallback != null) {
                toggledFullscreenCallback.toggledFullscreen(true);
            }
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        // The requested orientation is ignored; both overloads behave the same.
        onShowCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        // A second call does nothing. Completion and the page's notifyVideoEnd can both arrive for
        // one video.
        if (isVideoFullscreen) {
            activityVideoView.setVisibility(View.INVISIBLE);
            activityVideoView.removeView(videoViewContainer);
            activityNonVideoView.setVisibility(View.VISIBLE);

            if (videoViewCallback != null) {
                // WebView has to be told the custom view is gone so the page leaves its own
                // full-screen state.
                videoViewCallback.onCustomViewHidden();
            }

            // State is cleared before toggledFullscreen(false), so listeners already see
            // isVideoFullscreen as false.
            isVideoFullscreen = false;
            videoViewContainer = null;
            videoViewCallback = null;

            if (toggledFullscreenCallback != null) {
                toggledFullscreenCallback.toggledFullscreen(false);
            }
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        // In this class only onPrepared hides this view again, and it is registered only on the
        // VideoView path.
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            return loadingView;
        }
        return super.getVideoLoadingProgressView();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        onHideCustomView();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Not handled here: the video view shows its own error.
        return false;
    }

    /**
     * Leaves full screen if a video is shown so; returns whether it did (the back key is used).
     */
    public boolean onBackPressed() {
        if (isVideoFullscreen) {
            onHideCustomView();
            return true;
        }
        return false;
    }
}
