/*
 * Shows an about screen with the installed app's version name and reports the visit to analytics.
 * start opens it with an explicit intent. onCreate inflates the layout, logs a Flurry page view,
 * lays content under the status bar on newer API levels and fills the version text. onStart and
 * onStop open and close a Flurry session, and onResume clears a static tracker field, then sends a
 * SnowPlow screen view each time the screen returns to the front.
 */
package com.solvatro.presentation.settings.about;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.flurry.android.FlurryAgent;
import com.solvatro.AnalyticsUtils;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;

public class AboutApplicationActivity extends AppCompatActivity {

    public AboutApplicationActivity() {
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AboutApplicationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        FlurryAgent.onStartSession(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_application);
        FlurryAgent.onPageView();

        // SDK_INT > 19 means API level 20 and up; on 19 and below the window keeps its default
        // layout.
        if (Build.VERSION.SDK_INT > 19) {
            View decorView = getWindow().getDecorView();
            // LAYOUT_FULLSCREEN lays the content out under the status bar, and LAYOUT_STABLE keeps
            // the reported insets steady when the bars show or hide.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        TextView versionTxt = (TextView) findViewById(R.id.version_name_txt);
        PackageManager manager = getPackageManager();
        try {
            // Flags 0 asks for the basic package info only, which already includes versionName.
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            versionTxt.setText(getResources().getString(R.string.about_application_version_txt, info.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // INVISIBLE hides the text but keeps its space in the layout, unlike GONE.
            versionTxt.setVisibility(View.INVISIBLE);
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // mResourceUri is static, so this null holds for every reader of SnowPlowTracker until
        // some code sets it again.
        SnowPlowTracker.mResourceUri = null;
        AnalyticsUtils.sendSnowPlowScreenView(AboutApplicationActivity.class.getSimpleName(), null, "about-app");
    }
}
