/*
 * Describes one season: ids, index, publish state, descriptions, timestamps, three photo URLs and
 * its array of videos, with every scalar held as a string. It maps to rows of the "seasons" table
 * in both directions. The Cursor constructor pulls the current row's columns by name through
 * fromCursor, and toContentValues builds the values for an insert or update. The videos array
 * takes part in neither direction, so a Seasons loaded from the database has null videos, and
 * storing a season drops them. Both directions share the column names in the nested Columns
 * interface.
 */
package com.solvatro.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

public class Seasons {

	private String published_date;

	private String photo_large_url;

	/**
	 * Not persisted by fromCursor or toContentValues. Series reads this array's length from its
	 * first season to get a video count.
	 */
	private SeriesVideos[] videos;

	private String series_id;

	private String season_index;

	private String id;

	private String description_short;

	private String updated_at;

	private String photo_medium_url;

	private String created_at;

	private String photo_small_url;

	private String published;

	private String description_long;


	public String getPublished_date ()
	{
		return published_date;
	}

	public void setPublished_date (String published_date)
	{
		this.published_date = published_date;
	}

	public String getPhoto_large_url ()
	{
		return photo_large_url;
	}

	public void setPhoto_large_url (String photo_large_url)
	{
		this.photo_large_url = photo_large_url;
	}

	public SeriesVideos[] getVideos ()
	{
		return videos;
	}

	public void setVideos (SeriesVideos[] videos)
	{
		this.videos = videos;
	}

	public String getSeries_id ()
	{
		return series_id;
	}

	public void setSeries_id (String series_id)
	{
		this.series_id = series_id;
	}

	public String getSeason_index ()
	{
		return season_index;
	}

	public void setSeason_index (String season_index)
	{
		this.season_index = season_index;
	}

	public String getId ()
	{
		return id;
	}

	public void setId (String id)
	{
		this.id = id;
	}

	public String getDescription_short ()
	{
		return description_short;
	}

	public void setDescription_short (String description_short)
	{
		this.description_short = description_short;
	}

	public String getUpdated_at ()
	{
		return updated_at;
	}

	public void setUpdated_at (String updated_at)
	{
		this.updated_at = updated_at;
	}

	public String getPhoto_medium_url ()
	{
		return photo_medium_url;
	}

	public void setPhoto_medium_url (String photo_medium_url)
	{
		this.photo_medium_url = photo_medium_url;
	}

	public String getCreated_at ()
	{
		return created_at;
	}

	public void setCreated_at (String created_at)
	{
		this.created_at = created_at;
	}

	public String getPhoto_small_url ()
	{
		return photo_small_url;
	}

	public void setPhoto_small_url (String photo_small_url)
	{
		this.photo_small_url = photo_small_url;
	}

	public String getPublished ()
	{
		return published;
	}

	public void setPublished (String published)
	{
		this.published = published;
	}

	public String getDescription_long ()
	{
		return description_long;
	}

	public void setDescription_long (String description_long)
	{
		this.description_long = description_long;
	}

	@Override
	public String toString()
	{
		// videos prints as an array identity rather than its elements, because Java arrays keep
		// Object's toString.
		return "ClassPojo [published_date = "+published_date+", photo_large_url = "+photo_large_url+", videos = "+videos+", series_id = "+series_id+", season_index = "+season_index+", id = "+id+", description_short = "+description_short+", updated_at = "+updated_at+", photo_medium_url = "+photo_medium_url+", created_at = "+created_at+", photo_small_url = "+photo_small_url+", published = "+published+", description_long = "+description_long+"]";
	}

	public Seasons() {
	}

	/**
	 * Name of the table whose rows fromCursor reads and toContentValues writes.
	 */
	public static final String TABLE_NAME = "seasons";

	/**
	 * Reads the row the cursor currently points at, so the cursor must already be positioned on a
	 * row. The cursor is neither moved nor closed here.
	 */
	public Seasons(Cursor cursor) {

		fromCursor(cursor);

	}

	/**
	 * Extending BaseColumns also brings in _ID and _COUNT. ID here is a separate "id" column, not
	 * the "_id" row key, and this class neither reads nor writes _ID or _COUNT.
	 */
	public interface Columns extends BaseColumns {

		String ID = "id";

		String SERIES_ID = "series_id";

		String SEASON_INDEX= "season_index";

		String PUBLISHED= "published";

		String PUBLISHED_DATE= "published_date";

		String DESCRIPTION_SHORT= "description_short";

		String DESCRIPTION_LONG= "description_long";

		String PHOTO_MEDIUM_URL= "photo_medium_url";

		String PHOTO_SMALL_URL= "photo_small_url";

		String PHOTO_LARGE_URL= "photo_large_url";

		String UPDATED_AT= "updated_at";

		String CREATED_AT= "created_at";
	}

	/**
	 * Retrieve Seasons info from Cursor.
	 */
	private void fromCursor(Cursor cursor) {
		// Each column is looked up by name, so column order in the query does not matter. If the
		// projection lacks any of these twelve names, getColumnIndexOrThrow throws
		// IllegalArgumentException.
		int index = 0;
		index = cursor.getColumnIndexOrThrow(Columns.PUBLISHED_DATE);
		setPublished_date(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.PHOTO_LARGE_URL);
		setPhoto_large_url(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.SERIES_ID);
		setSeries_id(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.SEASON_INDEX);
		setSeason_index(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.ID);
		setId(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.DESCRIPTION_SHORT);
		setDescription_short(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.UPDATED_AT);
		setUpdated_at(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.PHOTO_MEDIUM_URL);
		setPhoto_medium_url(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.CREATED_AT);
		setCreated_at(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.PHOTO_SMALL_URL);
		setPhoto_small_url(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.PUBLISHED);
		setPublished(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.DESCRIPTION_LONG);
		setDescription_long(cursor.getString(index));
	}

	/**
	 * Convert Seasons to ContentValues
	 */
	public ContentValues toContentValues() {

		// Writes the same twelve columns that fromCursor reads, and null getters are stored as SQL
		// NULL. No _id value is put, so any such key is left to the database.
		ContentValues cv = new ContentValues();
		cv.put(Columns.PUBLISHED_DATE, getPublished_date());
		cv.put(Columns.PHOTO_LARGE_URL, getPhoto_large_url());
		cv.put(Columns.SERIES_ID, getSeries_id());
		cv.put(Columns.SEASON_INDEX, getSeason_index());
		cv.put(Columns.ID, getId());
		cv.put(Columns.DESCRIPTION_SHORT, getDescription_short());
		cv.put(Columns.UPDATED_AT, getUpdated_at());
		cv.put(Columns.PHOTO_MEDIUM_URL, getPhoto_medium_url());
		cv.put(Columns.CREATED_AT, getCreated_at());
		cv.put(Columns.PHOTO_SMALL_URL, getPhoto_small_url());
		cv.put(Columns.PUBLISHED, getPublished());
		cv.put(Columns.DESCRIPTION_LONG, getDescription_long());
		return cv;
	}
}
