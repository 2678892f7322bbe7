/*
 * Downloads one page of new films, marks each film with local downloaded, liked and queued state,
 * and saves the list through DataBaseClient. The request path fixes the page at 0 and the page
 * size at 10, so at most those ten films are fetched. Of the render-blocking hooks, only the
 * browse new one returns true.
 */
package com.solvatro.transport.service;

import android.util.Log;

import com.google.gson.Gson;
import com.solvatro.model.BrowseNewFilms;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.transport.http.BaseDownloadService;
import com.solvatro.transport.http.BaseHttpGetRequest;

// This Service class is used to download the 'Browse New' Film List.
public class BrowseNewFilmListDownloadService extends BaseDownloadService {

    private static final String TAG = BrowseNewFilmListDownloadService.class.getSimpleName();

    public BrowseNewFilmListDownloadService() {
    }

    @Override
    protected void startDownload(String url) throws Exception {

        BaseHttpGetRequest<String> browseNewFilmsListRequest = new BaseHttpGetRequest<String>("browse/whatsnew?current_page=0&per_page=10") {
            @Override
            protected String extractResult(String result) {
                return result;
            }
        };

        String response = browseNewFilmsListRequest.getResult();
        // Logged before the null check, so a null response is logged as null and then skipped.
        Log.d(TAG, "Browse New Films Response :: " + response);

        if (response != null) {

            Gson gson = new Gson();
            BrowseNewFilms browseNewFilms = gson.fromJson(response, BrowseNewFilms.class);


            // For each video, a downloaded uid sets progress to 100, and a liked or queued id sets
            // that flag to the string true. Flags are only set here, never cleared.
            for (int video = 0; video < browseNewFilms.getVideos().length; video++) {
                if (DataBaseClient.getInstance().isFilmDownloaded(browseNewFilms.getVideos()[video].getUid())) {
                    browseNewFilms.getVideos()[video].setDownloaded(100);
                }

                if (DataBaseClient.getInstance().isLikedFilm(browseNewFilms.getVideos()[video].getId())) {
                    browseNewFilms.getVideos()[video].setLiked("true");
                }

                if (DataBaseClient.getInstance().isQueuedFilm(browseNewFilms.getVideos()[video].getId())) {
                    browseNewFilms.getVideos()[video].setQueued("true");
                }
            }

            // Saved only when a response arrived, after every video has been marked.
            DataBaseClient.getInstance().insertOrUpdateBrowseNewFilms(browseNewFilms);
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
        return true;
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
