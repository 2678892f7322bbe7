/*
 * Runs film downloads as an ExoPlayer foreground download service, showing progress, completed and
 * failed notifications, broadcasting progress and results to the app, and reporting timing and
 * analytics events. onCreate injects the presenter before the base setup.
 * getForegroundNotification is polled with the current downloads: it asks the presenter for
 * tracker info, whose setter fills in the title, and broadcasts percentages. onDownloadChanged
 * stamps times by state and, on completion or failure, notifies the presenter, sends broadcasts,
 * posts a notification and logs analytics. The title, tracker info, video source and timestamps
 * are single fields shared by all downloads, not kept per download.
 */
package com.solvatro.presentation.film.exoplayer2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.TaskStackBuilder;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.util.NotificationUtil;
import com.google.android.exoplayer2.util.Util;
import com.solvatro.AnalyticsUtils;
import com.solvatro.FlurryEvents;
import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.domain.model.DownloadTrackerInfo;
import com.solvatro.domain.model.TrackerEventLog;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.film.DownloadedVideoSource;
import com.solvatro.internal.di.components.DaggerDownloadingServiceComponent;
import com.solvatro.internal.di.modules.DownloadFilmsModule;
import com.solvatro.internal.di.modules.TrackerEventModule;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.features.main.MainActivity;
import com.solvatro.utils.TrackerEventUtil;
import com.solvatro.features.video.download.DownloadUtil;
import com.solvatro.utils.Utils;

import java.util.List;

import javax.inject.Inject;

public final class FilmDownloadService extends DownloadService {

    // Unique download notification channel id.
    private static final String FILM_DOWNLOAD_CHANNEL_ID = "film_download_channel";
    // Unique foreground notification id.
    private static final int FOREGROUND_NOTIFICATION_ID = 8;
    // JOB ID used for scheduler
    private static final int JOB_ID = 1;

    /**
     * Used both as the id of each completed or failed notification and as its PendingIntent
     * request code, so each one gets a distinct id. It starts just above
     * FOREGROUND_NOTIFICATION_ID so it never replaces the foreground notification, and the
     * constructor resets it.
     */
    private static int nextNotificationId = 9;

    private DownloadTrackerInfo downloadTrackerInfo;

    @Inject
    public DownloadingPresenter mPresenter;

    private DownloadNotificationHelper notificationHelper;
    private String videoTitle;

    private UserInformation userInformation;

    /**
     * Wall-clock milliseconds used by sendDownloadTrackerEvent. Request time is set on queueing
     * while no title is known and again after each completion or failure. Start time is set on
     * every DOWNLOADING change, and finish time on completion.
     */
    private long downloadRequestTime = 0, downloadStartTime = 0, downloadFinishTime = 0;
    private DownloadedVideoSource downloadedVideoSource;

    public final static String VIDEO_FILE_DOWNLOAD_PROGRESS = "com.solvatro.broadcast.SHOW_VIDEO_DOWNLOAD_PROGRESS";
    /**
     * One Intent is reused for every broadcast. Each send overwrites its RESULT_CODE and VideoUid
     * extras, and a video_download_progress extra stays on it once set.
     */
    private Intent broadcastIntent;

    /**
     * Status codes sent as the RESULT_CODE extra: 0 running, 1 finished, 2 error.
     */
    public enum DOWNLOADING {
        STATUS_RUNNING(0),
        STATUS_FINISHED(1),
        STATUS_ERROR(2);

        private int status;

        DOWNLOADING(int serviceCode) {
            status = serviceCode;
        }

        public int getStatus() {
            return status;
        }
    }

    public FilmDownloadService() {
        // Passes the foreground notification id, the default update interval, the channel id and
        // name resource, and 0 in the channel description slot.
        super(
                FOREGROUND_NOTIFICATION_ID,
                DownloadService.DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
                FILM_DOWNLOAD_CHANNEL_ID,
                R.string.exo_download_notification_channel_name,
                0
        );
        nextNotificationId = FOREGROUND_NOTIFICATION_ID + 1;
    }

