/*
 * Sends the first execute argument in the client's update-primary-email request on a background
 * thread, and a non-null reply goes to onReady on the UI thread.
 */
package com.solvatro.transport.task;

import android.content.Context;
import android.os.AsyncTask;

import com.solvatro.transport.HttpClient;

public abstract class PostUpdateEmailTask extends AsyncTask<String, Void, String> {

    public abstract void onReady(String result);

    public PostUpdateEmailTask(Context context) {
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

    public String call(final String... args) throws Exception {
        // With no arguments, args[0] throws, the catch returns null and onReady is not called.
        return HttpClient.get().postUpdatePrimaryEmailAddressRequest(args[0]);
    }

    @Override
    public void onPostExecute(final String result) {
        if (null != result)
            onReady(result);
    }

}
