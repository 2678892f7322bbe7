/*
 * Sends the advance weekly curation request through the shared HttpClient inside a SolvatroTask
 * that yields no value; params are ignored, and any exception thrown by the request propagates out
 * of call.
 */
package com.solvatro.transport.task;

import android.content.Context;

import com.solvatro.transport.HttpClient;
import com.solvatro.utils.SolvatroTask;

public abstract class GetAdvanceWeeklyCurationTask extends SolvatroTask<Void> {

    public GetAdvanceWeeklyCurationTask(Context context) {
        super(context);
    }

    public GetAdvanceWeeklyCurationTask(Context context, boolean showLoading) {
        super(context, showLoading);
    }


    @Override
    protected Void call(String... params) throws Exception {
        HttpClient.get().getAdvanceWeeklyCuration();
        return null;
    }

}
