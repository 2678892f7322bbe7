/*
 * Builds and runs the app's HTTP calls to its service, each an anonymous SolvatroHttpGetRequest,
 * SolvatroHttpPostRequest or TrackerHttpPostRequest whose instance initializer puts the form
 * fields and whose extractResult returns the response body unchanged. The constructor reads the
 * service URLs from string resources into static fields and picks the development or production
 * base by Utils.isDebug. Method names starting with a slash override getUrl to build on that base,
 * two of them on its parent path; the others use the request class's own getUrl. setUserAction
 * instead hands its work to PostSyncUserActionsTask, and getAdvanceWeeklyCuration stores its reply
 * in preferences.
 */
package com.solvatro.transport;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.domain.model.http.request.SyncUserActivityReqBody;
import com.solvatro.model.TrackerEventLog;
import com.solvatro.transport.http.SolvatroHttpGetRequest;
import com.solvatro.transport.http.SolvatroHttpPostRequest;
import com.solvatro.transport.http.TrackerHttpPostRequest;
import com.solvatro.transport.task.PostSyncUserActionsTask;
import com.solvatro.utils.Preferences;
import com.solvatro.utils.SharedPreferencesHelper;
import com.solvatro.utils.Utils;

import java.io.IOException;

import org.json.JSONException;

public class HttpClient implements SolvatroClient {

    private static final String TAG = "HttpClient";
    /**
     * The three lookups below are read once per process, on the first construction;
     * sBaseServiceUrl is set again by every construction.
     */
    private static String sDevelopmentServiceUrl;
    private static String sProductionServiceUrl;
    /**
     * Boxed so that null can mean the debug flag has not been read yet.
     */
    private static Boolean sIsDebug;
    private static String sBaseServiceUrl;

    /**
     * Created when the class is initialised, so the first use of HttpClient runs the constructor
     * and needs the application context and its resources ready.
     */
    private static HttpClient instance = new HttpClient();

    public static HttpClient get() {
        return instance;
    }

    public static String getProtocol() {
        return "https://";
    }

    /**
     * Each lookup is guarded by a null check so later constructions reuse it. The two service URLs
     * are only logged here; sBaseServiceUrl is what the getUrl overrides build on.
     */
    public HttpClient() {
        if (sDevelopmentServiceUrl == null) {
            sDevelopmentServiceUrl = SolvatroApplication.getContext().getString(R.string.development_service_url);
        }

        if (sIsDebug == null) {
            sIsDebug = Utils.isDebug();
        }

        if (sProductionServiceUrl == null) {
            sProductionServiceUrl = SolvatroApplication.getContext().getString(R.string.production_service_url);
        }

        if (sIsDebug) {
            sBaseServiceUrl = SolvatroApplication.getContext().getString(R.string.development_base_url);
            Log.d(TAG, "Using Development Server URL :: " + sDevelopmentServiceUrl);
        } else {
            sBaseServiceUrl = SolvatroApplication.getContext().getString(R.string.production_base_url);
            Log.d(TAG, "Using Production Server URL :: " + sProductionServiceUrl);
        }
    }

    @Override
    public final String login(String username, String password) {
        // DO NOTHING

        return null;
    }

    @Override
    public final String loginFacebook(String fbToken, String fbTokenExpiryDate, String udid) {
        // DO NOTHING

        return null;
    }

    @Override
    public String register(String email, String password) {
        // DO NOTHING

        return null;
    }

    @Override
    public void setAuthToken(String authToken) {
        // DO NOTHING
    }

    /**
     * Reads the token saved under solvatro_access_token on every call and logs only whether it is
     * present, so the token itself never reaches the log.
     */
    @Override
    public String getAuthToken() {
        String accessToken = SharedPreferencesHelper.getString("solvatro_access_token");
        Log.d(TAG, "SOLVATRO_ACCESS_TOKEN :: " + (accessToken != null ? "present" : "null"));
        return accessToken;
    }


    /**
     * onReady only logs the task's result and this method is void, so the caller isn't told
     * whether the sync succeeded.
     */
    @Override
    public void setUserAction(Context ctx, SyncUserActivityReqBody reqBody) {
        new PostSyncUserActionsTask(ctx, reqBody) {
            @Override public void onReady(String result) {
                Log.d(TAG, "User Action Result :: " + result);
            }
        }.execute();
    }

