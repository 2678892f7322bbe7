package com.solvatro.transport.task;

import android.content.Context;
import android.os.AsyncTask;

import com.solvatro.domain.model.http.request.SyncUserActivityReqBody;
import com.solvatro.transport.HttpClient;

/**
 * Background send of user actions (likes, queue changes, notifications read) to me/sync. The
 * reply, or null when the request failed, goes to onReady.
 */
public abstract class PostSyncUserActionsTask extends AsyncTask<String, Void, String> {

    private final SyncUserActivityReqBody reqBody;

    public abstract void onReady(String result);

    public PostSyncUserActionsTask(Context context, SyncUserActivityReqBody reqBody) {
        // The body is held by reference, so changes made to it before the task runs are sent.
        this.reqBody = reqBody;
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
     * args are ignored. Only the body given to the constructor is sent.
     */
    public String call(final String... args) throws Exception {
        return HttpClient.get().postSyncUserAction(reqBody);
    }

    @Override
    public void onPostExecute(final String result) {
        // result is null when the request failed.
        onReady(result);
    }

}
