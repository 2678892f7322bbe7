package com.solvatro.features.video.download;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.scheduler.Scheduler;
import com.google.android.exoplayer2.util.Util;
import com.solvatro.R;

import java.util.List;

/**
 * Downloads films in the background. Each change of a film's download is broadcast to the screens
 * (action SHOW_VIDEO_DOWNLOAD_PROGRESS, extras RESULT_CODE, VideoUid, video_download_progress).
 */
public class VideoDownloadService extends DownloadService {
    public static final String VIDEO_FILE_DOWNLOAD_PROGRESS = "com.solvatro.broadcast.SHOW_VIDEO_DOWNLOAD_PROGRESS";
    /**
     * Must not be 0, which the library takes as running without a foreground notification.
     */
    private static final int FOREGROUND_NOTIFICATION_ID = 1;
    private static final int JOB_ID = 1;

    /**
     * Codes sent as RESULT_CODE: 0 running, 1 finished, 2 error.
     */
    public enum DOWNLOADING {
        STATUS_RUNNING(0),
        STATUS_FINISHED(1),
        STATUS_ERROR(2);

        private final int status;

        DOWNLOADING(int serviceCode) {
            status = serviceCode;
        }

        public int getStatus() {
            return status;
        }
    }

    public VideoDownloadService() {
        // The last argument 0 gives the notification channel no description.
        super(FOREGROUND_NOTIFICATION_ID, DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
                DownloadUtil.DOWNLOAD_NOTIFICATION_CHANNEL_ID, R.string.exo_download_notification_channel_name, 0);
    }

    @Override
    protected DownloadManager getDownloadManager() {
        return DownloadUtil.getDownloadManager(this);
    }

    @Nullable
    @Override
    protected Scheduler getScheduler() {
        // PlatformScheduler needs API 21; below that no scheduler is used.
        return Util.SDK_INT >= 21 ? new PlatformScheduler(this, JOB_ID) : null;
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads) {
        // Runs on each notification update, so running downloads report progress at that interval.
        // The percent is cut to an int; unknown progress arrives as -1.
        for (Download download : downloads) {
            if (download.state == Download.STATE_DOWNLOADING) {
                broadcastStatus(this, Util.fromUtf8Bytes(download.request.data), DOWNLOADING.STATUS_RUNNING,
                        (int) download.getPercentDownloaded());
            }
        }
        return DownloadUtil.getDownloadNotificationHelper(this)
                .buildProgressNotification(this, R.drawable.notification_icon, null, null, downloads);
    }

    /**
     * The broadcast carries no package, so receivers match on the action alone.
     */
    static void broadcastStatus(Context context, String videoUid, DOWNLOADING status, int progress) {
        Intent intent = new Intent(VIDEO_FILE_DOWNLOAD_PROGRESS);
        intent.putExtra("RESULT_CODE", status.getStatus());
        intent.putExtra("VideoUid", videoUid);
        intent.putExtra("video_download_progress", progress);
        context.sendBroadcast(intent);
    }
}
