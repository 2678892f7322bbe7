package com.solvatro;

import android.content.Context;
import android.net.Uri;

import com.snowplowanalytics.snowplow.tracker.Emitter;
import com.snowplowanalytics.snowplow.tracker.Subject;
import com.snowplowanalytics.snowplow.tracker.Tracker;
import com.snowplowanalytics.snowplow.tracker.emitter.HttpMethod;
import com.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity;

/**
 * Holds the Snowplow tracker of the application. Events go to the collector at the tracker's
 * base URL (R.string.tracker_base_url).
 */
public class SnowPlowTracker {
    /**
     * The resource (video, series, channel, profile, ...) that the screen on display shows;
     * screens set it when they open and clear it when they show none. Screen views carry it.
     */
    public static String mResourceUri;

    private final Tracker mTracker;

    public SnowPlowTracker(Context context) {
        Uri collectorUri = Uri.parse(context.getString(R.string.tracker_base_url));
        // Only host and port of the base URL are used. The scheme sets the security below, and any
        // path is ignored.
        Emitter emitter = new Emitter.EmitterBuilder(collectorUri.getEncodedAuthority(), context.getApplicationContext())
                .method(HttpMethod.POST)
                .security("https".equals(collectorUri.getScheme()) ? RequestSecurity.HTTPS : RequestSecurity.HTTP)
                .client(SolvatroApplication.getOkHttpClient())
                .build();
        Subject subject = new Subject.SubjectBuilder().context(context.getApplicationContext()).build();
        // Namespace "solvatro-android", app id the package name. Only the application context is
        // held, so no activity is kept alive.
        mTracker = Tracker.init(new Tracker.TrackerBuilder(emitter, "solvatro-android", context.getPackageName(),
                context.getApplicationContext())
                .subject(subject)
                .build());
    }

    public Tracker getSnowPlowTracker() {
        return mTracker;
    }
}
