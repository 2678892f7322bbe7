/*
 * Fetches suggested tags through the shared HttpClient inside a SolvatroTask; the request takes no
 * arguments, so params are ignored, and showLoading is forwarded to SolvatroTask.
 */
package com.solvatro.transport.task;

import android.content.Context;

import com.solvatro.transport.HttpClient;
import com.solvatro.utils.SolvatroTask;

public abstract class GetSuggestedTagsTask extends SolvatroTask<String> {

    public GetSuggestedTagsTask(Context context) {
        super(context);
    }

    public GetSuggestedTagsTask(Context context, boolean showLoading) {
        super(context, showLoading);
    }


    @Override
    protected String call(String... params) throws Exception {
        return HttpClient.get().getSuggestedTags();
    }

}
