/*
 * Uploads locally stored tracker events to the "log" endpoint, one request per event. Each event
 * is deleted from the local store once its request returns a non-null result. Events whose request
 * yields null stay stored for a later run. The hook methods return fixed flags for the base class,
 * and every layout flag is false.
 */
package com.solvatro.transport.service;

import android.util.Log;

import com.google.gson.Gson;
import com.solvatro.model.TrackerEventLog;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.transport.http.BaseDownloadService;
import com.solvatro.transport.http.TrackerHttpPostRequest;

import java.util.List;

public class SendTrackerEventLogService extends BaseDownloadService {
    private static final String TAG = SendTrackerEventLogService.class.getSimpleName();
    @Override
    protected void startDownload(String url) throws Exception {

        String trackerEventLogResponse;

        // Events are read once before the loop, so events logged during the upload wait for the
        // next run.
        List<TrackerEventLog> eventLogList = DataBaseClient.getInstance().getTrackerEventLog();

       for(final TrackerEventLog eventLog:eventLogList){

           // A new request is built for each event. Its instance initializer serializes the
           // captured event with Gson and sends the JSON as the tracker_event parameter.
           TrackerHttpPostRequest<String> trackerEventLogRequest =new TrackerHttpPostRequest<String>("log") {
               {

                   Gson gson = new Gson();
                   String  jsonString = gson.toJson(eventLog);
                   put("tracker_event", jsonString);
               }
                @Override
                protected String extractResult(String response) {
                    return response;
                }
            };

            trackerEventLogResponse = trackerEventLogRequest.getResult();

           // only sent events are removed from the local log
           if(trackerEventLogResponse != null){
               Log.d(TAG,"Tracker Event Log Response :: " + trackerEventLogResponse);
               // Removal happens right after each upload. If an exception aborts the loop, events
               // already sent are gone and the rest stay stored.
               DataBaseClient.getInstance().removeUpdatedTrackerEventLog(eventLog);
           }
        }

    }

    @Override
    protected boolean servicesNeedToBlockRenderWeeklyCuratedList() {
        return false;
    }

    @Override
    protected boolean startsWithNoUrl() {
        return true;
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
