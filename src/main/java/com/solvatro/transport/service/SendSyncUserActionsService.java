package com.solvatro.transport.service;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import com.solvatro.domain.model.SyncUserActivity;
import com.solvatro.domain.model.http.request.SyncUserActivityReqBody;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.transport.HttpClient;
import com.solvatro.transport.http.BaseDownloadService;

import java.util.List;

/**
 * Sends the user actions stored while offline (likes, queue changes, ...) to "me/sync" in one
 * request, and removes them from the local store once the server has taken them.
 */
public class SendSyncUserActionsService extends BaseDownloadService {
    private static final String TAG = SendSyncUserActionsService.class.getSimpleName();

    @Override
    protected void startDownload(String url) throws Exception {
        // With nothing stored, no request is made. The base class still counts the start down and
        // broadcasts.
        List<SyncUserActivity> userActions = DataBaseClient.getInstance().getUserAction();
        if (userActions.isEmpty()) {
            return;
        }

        SyncUserActivityReqBody syncUserActivityReqBody = new SyncUserActivityReqBody();
        // All stored actions go in one request. The removal below is given this same body.
        syncUserActivityReqBody.setActivities(userActions.toArray(new SyncUserActivity[0]));

        String response = HttpClient.get().postSyncUserAction(syncUserActivityReqBody);
        // A failed request (no reply, or an error reply) leaves the actions stored, so they are
        // sent again on a later start.
        if (response != null && !isErrorReply(response)) {
            Log.d(TAG, "Sync User Actions Response :: " + response);
            DataBaseClient.getInstance().removeUpdatedUserAction(syncUserActivityReqBody);
        }
    }

    /**
     * An error reply is a JSON object with an "error" key. A reply that does not parse also counts
     * as an error, so the actions stay stored.
     */
    private static boolean isErrorReply(String response) {
        try {
            JsonElement reply = JsonParser.parseString(response);
            return reply.isJsonObject() && reply.getAsJsonObject().has("error");
        } catch (JsonParseException e) {
            return true;
        }
    }

    @Override
    protected boolean startsWithNoUrl() {
        // Runs on every start, with or without a url.
        return true;
    }

    /**
     * This service blocks no list, but its finish is still broadcast.
     */
    @Override
    protected boolean servicesNeedToBlockRenderWeeklyCuratedList() {
        return false;
    }

    @Override
    protected boolean servicesNeedToBlockRenderBrowseNewLayout() {
        return false;
    }

    @Override
    protected boolean servicesNeedToBlockRenderBrowsePopularLayout() {
        return false;
    }

    @Override
    protected boolean servicesNeedToBlockRenderBrowseChannelLayout() {
        return false;
    }

    @Override
    protected boolean servicesNeedToBlockRenderQueuedLayout() {
        return false;
    }

    @Override
    protected boolean servicesNeedToBlockRenderLikedLayout() {
        return false;
    }
}
