/*
 * Fetches channel details for params[0] through the shared HttpClient inside a SolvatroTask; the
 * second constructor forwards showLoading to SolvatroTask, and the first leaves that choice to its
 * default.
 */
package com.solvatro.transport.task;

import android.content.Context;

import com.solvatro.transport.HttpClient;
import com.solvatro.utils.SolvatroTask;

public abstract class GetChannelDetailsTask extends SolvatroTask<String> {

    public GetChannelDetailsTask(Context context) {
        super(context);
    }

    public GetChannelDetailsTask(Context context, boolean showLoading) {
        super(context, showLoading);
    }

    @Override
    protected String call(String... params) throws Exception {
        return HttpClient.get().getChannelDetails(params[0]);
    }
}
