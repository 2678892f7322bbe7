package com.solvatro.transport.task;

import android.content.Context;
import android.os.AsyncTask;

import com.solvatro.transport.HttpClient;

/**
 * Background Facebook sign-in; execute() takes the Facebook token and its expiry time. The reply, or null when the request failed, goes to onReady.
 */
public abstract class PostFacebookLoginTask extends AsyncTask<String, Void, String> {

    /**
     * Called on the main thread with the reply, or with null after any failure.
     */
    public abstract void onReady(String result);

    public PostFacebookLoginTask(Context context) {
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
     * Needs the token and its expiry as the first two arguments.
     */
    public String call(final String... args) throws Exception {
        return HttpClient.get().postFacebookLoginRequest(args[0], args[1]);
    }

    @Override
    public void onPostExecute(final String result) {
        // The callers handle a null reply themselves (they show the server error).
        onReady(result);
    }

}
