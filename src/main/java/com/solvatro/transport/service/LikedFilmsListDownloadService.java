/*
 * Fetches the liked films from "me/likes", marks each film as downloaded or queued from local
 * database state, and stores the whole list in one database call. startDownload does the work. The
 * other overrides return fixed flags for the base class, and only the liked-layout flag is true.
 */
package com.solvatro.transport.service;

import android.util.Log;

import com.google.gson.Gson;
import com.solvatro.model.LikedFilms;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.transport.http.BaseDownloadService;
import com.solvatro.transport.http.BaseHttpGetRequest;

public class LikedFilmsListDownloadService extends BaseDownloadService {
    private static final String TAG = LikedFilmsListDownloadService.class.getSimpleName();
    @Override
    protected void startDownload(String url) throws Exception {

        String likedFilmsListResponse;

            // for liked films list
            BaseHttpGetRequest<String> likedFilmsListRequest = new BaseHttpGetRequest<String>("me/likes") {
                @Override
                protected String extractResult(String response) {
                    return response;
                }
            };
            likedFilmsListResponse = likedFilmsListRequest.getResult();
        Log.d(TAG,"Liked Films Response :: " + likedFilmsListResponse);
            // A null result skips parsing and storing, so the list already in the database is left
            // as it was.
            if (likedFilmsListResponse != null ) {
                Gson gson = new Gson();
                LikedFilms likedFilms = gson.fromJson(likedFilmsListResponse, LikedFilms.class);
                // The two checks are independent, so one film can be marked both downloaded and
                // queued.
                for(int i=0;i<likedFilms.getVideos().length; i++){
                    // Downloaded status is looked up by uid, while queued status is looked up by
                    // id.
                    if(DataBaseClient.getInstance().isFilmDownloaded(likedFilms.getVideos()[i].getUid())){
                        // 100 is stored as the download percentage, the same value the video
                        // download service must reach before it reports a finished file.
                        likedFilms.getVideos()[i].setDownloaded(100);
                    } if(DataBaseClient.getInstance().isQueuedFilm(likedFilms.getVideos()[i].getId())){
                        likedFilms.getVideos()[i].setQueued("true");
                    }
                }
                // The array is stored only after every entry has been annotated.
                DataBaseClient.getInstance().insertLikedFilmsList(likedFilms);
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
        return false;
    }

    @Override
    protected boolean servicesNeedToBlockRenderLikedLayout() {
        return true;
    }
}
