package com.solvatro.notify;

import static com.solvatro.buzz.BuzzSupport.assertOnScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.solvatro.R;
import com.solvatro.buzz.LaidOutWebViewShadow;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.features.web_view.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 20, link router: the in-app web view opens the app's own screen for a link to one of the
 * site's films, and shows any other page itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = LaidOutWebViewShadow.class)
public class WebLinkTest {
    private final NotifySupport s = new NotifySupport();

    @After
    public void tearDown() {
        s.close();
    }

    @Test
    public void aFilmLinkOpensTheVideoScreenAndOtherPagesStayInTheWebView() {
        // The extra carries the first page the web view loads; the about page is not a film page,
        // so it must stay in the view.
        Intent page = new Intent(s.app, WebViewActivity.class).putExtra("extra_unsupported_app_url", "https://www.filmsite.example/about");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        WebView view = web.findViewById(R.id.web_view_content_layout);
        assertEquals("https://www.filmsite.example/about", shadowOf(view).getLastLoadedUrl());
        assertOnScreen(view);
        assertOnScreen(web.findViewById(R.id.web_view_toolbar));

        // True means the client took the link over instead of loading it; the last path segment,
        // "b7k2p", is the id the video screen gets.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://www.filmsite.example/video/drama/b7k2p"));
        Intent opened = shadowOf(web).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("b7k2p", opened.getStringExtra(VideoDetailsActivity.EXTRAS_VIDEO_ID));

        // The return value is not checked here; what counts is that no screen starts and the view
        // loads the page itself.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://news.example/festival-2026");
        assertNull(shadowOf(web).getNextStartedActivity());
        assertEquals("https://news.example/festival-2026", shadowOf(view).getLastLoadedUrl());
        assertOnScreen(view);
    }

    @Test
    public void anEmbeddedPlayLinkWithoutAFragmentOpensTheVideoScreen() {
        Intent page = new Intent(s.app, WebViewActivity.class).putExtra("extra_unsupported_app_url", "https://www.filmsite.example/about");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        WebView view = web.findViewById(R.id.web_view_content_layout);

        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "intent://video/b7k2p");
        Intent opened = shadowOf(web).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("b7k2p", opened.getStringExtra(VideoDetailsActivity.EXTRAS_VIDEO_ID));
    }
}
