/*
 * Describes one series with its title, URL, publish state, descriptions, timestamps, external-like
 * data, three photo URLs and nested seasons, with every scalar held as a string. Rows of the
 * "series" table are read through the Cursor constructor and fromCursor, and written through
 * toContentValues, using the names in Columns. The seasons array is not stored. In its place the
 * table keeps a no_of_videos count, taken on write from the first season's videos when they are
 * present and otherwise copied from noOfVideos. A Series read from the database therefore has null
 * seasons and a count, but no season details.
 */
package com.solvatro.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

public class Series {

	private String published_date;

	private String photo_large_url;

	private String ext_likes;

	private String url;

	private String id;

	private String ext_likes_updated_at;

	private String title;

	private String description_short;

	private String updated_at;

	/**
	 * Not read from or written to the table as such; toContentValues only counts the videos of
	 * element 0.
	 */
	private Seasons[] seasons;

	private String photo_medium_url;

	private String created_at;

	private String photo_small_url;

	private String published;

	private String description_long;

	/**
	 * Filled only from the database column. toContentValues writes the count taken from the
	 * seasons array, and this field only when no first season's videos are available.
	 */
	private String noOfVideos;

	public String getNoOfVideos() {
		return noOfVideos;
	}

	public void setNoOfVideos(String noOfVideos) {
		this.noOfVideos = noOfVideos;
	}

	public String getPublished_date() {
		return published_date;
	}

	public void setPublished_date(String published_date) {
		this.published_date = published_date;
	}

	public String getPhoto_large_url() {
		return photo_large_url;
	}

	public void setPhoto_large_url(String photo_large_url) {
		this.photo_large_url = photo_large_url;
	}

	public String getExt_likes() {
		return ext_likes;
	}