    @Override
    public void onCreate() {
        // Dependencies are set up before super.onCreate because the base setup obtains the
        // download manager and scheduler through the overrides below.
        DaggerDownloadingServiceComponent.builder()
                .applicationComponent(
                        ((SolvatroApplication) getApplication()).getApplicationComponent())
                .downloadFilmsModule(new DownloadFilmsModule())
                .trackerEventModule(new TrackerEventModule())
                .userInformationModule(new UserInformationModule())
                .build().inject(this);
        if (broadcastIntent == null) {
            broadcastIntent = new Intent(VIDEO_FILE_DOWNLOAD_PROGRESS);
        }
        super.onCreate();
        // Created after the base setup; getForegroundNotification and onDownloadChanged both rely
        // on it.
        notificationHelper = new DownloadNotificationHelper(this, FILM_DOWNLOAD_CHANNEL_ID);
    }

    @Override
    public DownloadManager getDownloadManager() {
        return DownloadUtil.getDownloadManager(this);
    }

    @Override
    public PlatformScheduler getScheduler() {
        // PlatformScheduler relies on JobScheduler, which needs API 21. On older versions null is
        // returned and no scheduler is used.
        return Util.SDK_INT >= 21 ? new PlatformScheduler(this, JOB_ID) : null;
    }

    @Override
    public Notification getForegroundNotification(List<Download> downloads) {
        // Each download's request data is decoded as UTF-8 to get its video uid. The title is
        // fetched only while videoTitle is empty. calculateDownloadPercentage gets the whole list
        // on every pass, so with three downloads each progress broadcast goes out three times.
        for (Download download : downloads) {
            String videoUid = Util.fromUtf8Bytes(download.request.data);
            if (!TextUtils.isEmpty(videoUid) && TextUtils.isEmpty(videoTitle)) {
                getDownloadingVideoTitle(videoUid);
            }
            calculateDownloadPercentage(downloads);
        }

        // There is no content intent. The message is the shared title, which may still be null if
        // the tracker info has not arrived.
        return notificationHelper.buildProgressNotification(
                this, R.drawable.notification_icon, null, videoTitle, downloads);
    }

