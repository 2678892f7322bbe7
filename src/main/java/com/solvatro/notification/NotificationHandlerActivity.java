/*
 * Routes a tap on a local notification to the screen that notification promotes. onCreate reads
 * one boolean extra per notification kind in a fixed order. Each true extra launches
 * HomeScreenActivity first and then its target screen on top, so Back from the target returns to
 * home. The day-2 path may first fetch a video through GetVideoDetailsTask and store it in
 * Preferences before opening VideoDetailsActivity. Both analytics events are sent once per launch
 * that has extras, Flurry with the label of the last matching branch.
 */
package com.solvatro.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.solvatro.FlurryEvents;
import com.solvatro.GoogleAnalyticsEvents;
import com.solvatro.R;
import com.solvatro.film.HomeScreenActivity;
import com.solvatro.film.VideoDetailsActivity;
import com.solvatro.film.browse.BrowseFilmListActivity;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.transport.task.GetVideoDetailsTask;
import com.solvatro.utils.Preferences;

public class NotificationHandlerActivity extends Activity {

    /**
     * Keys of the boolean extras checked in onCreate; an absent key reads as false, so only extras
     * set to true open a screen.
     */
    public static final String EXTRAS_FIRST_TIME_USER_DAY_2_NOTIFICATION = "first_time_user_day_2_notification";
    public static final String EXTRAS_FIRST_TIME_USER_DAY_3_NOTIFICATION = "first_time_user_day_3_notification";
    public static final String EXTRAS_NEW_WEEKLY_CURATION_LIST_NOTIFICATION = "new_weekly_curation_list_notification";
    public static final String EXTRAS_INACTIVE_USER_FIRST_NOTIFICATION = "inactive_user_first_notification";
    public static final String EXTRAS_INACTIVE_USER_SECOND_NOTIFICATION = "inactive_user_second_notification";
    public static final String EXTRAS_INACTIVE_USER_THIRD_NOTIFICATION = "inactive_user_third_notification";
    public static final String EXTRAS_INACTIVE_USER_FORTH_NOTIFICATION = "inactive_user_forth_notification";

    private static final String TAG = NotificationHandlerActivity.class.getSimpleName();
    /**
     * Each flag is assigned from its extra in onCreate and tested right there.
     */
    private boolean isFromFirstTimeUserDay2 = false;
    private boolean isFromFirstTimeUserDay3 = false;
    private boolean newWeeklyCuartionNotification = false;
    private boolean isInactiveUserFirstNotification = false;
    private boolean isInactiveUserSecondNotification = false;
    private boolean isInactiveUserThirdNotification = false;
    private boolean isInactiveUserForthNotification = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");

        // With no extras at all, the method sends no analytics and opens no screen.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            GoogleAnalyticsEvents.notificationLocalTappedGoogleEvent(TAG);
            // The branches do not return, so if several flags are true every matching screen is
            // started and Flurry gets the label of the last true flag; with none true the label
            // stays empty.
            String localNotf = "";

            newWeeklyCuartionNotification = extras.getBoolean(EXTRAS_NEW_WEEKLY_CURATION_LIST_NOTIFICATION, false);
            if (newWeeklyCuartionNotification) {
                Log.d(TAG, "isFromFirstTimeUserDay3 true");
                localNotf = "WD0";
                startVideoActivityForNewWeeklyCuration();
            }

            isFromFirstTimeUserDay2 = extras.getBoolean(EXTRAS_FIRST_TIME_USER_DAY_2_NOTIFICATION, false);
            if (isFromFirstTimeUserDay2) {
                Log.d(TAG, "isFromFirstTimeUserDay2 true");
                // Home is started before the detail screen so it sits beneath it on the back
                // stack.
                startActivity(new Intent(NotificationHandlerActivity.this, HomeScreenActivity.class));
                // A cached detail lets the video open at once; otherwise the fetch below must
                // finish before VideoDetailsActivity starts, and this activity stays open until
                // then.
                if (DataBaseClient.getInstance().getFirstTimeUserDay2VideoDetail() == null) {
                    localNotf = "D1";
                    // No cached day-2 video yet, fetch the default one first
                    getVideoDetails("og4gr");
                } else {
                    startVideoDetailsActivity();
                }
            }

