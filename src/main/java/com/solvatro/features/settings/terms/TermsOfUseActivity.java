package com.solvatro.features.settings.terms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.solvatro.AnalyticsUtils;

/**
 * Shows the terms of use page of the web site.
 */
public class TermsOfUseActivity extends AppCompatActivity {

    private static final String TERMS_OF_USE_URL = "https://www.filmsite.example/terms";

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so an Activity context is expected.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TermsOfUseActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // Links inside the page stay in this screen.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        setTitle("Terms of use");
        // Without an action bar from the theme, the up arrow is skipped.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        webView.loadUrl(TERMS_OF_USE_URL);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so every return to the screen is logged again.
        AnalyticsUtils.sendSnowPlowScreenView(TermsOfUseActivity.class.getSimpleName(), null, "terms-of-use");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes this screen instead of opening a parent.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
