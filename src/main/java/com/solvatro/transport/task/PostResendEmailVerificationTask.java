/*
 * Runs the HTTP client's resend-email-verification request on a background thread and delivers a
 * non-null reply to onReady on the UI thread.
 */
package com.solvatro.transport.task;

import android.content.Context;
import android.os.AsyncTask;

import com.solvatro.transport.HttpClient;

public abstract class PostResendEmailVerificationTask extends AsyncTask<String, Void, String> {

    public abstract void onReady(String result);

    public PostResendEmailVerificationTask(Context context) {

    }

    @Override
    public String doInBackground(final String... args) {
        try {
            // Exceptions from call are printed and turned into null rather than propagated out of
            // the worker thread.
            return call(args);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Arguments passed to execute are ignored, because the request takes no input from them.
     */
    public String call(final String... args) throws Exception {
        return HttpClient.get().postResendEmailVerificationRequest();
    }

    @Override
    public void onPostExecute(final String result) {
        if (null != result)
            onReady(result);
    }

}
