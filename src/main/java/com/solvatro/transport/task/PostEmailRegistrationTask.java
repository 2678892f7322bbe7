package com.solvatro.transport.task;

import android.content.Context;
import android.os.AsyncTask;

import com.solvatro.transport.HttpClient;

/**
 * Background registration of a new e-mail user; execute() takes first name, last name, the link token and the biography. The reply, or null when the request failed, goes to onReady.
 */
public abstract class PostEmailRegistrationTask extends AsyncTask<String, Void, String> {

    /**
     * Called on the main thread with the reply, or with null after any failure.
     */
    public abstract void onReady(String result);

    public PostEmailRegistrationTask(Context context) {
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
     * The arguments are first name, last name, link token and biography; gender and birthday are not asked for here, so they are left out of the request.
     */
    public String call(final String... args) throws Exception {
        return HttpClient.get().postEmailRegistrationRequest(args[0], args[1], null, null, args[2], args[3]);
    }

    @Override
    public void onPostExecute(final String result) {
        // The callers handle a null reply themselves (they show the server error).
        onReady(result);
    }

}
