/*
 * Fetches the featured video's details through the shared HttpClient inside a SolvatroTask; the
 * request takes no arguments, so any params are ignored, and showLoading goes straight to
 * SolvatroTask.
 */
package com.solvatro.transport.task;

import android.content.Context;

import com.solvatro.transport.HttpClient;
import com.solvatro.utils.SolvatroTask;

public abstract class GetFeaturedVideoDetailsTask extends SolvatroTask<String> {

    public GetFeaturedVideoDetailsTask(Context context) {
        super(context);
    }

    public GetFeaturedVideoDetailsTask(Context context, boolean showLoading) {
        super(context, showLoading);
    }


    @Override
    protected String call(String... params) throws Exception {
        return HttpClient.get().getFeaturedVideoDetails();
    }
}
