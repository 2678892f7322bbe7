package com.solvatro.transport.task;

import android.os.AsyncTask;

import com.solvatro.transport.HttpClient;

/**
 * Background fetch of the signed-in user's information, as the raw JSON reply. The reply, or null when the request failed, goes to onReady.
 */
public abstract class GetUserInfoTask extends AsyncTask<String, Void, String> {

    /**
     * Called on the main thread with the reply, or with null after any failure.
     */
    public abstract void onReady(String result);

    public GetUserInfoTask() {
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
     * Ignores args; the user comes from the stored access token.
     */
    public String call(final String... args) throws Exception {
        return HttpClient.get().getUserInformation();
    }

    @Override
    public void onPostExecute(final String result) {
        // The callers handle a null reply themselves (they show the server error).
        onReady(result);
    }

}
