/*
 * Requests the new-films browse list through HttpClient with params[0] as its only argument and
 * returns the response string.
 */
package com.solvatro.transport.task;

import android.content.Context;

import com.solvatro.transport.HttpClient;
import com.solvatro.utils.SolvatroTask;

public abstract class GetBrowseNewFilmListTask extends SolvatroTask<String> {
	
	public GetBrowseNewFilmListTask(Context context) {
		super(context);
	}
	
	@Override
	protected String call(String... params) throws Exception {
		return HttpClient.get().getBrowseNewFilmsList(params[0]);
	}
}
