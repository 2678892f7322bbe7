package com.solvatro.notify;

import static com.solvatro.OnScreen.assertSeen;
import static com.solvatro.buzz.BuzzSupport.assertOnScreen;
import static com.solvatro.buzz.BuzzSupport.tapPush;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationController;
import com.onesignal.OSNotificationOpenedResult;
import com.solvatro.OnScreen;
import com.solvatro.R;
import com.solvatro.buzz.LaidOutWebViewShadow;
import com.solvatro.features.buzz.details.BuzzPostDetailsActivity;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.features.web_view.WebViewActivity;
import com.solvatro.notification.OneSignalNotificationOpenedHandler;
import com.solvatro.notification.OneSignalNotificationService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Constructor;
import java.time.Duration;

/**
 * Job 20, push: OneSignal hands the app a notification as it builds one from the pushed payload;
 * a tapped video push opens that video's screen, and a reward push arriving in the foreground is
 * shown as an in-app pop-up instead of a system notification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = LaidOutWebViewShadow.class)
public class PushTest {
    private final NotifySupport s = new NotifySupport();

    @After
    public void tearDown() {
        s.close();
    }

    @Test
    public void aTappedVideoPushOpensTheVideoScreen() throws Exception {
        s.signIn("dara@example.com");
        OSNotification push = notification("{\"action\":\"video\",\"video_uid\":\"b7k2p\"}");
        // The handler is called directly, as OneSignal calls it on a tap. ActionType.Opened with a
        // null action id stands for a tap on the notification body.
        new OneSignalNotificationOpenedHandler().notificationOpened(new OSNotificationOpenedResult(push,
                new OSNotificationAction(OSNotificationAction.ActionType.Opened, null)));

        // The handler starts the screen from the application context, so the intent is queued on
        // the application.
        Intent opened = shadowOf(s.app).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), opened.getComponent().getClassName());
        VideoDetailsActivity screen = Robolectric.buildActivity(VideoDetailsActivity.class, opened).setup().get();
        NotifySupport.waitFor("the film's title", () ->
                NotifySupport.findText(screen.getWindow().getDecorView(), "Jollof Wars") != null);
    }

    @Test
    public void aPushedPageTheAppDoesNotRouteIsShownInItsWebView() throws Exception {
        Intent opened = tapPush("{\"action\":\"open_url\",\"url\":\"https://news.example/festival-2026\"}");
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, opened).setup().get();
        android.webkit.WebView page = web.findViewById(R.id.web_view_content_layout);
        assertEquals("https://news.example/festival-2026", shadowOf(page).getLastLoadedUrl());
        assertOnScreen(page);
    }

    @Test
    public void aPushedBuzzLinkOpensTheArticle() throws Exception {
        Intent opened = tapPush("{\"action\":\"open_url\",\"url\":\"https://buzz.solvatro.com/five-shorts-to-watch\"}");
        assertEquals(BuzzPostDetailsActivity.class.getName(), opened.getComponent().getClassName());
        BuzzPostDetailsActivity article = Robolectric.buildActivity(BuzzPostDetailsActivity.class, opened).setup().get();
        androidx.appcompat.widget.Toolbar toolbar = article.findViewById(R.id.buzz_post_details_toolbar);
        NotifySupport.waitFor("the article", () -> "Five shorts to watch this weekend".contentEquals(toolbar.getTitle()));
        assertOnScreen(toolbar);
        assertOnScreen(article.findViewById(R.id.buzz_post_details_web_view));
    }

    @Test
    public void aRewardPushInTheForegroundIsQueuedAndShownAsAPopUp() throws Exception {
        // This constructor is not public, so reflection builds the controller for an incoming
        // push. The parameter list must match the library's declared constructor exactly, or
        // getDeclaredConstructor throws.
        Constructor<OSNotificationController> controller = OSNotificationController.class.getDeclaredConstructor(
                Context.class, OSNotification.class, JSONObject.class, boolean.class, boolean.class, Long.class);
        controller.setAccessible(true);
        for (String data : new String[]{"{\"action\":\"mission\",\"alert\":\"Mission done: Like 3 films\"}",
                "{\"action\":\"transaction\",\"alert\":\"You earned tokens\",\"amount\":2,\"currency_code\":\"tokens\"}",
                "{\"action\":\"level\",\"alert\":\"You reached a new level\",\"level\":{\"name\":\"Regular\"}}"}) {
            JSONObject payload = payload(data);
            // Each reward payload goes through the foreground handler, which stores it in a JSON
            // array in preferences instead of posting it.
            OneSignalNotificationService.onForegroundExecuted(s.app, controller.newInstance(s.app,
                    notification(payload), payload, false, false, System.currentTimeMillis()).getNotificationReceivedEvent());
        }
        // Three payloads should leave three queued entries.
        assertEquals(3, new org.json.JSONArray(s.prefs().getString("preference_pop_up_queue", "[]")).length());

        // The pop-ups are looked for only after an activity has been built to host them.
        Intent page = new Intent(s.app, WebViewActivity.class).putExtra("extra_unsupported_app_url", "https://www.filmsite.example/about");
        Robolectric.buildActivity(WebViewActivity.class, page).setup();
        // each pop-up in turn, its texts and controls laid out with their words
        Dialog popUp = shownPopUp();
        View message = popUp.findViewById(R.id.user_mission_progress_message_txt);
        assertSeen(message, "Mission done: Like 3 films");
        // 640 - 16: at mdpi the 640dp screen height is 640 px, so the message must stay at least
        // 16 px above the bottom edge.
        assertTrue(OnScreen.bounds(message).left >= 16 && OnScreen.bounds(message).bottom <= 640 - 16);
        assertNotNull(NotifySupport.findText(popUp.findViewById(R.id.user_mission_card), "Dismiss"));
        // Tapping the mission card dismisses it, and the next queued pop-up then shows.
        popUp.findViewById(R.id.user_mission_card).performClick();
        // The pop-ups come in the order they were queued: the transaction first, then the level.
        for (String[] texts : new String[][]{{"You earned tokens", "2"}, {"Regular", "You reached a new level"}}) {
            popUp = shownPopUp();
            assertSeen(popUp.findViewById(R.id.pop_up_title_txt), texts[0]);
            assertSeen(NotifySupport.findText(popUp.getWindow().getDecorView(), texts[1]), texts[1]);
            ImageButton close = popUp.findViewById(R.id.pop_up_close);
            assertSeen(close, null);
            assertTrue(close.getDrawable() != null && close.getHeight() >= 48);
            View word = NotifySupport.findText(popUp.getWindow().getDecorView(), "Close");
            // The -1 allows one pixel of rounding; the "Close" word must sit below the button.
            assertTrue(OnScreen.bounds(word).top >= OnScreen.bounds(close).bottom - 1);
            assertSeen(popUp.findViewById(R.id.pop_up_continue_button), "Continue");
            popUp.findViewById(R.id.pop_up_continue_button).performClick();
        }
        // Each dismissal removes its entry, so the queue ends as "[]".
        assertEquals("[]", s.prefs().getString("preference_pop_up_queue", "[]"));
    }

    @Test
    public void aForegroundPushWithOnlyATitleAndBodyQueuesNoPopUp() throws Exception {
        Constructor<OSNotificationController> controller = OSNotificationController.class.getDeclaredConstructor(
                Context.class, OSNotification.class, JSONObject.class, boolean.class, boolean.class, Long.class);
        controller.setAccessible(true);
        // custom carries only the notification id and no app data under "a", so there is no action
        // to queue.
        JSONObject payload = new JSONObject().put("alert", "Solvatro").put("custom",
                new JSONObject().put("i", "5f2d0c1e-push").toString());
        OneSignalNotificationService.onForegroundExecuted(s.app, controller.newInstance(s.app,
                notification(payload), payload, false, false, System.currentTimeMillis()).getNotificationReceivedEvent());
        assertEquals("[]", s.prefs().getString("preference_pop_up_queue", "[]"));
    }

    /** The reward pop-up that shows now, after its sheet has been laid out. */
    private static Dialog shownPopUp() {
        // Half a second lets the dialog finish showing and laying out before its views are
        // measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Dialog popUp = ShadowDialog.getLatestDialog();
        assertTrue(popUp != null && popUp.isShowing());
        return popUp;
    }

    /** The payload OneSignal receives: the app's data under custom.a, the notification id under custom.i. */
    private static JSONObject payload(String data) throws Exception {
        // custom is put in as a JSON string, not as a nested object.
        return new JSONObject().put("alert", "Solvatro").put("custom",
                new JSONObject().put("i", "5f2d0c1e-push").put("a", new JSONObject(data)).toString());
    }

    private static OSNotification notification(String data) throws Exception {
        return notification(payload(data));
    }

    private static OSNotification notification(JSONObject payload) throws Exception {
        // OSNotification(JSONObject) is not public, so reflection builds the notification.
        Constructor<OSNotification> c = OSNotification.class.getDeclaredConstructor(JSONObject.class);
        c.setAccessible(true);
        return c.newInstance(payload);
    }
}