    public String postFacebookLoginRequest(final String fbToken,final String fbTokenExpiryDate) throws Exception {
        // The double-brace instance initializer runs while the request object is built, before
        // getResult, so fb_token, expiry_date and the device id are all in place when it is sent.
        return new SolvatroHttpPostRequest<String>("fb_token_login") {
            {
                put("fb_token", fbToken);
                put("expiry_date", fbTokenExpiryDate);
                put("udid", Utils.getDeviceID(SolvatroApplication.getContext()));
            }

            @Override
            public String extractResult(String response) {
                return response;
            }
        }.getResult();
    }

    public String postFacebookConnectRequest(final String facebookToken) throws Exception {
        return new SolvatroHttpPostRequest<String>("/facebook_connect") {
            {
                put("facebook_token", facebookToken);
            }

            @Override
            public String getUrl() {
                // The base URL and the slash-led method name are joined as they stand, so the
                // method's slash separates the two parts.
                return sBaseServiceUrl + getMethodName();
            }

            @Override
            public String extractResult(String response) {
                return response;
            }
        }.getResult();
    }

    public String postFacebookDisconnectRequest() throws Exception {
        return new SolvatroHttpPostRequest<String>("/facebook_disconnect") {
            @Override
            public String getUrl() {
                return sBaseServiceUrl + getMethodName();
            }
            @Override
            public String extractResult(String response) {
                return response;
            }
        }.getResult();
    }

    /**
     * first_name and last_name are always sent, even when null; email, gender and birthday are
     * left out when null or empty.
     */
    public String postUpdateUserProfile (final String firstName,final String lastName,final String email,final String gender,final String birthday) throws Exception {
        return new SolvatroHttpPostRequest<String>("/profile") {{
                put("platform", "android_mobile");
                put("first_name", firstName);
                put("last_name", lastName);
                if (!TextUtils.isEmpty(email)) {
                    put("email", email);
                }
                if (!TextUtils.isEmpty(gender)) {
                    put("gender", gender);
                }
                if (!TextUtils.isEmpty(birthday)) {
                    put("birthday", birthday);
                }
            }

            @Override
            public String getUrl() {
                return sBaseServiceUrl + getMethodName();
            }

            @Override
            public String extractResult(String response) {
                return response;
            }
        }.getResult();

    }

    /**
     * token and bio are always sent, even when null, unlike gender and birthday; the date of birth
     * goes out under the key birthday.
     */
    public String postEmailRegistrationRequest(final String firstName,final String lastName,final String gender,final String dateOfBirth,final String appToken, final String biography) throws Exception {
        return new SolvatroHttpPostRequest<String>("/registration_email") {{
                put("first_name", firstName);
                put("last_name", lastName);
                if (!TextUtils.isEmpty(gender)) {
                    put("gender", gender);
                }
                if (!TextUtils.isEmpty(dateOfBirth)) {
                    put("birthday", dateOfBirth);
                }
                put("token", appToken);
                put("bio", biography);
            }

            @Override
            public String getUrl() {
                return sBaseServiceUrl + getMethodName();
            }

            @Override
            public String extractResult(String response) {
                return response;
            }
        }.getResult();

    }

    public String postEmailAddressRequest(final String emailAddress) throws Exception {
        return new SolvatroHttpPostRequest<String>("/signin_email") {
            {
                put("platform", "android_mobile");
                put("email", emailAddress);
            }

            @Override
            public String getUrl() {
                return sBaseServiceUrl + getMethodName();
            }

            @Override
            public String extractResult(String response) {
                return response;
            }
        }.getResult();
    }

    public String postAppTokenExchangeRequest(final String appToken) throws Exception {
        return new SolvatroHttpPostRequest<String>("app_token_login") {
            {
                put("app_token", appToken);
                put("udid", Utils.getDeviceID(SolvatroApplication.getContext()));
            }
            @Override
            public String extractResult(String response) {
                return response;
            }
        }.getResult();
    }

