/*
 * Runs a video search through HttpClient and returns the response string; call passes the first
 * three params in order, so fewer than three throws ArrayIndexOutOfBoundsException.
 */
package com.solvatro.transport.task;

import android.content.Context;

import com.solvatro.transport.HttpClient;
import com.solvatro.utils.SolvatroTask;

public abstract class GetSearchResultVideosTask extends SolvatroTask<String> {
    public GetSearchResultVideosTask(Context context) {
        super(context);
    }

    @Override
    protected String call(String... params) throws Exception {
        return HttpClient.get().getSearchResultVideosList(params[0], params[1], params[2]);
    }
}
