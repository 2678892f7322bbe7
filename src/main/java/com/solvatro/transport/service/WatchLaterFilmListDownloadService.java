/*
 * Fetches the queued films from "me/queue", marks each one as downloaded or liked from local
 * database state, and stores the array in one call. startDownload does the work. The other
 * overrides return fixed flags for the base class, and only the queued-layout flag is true.
 */
package com.solvatro.transport.service;

import android.util.Log;

import com.google.gson.Gson;
import com.solvatro.model.Videos;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.transport.http.BaseDownloadService;
import com.solvatro.transport.http.BaseHttpGetRequest;

public class WatchLaterFilmListDownloadService extends BaseDownloadService {

    private static final String TAG = WatchLaterFilmListDownloadService.class.getSimpleName();

    @Override
    protected void startDownload(String url) throws Exception {

        String watchLaterFilmsListResponse;

        // for watch later films list

        BaseHttpGetRequest<String> watchLaterFilmsListRequest = new BaseHttpGetRequest<String>("me/queue") {

            @Override
            protected String extractResult(String response) {
                return response;
            }
        };

        watchLaterFilmsListResponse = watchLaterFilmsListRequest.getResult();
        Log.d(TAG,"Queued Films Response :: " + watchLaterFilmsListResponse);
        // A null result skips parsing and storing, which leaves the stored queue unchanged.
        if (watchLaterFilmsListResponse != null) {
            Gson gson = new Gson();
            // The body is parsed as a bare JSON array of Videos, not as an object wrapping the
            // list.
            Videos[] watchLaterFilm = gson.fromJson(watchLaterFilmsListResponse,Videos[].class);
            // The two checks are independent, so an entry can be marked both downloaded and liked.
            for(int i=0;i<watchLaterFilm.length; i++){
                // Downloaded status is keyed by uid, while liked status is keyed by id.
                if(DataBaseClient.getInstance().isFilmDownloaded(watchLaterFilm[i].getUid())){
                    // 100 is the percentage the video download service reaches for a complete
                    // file.
                    watchLaterFilm[i].setDownloaded(100);
                } if(DataBaseClient.getInstance().isLikedFilm(watchLaterFilm[i].getId())){
                    watchLaterFilm[i].setLiked("true");
                }
            }
            DataBaseClient.getInstance().insertQueuedFilmsList(watchLaterFilm);
        }
    }

    @Override
    protected boolean startsWithNoUrl() {
        return true;
    }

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
        return true;
    }

    @Override
    protected boolean servicesNeedToBlockRenderLikedLayout() {
        return false;
    }
}
