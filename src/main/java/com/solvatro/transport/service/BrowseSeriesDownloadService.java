/*
 * Downloads the series catalogue, walks every series, season and episode entry to apply local
 * downloaded, liked and queued state, and saves it through DataBaseClient. Each SeriesVideos entry
 * wraps a video object, and every flag is set on that inner object. Of the render-blocking hooks,
 * only the browse channel one returns true.
 */
package com.solvatro.transport.service;

import android.util.Log;

import com.google.gson.Gson;
import com.solvatro.model.BrowseSeries;
import com.solvatro.model.Seasons;
import com.solvatro.model.Series;
import com.solvatro.model.SeriesVideos;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.transport.http.BaseDownloadService;
import com.solvatro.transport.http.BaseHttpGetRequest;

// This Service class is used to download the 'Browse Series'.
public class BrowseSeriesDownloadService extends BaseDownloadService {

    private static final String TAG = BrowseSeriesDownloadService.class.getSimpleName();

    public BrowseSeriesDownloadService() {
    }

    @Override
    protected void startDownload(String url) throws Exception {

        BaseHttpGetRequest<String> browseSeriesListRequest = new BaseHttpGetRequest<String>("series") {
            @Override
            protected String extractResult(String result) {
                return result;
            }
        };

        String response = browseSeriesListRequest.getResult();

        // A null response leaves the stored series untouched.
        if (response != null) {
            Log.d(TAG, "Browse Series Response :: " + response);

            Gson gson = new Gson();

            BrowseSeries browseSeries = gson.fromJson(response, BrowseSeries.class);

            // Three counters mirror the for-each positions: series advances once per series,
            // seasons restarts for each series, and seriesVideo restarts for each season. For
            // example, the second episode of the first season of the third series is reached at
            // indices 2, 0, 1.
            int series = 0;

            for (Series seriesList : browseSeries.getSeries()) {

                int seasons = 0;

                for (Seasons seasonsList : seriesList.getSeasons()) {

                    int seriesVideo = 0;

                    for (SeriesVideos seriesVideosList : seasonsList.getVideos()) {

                        // Downloaded state is matched by uid and sets progress to 100; liked and
                        // queued state are matched by id and set the string true.
                        if (DataBaseClient.getInstance().isFilmDownloaded(seriesVideosList.getVideo().getUid())) {
                            browseSeries.getSeries()[series].getSeasons()[seasons].getVideos()[seriesVideo].getVideo().setDownloaded(100);
                        }

                        if (DataBaseClient.getInstance().isLikedFilm(seriesVideosList.getVideo().getId())) {
                            browseSeries.getSeries()[series].getSeasons()[seasons].getVideos()[seriesVideo].getVideo().setLiked("true");
                        }

                        if (DataBaseClient.getInstance().isQueuedFilm(seriesVideosList.getVideo().getId())) {
                            browseSeries.getSeries()[series].getSeasons()[seasons].getVideos()[seriesVideo].getVideo().setQueued("true");
                        }

                        seriesVideo++;
                    }
                    seasons++;
                }
                series++;

            }

            // Saves the whole tree in one call once every episode has been marked.
            DataBaseClient.getInstance().insertOrUpdateBrowseSeries(browseSeries);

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