    @Override
    public void onDownloadChanged(Download download) {
        // The request time is only stamped for a queued download while no title is held, i.e.
        // before tracking of the current download begins.
        if (download.state == Download.STATE_QUEUED && TextUtils.isEmpty(videoTitle)) {
            downloadRequestTime = System.currentTimeMillis();
        }
        if (download.state == Download.STATE_DOWNLOADING) {
            downloadStartTime = System.currentTimeMillis();
        }
        // Removal posts no notification and does not advance the notification counter.
        if (download.state == Download.STATE_REMOVING) {
            return;
        }

        Notification notification = null;
        // Advanced for every non-removing change, including ones that build no notification, such
        // as DOWNLOADING.
        nextNotificationId++;
        String videoUid = Util.fromUtf8Bytes(download.request.data);
        if (download.state == Download.STATE_COMPLETED) {
            downloadFinishTime = System.currentTimeMillis();
            // Called before the title and times are reset at the end of this method, so the event
            // uses this download's timestamps.
            sendDownloadTrackerEvent(videoUid);
            if (!TextUtils.isEmpty(videoUid)) {
                broadcastIntent.putExtra("RESULT_CODE", FilmDownloadService.DOWNLOADING.STATUS_FINISHED.getStatus());
                broadcastIntent.putExtra("VideoUid", videoUid);
                sendBroadcast(broadcastIntent);

                if (mPresenter != null) {
                    mPresenter.updateFilmDownloadedCompleted(videoUid);
                }
            }

            // Its PendingIntent uses the same nextNotificationId as the notification, keeping each
            // completed notification's tap target separate.
            notification = notificationHelper.buildDownloadCompletedNotification(
                    this, R.drawable.notification_icon,
                    getPendingIntent(download.state, nextNotificationId),
                    videoTitle);

            // An origin of "vimeo" is labelled "vimeo" and any other non-null origin "hosted".
            // Nothing is sent when tracker info or origin is null.
            if (downloadTrackerInfo != null && downloadTrackerInfo.getSource_origin() != null) {
                if (downloadTrackerInfo.getSource_origin().equals("vimeo")) {
                    AnalyticsUtils.sendAnalyticsNonUIEvent("video-action", "complete-download", "videos/" + videoUid, "vimeo");
                } else {
                    AnalyticsUtils.sendAnalyticsNonUIEvent("video-action", "complete-download", "videos/" + videoUid, "hosted");
                }
            }

        } else if (download.state == Download.STATE_FAILED) {
            // The presenter is told about the failure even when the uid is empty; only the
            // broadcast needs a non-empty uid.
            if (mPresenter != null) {
                mPresenter.setDownloadFailLocally(videoUid);
            }
            if (!TextUtils.isEmpty(videoUid)) {
                broadcastIntent.putExtra("RESULT_CODE", FilmDownloadService.DOWNLOADING.STATUS_ERROR.getStatus());
                broadcastIntent.putExtra("VideoUid", videoUid);
                sendBroadcast(broadcastIntent);
            }

            notification = notificationHelper.buildDownloadFailedNotification(
                    this, R.drawable.notification_icon,
                    getPendingIntent(download.state, nextNotificationId), videoTitle);

            if (downloadTrackerInfo != null && downloadTrackerInfo.getSource_origin() != null) {
                if (downloadTrackerInfo.getSource_origin().equals("vimeo")) {
                    AnalyticsUtils.sendAnalyticsNonUIEvent("video-action", "fail-download", "videos/" + videoUid, "vimeo");
                } else {
                    AnalyticsUtils.sendAnalyticsNonUIEvent("video-action", "fail-download", "videos/" + videoUid, "hosted");
                }
                // Runs for every failure with a known origin, whatever that origin is.
                FlurryEvents.actionVimeoDownloadFailFlurryEvent(videoUid);
            }
        }
        if (notification != null) {
            NotificationUtil.setNotification(this, nextNotificationId, notification);
        }
        // REMOVING has already returned above, so this matches only the higher state constants,
        // such as STATE_RESTARTING. The downloaded source URL is then sent as the id of the
        // download to remove.
        if (download.state > 4) {
            if (downloadedVideoSource != null && downloadedVideoSource.getDownloaded_source() != null) {
                DownloadService.sendRemoveDownload(this, FilmDownloadService.class, downloadedVideoSource.getDownloaded_source().getUrl(), false);
            }
        }
        // When a download completes or fails the timing baseline is reset and the title cleared, so
        // the next download fetches its own title.
        if (download.state == Download.STATE_COMPLETED || download.state == Download.STATE_FAILED) {
            // The request baseline is reset so the next download's loaded and total times are not
            // measured from an earlier request.
            downloadRequestTime = System.currentTimeMillis();
            videoTitle = null;
        }
    }

    /**
     * Download Running Percentage
     *
     * @param downloads
     */
    private void calculateDownloadPercentage(List<Download> downloads) {
        for (Download download : downloads) {
            // Queued and removing downloads are skipped, as is any download whose percentage is
            // unknown (C.PERCENTAGE_UNSET).
            if (download.state != Download.STATE_REMOVING && download.state != Download.STATE_QUEUED && download.getPercentDownloaded() != C.PERCENTAGE_UNSET) {
                String videoUid = Util.fromUtf8Bytes(download.request.data);
                if (!TextUtils.isEmpty(videoUid)) {
                    // The float percentage is truncated, e.g. 42.9 becomes 42.
                    int percentDownloaded = (int) download.getPercentDownloaded();
                    broadcastIntent.putExtra("RESULT_CODE", FilmDownloadService.DOWNLOADING.STATUS_RUNNING.getStatus());
                    broadcastIntent.putExtra("video_download_progress", percentDownloaded);
                    broadcastIntent.putExtra("VideoUid", videoUid);
                    sendBroadcast(broadcastIntent);
                }
            }
        }
    }

