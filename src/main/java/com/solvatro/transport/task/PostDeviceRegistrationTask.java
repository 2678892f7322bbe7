package com.solvatro.transport.task;

import android.content.Context;
import android.os.AsyncTask;

import com.solvatro.transport.HttpClient;

/**
 * Background device (guest) registration. The reply, or null when the request failed, goes to onReady.
 */
public abstract class PostDeviceRegistrationTask extends AsyncTask<String, Void, String> {

    /**
     * Called on the main thread with the reply, or with null after any failure.
     */
    public abstract void onReady(String result);

    public PostDeviceRegistrationTask(Context context) {
    }

    @Override
    public String doInBackground(final String... args) {
        try {
            return call(args);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Ignores args; the device id is read by HttpClient.
     */
    public String call(final String... args) throws Exception {
        return HttpClient.get().postDeviceRegistration();
    }

    @Override
    public void onPostExecute(final String result) {
        // The callers handle a null reply themselves (they show the server error).
        onReady(result);
    }

}
