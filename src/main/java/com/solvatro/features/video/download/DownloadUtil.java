package com.solvatro.features.video.download;

import android.content.Context;

import com.google.android.exoplayer2.offline.DefaultDownloadIndex;
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.solvatro.features.video.exoplayer2.ExoPlayerUtil;

import java.util.concurrent.Executors;

/**
 * Holds the app's single download manager, its tracker and notification helper; downloads go to
 * ExoPlayerUtil's download cache.
 */
public final class DownloadUtil {
    /**
     * The service passes this id to its superclass, which creates the channel under it.
     */
    public static final String DOWNLOAD_NOTIFICATION_CHANNEL_ID = "download_channel";

    private static DownloadManager downloadManager;
    private static DownloadTracker downloadTracker;
    private static DownloadNotificationHelper downloadNotificationHelper;

    private DownloadUtil() {
    }

    /**
     * The getters are synchronized so the manager and tracker are built only once, even when the
     * service and a screen ask at the same time.
     */
    public static synchronized DownloadManager getDownloadManager(Context context) {
        ensureDownloadManagerInitialized(context);
        return downloadManager;
    }

    public static synchronized DownloadTracker getDownloadTracker(Context context) {
        ensureDownloadManagerInitialized(context);
        return downloadTracker;
    }

    public static synchronized DownloadNotificationHelper getDownloadNotificationHelper(Context context) {
        if (downloadNotificationHelper == null) {
            downloadNotificationHelper =
                    new DownloadNotificationHelper(context.getApplicationContext(), DOWNLOAD_NOTIFICATION_CHANNEL_ID);
        }
        return downloadNotificationHelper;
    }

    /**
     * Callers hold the class lock. Manager and tracker are created together, so a non-null manager
     * means the tracker exists too.
     */
    private static void ensureDownloadManagerInitialized(Context context) {
        if (downloadManager == null) {
            Context appContext = context.getApplicationContext();
            // Downloads are written into the shared download cache through the HTTP data source,
            // with two threads for the downloaders.
            downloadManager = new DownloadManager(
                    appContext,
                    new DefaultDownloadIndex(ExoPlayerUtil.getDatabaseProvider(appContext)),
                    new DefaultDownloaderFactory(
                            new CacheDataSource.Factory()
                                    .setCache(ExoPlayerUtil.getDownloadCache(appContext))
                                    .setUpstreamDataSourceFactory(ExoPlayerUtil.getHttpDataSourceFactory()),
                            Executors.newFixedThreadPool(2)));
            downloadTracker = new DownloadTracker(appContext, downloadManager);
        }
    }
}
