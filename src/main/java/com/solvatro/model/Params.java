/*
 * Holds a playback position, a next-update value, a video id and a week label, and converts the
 * record to and from JSON with Gson so it fits in one text column. Empty text reads back as null,
 * and a null record is written as null.
 */
package com.solvatro.model;

import android.text.TextUtils;

import com.google.gson.Gson;

public class Params {

	private long last_playhead_position;

	private Long next_update;

	private String video_id;

	private String week;

	public static Params fromDbString(String json) {
		return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, Params.class);
	}


	public static String toDbString(Params object) {
		return object == null ? null :  new Gson().toJson(object);
	}

	public long getLast_playhead_position ()
	{
		return last_playhead_position;
	}

	public void setLast_playhead_position (long last_playhead_position)
	{
		this.last_playhead_position = last_playhead_position;
	}

	public Long getNext_update() {
		return next_update;
	}

	public void setNext_update(Long next_update) {
		// Stores the argument divided by 1000 with integer division, so 1500 becomes 1 and
		// getNext_update returns 1. Gson sets fields directly, so values restored by fromDbString
		// are not divided again.
		this.next_update = next_update/1000;
	}

	public String getVideo_id ()
	{
		return video_id;
	}

	public void setVideo_id (String video_id)
	{
		this.video_id = video_id;
	}

	public String getWeek ()
	{
		return week;
	}

	public void setWeek (String week)
	{
		this.week = week;
	}

	@Override
	public String toString()
	{
		return "ClassPojo [next_update = "+next_update+", video_id = "+video_id+", week = "+week+", last_playhead_position = "+last_playhead_position+"]";
	}
}
