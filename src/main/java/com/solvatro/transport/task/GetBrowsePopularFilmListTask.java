/*
 * Requests the popular-films browse list through HttpClient with params[0] as its only argument
 * and returns the response string as is.
 */
package com.solvatro.transport.task;

import android.content.Context;

import com.solvatro.transport.HttpClient;
import com.solvatro.utils.SolvatroTask;

public abstract class GetBrowsePopularFilmListTask extends SolvatroTask<String> {
	
	public GetBrowsePopularFilmListTask(Context context) {
		super(context);
	}
	
	@Override
	protected String call(String... params) throws Exception {
		return HttpClient.get().getBrowsePopularFilmList(params[0]);
	}
}
