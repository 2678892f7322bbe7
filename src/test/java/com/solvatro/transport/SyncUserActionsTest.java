package com.solvatro.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvatro.DBHelper;
import com.solvatro.domain.model.SyncUserActivity;
import com.solvatro.domain.model.SyncUserActivityParams;
import com.solvatro.domain.model.http.request.SyncUserActivityReqBody;
import com.solvatro.stubs.backend.BackendStandIn;
import com.solvatro.transport.http.BaseDownloadService;
import com.solvatro.transport.service.SendSyncUserActionsService;
import com.solvatro.utils.Preferences;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 1, background sync: likes made offline are kept in the local table, sent to me/sync by
 * SendSyncUserActionsService, and forgotten only once the server has taken them.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncUserActionsTest {

    private BackendStandIn standIn;
    private Application app;

    @Before
    public void setUp() {
        standIn = BackendStandIn.start(BackendStandIn.DEFAULT_PORT);
        app = RuntimeEnvironment.getApplication();
        // the old database helper is one object for the whole test run
        DBHelper.getInstance().getWritableDatabase().delete("tbl_activities", null, null);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void sendsOfflineLikesAndForgetsThemOnceTheServerTookThem() throws Exception {
        // A stored access token makes me/sync accept the likes; the refusal test skips this step.
        signIn();
        String uid = firstNewFilmUid();
        DataBaseClient.getInstance().setUserAction(app, like(uid));
        assertEquals(1, DataBaseClient.getInstance().getUserAction().size());

        runSyncService();

        assertEquals(0, DataBaseClient.getInstance().getUserAction().size());
        // The server's liked list is read back to show it really took the like, not only that the
        // local row went away.
        JsonObject liked = JsonParser.parseString(HttpClient.get().getLikedFilmList("0")).getAsJsonObject();
        assertEquals(uid, liked.getAsJsonArray("videos").get(0).getAsJsonObject().get("uid").getAsString());
    }

    @Test
    public void keepsTheLikesWhenTheServerRefusesThem() throws Exception {
        // no access token: me/sync answers 401
        DataBaseClient.getInstance().setUserAction(app, like(firstNewFilmUid()));

        runSyncService();

        // The like stays in the local table after the refused sync, ready for a later attempt.
        assertEquals(1, DataBaseClient.getInstance().getUserAction().size());
    }

    private void signIn() throws Exception {
        HttpClient.get().postEmailAddressRequest("mira@example.com");
        String reply = HttpClient.get().postAppTokenExchangeRequest(standIn.pendingLoginToken("mira@example.com"));
        Preferences.setString("solvatro_access_token",
                JsonParser.parseString(reply).getAsJsonObject().get("access_token").getAsString());
    }

    private static String firstNewFilmUid() throws Exception {
        JsonObject page = JsonParser.parseString(HttpClient.get().getBrowseNewFilmsList("0")).getAsJsonObject();
        return page.getAsJsonArray("videos").get(0).getAsJsonObject().get("uid").getAsString();
    }

    private static SyncUserActivityReqBody like(String uid) {
        SyncUserActivityParams params = new SyncUserActivityParams();
        params.setVideo_id(uid);
        SyncUserActivity activity = new SyncUserActivity();
        activity.setAction_type("like");
        // created_at is in seconds, not milliseconds.
        activity.setCreated_at(System.currentTimeMillis() / 1000);
        activity.setParams(params);
        SyncUserActivityReqBody body = new SyncUserActivityReqBody();
        body.setActivities(new SyncUserActivity[]{activity});
        return body;
    }

    /** Starts the service as MainActivity does, then runs its worker step on this thread. */
    private void runSyncService() throws Exception {
        // Under Robolectric, starting a service only records the intent and runs no code, so the
        // worker step is driven by hand below.
        BaseDownloadService.start(SendSyncUserActionsService.class, false, null);
        Intent intent = shadowOf(app).getNextStartedService();
        assertTrue(intent.getComponent().getClassName().endsWith("SendSyncUserActionsService"));
        SendSyncUserActionsService service = Robolectric.buildService(SendSyncUserActionsService.class, intent).create().get();
        // onHandleIntent is not public, so it is reached through reflection and setAccessible.
        Method handle = BaseDownloadService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        handle.invoke(service, intent);
    }
}