    public String postResendEmailVerificationRequest() throws Exception {
        return new SolvatroHttpPostRequest<String>("/send_email_verification") {
            @Override
            public String getUrl() {
                return sBaseServiceUrl + getMethodName();
            }
            @Override
            public String extractResult(String response) {
                return response;
            }
        }.getResult();
    }

    public String postDeviceRegistration() throws Exception {
        return new SolvatroHttpPostRequest<String>("device") {{
                put("device_type", "Android");
                put("udid", Utils.getDeviceID(SolvatroApplication.getContext()));
            }
            @Override
            public String extractResult(String response) {
                return response;
            }
        }.getResult();
    }

    public String postSyncUserAction(SyncUserActivityReqBody syncUserActivityReqBody) throws Exception {
        return new SolvatroHttpPostRequest<String>("me/sync") {{
                // Gson turns a body like {"activities":[{...}]} into that string; the substring
                // runs from the first [ up to but not including the last character, leaving
                // [{...}] as the field's value.
                String json = new Gson().toJson(syncUserActivityReqBody);
                // send only the activities array, without the wrapping object
                put("activities", json.substring(json.indexOf("["),json.length()-1));
            }
            @Override
            public String extractResult(String response) {
                return response;
            }
        }.getResult();
    }

    public String getUserInformation() throws JSONException, IOException {
        SolvatroHttpGetRequest<String> request = new SolvatroHttpGetRequest<String>("/mobile/me") {
            @Override
            public String extractResult(String response) {
                return response;
            }

            @Override
            public String getUrl() {
                return sBaseServiceUrl + getMethodName();
            }
        };
        return request.getResult();
    }

    public String getVideoDetails(String videoId)  throws JSONException, IOException{
        return new SolvatroHttpGetRequest<String>("video/" + videoId) {
            @Override
            public String extractResult(String response) {
                return response;
            }
        }.getResult();
    }


    /**
     * The same /profile call as postUpdateUserProfile, sending only the platform and the new
     * address.
     */
    public String postUpdatePrimaryEmailAddressRequest(final String emailAddress) throws Exception {
        return new SolvatroHttpPostRequest<String>("/profile") {
            {
                put("platform", "android_mobile");
                put("email", emailAddress);
            }

            @Override
            public String getUrl() {
                return sBaseServiceUrl + getMethodName();
            }

            @Override
            public String extractResult(String response) {
                return response;
            }
        }.getResult();
    }

    /**
     * Keeps the e-mail address the account already has: the profile is saved without a new one.
     */
    public String postPrimaryEmailNotUpdate() throws Exception {
        return new SolvatroHttpPostRequest<String>("/profile") {
            {
                put("platform", "android_mobile");
            }

            @Override
            public String getUrl() {
                return sBaseServiceUrl + getMethodName();
            }

            @Override
            public String extractResult(String response) {
                return response;
            }
        }.getResult();
    }

    /**
     * Goes through TrackerHttpPostRequest rather than the service request class, with the whole
     * event serialised by Gson into the tracker_event field.
     */
    public String postTrackerLogsEvents(final TrackerEventLog trackerEventLog) throws Exception {
        return new TrackerHttpPostRequest<String>("log") {
            {
                put("tracker_event", new Gson().toJson(trackerEventLog));
            }

            @Override
            protected String extractResult(String response) {
                return response;
            }
        }.getResult();
    }

    /** One page of the 'Browse New' films; the first page is "0". */
    public String getBrowseNewFilmsList(String page) throws JSONException, IOException {
        // per_page=10 asks for ten films a page; the page string is placed in the query as given.
        return get("browse/whatsnew?current_page=" + page + "&per_page=10");
    }

    public String getBrowsePopularFilmList(String page) throws JSONException, IOException {
        return get("browse/popular?current_page=" + page + "&per_page=10");
    }

