package com.solvatro.transport.http;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solvatro.SolvatroApplication;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the old background downloads and uploads. Each subclass does its work in startDownload,
 * on the service's worker thread, one started request at a time.
 *
 * A subclass that says it blocks a list from rendering (servicesNeedToBlockRender...) is counted
 * from the moment it is started until its work ends; the screens of those lists keep their
 * progress bar up while the count is above zero, and reload when
 * ACTION_BLOCK_RENDER_SOLVATRO_DOWNLOAD_FINISHED is broadcast.
 */
public abstract class BaseDownloadService extends IntentService {

    private static final String TAG = BaseDownloadService.class.getSimpleName();

    public static final String ACTION_BLOCK_RENDER_SOLVATRO_DOWNLOAD_FINISHED =
            "com.solvatro.transport.http.BLOCK_RENDER_SOLVATRO_DOWNLOAD_FINISHED";

    private static final String EXTRA_URL = "extra_base_download_service_url";
    private static final String EXTRA_FORCE_START = "extra_base_download_service_force_start";

    /**
     * One counter per list. Each started request of a service that blocks the list adds 1 in
     * onStartCommand and takes 1 off in onHandleIntent's finally. The count stays above zero while
     * such a request is queued or running.
     */
    private static final AtomicInteger sWeeklyCuratedListDownloads = new AtomicInteger(0);
    private static final AtomicInteger sBrowseNewLayoutDownloads = new AtomicInteger(0);
    private static final AtomicInteger sBrowsePopularLayoutDownloads = new AtomicInteger(0);
    private static final AtomicInteger sBrowseChannelLayoutDownloads = new AtomicInteger(0);
    private static final AtomicInteger sQueuedLayoutDownloads = new AtomicInteger(0);
    private static final AtomicInteger sLikedLayoutDownloads = new AtomicInteger(0);

    public BaseDownloadService() {
        super(TAG);
    }

    /**
     * Starts the given service with the application context.
     *
     * @param forceStart starts it even when the service has no url to work on and does not start
     *                   without one
     * @param url        the url the service downloads from, or null
     */
    public static void start(Class<? extends BaseDownloadService> serviceClass, boolean forceStart, String url) {
        // The application context is used, so a caller needs no context of its own.
        Context context = SolvatroApplication.getContext();
        Intent intent = new Intent(context, serviceClass);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_FORCE_START, forceStart);
        context.startService(intent);
    }

    public static int getRemainingBlockRenderWeeklyCuratedListDownloads() {
        return sWeeklyCuratedListDownloads.get();
    }

    public static int getRemainingBlockRenderBrowseNewLayoutDownloads() {
        return sBrowseNewLayoutDownloads.get();
    }

    public static int getRemainingBlockRenderBrowsePopularLayoutDownloads() {
        return sBrowsePopularLayoutDownloads.get();
    }

    public static int getRemainingBlockRenderBrowseChannelLayoutDownloads() {
        return sBrowseChannelLayoutDownloads.get();
    }

    public static int getRemainingBlockRenderQueuedLayoutDownloads() {
        return sQueuedLayoutDownloads.get();
    }

    public static int getRemainingBlockRenderLikedLayoutDownloads() {
        return sLikedLayoutDownloads.get();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Counted on the main thread as soon as the start arrives, so a screen that checks right
        // after starting the service already sees the download as pending.
        changeBlockRenderCounts(1);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // With a null intent the url is null and forceStart is false, so only a service that
        // starts with no url does any work.
        String url = intent != null ? intent.getStringExtra(EXTRA_URL) : null;
        boolean forceStart = intent != null && intent.getBooleanExtra(EXTRA_FORCE_START, false);
        try {
            // A skipped request still goes through the finally below. It is counted down and
            // broadcast like a finished one.
            if (url != null || startsWithNoUrl() || forceStart) {
                startDownload(url);
            }
        } catch (Exception e) {
            Log.e(TAG, "Download failed in " + getClass().getSimpleName(), e);
        } finally {
            // This pairs with the increment in onStartCommand, so every start counts down exactly
            // once, whether it was skipped, failed or succeeded. The broadcast goes out for every
            // request, even from services that block no list.
            changeBlockRenderCounts(-1);
            LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(new Intent(ACTION_BLOCK_RENDER_SOLVATRO_DOWNLOAD_FINISHED));
        }
    }

    /**
     * delta is +1 or -1. A service's six answers must not change between its two calls, or the
     * counts drift away from zero.
     */
    private void changeBlockRenderCounts(int delta) {
        if (servicesNeedToBlockRenderWeeklyCuratedList()) sWeeklyCuratedListDownloads.addAndGet(delta);
        if (servicesNeedToBlockRenderBrowseNewLayout()) sBrowseNewLayoutDownloads.addAndGet(delta);
        if (servicesNeedToBlockRenderBrowsePopularLayout()) sBrowsePopularLayoutDownloads.addAndGet(delta);
        if (servicesNeedToBlockRenderBrowseChannelLayout()) sBrowseChannelLayoutDownloads.addAndGet(delta);
        if (servicesNeedToBlockRenderQueuedLayout()) sQueuedLayoutDownloads.addAndGet(delta);
        if (servicesNeedToBlockRenderLikedLayout()) sLikedLayoutDownloads.addAndGet(delta);
    }

    /**
     * Does the work, on the worker thread. url is the one given to start, or null.
     */
    protected abstract void startDownload(String url) throws Exception;

    /**
     * True when the service needs no url to do its work.
     */
    protected abstract boolean startsWithNoUrl();

    /**
     * Each of these says whether this service's requests keep that list's progress bar up.
     */
    protected abstract boolean servicesNeedToBlockRenderWeeklyCuratedList();

    protected abstract boolean servicesNeedToBlockRenderBrowseNewLayout();

    protected abstract boolean servicesNeedToBlockRenderBrowsePopularLayout();

    protected abstract boolean servicesNeedToBlockRenderBrowseChannelLayout();

    protected abstract boolean servicesNeedToBlockRenderQueuedLayout();

    protected abstract boolean servicesNeedToBlockRenderLikedLayout();
}
