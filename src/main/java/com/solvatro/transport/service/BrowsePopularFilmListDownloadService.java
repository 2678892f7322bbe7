/*
 * Downloads one page of popular films, marks each film with local downloaded, liked and queued
 * state, and saves the list through DataBaseClient. The request path fixes the page at 0 and the
 * page size at 10. Of the render-blocking hooks, only the browse popular one returns true.
 */
package com.solvatro.transport.service;

import android.util.Log;

import com.google.gson.Gson;
import com.solvatro.model.BrowsePopularFilms;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.transport.http.BaseDownloadService;
import com.solvatro.transport.http.BaseHttpGetRequest;

// This Service class is used to download the 'Browse Popular' Film List.
public class BrowsePopularFilmListDownloadService extends BaseDownloadService {

    private static final String TAG = BrowsePopularFilmListDownloadService.class.getSimpleName();

    public BrowsePopularFilmListDownloadService() {
    }

    @Override
    protected void startDownload(String url) throws Exception {

        // Asks for page 0 with ten films per page.
        BaseHttpGetRequest<String> browseNewFilmsListRequest = new BaseHttpGetRequest<String>("browse/popular?current_page=0&per_page=10") {
            @Override
            protected String extractResult(String result) {
                return result;
            }
        };

        String response = browseNewFilmsListRequest.getResult();

        // A null response skips logging, parsing and saving, so the stored list stays as it was.
        if (response != null) {
            Log.d(TAG, "Browse Popular Films Response :: " + response);
            Gson gson = new Gson();
            BrowsePopularFilms browsePopularFilms = gson.fromJson(response, BrowsePopularFilms.class);

            // Marks each video from local state: a downloaded uid gives progress 100, and liked or
            // queued ids set those flags to the string true. Other values from the server are kept
            // as they came.
            for (int video = 0; video < browsePopularFilms.getVideos().length; video++) {
                if (DataBaseClient.getInstance().isFilmDownloaded(browsePopularFilms.getVideos()[video].getUid())) {
                    browsePopularFilms.getVideos()[video].setDownloaded(100);
                }

                if (DataBaseClient.getInstance().isLikedFilm(browsePopularFilms.getVideos()[video].getId())) {
                    browsePopularFilms.getVideos()[video].setLiked("true");
                }

                if (DataBaseClient.getInstance().isQueuedFilm(browsePopularFilms.getVideos()[video].getId())) {
                    browsePopularFilms.getVideos()[video].setQueued("true");
                }
            }

            // Saved in one call after every video has been marked.
            DataBaseClient.getInstance().insertOrUpdateBrowsePopularFilms(browsePopularFilms);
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
        return true;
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