    /** One page of the films of a channel: "channelId" or "channelId/page". */
    public String getBrowseChannelFilmList(String channelAndPage) throws JSONException, IOException {
        // For example "42/3" asks for page 3 of channel 42, and "42" alone for page 1. Only the
        // channel part is encoded, and anything after a second slash is ignored.
        String[] parts = channelAndPage.split("/");
        String page = parts.length > 1 ? parts[1] : "1";
        return new SolvatroHttpGetRequest<String>("/v2/mobile/channels/" + Uri.encode(parts[0]) + "/videos?current_page=" + page + "&per_page=10") {
            @Override
            public String extractResult(String response) {
                return response;
            }

            @Override
            public String getUrl() {
                // Drops the last path segment of the base URL before appending: a base of A/B/C
                // gives A/B followed by the /v2 path, so the versioned path replaces that last
                // segment.
                return sBaseServiceUrl.substring(0, sBaseServiceUrl.lastIndexOf('/')) + getMethodName();
            }
        }.getResult();
    }

    public String getLikedFilmList(String page) throws JSONException, IOException {
        return get("me/likes?current_page=" + page + "&per_page=10");
    }

    public String getQueuedFilmList(String page) throws JSONException, IOException {
        return get("me/queue/paged?current_page=" + page + "&per_page=10");
    }

    public String getChannelDetails(String channelId) throws JSONException, IOException {
        return new SolvatroHttpGetRequest<String>("/v3/channels/" + Uri.encode(channelId)) {
            @Override
            public String extractResult(String response) {
                return response;
            }

            @Override
            public String getUrl() {
                // Same parent-path URL as the channel film list.
                return sBaseServiceUrl.substring(0, sBaseServiceUrl.lastIndexOf('/')) + getMethodName();
            }
        }.getResult();
    }

    public String getFeaturedVideoDetails() throws JSONException, IOException {
        return get("video/featured");
    }

    /** The newest films of ten minutes or less. */
    public String getFilteredFilmByDuration() throws JSONException, IOException {
        return get("videos/duration?value=10&type=new");
    }

    public String getSuggestedTags() throws JSONException, IOException {
        return get("tags/suggested");
    }

    /** Search matches for what the user has typed so far (first page only). */
    public String getSearchAutoCompleteTags(String searchString) throws JSONException, IOException {
        // Uri.encode escapes the typed text, so "red car" goes out as red%20car, and a space or &
        // in it can't split the query.
        return get("search?search_string=" + Uri.encode(searchString) + "&current_page=1&per_page=10");
    }

    public String getSearchResultVideosList(String searchString, String page, String perPage) throws JSONException, IOException {
        return get("search?search_string=" + Uri.encode(searchString) + "&current_page=" + page + "&per_page=" + perPage);
    }

    /** The sources (stream URLs by type) of a video. */
    public String getVideoStreamingDetails(String videoId) throws JSONException, IOException {
        return get("video/" + Uri.encode(videoId) + "/sources");
    }

    /** Like getVideoStreamingDetails, for a single use (a download). */
    public String getOneTimeUseVideoStreamingDetails(String videoId) throws JSONException, IOException {
        return get("video/" + Uri.encode(videoId) + "/sources?one_time=true");
    }

    /**
     * Fetches the curation of the week after the stored one and keeps the reply for when that week
     * starts (as AdvanceWeeklyCurationDownloadService does).
     */
    public void getAdvanceWeeklyCuration() throws JSONException, IOException {
        // The stored week comes from solvatro_auth_user_current_week when an access token is
        // saved, otherwise from weekly_curation_number; both default to 1. So week 4 requests
        // recommended_week/5, and with nothing stored week 2 is requested.
        int currentWeek = Preferences.getString("solvatro_access_token") != null
                ? Preferences.getInt("solvatro_auth_user_current_week", 1)
                : Preferences.getInt("weekly_curation_number", 1);
        String response = get("recommended_week/" + (currentWeek + 1));
        // The raw reply replaces whatever was saved before; a request that throws never reaches
        // this line, so the previous reply stays.
        Preferences.setString("advance_weekly_curated_response", response);
    }

    /**
     * Shared by the plain GET calls: the method name goes to SolvatroHttpGetRequest unchanged, its
     * own getUrl builds the address, and the body comes back as is.
     */
    private String get(String methodName) throws JSONException, IOException {
        return new SolvatroHttpGetRequest<String>(methodName) {
            @Override
            public String extractResult(String response) {
                return response;
            }
        }.getResult();
    }

}
