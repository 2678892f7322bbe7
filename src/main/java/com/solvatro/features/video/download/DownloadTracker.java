package com.solvatro.features.video.download;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.util.Util;
import com.solvatro.features.video.exoplayer2.ExoPlayerUtil;

import java.io.IOException;
import java.util.HashMap;

/**
 * Keeps the downloads known to the download manager, keyed by their content URI, and starts or
 * removes a film's download. A request's data holds the film's id.
 */
public class DownloadTracker {
    private final Context context;
    private final HashMap<Uri, Download> downloads = new HashMap<>();
    private final DownloadIndex downloadIndex;

    /**
     * The application context is kept, so this tracker, held statically by DownloadUtil, never
     * holds on to an activity.
     */
    public DownloadTracker(Context context, DownloadManager downloadManager) {
        this.context = context.getApplicationContext();
        this.downloadIndex = downloadManager.getDownloadIndex();
        downloadManager.addListener(new DownloadManager.Listener() {
            @Override
            public void onDownloadChanged(DownloadManager manager, Download download, @Nullable Exception finalException) {
                // Every change replaces the entry, so the map holds each URI's latest state,
                // failed downloads included.
                downloads.put(download.request.uri, download);
                // The request data carries the film id as UTF-8 bytes, set in toggleDownload.
                String videoUid = Util.fromUtf8Bytes(download.request.data);
                // Only completion and failure are broadcast here; running progress is broadcast
                // from VideoDownloadService's notification update.
                if (download.state == Download.STATE_COMPLETED) {
                    VideoDownloadService.broadcastStatus(DownloadTracker.this.context, videoUid,
                            VideoDownloadService.DOWNLOADING.STATUS_FINISHED, 100);
                } else if (download.state == Download.STATE_FAILED) {
                    VideoDownloadService.broadcastStatus(DownloadTracker.this.context, videoUid,
                            VideoDownloadService.DOWNLOADING.STATUS_ERROR, 0);
                }
            }

            @Override
            public void onDownloadRemoved(DownloadManager manager, Download download) {
                downloads.remove(download.request.uri);
            }
        });
        // Seeds the map with the downloads stored from earlier runs.
        loadDownloads();
    }

    /**
     * A failed download counts as absent, so the film can be downloaded again.
     */
    public boolean isDownloaded(Uri uri) {
        Download download = downloads.get(uri);
        return download != null && download.state != Download.STATE_FAILED;
    }

    @Nullable
    public DownloadRequest getDownloadRequest(Uri uri) {
        Download download = downloads.get(uri);
        return download != null && download.state != Download.STATE_FAILED ? download.request : null;
    }

    /**
     * Removes the film's download when there is one, else prepares and starts it.
     */
    public void toggleDownload(String videoId, Uri uri, RenderersFactory renderersFactory) {
        Download download = downloads.get(uri);
        // A queued, running or finished download is removed; only a missing or failed one is
        // started anew.
        if (download != null && download.state != Download.STATE_FAILED) {
            DownloadService.sendRemoveDownload(context, VideoDownloadService.class, download.request.id, false);
            return;
        }
        // Preparing resolves the media's tracks before a request can be built; the callbacks run
        // later.
        DownloadHelper helper = DownloadHelper.forMediaItem(context, MediaItem.fromUri(uri), renderersFactory,
                ExoPlayerUtil.getHttpDataSourceFactory());
        helper.prepare(new DownloadHelper.Callback() {
            @Override
            public void onPrepared(DownloadHelper preparedHelper) {
                // The URI string is the request id, matching the map's URI key; the film id rides
                // along as data.
                DownloadRequest request = preparedHelper.getDownloadRequest(uri.toString(), Util.getUtf8Bytes(videoId));
                DownloadService.sendAddDownload(context, VideoDownloadService.class, request, false);
                // The helper is released on both the success and the error path.
                preparedHelper.release();
            }

            @Override
            public void onPrepareError(DownloadHelper failedHelper, IOException e) {
                failedHelper.release();
                // A failed preparation never reaches the download manager, so its listener cannot
                // report it; the error is broadcast here instead.
                VideoDownloadService.broadcastStatus(context, videoId, VideoDownloadService.DOWNLOADING.STATUS_ERROR, 0);
            }
        });
    }

    private void loadDownloads() {
        try (DownloadCursor cursor = downloadIndex.getDownloads()) {
            while (cursor.moveToNext()) {
                Download download = cursor.getDownload();
                downloads.put(download.request.uri, download);
            }
        } catch (IOException e) {
            // On a read error the map keeps whatever was read so far, and unlisted films report as
            // not downloaded.
            e.printStackTrace();
        }
    }
}
