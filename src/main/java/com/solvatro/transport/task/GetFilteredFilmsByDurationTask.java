/*
 * Requests films filtered by duration through HttpClient inside a SolvatroTask; the call passes no
 * arguments, so params are ignored and the filter is whatever HttpClient applies.
 */
package com.solvatro.transport.task;

import android.content.Context;

import com.solvatro.transport.HttpClient;
import com.solvatro.utils.SolvatroTask;

public abstract class GetFilteredFilmsByDurationTask extends SolvatroTask<String> {
    public GetFilteredFilmsByDurationTask(Context context) {
        super(context);
    }

    public GetFilteredFilmsByDurationTask(Context context, boolean showLoading) {
        super(context, showLoading);
    }

    @Override
    protected String call(String... params) throws Exception {
        return HttpClient.get().getFilteredFilmByDuration();
    }
}
