package com.solvatro.transport.task;

import android.content.Context;
import android.os.AsyncTask;

import com.solvatro.transport.HttpClient;

/**
 * Background exchange of the token from the e-mailed link (first execute() argument) for an access token. The reply, or null when the request failed, goes to onReady.
 */
public abstract class PostAppTokenExchangeTask extends AsyncTask<String, Void, String> {

    /**
     * Called on the main thread with the reply, or with null after any failure.
     */
    public abstract void onReady(String result);

    public PostAppTokenExchangeTask(Context context) {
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
     * Requires the link token as the first argument.
     */
    public String call(final String... args) throws Exception {
        return HttpClient.get().postAppTokenExchangeRequest(args[0]);
    }

    @Override
    public void onPostExecute(final String result) {
        // The callers handle a null reply themselves (they show the server error).
        onReady(result);
    }

}
