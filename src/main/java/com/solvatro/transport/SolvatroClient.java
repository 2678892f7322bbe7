package com.solvatro.transport;

import android.content.Context;

import com.solvatro.domain.model.http.request.SyncUserActivityReqBody;

/**
 * What the app asks of a store of its account and user actions: the server ({@link HttpClient})
 * or the device's database ({@link DataBaseClient}).
 */
public interface SolvatroClient {

    String login(String username, String password);

    String loginFacebook(String fbToken, String fbTokenExpiryDate, String udid);

    String register(String email, String password);

    void setAuthToken(String authToken);

    String getAuthToken();

    /**
     * reqBody holds the actions to record, each with an action_type, created_at in seconds and
     * params, as the presenters build them.
     */
    void setUserAction(Context ctx, SyncUserActivityReqBody reqBody);
}