    /**
     * Returns a {@link PendingIntent} to be used for notifications.
     *
     * @param currentState           Download state.
     * @param downloadNotificationId Notification ID.
     * @return The {@link PendingIntent}.
     */
    private PendingIntent getPendingIntent(int currentState, int downloadNotificationId) {
        // Opens MainActivity on the downloads tab with its parent stack behind it. The uid comes
        // from the last fetched tracker info, not from the download that triggered the
        // notification.
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(getApplicationContext());

        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.putExtra("navigation_drawer_menu_item_id", R.id.bottom_nav_download);
        if (downloadTrackerInfo != null) {
            intent.putExtra("exoPlayerDownloadVideoUid", downloadTrackerInfo.getVideo_uid());
        }
        intent.putExtra("exoPlayerDownloadState", currentState);

        taskStackBuilder.addParentStack(MainActivity.class);
        taskStackBuilder.addNextIntent(intent);

        // FLAG_UPDATE_CURRENT means a later intent with the same request code replaces these
        // extras. Distinct request codes keep notifications apart.
        return taskStackBuilder.getPendingIntent(
                downloadNotificationId, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void getDownloadingVideoTitle(String videoId) {
        // The presenter is handed this service, and setDownloadTrackerInfo below is where the
        // tracker info and title are stored.
        mPresenter.getDownloadTrackerInfo(videoId, this);
    }

    /**
     * The argument is dereferenced, so it must be non-null. Each call replaces the title shown in
     * all later notifications.
     */
    public void setDownloadTrackerInfo(DownloadTrackerInfo downloadTrackerInfo) {
        this.downloadTrackerInfo = downloadTrackerInfo;
        videoTitle = this.downloadTrackerInfo.getVideo_title();
    }

    /**
     * Read only in onDownloadChanged, to get the URL passed to sendRemoveDownload.
     */
    public void setDownloadedVideoSource(DownloadedVideoSource source) {
        this.downloadedVideoSource = source;
    }

    /**
     * Its id is added to tracker events only when positive.
     */
    public void setUserInformation(UserInformation userInformation) {
        this.userInformation = userInformation;
    }

    private void sendDownloadTrackerEvent(String videoUID) {
        // Sends only when the held tracker info belongs to the completed uid, so a download whose
        // info was never fetched or was replaced is not reported.
        if (mPresenter != null && downloadTrackerInfo != null && downloadTrackerInfo.getVideo_uid() != null
                && downloadTrackerInfo.getVideo_uid().equals(videoUID)) {

            TrackerEventLog getDownloadData = TrackerEventUtil.getDownloadTrackerEvent(getApplicationContext());
            if (userInformation != null && userInformation.getId() > 0)
                getDownloadData.setUser_id(userInformation.getId());
            getDownloadData.getParams().setVideo_id(downloadTrackerInfo.getVideo_uid());

            // Worked example: requested at 1000, started at 1800, finished at 5000 gives a loaded
            // time of 800 and a total time of 4000. The loaded time goes in the vimeo field for a
            // "vimeo" origin and in the hosted field otherwise.
            long loadedTime = downloadStartTime - downloadRequestTime;
            if (!TextUtils.isEmpty(downloadTrackerInfo.getSource_origin()) && downloadTrackerInfo.getSource_origin().equals("vimeo"))
                getDownloadData.getParams().setVimeo_loaded_time(loadedTime);
            else
                getDownloadData.getParams().setHosted_loaded_time(loadedTime);
            getDownloadData.getParams().setTotal_time(downloadFinishTime - downloadRequestTime);
            getDownloadData.getParams().setSource_time(downloadTrackerInfo.getSource_time());
            getDownloadData.getParams().setOriginal_source(downloadTrackerInfo.getSource_origin());

            // The online flag goes with the event.
            mPresenter.sendDownloadTrackerEvent(getDownloadData, Utils.isOnline(),
                    downloadTrackerInfo.getVideo_uid());
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is released and the shared broadcast intent cleared before the base
        // teardown.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        broadcastIntent = null;
        super.onDestroy();
    }
}
