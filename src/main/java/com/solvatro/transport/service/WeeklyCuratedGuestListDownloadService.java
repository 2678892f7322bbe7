/*
 * Fetches one numbered week of recommendations from "recommended_week/<n>". The week number n
 * comes from the weekly_curation_number preference. Each film is marked as downloaded or queued
 * from local database state, then the films are inserted or updated in one call. Liked status is
 * not checked here, unlike in the "me/recommended" service. Of the layout flags, only the weekly
 * curated one is true.
 */
package com.solvatro.transport.service;

import com.google.gson.Gson;
import com.solvatro.model.Recommended;
import com.solvatro.model.WeeklyCuratedFilm;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.transport.http.BaseDownloadService;
import com.solvatro.transport.http.BaseHttpGetRequest;
import com.solvatro.utils.Preferences;

public class WeeklyCuratedGuestListDownloadService extends BaseDownloadService {

    private static final String TAG = WeeklyCuratedGuestListDownloadService.class.getSimpleName();

    @Override
    protected void startDownload(String url) throws Exception {

        String weeklyCuratedGuestRequestResponse;
        // Defaults to week 1 when the preference has never been set.
        int weekNumber = Preferences.getInt("weekly_curation_number", 1);

        // For example, week 3 gives the path "recommended_week/3".
        BaseHttpGetRequest<String> weeklyCuratedGuestRequest = new BaseHttpGetRequest<String>("recommended_week/" + String.valueOf(weekNumber)) {

            @Override
            protected String extractResult(String response) {
                return response;
            }
        };

        weeklyCuratedGuestRequestResponse = weeklyCuratedGuestRequest.getResult();
        // A null result skips storing, so the previously stored recommendations stay as they were.
        if (weeklyCuratedGuestRequestResponse != null ) {
            Gson gson = new Gson();
            WeeklyCuratedFilm weeklyCuratedFilm = gson.fromJson(weeklyCuratedGuestRequestResponse ,WeeklyCuratedFilm.class);
            Recommended[] recommendedArray = weeklyCuratedFilm.getRecommended();
            // The two checks are independent, so a film can be marked both downloaded and queued.
            for(int j = 0; j < recommendedArray.length; j++ ){
                // Downloaded status is keyed by uid, while queued status is keyed by id.
                if(DataBaseClient.getInstance().isFilmDownloaded(recommendedArray[j].getUid())){
                    recommendedArray[j].setDownloaded(100);
                }  if(DataBaseClient.getInstance().isQueuedFilm(recommendedArray[j].getId())){
                    recommendedArray[j].setQueued("true");
                }
            }

            // Existing entries are updated rather than duplicated when the same week is fetched
            // again.
            DataBaseClient.getInstance().insertOrUpdateRecommendedFilms(recommendedArray);
        }
    }

    @Override
    protected boolean servicesNeedToBlockRenderWeeklyCuratedList() {
        return true;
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
