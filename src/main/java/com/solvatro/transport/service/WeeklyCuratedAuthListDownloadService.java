/*
 * Fetches the user's weekly recommendations from "me/recommended?source=app" and stores the
 * current week and the next update time in Preferences. It then starts a task that saves the
 * following week's curated list. Finally it writes the recommended films to the database after
 * marking each as downloaded, liked or queued. One response body is parsed twice: as Recommended
 * for the week and update fields, and as WeeklyCuratedFilm for the film array. Of the layout
 * flags, only the weekly curated one is true.
 */
package com.solvatro.transport.service;

import android.util.Log;

import com.google.gson.Gson;
import com.solvatro.model.Recommended;
import com.solvatro.model.WeeklyCuratedFilm;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.transport.http.BaseDownloadService;
import com.solvatro.transport.http.BaseHttpGetRequest;
import com.solvatro.transport.task.GetAdvanceWeeklyCurationTask;
import com.solvatro.utils.Preferences;

public class WeeklyCuratedAuthListDownloadService extends BaseDownloadService {
    private static final String TAG = WeeklyCuratedAuthListDownloadService.class.getSimpleName();

    @Override
    protected void startDownload(String url) throws Exception {

        Log.d(TAG,"Inside the " + TAG + " startDownload");

        String weeklyCuratedAuthRequestResponse;

            BaseHttpGetRequest<String> weeklyCuratedAuthRequest = new BaseHttpGetRequest<String>("me/recommended?source=app") {

                @Override
                protected String extractResult(String response) {
                    return response;
                }
            };

        weeklyCuratedAuthRequestResponse = weeklyCuratedAuthRequest.getResult();
        Gson gson = new Gson();
        // Gson returns null for a null body, so a failed request skips both blocks below.
        Recommended recommended = gson.fromJson(weeklyCuratedAuthRequestResponse ,Recommended.class);

        if (recommended != null ) {

            // parseInt throws if the week is not numeric, and the exception leaves startDownload
            // before the films are stored. Appending "000" scales seconds to milliseconds, so 1234
            // becomes 1234000.
            Preferences.setInt("solvatro_auth_user_current_week", Integer.parseInt(recommended.getWeek()));
            // next update is sent in seconds, stored in milliseconds
            Preferences.setLong("solvatro_auth_user_next_update", Long.valueOf(recommended.getNext_update() + "000"));

            // The task gets this service as its context and is started without waiting for it. Its
            // onReady only logs.
            GetAdvanceWeeklyCurationTask getAdvanceWeeklyCurationTask = new GetAdvanceWeeklyCurationTask(this) {
                @Override
                protected void onReady(Void value) {
                    Log.d(TAG, "One Week Advance Weekly Curated List Has Been Saved.");
                }
            };

            getAdvanceWeeklyCurationTask.execute();

        }

            if (weeklyCuratedAuthRequestResponse != null ) {

                // The same body is parsed a second time, this time for the recommended film array.
                WeeklyCuratedFilm weeklyCuratedFilm = gson.fromJson(weeklyCuratedAuthRequestResponse,WeeklyCuratedFilm.class);
                Recommended[] recommendedArray = weeklyCuratedFilm.getRecommended();
                // The three checks are independent, so one film can carry all three markers.
                // Downloaded status uses uid, while liked and queued status use id.
                for(int j = 0; j < recommendedArray.length; j++ ){
                    if(DataBaseClient.getInstance().isFilmDownloaded(recommendedArray[j].getUid())){
                        recommendedArray[j].setDownloaded(100);
                    } if(DataBaseClient.getInstance().isLikedFilm(recommendedArray[j].getId())){
                        recommendedArray[j].setLiked("true");
                    } if(DataBaseClient.getInstance().isQueuedFilm(recommendedArray[j].getId())){
                        recommendedArray[j].setQueued("true");
                    }
                }

                // The annotated films are inserted or updated in one call, so films already stored
                // are refreshed rather than duplicated.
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
