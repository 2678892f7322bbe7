package com.solvatro.features.collection.series;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solvatro.features.collection.series.season.SeasonDetailsActivity;
import com.solvatro.presentation.collection.series.SeriesDetailsActivity;

/**
 * Opens the series screen a series link names and closes itself: "/series/{slug}" opens the
 * series, "/series/{slug}/{season}" one of its seasons.
 */
public class SeriesAppLinkProxyActivity extends AppCompatActivity {
    private static final String EXTRAS_IS_OPEN_FROM_INSIDE_THE_APP = "extras_is_open_from_inside_the_app";

    public static void start(Context context, Uri appLink, boolean isOpenFromInsideTheApp) {
        Intent intent = new Intent(context, SeriesAppLinkProxyActivity.class);
        intent.setData(appLink);
        intent.putExtra(EXTRAS_IS_OPEN_FROM_INSIDE_THE_APP, isOpenFromInsideTheApp);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri link = getIntent().getData();
        // A leading slash gives an empty first element, so "/series/abc/2" splits into ["",
        // "series", "abc", "2"]. path[2] is the slug and path[3] the season.
        String[] path = link != null && link.getPath() != null ? link.getPath().split("/") : new String[0];
        String query = link != null ? link.getEncodedQuery() : null;
        // The longer form is checked first. Shorter paths open nothing, and the activity still
        // finishes. The query reaches the series screen only.
        if (path.length > 3) {
            SeasonDetailsActivity.start(this, path[2], path[3]);
        } else if (path.length > 2) {
            SeriesDetailsActivity.start(this, path[2], query);
        }
        finish();
    }
}
