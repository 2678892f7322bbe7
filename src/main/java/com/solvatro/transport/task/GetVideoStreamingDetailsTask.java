/*
 * Fetches streaming details for the video named by params[0] through HttpClient inside a
 * SolvatroTask and returns the response string; the second constructor forwards showLoading to
 * SolvatroTask.
 */
package com.solvatro.transport.task;

import android.content.Context;

import com.solvatro.transport.HttpClient;
import com.solvatro.utils.SolvatroTask;

public abstract class GetVideoStreamingDetailsTask extends SolvatroTask<String> {

    public GetVideoStreamingDetailsTask(Context context) {
        super(context);
    }

    public GetVideoStreamingDetailsTask(Context context, boolean showLoading) {
        super(context, showLoading);
    }


    @Override
    protected String call(String... params) throws Exception {
        return HttpClient.get().getVideoStreamingDetails(params[0]);
    }

}
