/*
 * Calls the HTTP client's postPrimaryEmailNotUpdate request on a background thread and passes the
 * reply to the subclass's onReady on the UI thread.
 */
package com.solvatro.transport.task;

import android.content.Context;
import android.os.AsyncTask;

import com.solvatro.transport.HttpClient;

public abstract class PostPrimaryEmailNotUpdateTask extends AsyncTask<String, Void, String> {

    public abstract void onReady(String result);

    public PostPrimaryEmailNotUpdateTask(Context context) {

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
        return HttpClient.get().postPrimaryEmailNotUpdate();
    }

    @Override
    public void onPostExecute(final String result) {
        // Null covers both a thrown request and a null reply; either way onReady is not called.
        if (null != result)
            onReady(result);
    }

}
