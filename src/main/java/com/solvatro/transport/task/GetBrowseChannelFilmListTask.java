/*
 * Fetches a channel's film list through the shared HttpClient in a SolvatroTask, passing only
 * params[0] and returning the response string unchanged.
 */
package com.solvatro.transport.task;

import android.content.Context;

import com.solvatro.transport.HttpClient;
import com.solvatro.utils.SolvatroTask;

public abstract class GetBrowseChannelFilmListTask extends SolvatroTask<String> {
	
	public GetBrowseChannelFilmListTask(Context context) {
		super(context);
	}
	
	@Override
	protected String call(String... params) throws Exception {
		return HttpClient.get().getBrowseChannelFilmList(params[0]);
	}
}
