/*
 * Sends a Facebook disconnect request on a background thread and hands the reply to the subclass's
 * onReady on the UI thread.
 */
package com.solvatro.transport.task;

import android.content.Context;
import android.os.AsyncTask;

import com.solvatro.transport.HttpClient;

public abstract class PostFacebookDisconnectTask extends AsyncTask<String, Void, String> {

    public abstract void onReady(String result);

    public PostFacebookDisconnectTask(Context context) {

    }

    @Override
    public String doInBackground(final String... args) {
        try {
            return call(args);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including one thrown by call, ends as a null result, which
            // onPostExecute then drops.
            return null;
        }
    }

    public String call(final String... args) throws Exception {
        return HttpClient.get().postFacebookDisconnectRequest();
    }

    @Override
    public void onPostExecute(final String result) {
        if (null != result)
            onReady(result);
    }

}
