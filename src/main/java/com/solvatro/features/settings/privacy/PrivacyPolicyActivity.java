package com.solvatro.features.settings.privacy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.solvatro.AnalyticsUtils;

/**
 * Shows the privacy policy page of the web site.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {

    private static final String PRIVACY_POLICY_URL = "https://www.filmsite.example/privacy";

    /**
     * No FLAG_ACTIVITY_NEW_TASK is set, so the context should be an Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PrivacyPolicyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // Links inside the page stay in this screen.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        setTitle("Privacy policy");
        // The theme may leave no action bar; the up arrow is then skipped.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        webView.loadUrl(PRIVACY_POLICY_URL);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so coming back to this screen counts as another view.
        AnalyticsUtils.sendSnowPlowScreenView(PrivacyPolicyActivity.class.getSimpleName(), null, "privacy-policy");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up only closes this screen; no parent screen is started.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
