package com.solvatro.features.collection.channel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solvatro.presentation.collection.channel.details.ChannelDetailsActivity;
import com.solvatro.presentation.collection.channel.edition.ChannelEditionDetailsActivity;
import com.solvatro.presentation.collection.channel.playlist.ChannelEditionPlaylistActivity;

/**
 * Opens the channel screen a channel link names and closes itself: "/channel/{c}" opens the
 * channel, "/channel/{c}/{e}" one of its editions and "/channel/{c}/{e}/{p}" an edition playlist.
 */
public class ChannelAppLinkProxyActivity extends AppCompatActivity {
    private static final String EXTRAS_IS_OPEN_FROM_INSIDE_THE_APP = "extras_is_open_from_inside_the_app";

    public static void start(Context context, Uri appLink, boolean isOpenFromInsideTheApp) {
        Intent intent = new Intent(context, ChannelAppLinkProxyActivity.class);
        intent.setData(appLink);
        intent.putExtra(EXTRAS_IS_OPEN_FROM_INSIDE_THE_APP, isOpenFromInsideTheApp);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri link = getIntent().getData();
        boolean fromInside = getIntent().getBooleanExtra(EXTRAS_IS_OPEN_FROM_INSIDE_THE_APP, false);
        // A leading "/" produces an empty first segment, so "/channel/a/b/c" splits into ["",
        // "channel", "a", "b", "c"]. Index 2 is the channel, 3 the edition and 4 the playlist.
        // Trailing empty segments are dropped, so "/channel/a/" has length 3.
        String[] path = link != null && link.getPath() != null ? link.getPath().split("/") : new String[0];
        String query = link != null ? link.getEncodedQuery() : null;
        // Longest match is tested first. Segments after the playlist are ignored.
        if (path.length > 4) {
            ChannelEditionPlaylistActivity.start(this, "channels/" + path[2] + "/editions/" + path[3] + "/playlists/" + path[4], query, fromInside);
        } else if (path.length > 3) {
            ChannelEditionDetailsActivity.start(this, "channels/" + path[2] + "/editions/" + path[3], query, fromInside);
        } else if (path.length > 2) {
            // The channel screen gets neither the query nor the inside-app flag.
            ChannelDetailsActivity.startUsingSlug(this, path[2]);
        }
        // Finishes in every case, including paths too short to open anything.
        finish();
    }
}
