/*
 * Builds the credentials a request carries: getAuthorizationString wraps the stored access token
 * as a Token header value, and getSignature produces an HMAC-SHA1 signature over the method, the
 * full service URL and a sorted parameter string. Both read the same stored access token from
 * Preferences. The signature also mixes in a client key, a device id, a nonce and the shared
 * requestTimeStamp. getSignature is private, so from outside the class only getAuthorizationString
 * can be called.
 */
package com.solvatro.transport.http;

import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.transport.HttpClient;
import com.solvatro.utils.Preferences;
import com.solvatro.utils.Utils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.OpenUDID.OpenUDID_manager;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class Authorization {

    private static final String TAG = Authorization.class.getSimpleName();

    /**
     * Seconds since the epoch, taken once when the class is initialised, so every signature built
     * in this process carries this same timestamp.
     */
    private static long requestTimeStamp = System.currentTimeMillis() / 1000;

    /**
     * Create the HTTP Authorization string for a request.
     *
     * @param method The HTTP method of the request
     * @return The Authorization string, empty when no access token is stored
     */
    public static String getAuthorizationString(List<NameValuePair> additionalParameters, String method, String path) {

        // The list, method and path arguments are not read; the result depends only on the stored
        // token. With token abc the result is Token token="abc", and with no token it stays empty.
        StringBuilder authorizationString = new StringBuilder();

        if(Preferences.getString("solvatro_access_token")!=null) {
            authorizationString.append("Token token").append("=").append('"')
                    .append(Preferences.getString("solvatro_access_token")).append('"');
        }

        return authorizationString.toString();
    }

    /**
     * Create the signature to append in the URL
     *
     * @param methodName The HTTP method of the request
     * @param nonceString The nonce
     * @return The URL-encoded signature
     */
    private static String getSignature(List<NameValuePair> bodyNameValuePairs, String methodName, String path, String nonceString){

        String signature = "";
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        String hostName = "";

        // The host inside the signed URL is picked by build mode from two string resources.
        if(Utils.isDebug()) {
            hostName = SolvatroApplication.getContext().getString(R.string.development_service_url);
        } else {
             hostName = SolvatroApplication.getContext().getString(R.string.production_service_url);
        }

        params.add(new BasicNameValuePair("client_app_key", SolvatroApplication.getContext().getString(R.string.client_app_key)));

        // Falls back to a stored custom id when OpenUDID returns none.
        params.add(new BasicNameValuePair("udid", (OpenUDID_manager.getOpenUDID() != null) ?
                OpenUDID_manager.getOpenUDID() : Preferences.getString("preference_custom_solvatro_open_udid_string")));

        // consumer_key is added only when an access token is stored, so a guest signature covers
        // one pair fewer.
        if(Preferences.getString("solvatro_access_token") != null) {
            params.add(new BasicNameValuePair("consumer_key", Preferences.getString("solvatro_access_token")));
        }

        params.add(new BasicNameValuePair("nonce", nonceString));

        params.add(new BasicNameValuePair("timestamp", String.valueOf(requestTimeStamp)));

        for(NameValuePair nameValuePair : bodyNameValuePairs) {
            params.add(nameValuePair);
        }

        // Sorts pairs by name ignoring case; equal names, or any null name, compare as 0, and
        // because Collections.sort is stable such pairs keep their insertion order. Example:
        // client_app_key, udid, consumer_key, nonce, timestamp plus a body pair page end up as
        // client_app_key, consumer_key, nonce, page, timestamp, udid.
        Collections.sort(params, new Comparator<NameValuePair>() {
            @Override
            public int compare(NameValuePair lhs, NameValuePair rhs) {
                int result = 0;
                if (lhs.getName() != null && rhs.getName() != null) {
                    if (!lhs.getName().equals(rhs.getName())) {
                        result = lhs.getName().compareToIgnoreCase(rhs.getName());
                    } else {
                        if (lhs.getName() != null && rhs.getName() != null)
                            result = lhs.getName().compareToIgnoreCase(rhs.getName());
                    }
                }

                return result;
            }
        });

        StringBuilder query = new StringBuilder();
        // Joins pairs with & using each pair's toString, which for BasicNameValuePair is
        // name=value, so values go in raw and the whole string is encoded once below.
        for (int i = 0; i < params.size(); i++) {
            query.append(i > 0 ? "&" : "").append(params.get(i));
        }

        String baseString;
        try {
            // The base string is the method, the URL-encoded protocol+host/path and the
            // Uri-encoded query, joined by &; any encoding error aborts with a RuntimeException.
            baseString = methodName + "&" + URLEncoder.encode(HttpClient.getProtocol() + hostName + "/" + path) + "&" + Uri.encode(query.toString());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            // The key is the URL-encoded secret resource. If any crypto step fails, the error is
            // only logged and signature stays empty, so the method returns an empty string instead
            // of throwing.
            SecretKeySpec key = new SecretKeySpec(URLEncoder.encode(SolvatroApplication.getContext().getString(R.string.app_secret_signature_key)).getBytes(), "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(key);
            byte[] bytes = mac.doFinal(baseString.getBytes());
            // Flag 0 is Base64.DEFAULT, and the encoded text is URL-encoded once more on return.
            signature = Base64.encodeToString(bytes, 0);
        } catch (Exception e) {
            Log.d(TAG, "Unable to append signature :: " + e.getMessage());
        }


        return URLEncoder.encode(signature);
    }
}
