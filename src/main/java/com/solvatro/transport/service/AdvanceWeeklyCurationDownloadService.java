/*
 * Fetches the recommended list for the week after the user's current one and stores the raw JSON
 * in preferences without parsing it. The week comes from a per-user counter when an access token
 * is stored, otherwise from a guest counter. The url argument is ignored, startsWithNoUrl returns
 * true and every render-blocking hook returns false.
 */
package com.solvatro.transport.service;

import com.solvatro.transport.http.BaseDownloadService;
import com.solvatro.transport.http.BaseHttpGetRequest;
import com.solvatro.utils.Preferences;

// This Service class is used to download the 'Advance Weekly Curations', i.e. the curation of the week after the current one.
public class AdvanceWeeklyCurationDownloadService extends BaseDownloadService {

    private static final String TAG = AdvanceWeeklyCurationDownloadService.class.getSimpleName();

    public AdvanceWeeklyCurationDownloadService() {
    }

    @Override
    protected void startDownload(String url) throws Exception {

        int weeklyCurationNumber;

        // Both counters default to 1, so with nothing stored the request targets week 2; a
        // logged-in user at week 3 requests recommended_week/4.
        if (Preferences.getString("solvatro_access_token") != null) {
            weeklyCurationNumber = Preferences.getInt("solvatro_auth_user_current_week", 1);
        } else {
            weeklyCurationNumber = Preferences.getInt("weekly_curation_number", 1);
        }

        String weekNumber = String.valueOf(weeklyCurationNumber + 1);

        BaseHttpGetRequest<String> weeklyCuratedGuestRequest = new BaseHttpGetRequest<String>("recommended_week/" + weekNumber) {
            @Override
            protected String extractResult(String result) {
                return result;
            }
        };

        // The response overwrites any earlier stored copy; if getResult throws, the error
        // propagates and nothing is stored.
        String response = weeklyCuratedGuestRequest.getResult();

        //Store the Advance Weekly Curations response locally.
        Preferences.setString("advance_weekly_curated_response", response);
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
