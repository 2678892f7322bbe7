package com.solvatro.buzz;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.view.View;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * A WebView hands its frame to its Chromium provider, which sets it as any view's; Robolectric has
 * no provider, so every WebView stays 0x0 at 0,0 whatever its layout gives it. This shadow sets the
 * frame as the provider does, so a test sees the web view where its layout puts it.
 */
@Implements(WebView.class)
public class LaidOutWebViewShadow extends ShadowWebView {
    @RealObject
    private WebView webView;

    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) {
        // @Direct runs View's own setFrame, skipping this shadow, so the frame is stored as for
        // any other view.
        return reflector(ViewReflector.class, webView).setFrame(left, top, right, bottom);
    }

    @ForType(View.class)
    interface ViewReflector {
        @Direct
        boolean setFrame(int left, int top, int right, int bottom);
    }
}
