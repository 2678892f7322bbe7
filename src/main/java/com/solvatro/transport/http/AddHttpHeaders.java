package com.solvatro.transport.http;

import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Headers of the old HTTP requests: JSON replies, and the access token when one is stored.
 */
public final class AddHttpHeaders {

    private AddHttpHeaders() {
    }

    public static void addHttpHeaders(HttpURLConnection connection, List<NameValuePair> additionalParams,
                                      String method, String path) {
        // Must run before the connection is opened, since HttpURLConnection refuses new request
        // properties after connecting.
        connection.setRequestProperty("Accept", "application/json");
        String authorization = Authorization.getAuthorizationString(additionalParams, method, path);
        // Both null and empty skip the header.
        if (!TextUtils.isEmpty(authorization)) {
            connection.setRequestProperty("Authorization", authorization);
        }
    }
}
