package com.solvatro.start;

import static com.solvatro.OnScreen.assertSeen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenedResult;
import com.solvatro.R;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.web_view.WebViewActivity;
import com.solvatro.notification.OneSignalNotificationOpenedHandler;
import com.solvatro.presentation.collection.channel.details.ChannelDetailsActivity;
import com.solvatro.presentation.collection.channel.edition.ChannelEditionDetailsActivity;
import com.solvatro.presentation.splash.SplashScreenActivity;
import com.solvatro.presentation.tutorial.TutorialActivity;
import com.solvatro.stubs.backend.BackendStandIn;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.android.controller.ActivityController;

/**
 * The program's start (a first run goes through the tutorial to sign-in, a returning user straight
 * to the main screen) and the routing of a tapped push notification.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartFlowTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() {
        backend = BackendStandIn.start(BackendStandIn.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void firstRunGoesThroughTheTutorialToSignIn() {
        Intent started = startedBy(Robolectric.buildActivity(SplashScreenActivity.class).setup());
        assertEquals(TutorialActivity.class.getName(), started.getComponent().getClassName());

        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, started).setup().get();
        ViewPager pager = tutorial.findViewById(R.id.splash_screen_view_pager);
        // the user turns every page with the same swipe; page 3's text reads whole on the screen
        for (int next = 1; next < pager.getAdapter().getCount(); next++) {
            if (next == 3) {
                ArrayList<View> text = new ArrayList<>();
                String words = tutorial.getString(R.string.tutorial_wider_screen_txt);
                pager.findViewsWithText(text, words, View.FIND_VIEWS_WITH_TEXT);
                assertSeen(text.get(0), words);
            }
            swipe(pager);
            assertEquals(next, pager.getCurrentItem());
        }
        // the last page's button is the one shown, and no page shows a button that does nothing
        View getStarted = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            View button = page.findViewById(R.id.getStartLoginBtn);
            assertTrue(button == null || button.hasOnClickListeners());
            if (page.getLeft() == pager.getScrollX()) getStarted = button;
        }
        assertSeen(getStarted, "Get started");
        getStarted.performClick();
        assertEquals(LoginScreenActivity.class.getName(),
                shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void turningToTheThirdTutorialPageReportsItsPageView() {
        ViewPager pager = Robolectric.buildActivity(TutorialActivity.class).setup().get()
                .findViewById(R.id.splash_screen_view_pager);
        swipe(pager);
        ShadowLog.clear();
        swipe(pager);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(1, ShadowLog.getLogsForTag("FlurryAgent").stream().filter(l -> l.msg.startsWith("Page view")).count());
    }

    @Test
    public void returningUserGoesStraightToTheMainScreen() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putBoolean("first_time_solvatro_user", true).commit();

        Intent started = startedBy(Robolectric.buildActivity(SplashScreenActivity.class).setup());
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void pushRoutesByActionAndUrlPath() throws Exception {
        Intent edition = opened(new JSONObject().put("action", "channel_edition").put("channel_edition_id", "abc/2"));
        assertEquals(ChannelEditionDetailsActivity.class.getName(), edition.getComponent().getClassName());
        assertEquals("channels/abc/editions/2", edition.getStringExtra("extras_channel_edition_uri"));

        Intent channel = opened(new JSONObject().put("action", "open_url").put("url", "www.solvatro.com/channel/abc?ref=push"));
        assertEquals(ChannelDetailsActivity.class.getName(), channel.getComponent().getClassName());
        assertEquals("channels/abc", channel.getStringExtra("extras_channel_uri"));
        assertEquals("ref=push", channel.getStringExtra("extras_url_query_string"));

        Intent elsewhere = opened(new JSONObject().put("action", "open_url").put("url", "https://example.org/page"));
        assertEquals(WebViewActivity.class.getName(), elsewhere.getComponent().getClassName());
    }

    /**
     * A drag of ten moves to the left across the pager, then the pager's scroll runs to its end, as
     * frames would on a device. Each move is 33 px, past the pager's paging slop as a device's 27 px
     * moves are: Robolectric's slop is 32 px, a device's 16 px at this density.
     */
    private static void swipe(ViewPager pager) {
        float x = pager.getWidth() - 20, y = pager.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x - 33 * i, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x - 330, y, 0));
        for (int i = 0; i < 100 && pager.getScrollX() != pager.getCurrentItem() * pager.getWidth(); i++) {
            pager.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static Intent opened(JSONObject data) {
        new OneSignalNotificationOpenedHandler().notificationOpened(
                new OSNotificationOpenedResult(new Push(data), null));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the push opened no screen", started);
        return started;
    }

    /** A single tapped notification carrying the given additional data. */
    private static final class Push extends OSNotification {
        private final JSONObject data;

        Push(JSONObject data) {
            this.data = data;
        }

        @Override
        public JSONObject getAdditionalData() {
            return data;
        }

        @Override
        public List<OSNotification> getGroupedNotifications() {
            return null;
        }

        @Override
        public String getNotificationId() {
            return "push-1";
        }
    }

    /**
     * The launcher decides once its preference read, which runs on the use-case executor, has
     * come back to the main thread.
     */
    private static Intent startedBy(ActivityController<SplashScreenActivity> splash) {
        long deadline = System.currentTimeMillis() + 30000;
        Intent started;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(splash.get()).getNextStartedActivity();
            if (started == null) sleep();
        } while (started == null && System.currentTimeMillis() < deadline);
        assertNotNull("the launcher started no screen", started);
        return started;
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
