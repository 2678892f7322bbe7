package com.solvatro.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.solvatro.SolvatroApplication;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.entity.AdvanceWeekCurationEntity;
import com.solvatro.data.database.entity.VideosEntity;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.notification.FirstTimeUserDay2NotificationReceiver;
import com.solvatro.notification.InactiveUserFirstNotification;
import com.solvatro.presentation.auth.LoginOptionsFragment;
import com.solvatro.utils.ActivityUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * Job 20, local reminders: each alarm is set as the app sets it, and when it goes off its receiver
 * posts a notification, on a channel that exists, that opens the film it names.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private final NotifySupport s = new NotifySupport();

    @After
    public void tearDown() {
        s.close();
    }

    @Test
    public void aFirstTimeUserWhoSkipsSignInIsRemindedOnDayTwo() {
        Intent intent = new Intent(s.app, LoginScreenActivity.class).putExtra("login_from_inside_the_app", false);
        LoginScreenActivity login = Robolectric.buildActivity(LoginScreenActivity.class, intent).setup().get();
        LoginOptionsFragment options = null;
        // If no LoginOptionsFragment was added, options stays null and the next line throws.
        for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LoginOptionsFragment) options = (LoginOptionsFragment) fragment;
        }
        options.onClickClose();
        // The film for the reminder is saved asynchronously, so the test waits for the key to
        // appear.
        NotifySupport.waitFor("the reminder's film", () -> s.prefs().contains("first_time_user_day_notification_video"));

        Notification posted = fire(FirstTimeUserDay2NotificationReceiver.class, "first_time_user_day_2_notification_tag",
                FirstTimeUserDay2NotificationReceiver.NOTIFICATION_ID);
        assertEquals("og4gr", opened(posted).getStringExtra(VideoDetailsActivity.EXTRAS_VIDEO_ID));
    }

    @Test
    public void anInactiveUserIsRemindedOfNextWeeksFirstFilm() {
        AppDatabase db = ((SolvatroApplication) s.app).getApplicationComponent().exposeAppDatabase();
        // Room writes must run off the main thread. Clearing the curation first leaves this film
        // as the only entry for next week.
        Completable.fromAction(() -> {
            db.advanceWeekCurationDao().deleteAllAdvanceWeeklyCuration();
            VideosEntity video = new VideosEntity();
            video.setId("id-b7k2p");
            video.setUid("b7k2p");
            video.setTitle("Jollof Wars");
            db.videosDao().insertVideos(video);
            db.advanceWeekCurationDao().insertAdvanceWeekCuration(new AdvanceWeekCurationEntity("b7k2p"));
        }).subscribeOn(Schedulers.io()).blockingAwait();

        // as the weekly curation screen sets the first of its four reminders
        ActivityUtils.setInactiveUserNotification(s.app, 7, 1);
        Notification posted = fire(InactiveUserFirstNotification.class, "inactive_user_first_notification_tag",
                InactiveUserFirstNotification.NOTIFICATION_ID);
        assertTrue(posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("Jollof Wars"));
        assertEquals("b7k2p", opened(posted).getStringExtra(VideoDetailsActivity.EXTRAS_VIDEO_ID));
    }

    /** Lets the alarm set for the receiver go off; returns what it posted under the tag and id. */
    private Notification fire(Class<?> receiver, String tag, int id) {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) s.app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        for (ShadowAlarmManager.ScheduledAlarm scheduled : alarms.getScheduledAlarms()) {
            // When several alarms target the receiver, the last one listed is used.
            if (receiver.getName().equals(shadowOf(scheduled.operation).getSavedIntent().getComponent().getClassName())) {
                alarm = scheduled;
            }
        }
        assertNotNull(receiver.getSimpleName() + " has no alarm", alarm);
        // The alarm must be set in the future; fireAlarm then runs it at once, whatever its time.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
        alarms.fireAlarm(alarm);
        NotificationManager manager = (NotificationManager) s.app.getSystemService(Context.NOTIFICATION_SERVICE);
        NotifySupport.waitFor("the reminder", () -> shadowOf(manager).getNotification(tag, id) != null);
        Notification posted = shadowOf(manager).getNotification(tag, id);
        // On Android 8 and later, a notification posted to a channel that does not exist is not
        // shown.
        assertNotNull(manager.getNotificationChannel(posted.getChannelId()));
        // targeting Android 12+, a pending intent without a mutability flag is refused
        assertTrue(shadowOf(posted.contentIntent).isImmutable());
        return posted;
    }

    private static Intent opened(Notification posted) {
        // The saved intent is the one the pending intent wraps, so it is the screen the
        // notification opens.
        Intent intent = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(VideoDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