	public void setExt_likes(String ext_likes) {
		this.ext_likes = ext_likes;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getExt_likes_updated_at() {
		return ext_likes_updated_at;
	}

	public void setExt_likes_updated_at(String ext_likes_updated_at) {
		this.ext_likes_updated_at = ext_likes_updated_at;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription_short() {
		return description_short;
	}

	public void setDescription_short(String description_short) {
		this.description_short = description_short;
	}

	public String getUpdated_at() {
		return updated_at;
	}

	public void setUpdated_at(String updated_at) {
		this.updated_at = updated_at;
	}

	public Seasons[] getSeasons() {
		return seasons;
	}

	public void setSeasons(Seasons[] seasons) {
		this.seasons = seasons;
	}

	public String getPhoto_medium_url() {
		return photo_medium_url;
	}

	public void setPhoto_medium_url(String photo_medium_url) {
		this.photo_medium_url = photo_medium_url;
	}

	public String getCreated_at() {
		return created_at;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	public String getPhoto_small_url() {
		return photo_small_url;
	}

	public void setPhoto_small_url(String photo_small_url) {
		this.photo_small_url = photo_small_url;
	}

	public String getPublished() {
		return published;
	}

	public void setPublished(String published) {
		this.published = published;
	}

	public String getDescription_long() {
		return description_long;
	}

	public void setDescription_long(String description_long) {
		this.description_long = description_long;
	}

	@Override
	public String toString() {
		// seasons prints as an array identity rather than as its elements, since Java arrays keep
		// Object's toString.
		return "ClassPojo [published_date = " + published_date + ", photo_large_url = " + photo_large_url
				+ ", ext_likes = " + ext_likes + ", url = " + url + ", id = " + id + ", ext_likes_updated_at = "
				+ ext_likes_updated_at + ", title = " + title + ", description_short = " + description_short
				+ ", updated_at = " + updated_at + ", seasons = " + seasons + ", photo_medium_url = "
				+ photo_medium_url + ", created_at = " + created_at + ", photo_small_url = " + photo_small_url
				+ ", published = " + published + ", description_long = " + description_long + "]";
	}

	/**
	 * Table name for the rows mapped by fromCursor and toContentValues.
	 */
	public static final String TABLE_NAME = "series";

	public Series() {
	}


	/**
	 * Fills fields from the cursor's current row, which must already be positioned. The cursor is
	 * neither moved nor closed, and seasons stays null.
	 */
	public Series(Cursor cursor) {

		fromCursor(cursor);

	}

	/**
	 * BaseColumns adds _ID and _COUNT, which this class never uses; ID names a separate "id"
	 * column. NO_OF_VIDEOS is the only column without a model field of the same name, and it maps
	 * to noOfVideos.
	 */
	public interface Columns extends BaseColumns {

		String ID = "id";

		String TITLE = "title";

		String PUBLISHED= "published";

		String PUBLISHED_DATE= "published_date";

		String DESCRIPTION_SHORT= "description_short";

		String DESCRIPTION_LONG= "description_long";

		String PHOTO_MEDIUM_URL= "photo_medium_url";

		String PHOTO_SMALL_URL= "photo_small_url";

		String PHOTO_LARGE_URL= "photo_large_url";

		String EXT_LIKES= "ext_likes";

		String EXT_LIKES_UPDATED_AT= "ext_likes_updated_at";

		String URL = "url";

		String UPDATED_AT= "updated_at";

		String CREATED_AT= "created_at";

		/**
		 * Interface constants are implicitly public static final, so this behaves like the others
		 * despite the explicit modifier.
		 */
		public String NO_OF_VIDEOS = "no_of_videos";
	}


	/**
	 * Retrieve Series info from Cursor.
	 */
	private void fromCursor(Cursor cursor) {
		// Looks up all fifteen columns by name, so their order in the query is free. A projection
		// lacking any one of them, no_of_videos included, makes getColumnIndexOrThrow throw
		// IllegalArgumentException.
		int index = 0;
		index = cursor.getColumnIndexOrThrow(Columns.PUBLISHED_DATE);
		setPublished_date(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.PHOTO_LARGE_URL);
		setPhoto_large_url(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.EXT_LIKES);
		setExt_likes(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.URL);
		setUrl(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.ID);
		setId(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.EXT_LIKES_UPDATED_AT);
		setExt_likes_updated_at(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.TITLE);
		setTitle(cursor.getString(index));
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
		index = cursor.getColumnIndexOrThrow(Columns.NO_OF_VIDEOS);
		// getString returns the count as text even when the column holds an integer, so noOfVideos
		// holds a string such as "4".
		setNoOfVideos(cursor.getString(index));
	}

	/**
	 * Convert Series to ContentValues; the video count is taken from the first season.
	 */
	public ContentValues toContentValues() {

		// The fourteen scalar columns are copied straight from the getters. Null values are stored
		// as SQL NULL, and no _id is put.
		ContentValues cv = new ContentValues();
		cv.put(Columns.PUBLISHED_DATE, getPublished_date());
		cv.put(Columns.PHOTO_LARGE_URL, getPhoto_large_url());
		cv.put(Columns.EXT_LIKES, getExt_likes());
		cv.put(Columns.URL, getUrl());
		cv.put(Columns.ID, getId());
		cv.put(Columns.EXT_LIKES_UPDATED_AT, getExt_likes_updated_at());
		cv.put(Columns.TITLE, getTitle());
		cv.put(Columns.DESCRIPTION_SHORT, getDescription_short());
		cv.put(Columns.UPDATED_AT, getUpdated_at());
		cv.put(Columns.PHOTO_MEDIUM_URL, getPhoto_medium_url());
		cv.put(Columns.CREATED_AT, getCreated_at());
		cv.put(Columns.PHOTO_SMALL_URL, getPhoto_small_url());
		cv.put(Columns.PUBLISHED, getPublished());
		cv.put(Columns.DESCRIPTION_LONG, getDescription_long());
		// When seasons are null or empty, or the first season has no videos array, the value read
		// from the cursor is kept. Only the first season is counted, e.g. seasons holding
		// 4 and 6 videos store 4.
		Seasons[] s = getSeasons();
		if (s != null && s.length > 0 && s[0] != null && s[0].getVideos() != null) {
			// This put stores an Integer, while the else branch stores the String from noOfVideos,
			// which may be null.
			cv.put(Columns.NO_OF_VIDEOS, s[0].getVideos().length);
		} else {
			// The count last read by fromCursor or set through setNoOfVideos is written back
			// unchanged, so a Series loaded with "4" and no seasons stores "4" again.
			cv.put(Columns.NO_OF_VIDEOS, getNoOfVideos());
		}
		return cv;
	}
}