            isFromFirstTimeUserDay3 = extras.getBoolean(EXTRAS_FIRST_TIME_USER_DAY_3_NOTIFICATION, false);
            if (isFromFirstTimeUserDay3) {
                Log.d(TAG, "isFromFirstTimeUserDay3 true");
                localNotf = "D3";
                startActivity(new Intent(NotificationHandlerActivity.this, HomeScreenActivity.class));
                Intent intent = new Intent(NotificationHandlerActivity.this, BrowseFilmListActivity.class);
                // If an instance of BrowseFilmListActivity is already in the task, every activity
                // above it is cleared before it is shown.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("extra_open_browse_new_films_fragment", R.id.nav_browse);
                startActivity(intent);
                finish();

            }

            isInactiveUserFirstNotification = extras.getBoolean(EXTRAS_INACTIVE_USER_FIRST_NOTIFICATION, false);
            if (isInactiveUserFirstNotification) {
                Log.d(TAG, "isInactiveUserForthNotification 2");
                localNotf = "WD5";
                // The argument reaches VideoDetailsActivity unchanged, so the four inactive-user
                // notifications differ only in this number: 1, 2, 3 or 4.
                startVideoDetailsActivityForInactiveUser(1);
            }
            isInactiveUserSecondNotification = extras.getBoolean(EXTRAS_INACTIVE_USER_SECOND_NOTIFICATION, false);
            if (isInactiveUserSecondNotification) {
                Log.d(TAG, "isInactiveUserForthNotification 2");
                localNotf = "WD12";
                startVideoDetailsActivityForInactiveUser(2);
            }
            isInactiveUserThirdNotification = extras.getBoolean(EXTRAS_INACTIVE_USER_THIRD_NOTIFICATION, false);
            if (isInactiveUserThirdNotification) {
                Log.d(TAG, "isInactiveUserForthNotification 3");
                localNotf = "WD19";
                startVideoDetailsActivityForInactiveUser(3);
            }
            isInactiveUserForthNotification = extras.getBoolean(EXTRAS_INACTIVE_USER_FORTH_NOTIFICATION, false);
            if (isInactiveUserForthNotification) {
                Log.d(TAG, "isInactiveUserForthNotification 4");
                localNotf = "WD26";
                startVideoDetailsActivityForInactiveUser(4);
            }

            FlurryEvents.notificationLocalTappedFlurryEvent(localNotf);
        }
    }

    private void startVideoActivityForNewWeeklyCuration() {
        startActivity(new Intent(NotificationHandlerActivity.this, HomeScreenActivity.class));
        finish();
    }

    /**
     * Starts home, then VideoDetailsActivity with whichVideos in its extra, then finishes so this
     * routing screen does not stay in the back stack.
     */
    private void startVideoDetailsActivityForInactiveUser(int whichVideos) {
        startActivity(new Intent(NotificationHandlerActivity.this, HomeScreenActivity.class));
        startActivity(new Intent(NotificationHandlerActivity.this, VideoDetailsActivity.class).putExtra("inactive_user_videos_number_in_curation", whichVideos));
        finish();
    }


    /**
     * Runs GetVideoDetailsTask for video_id and continues in onReady, which receives the task's
     * result string.
     */
    private void getVideoDetails(String video_id) {
        new GetVideoDetailsTask(NotificationHandlerActivity.this) {
            @Override
            protected void onReady(String result) {
                // A null result leaves any earlier stored value in place, but the detail screen
                // opens either way.
                if (result != null) {
                    Preferences.setString("first_time_user_day_notification_video", result);
                }
                NotificationHandlerActivity.this.startVideoDetailsActivity();
            }
        }.execute(video_id);
    }

    /**
     * VideoDetailsActivity gets the same true day-2 extra in both the cached and the fetched case,
     * and finish then removes this activity.
     */
    private void startVideoDetailsActivity() {
        startActivity(new Intent(NotificationHandlerActivity.this, VideoDetailsActivity.class).putExtra("first_time_user_day_2_notification", true));
        finish();
    }
}
