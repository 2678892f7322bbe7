/*
 * Fetches the liked-film list through HttpClient, sending only params[0], and returns the response
 * string as the result.
 */
package com.solvatro.transport.task;

import android.content.Context;

import com.solvatro.transport.HttpClient;
import com.solvatro.utils.SolvatroTask;

public abstract class GetLikedFilmListTask extends SolvatroTask<String> {
	
	public GetLikedFilmListTask(Context context) {
		super(context);
	}
	
	@Override
	protected String call(String... params) throws Exception {
		return HttpClient.get().getLikedFilmList(params[0]);
	}
}
