/*
 * Shows the settings screen: it binds text rows and two switches from the layout, shows the stored
 * preferences in them, and writes changes back through Preferences. Each resume reads the stored
 * access token to choose whether the login row or the logout row is visible. A login started here
 * sets a flag. The next resume that finds a token clears that flag, sends one recommended-week
 * action and clears the local database. Turning notifications off swaps the Parse push channels
 * and cancels seven scheduled alarm broadcasts. Logout resets preferences, removes session keys,
 * clears the database, logs out of Facebook and closes the screen.
 */
package com.solvatro.settings;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.parse.ParsePush;
import com.solvatro.DBHelper;
import com.solvatro.FlurryEvents;
import com.solvatro.GoogleAnalyticsEvents;
import com.solvatro.R;
import com.solvatro.auth.LoginScreenActivity;
import com.solvatro.model.Activities;
import com.solvatro.model.Params;
import com.solvatro.model.SyncUserActions;
import com.solvatro.notification.FirstTimeUserDay2NotificationReceiver;
import com.solvatro.notification.FirstTimeUserDay3NotificationReceiver;
import com.solvatro.notification.InactiveUserFirstNotification;
import com.solvatro.notification.InactiveUserForthNotification;
import com.solvatro.notification.InactiveUserSecondNotification;
import com.solvatro.notification.InactiveUserThirdNotification;
import com.solvatro.notification.NewWeeklyCurationListNotificationReceiver;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.transport.HttpClient;
import com.solvatro.utils.Preferences;
import com.solvatro.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class SettingsActivity extends AppCompatActivity {
    private static final String TAG = SettingsActivity.class.getSimpleName();
    private TextView shareAppTxt;
    private TextView rateAppTxt;
    private TextView contactUsTxt;
    private TextView termsPrivacyTxt;
    private TextView privacyPolicyTxt;
    private TextView aboutThisAppTxt;
    private TextView logoutTxt;
    private TextView loginTxt;
    private Toolbar toolbar;
    private SwitchCompat autoWifiDownload;
    private SwitchCompat enableNotification;
    private LinearLayout downloadQualityLayout;
    private TextView downloadValueTxt;
    /**
     * Set only when the login row starts LoginScreenActivity. onResume clears it with
     * compareAndSet, so the post-login sync and database clear run once per login attempt, and
     * only after a resume that finds a token. If the user comes back without logging in, the flag
     * stays true until a later resume finds a token.
     */
    private AtomicBoolean loginClicked = new AtomicBoolean(false);

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // The Up arrow enabled in onCreate arrives as android.R.id.home. It closes this screen
            // rather than opening a parent activity; any other item gets the default handling.
            case android.R.id.home:
                finish();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    // from Deep Link
    @Override
    protected void onNewIntent(Intent intent) {
        String action = intent.getAction();
        String data = intent.getDataString();
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from LoginScreenActivity, so the rows swap as
        // soon as a login or logout changes the stored token. The views used here are bound in
        // onCreate, which the lifecycle always runs first.
        if (Preferences.getString("solvatro_access_token") != null) {
            logoutTxt.setVisibility(View.VISIBLE);
            loginTxt.setVisibility(View.GONE);
            // compareAndSet(true, false) tests and clears the flag in one step, so a second resume
            // does not repeat this work. The action is built from preferences before the database
            // is cleared.
            if (loginClicked.compareAndSet(true, false)) {
                sendRecommendedUserAction();
                SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
                DBHelper.getInstance().onClear(db);
            }
        } else {
            logoutTxt.setVisibility(View.GONE);
            loginTxt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // Greater than 19 means API 20 and later. These flags let the content lay out behind the
        // status bar while keeping the insets stable.
        if (Build.VERSION.SDK_INT > 19) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        // The launching intent goes through the same handler that receives intents delivered to a
        // running instance.
        onNewIntent(getIntent());
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.setting_layout_title));
        shareAppTxt = (TextView) findViewById(R.id.share_app_txt);
        rateAppTxt = (TextView) findViewById(R.id.rate_app);
        contactUsTxt = (TextView) findViewById(R.id.contact_us);
        termsPrivacyTxt = (TextView) findViewById(R.id.terms_of_use_txt);
        privacyPolicyTxt = (TextView) findViewById(R.id.privacy_policy_txt);
        aboutThisAppTxt = (TextView) findViewById(R.id.about_this_app_txt);
        logoutTxt = (TextView) findViewById(R.id.logout_txt);
        loginTxt = (TextView) findViewById(R.id.login_txt);
        downloadQualityLayout = (LinearLayout) findViewById(R.id.video_download_quality_setting);
        downloadValueTxt = (TextView) findViewById(R.id.download_quality_value);

        // Maps the stored resolution to its label: 720p to HD, 360p to SD, 240p to 3G. A missing
        // key or any other value leaves the label as the layout sets it.
        if (Preferences.contains("extra_selected_download_video_quality")) {
            String selectedQuality = Preferences.getString("extra_selected_download_video_quality");
            switch (selectedQuality) {
                case "720p":
                    downloadValueTxt.setText("HD");
                    break;
                case "360p":
                    downloadValueTxt.setText("SD");
                    break;
                case "240p":
                    downloadValueTxt.setText("3G");
                    break;
            }
        }
        // Must run after the views above are bound, because it attaches listeners to them.
        initializeAllButtonClickEvents();

        autoWifiDownload = (SwitchCompat) findViewById(R.id.auto_download_switch);
        enableNotification = (SwitchCompat) findViewById(R.id.notification_setting_switch);

        // Both preferences default to true, so only an explicit false changes a switch; otherwise
        // the switch keeps its layout state. These calls come before the listeners are attached,
        // so restoring state neither writes preferences nor touches the push channels.
        if (!Preferences.getBoolean("preference_automatic_download_while_on_wifi", true)) {
            autoWifiDownload.setChecked(false);
        }
        if (!Preferences.getBoolean("preference_user_notification_setting", true)) {
            enableNotification.setChecked(false);
        }
        autoWifiDownload.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the new switch state and nothing else; download behaviour reads this
                // preference elsewhere.
                if (isChecked) {
                    Preferences.setBoolean("preference_automatic_download_while_on_wifi", true);
                } else {
                    Preferences.setBoolean("preference_automatic_download_while_on_wifi", false);
                }

            }
        });
        enableNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The two Parse channels are kept mutually exclusive: enabling joins subscribed
                // and leaves unsubscribed, and disabling does the reverse. Both calls run in the
                // background, so their failures are not seen here.
                if (isChecked) {
                    ParsePush.subscribeInBackground("subscribed");
                    ParsePush.unsubscribeInBackground("unsubscribed");
                    Preferences.setBoolean("preference_user_notification_setting", true);
                } else {
                    ParsePush.subscribeInBackground("unsubscribed");
                    ParsePush.unsubscribeInBackground("subscribed");
                    Preferences.setBoolean("preference_user_notification_setting", false);

                    // Disabling also cancels each pending local alarm. Enabling does not schedule
                    // them again.
                    clearUserDay2Notification();
                    clearUserDay3Notification();
                    clearNewWeeklyCurationNotification();
                    clearFirstInactiveNotification();
                    clearSecondInactiveNotification();
                    clearThridInactiveNotification();
                    clearForthInactiveNotification();
                }
            }
        });

        downloadQualityLayout.setOnClickListener(new View.OnClickListener() {
                                                     @Override
                                                     public void onClick(View v) {
                                                         setDownloadQualityDialog();
                                                     }
                                                 }
        );
    }

    /**
     * Builds a single-choice dialog whose index order matters: 0 is 3G, 1 is SD and 2 is HD. The
     * switch below and the label mapping in onCreate follow the same pairing of label and
     * resolution.
     */
    private void setDownloadQualityDialog() {
        List<String> listItems = new ArrayList<String>();
        listItems.add("3G");
        listItems.add("SD");
        listItems.add("HD");

        // Preselects SD (index 1) when nothing is stored or the stored value is not recognised.
        // For example, a stored 240p preselects index 0.
        int selectedQuality = 1;
        if (Preferences.contains("extra_selected_download_video_quality")) {
            String selectedQualityString = Preferences.getString("extra_selected_download_video_quality");
            switch (selectedQualityString) {
                case "720p":
                    selectedQuality = 2;
                    break;
                case "360p":
                    selectedQuality = 1;
                    break;
                case "240p":
                    selectedQuality = 0;
                    break;
            }
        }

        final String colors_radio[] = listItems.toArray(new String[listItems.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.setting_quality_select_alert_tile));
        builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Choosing a row saves the matching resolution, updates the label at once and closes the
        // dialog, so no confirm button is needed. Cancel leaves the stored value unchanged.
        builder.setSingleChoiceItems(colors_radio, selectedQuality, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        //3g
                        Preferences.setString("extra_selected_download_video_quality", "240p");
                        downloadValueTxt.setText("3G");
                        break;
                    case 1:
                        //sd
                        Preferences.setString("extra_selected_download_video_quality", "360p");
                        downloadValueTxt.setText("SD");
                        break;
                    case 2:
                        //hd
                        Preferences.setString("extra_selected_download_video_quality", "720p");
                        downloadValueTxt.setText("HD");
                        break;
                }
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * AlarmManager.cancel only matches an equal PendingIntent, which needs the same request code,
     * component and action used when the alarm was set; this fourth inactive-user alarm uses
     * request code 4. FLAG_UPDATE_CURRENT returns a PendingIntent even if none was scheduled, and
     * cancel then has nothing to remove.
     */
    private void clearForthInactiveNotification() {
        AlarmManager alarmManager = (AlarmManager) this
                .getSystemService(ALARM_SERVICE);
        Intent intentForthUser = new Intent(this, InactiveUserForthNotification.class);
        intentForthUser.setAction(getPackageName() + ".INACTIVE_USER_FORTH_NOTIFICATION");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 4,
                intentForthUser, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Request code 6 and the third inactive-user action identify this alarm. The codes do not
     * follow the ordinal names: first is 3, second is 5, third is 6 and fourth is 4.
     */
    private void clearThridInactiveNotification() {
        AlarmManager alarmManager = (AlarmManager) this
                .getSystemService(ALARM_SERVICE);
        Intent intentThirdUser = new Intent(this, InactiveUserThirdNotification.class);
        intentThirdUser.setAction(getPackageName() + ".INACTIVE_USER_THIRD_NOTIFICATION");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 6,
                intentThirdUser, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Request code 5 pairs with the second inactive-user action; both must match the values used
     * when scheduling.
     */
    private void clearSecondInactiveNotification() {
        AlarmManager alarmManager = (AlarmManager) this
                .getSystemService(ALARM_SERVICE);
        Intent intentSecondUser = new Intent(this, InactiveUserSecondNotification.class);
        intentSecondUser.setAction(getPackageName() + ".INACTIVE_USER_SECOND_NOTIFICATION");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 5,
                intentSecondUser, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Request code 3 pairs with the first inactive-user action.
     */
    private void clearFirstInactiveNotification() {
        AlarmManager alarmManager = (AlarmManager) this
                .getSystemService(ALARM_SERVICE);
        Intent intentFirstUser = new Intent(this, InactiveUserFirstNotification.class);
        intentFirstUser.setAction(getPackageName() + ".INACTIVE_USER_FIRST_NOTIFICATION");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 3,
                intentFirstUser, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.cancel(pendingIntent);
    }

    private void clearNewWeeklyCurationNotification() {
        AlarmManager alarmManager = (AlarmManager) this
                .getSystemService(ALARM_SERVICE);
        // The intent is built with the application context, but it names the same component, so
        // matching against the scheduled alarm is unchanged. Request code 7 identifies the weekly
        // list alarm.
        Intent intentWeekly = new Intent(getApplicationContext(), NewWeeklyCurationListNotificationReceiver.class);
        intentWeekly.setAction(getPackageName() + ".WEEKLY_CURATION_NOTIFICATION");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 7,
                intentWeekly, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Request code 2 pairs with the day-3 action.
     */
    private void clearUserDay3Notification() {
        AlarmManager alarmManager = (AlarmManager) this
                .getSystemService(ALARM_SERVICE);
        Intent intentSecondDay = new Intent(this, FirstTimeUserDay3NotificationReceiver.class);
        intentSecondDay.setAction(getPackageName() + ".FIRST_TIME_USER_DAY_3_NOTIFICATION");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 2,
                intentSecondDay, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.cancel(pendingIntent);
    }


    /**
     * Request code 1 pairs with the day-2 action. Across these seven methods, each of the codes 1
     * to 7 is used exactly once.
     */
    private void clearUserDay2Notification() {
        AlarmManager alarmManager = (AlarmManager) this
                .getSystemService(ALARM_SERVICE);
        Intent intentSecondDay = new Intent(this, FirstTimeUserDay2NotificationReceiver.class);
        intentSecondDay.setAction(getPackageName() + ".FIRST_TIME_USER_DAY_2_NOTIFICATION");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1,
                intentSecondDay, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Wires each row to its action. The login and logout rows check connectivity first; when
     * offline they show the no-internet dialog and do nothing else.
     */
    private void initializeAllButtonClickEvents() {
        shareAppTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareAppDetails();
            }
        });
        rateAppTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGooglePlayStoreApplication();
            }
        });
        contactUsTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sendContactUsEmail(SettingsActivity.this);
            }
        });

        termsPrivacyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsActivity.this, TermsOfUseActivity.class));
            }
        });

        privacyPolicyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsActivity.this, PrivacyPolicyActivity.class));
            }
        });

        aboutThisAppTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsActivity.this, AboutApplicationActivity.class));
            }
        });

        logoutTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isOnline()) {
                    noInternetAlertBox();
                } else {
                    logoutConfirmationAlertBox();
                }
            }
        });

        loginTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both analytics events fire before the connectivity check, so a tap is recorded
                // even when the user is offline and nothing else happens.
                GoogleAnalyticsEvents.actionLoginSettingsGoogleEvent(TAG);
                FlurryEvents.actionLoginSettingsFlurryEvent(TAG);
                if (!Utils.isOnline()) {
                    noInternetAlertBox();
                } else {
                    // Set before the login screen starts, so the resume on return knows this visit
                    // began a login.
                    loginClicked.set(true);

                    Intent intent = new Intent(SettingsActivity.this, LoginScreenActivity.class);
                    intent.putExtra(LoginScreenActivity.EXTRAS_LOGIN_FROM_INSIDE_THE_APP, true);
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Nothing changes until the positive button is pressed. The negative button's empty listener
     * only lets the dialog close.
     */
    private void logoutConfirmationAlertBox() {
        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);
        dlgAlert.setMessage(getResources().getString(R.string.setting_logout_confirmation_message));
        dlgAlert.setTitle(getResources().getString(R.string.setting_logout_confirmation_title));
        dlgAlert.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int which) {
            }
        });
        dlgAlert.setPositiveButton(getResources().getString(R.string.setting_logout_confirmation_txt),
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int which) {
                        //reset settings and remove the user's session data
                        Preferences.setBoolean("preference_automatic_download_while_on_wifi", true);
                        Preferences.setBoolean("preference_user_notification_setting", true);
                        Preferences.remove("solvatro_access_token");
                        Preferences.remove("solvatro_device_access_token");
                        Preferences.remove("solvatro_user_information");
                        // The weekly number becomes the current week minus one and never goes
                        // below zero: a stored week of 5 leaves 4, while 0 or a missing key leaves
                        // 0. The week key is removed only after it has been read.
                        int weeklyCurationNum = Preferences.getInt("solvatro_auth_user_current_week", 0);
                        Preferences.setInt("weekly_curation_number", (weeklyCurationNum > 0 ? weeklyCurationNum - 1 : 0));
                        Preferences.remove("solvatro_auth_user_current_week");
                        Preferences.remove("preference_first_time_start_to_use_app");
                        Preferences.remove("next_weekly_curation_number_update_date");
                        Preferences.remove("preference_last_time_use_app");
                        // The database is cleared and the Facebook session ended after the
                        // preferences are reset. The screen then finishes, so its switches and
                        // rows are never refreshed to the reset values.
                        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
                        DBHelper.getInstance().onClear(db);
                        LoginManager.getInstance().logOut();
                        finish();
                    }
                });
        dlgAlert.create().show();
    }

    /**
     * Not cancelable, so Back or a tap outside does not close it; only OK does, and its empty
     * listener lets the default dismissal happen.
     */
    private void noInternetAlertBox() {
        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);
        dlgAlert.setMessage(getResources().getString(R.string.setting_no_internet_connection_message));
        dlgAlert.setTitle(getResources().getString(R.string.app_name));
        dlgAlert.setCancelable(false);
        dlgAlert.setPositiveButton(getResources().getString(R.string.okay),
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int which) {
                    }
                });
        dlgAlert.create().show();
    }

    private void openGooglePlayStoreApplication() {
        // Tries the market scheme first. If no app handles it, ActivityNotFoundException switches
        // to the web listing for the same package id.
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
        }
    }

    private void shareAppDetails() {
        String shareBody = "Watch awesome short films with Solvatro Android app. Download now";
        final String url = "http://play.google.com/store/apps/details?id=" + getPackageName();
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // Html.fromHtml returns styled text, and concatenating it with a string turns it back into
        // plain text. The extra is therefore a String made of the message, a space and the listing
        // URL.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(shareBody) + " " + url);
        // The chooser lets the user pick the target app on every share.
        startActivity(Intent.createChooser(sharingIntent, "Share this Application with ..."));
    }


    /**
     * Sends one recommended_week action. It carries the current weekly number and the next update
     * time, and each of these defaults to 0 when unset.
     */
    private void sendRecommendedUserAction() {
        if (Preferences.get("solvatro_access_token") != null) {
            Params params = new Params();
            params.setWeek(String.valueOf(Preferences.getInt("weekly_curation_number", 0)));
            params.setNext_update(Preferences.getLong("next_weekly_curation_number_update_date", 0L));

            Activities activity = new Activities();
            activity.setAction_type("recommended_week");
            // created_at is in whole seconds because integer division drops the milliseconds:
            // 1,500,000,000,999 ms becomes 1,500,000,000.
            activity.setCreated_at(System.currentTimeMillis() / 1000L);
            activity.setParams(params);
            Activities activities[] = {activity};

            SyncUserActions syncUserActions = new SyncUserActions();
            syncUserActions.setActivities(activities);

            // Online, the action goes to HttpClient; offline, it is passed to DataBaseClient
            // instead of the network.
            if (Utils.isOnline()) {
                HttpClient.get().setUserAction(SettingsActivity.this, syncUserActions);
            } else {
                DataBaseClient.getInstance().setUserAction(SettingsActivity.this, syncUserActions);
            }
        }
    }
}
