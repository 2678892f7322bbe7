/*
 * Wraps HttpClient's autocomplete-tag lookup in a SolvatroTask and returns its response string as
 * the task result.
 */
package com.solvatro.transport.task;

import android.content.Context;

import com.solvatro.transport.HttpClient;
import com.solvatro.utils.SolvatroTask;

public abstract class GetAutoCompleteSearchResultTask extends SolvatroTask<String> {
    public GetAutoCompleteSearchResultTask(Context context) {
        super(context);
    }

    public GetAutoCompleteSearchResultTask(Context context, boolean showLoading) {
        super(context, showLoading);
    }

    @Override
    protected String call(String... params) throws Exception {
        // Only params[0] is sent, so an empty params array throws ArrayIndexOutOfBoundsException.
        return HttpClient.get().getSearchAutoCompleteTags(params[0]);
    }
}
