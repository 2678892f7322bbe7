/*
 * Downloads the channel list, parses it with Gson, marks each video with local state and saves the
 * result through DataBaseClient. For every video in every channel it checks the local database. A
 * downloaded uid sets progress to 100, and a liked or queued id sets the matching flag to the
 * string true. Of the render-blocking hooks, only the browse channel one returns true.
 */
package com.solvatro.transport.service;

import android.util.Log;

import com.google.gson.Gson;
import com.solvatro.model.BrowseChannel;
import com.solvatro.model.Channels;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.transport.http.BaseDownloadService;
import com.solvatro.transport.http.BaseHttpGetRequest;

// This Service class is used to download the 'Browse Channels'.
public class BrowseChannelsDownloadService extends BaseDownloadService {

    private static final String TAG = BrowseChannelsDownloadService.class.getSimpleName();

    public BrowseChannelsDownloadService() {
    }

    @Override
    protected void startDownload(String url) throws Exception {

        BaseHttpGetRequest<String> browseChannelsListRequest = new BaseHttpGetRequest<String>("channels") {
            @Override
            protected String extractResult(String result) {
                return result;
            }
        };

        String response = browseChannelsListRequest.getResult();

        // A null response skips parsing and saving, leaving the stored channels unchanged.
        if (response != null) {
            Log.d(TAG, "Browse Channels Response :: " + response);

            Gson gson = new Gson();

            BrowseChannel browseChannel = gson.fromJson(response, BrowseChannel.class);

            // Index of the current channel, advanced once per channel so it keeps pace with the
            // for-each order; the inner loop keeps its own video index.
            int channel = 0;

            for (Channels browseChannels : browseChannel.getChannels()) {
                for (int video = 0; video < browseChannels.getVideos().length; video++) {
                    // Downloaded state is looked up by uid, while liked and queued state are
                    // looked up by id.
                    if (DataBaseClient.getInstance().isFilmDownloaded(browseChannels.getVideos()[video].getUid())) {
                        browseChannel.getChannels()[channel].getVideos()[video].setDownloaded(100);
                    }

                    if (DataBaseClient.getInstance().isLikedFilm(browseChannels.getVideos()[video].getId())) {
                        browseChannel.getChannels()[channel].getVideos()[video].setLiked("true");
                    }

                    if (DataBaseClient.getInstance().isQueuedFilm(browseChannels.getVideos()[video].getId())) {
                        browseChannel.getChannels()[channel].getVideos()[video].setQueued("true");
                    }
                }
                channel++;
            }

            // Saves the whole annotated list in one call after every flag is set.
            DataBaseClient.getInstance().insertOrUpdateBrowseChannels(browseChannel);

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
        return true;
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
