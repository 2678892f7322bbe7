package com.solvatro.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

/**
 * Base of the old background server tasks: call runs on a worker thread with the execute()
 * arguments, and its result (null when it failed) is handed to onReady on the main thread.
 * With showLoading, a progress dialog is shown over the calling activity while the task runs.
 */
public abstract class SolvatroTask<Result> extends AsyncTask<String, Void, Result> {

    private static final String TAG = SolvatroTask.class.getSimpleName();

    /**
     * Held for the whole run; with an Activity it stays referenced until onPostExecute.
     */
    protected final Context context;
    private final boolean showLoading;
    private ProgressDialog progressDialog;

    public SolvatroTask(Context context) {
        this(context, false);
    }

    public SolvatroTask(Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
    }

    protected Context getContext() {
        return context;
    }

    protected abstract Result call(String... params) throws Exception;

    protected abstract void onReady(Result result);

    @Override
    protected void onPreExecute() {
        // A dialog needs an Activity that is not finishing. Any other context runs with no dialog.
        if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            // Indeterminate and not cancelable, so only onPostExecute closes it.
            progressDialog = ProgressDialog.show(context, null, null, true, false);
        }
    }

    @Override
    protected Result doInBackground(String... params) {
        try {
            return call(params);
        } catch (Exception e) {
            Log.e(TAG, getClass().getName() + " failed", e);
            // Failures are logged and turned into null. onReady must handle null, and a call that
            // returns null on purpose looks the same.
            return null;
        }
    }

    @Override
    protected void onPostExecute(Result result) {
        // isShowing skips a dialog that is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        onReady(result);
    }
}
