package com.solvatro.transport.http;

import android.util.Log;

import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Logs the old HTTP requests and their responses, each call under its own serial number. The
 * Authorization header is never logged.
 */
public final class HttpDumper {

    private static final String TAG = HttpDumper.class.getSimpleName();
    private static final AtomicInteger sSerialNumber = new AtomicInteger();

    private HttpDumper() {
    }

    /**
     * Each call returns a new number, starting at 1, unique across threads.
     */
    public static int getSerialNumber() {
        return sSerialNumber.incrementAndGet();
    }

    /**
     * The method is read from the connection, so it must be set before this call. A null body is
     * left out of the line, and an empty form is logged as given.
     */
    public static void dumpRequest(int serialNumber, String url, HttpURLConnection connection, Object body) {
        Log.d(TAG, "[" + serialNumber + "] " + connection.getRequestMethod() + " " + url
                + (body != null ? " " + body : ""));
    }

    /**
     * The okhttp variant logs no body.
     */
    public static void dumpRequest(int serialNumber, String url, com.squareup.okhttp.Request request) {
        Log.d(TAG, "[" + serialNumber + "] " + request.method() + " " + url);
    }

    public static void dumpResponse(int serialNumber, String response) {
        Log.d(TAG, "[" + serialNumber + "] response: " + response);
    }
}
