/*
 * Base for tracker requests that POST one JSON event to a tracker URL derived from the method
 * name. Subclasses fill params through the put overloads. getResult then passes params and
 * bodyParams to sendBasicRequest, which opens an OkHttp-backed connection, adds headers from
 * bodyParams, writes the tracker_event value as the body and returns the response text. params
 * must hold a tracker_event pair whose value is a JSON object string, or the call fails before
 * anything is written. getResult returns the raw body, and subclasses declare extractResult to
 * turn text into Result.
 */
package com.solvatro.transport.http;

import android.util.Log;

import com.squareup.okhttp.OkUrlFactory;
import com.solvatro.SolvatroApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public abstract class TrackerHttpPostRequest<Result> {

    private static final String TAG = TrackerHttpPostRequest.class.getSimpleName();

    protected final String methodName;

    /**
     * Pairs added by put; they become JSON fields, and only the tracker_event field reaches the
     * request body.
     */
    protected final List<NameValuePair> params = new ArrayList<NameValuePair>();

    /**
     * Pairs handed to the header builder; none of them are written into the body.
     */
    protected final List<NameValuePair> bodyParams = new ArrayList<NameValuePair>();

    public TrackerHttpPostRequest(String methodName) {
        this.methodName = methodName;

    }

    protected static String sendBasicRequest(final String url, final List<NameValuePair> urlParams, final List<NameValuePair> bodyParams,
                                             final String path) throws Exception {
        HttpURLConnection httpUrlConnection = null;
        // The serial number ties the dumped request, the dumped response and any error log line
        // for this call together.
        int serialNumber = HttpDumper.getSerialNumber();

        String result = "";
        List<NameValuePair> additionalParams = new ArrayList<NameValuePair>();

        try {   // overall exception trap
            try { // network or response parsing exception trap

                OkUrlFactory okFactory = new OkUrlFactory(SolvatroApplication.getHttpClient());

                URL sysUrl = new URL(url);
                httpUrlConnection = okFactory.open(sysUrl);
                httpUrlConnection.setRequestMethod("POST");

                JSONObject bodoJSONObject = new JSONObject();

                //Get body parameters
                if (bodyParams.size() > 0) {
                    // bodyParams are copied only into additionalParams, which feed AddHttpHeaders
                    // below.
                    for (NameValuePair nvp : bodyParams) {
                        additionalParams.add(nvp);
                    }
                }

                //Add body parameters
                if (urlParams.size() > 0) {
                    for (NameValuePair nvp : urlParams) {
                        // Duplicate names overwrite, so the last put for a name wins.
                        bodoJSONObject.put(nvp.getName(), nvp.getValue());
                    }
                }

                // Headers are set before getOutputStream, because HttpURLConnection rejects
                // request properties once the connection has been made.
                AddHttpHeaders.addHttpHeaders(httpUrlConnection, additionalParams, httpUrlConnection.getRequestMethod(), path);

                // Throws JSONException if no tracker_event pair was put or its value is not a JSON
                // object; the parsed copy is used only for the dump.
                JSONObject returnJSONObject = new JSONObject(bodoJSONObject.getString("tracker_event"));

                HttpDumper.dumpRequest(serialNumber, url, httpUrlConnection, returnJSONObject);

                OutputStream os = httpUrlConnection.getOutputStream();
                OutputStreamWriter osw = new OutputStreamWriter(os, "UTF-8");
                // Only the tracker_event text is sent, not the whole object: a tracker_event value
                // of {"type":"play"} goes out as exactly that text.
                osw.write(bodoJSONObject.getString("tracker_event"));
                osw.close();

                int responseCode = httpUrlConnection.getResponseCode();
                InputStream is;
                // Codes 400 and up read the error stream, so the server's error body is still
                // returned as the result.
                if (responseCode >= 400) {
                    is = httpUrlConnection.getErrorStream();
                } else {
                    is = httpUrlConnection.getInputStream();
                }

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];

                // Reads in 1 KB chunks until end of stream, then decodes all bytes as UTF-8 at
                // once, so a multibyte character split across chunks stays whole.
                while (true) {
                    int length = is.read(buffer);
                    if (length < 0) {
                        result = new String(baos.toByteArray(), "UTF-8");
                        break;
                    }

                    baos.write(buffer, 0, length);
                }

                HttpDumper.dumpResponse(serialNumber, result);
                // An empty body is treated as a failure even on a success code.
                if (result.length() == 0) {
                    throw new Exception("No return data.");
                }
            } catch (Exception e) {
                Log.e(TAG, "[" + serialNumber + "] exception", e);
                // Logged with the serial number, then rethrown unchanged; getResult wraps it once
                // more.
                throw e;
            }

            return result;
        } finally {
            // Runs on success and failure alike; the connection is null only when the failure came
            // before open returned.
            if (httpUrlConnection != null) {
                httpUrlConnection.disconnect();
            }

        }
    }

    protected List<NameValuePair> getParams() {
        return params;
    }

    protected List<NameValuePair> getBodyParams() {
        return bodyParams;
    }

    protected String getUrl() {
        return ServiceUrls.get().getTrackerUrl(methodName);
    }

    protected String getMethodName() {
        return methodName;
    }

    /**
     * A null name or value is skipped silently and nothing is stored.
     */
    protected void put(String name, String value) {
        if (name == null || value == null) {
            return;
        }

        params.add(new BasicNameValuePair(name, value));
    }

    /**
     * The numeric and boolean overloads store the value's string form, such as 3, true or 2.5;
     * only a null name is skipped.
     */
    protected void put(String name, int value) {
        if (name == null) {
            return;
        }

        params.add(new BasicNameValuePair(name, "" + value));
    }

    protected void put(String name, boolean value) {
        if (name == null) {
            return;
        }

        params.add(new BasicNameValuePair(name, "" + value));
    }

    protected void put(String name, double value) {
        if (name == null) {
            return;
        }

        params.add(new BasicNameValuePair(name, "" + value));
    }

    /**
     * sends the request
     *
     * @return JSON response HTTP body.
     * @throws Exception .
     */
    public String getResult() throws Exception {
        // The method name is used both to build the URL and as the path handed to the header
        // builder.
        final String serviceUrl = getUrl();
        final String path = getMethodName();

        try {
            return sendBasicRequest(serviceUrl, getParams(), getBodyParams(), path);
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    protected abstract Result extractResult(String result);
}
