/*
 * Fetches the queued-film list through HttpClient, sending only params[0], and returns the
 * response string unchanged as the result.
 */
package com.solvatro.transport.task;

import android.content.Context;

import com.solvatro.transport.HttpClient;
import com.solvatro.utils.SolvatroTask;

public abstract class GetQueuedFilmListTask extends SolvatroTask<String> {
	
	public GetQueuedFilmListTask(Context context) {
		super(context);
	}
	
	@Override
	protected String call(String... params) throws Exception {
		return HttpClient.get().getQueuedFilmList(params[0]);
	}
}
