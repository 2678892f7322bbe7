/*
 * Plain holder for four string fields: push hash, alert, video id and badge. Values are stored as
 * given, with no conversion or checks, and toString lists all four.
 */
package com.solvatro.model;

public class ParseNotification {

	private String push_hash;
	
	private String alert;

	private String video_id;

	private String badge;

	public String getPush_hash() {
		return push_hash;
	}

	public void setPush_hash(String push_hash) {
		this.push_hash = push_hash;
	}

	public String getAlert ()
	{
		return alert;
	}

	public void setAlert (String alert)
	{
		this.alert = alert;
	}

	public String getVideo_id ()
	{
		return video_id;
	}

	public void setVideo_id (String video_id)
	{
		this.video_id = video_id;
	}

	public String getBadge ()
	{
		return badge;
	}

	public void setBadge (String badge)
	{
		this.badge = badge;
	}

	@Override
	public String toString()
	{
		return "ClassPojo [push_hash = "+push_hash+", alert = "+alert+", video_id = "+video_id+", badge = "+badge+"]";
	}
}
