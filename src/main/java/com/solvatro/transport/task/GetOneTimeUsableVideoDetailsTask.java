/*
 * Fetches streaming details for a one-time-use video through HttpClient, sending only params[0];
 * either constructor works, the second forwarding showLoading to SolvatroTask, and the response
 * string is returned.
 */
package com.solvatro.transport.task;

import android.content.Context;

import com.solvatro.transport.HttpClient;
import com.solvatro.utils.SolvatroTask;

public abstract class GetOneTimeUsableVideoDetailsTask extends SolvatroTask<String> {

    public GetOneTimeUsableVideoDetailsTask(Context context) {
        super(context);
    }

    public GetOneTimeUsableVideoDetailsTask(Context context, boolean showLoading) {
        super(context, showLoading);
    }


    @Override
    protected String call(String... params) throws Exception {
        return HttpClient.get().getOneTimeUseVideoStreamingDetails(params[0]);
    }

}
