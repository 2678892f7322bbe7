/*
 * Carries one channel's data and maps it to and from a row of the channels table. Every string
 * field has its own column, and the sponsors array is stored as one JSON text column through Gson.
 * The videos array is not stored: only its length goes into no_of_videos, which comes back as the
 * noOfVideos string when a row is read. fromSeries has no column and keeps its default false on
 * objects built from a cursor.
 */
package com.solvatro.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.google.gson.Gson;

public class Channels {

	/**
	 * Name of the table whose rows fromCursor reads and toContentValues fills.
	 */
	public static final String TABLE_NAME = "channels";
	private String tw_handle;
	private String published_date;
	private String photo_large_url;
	private String channel_url;
	private String ext_likes;
	/**
	 * Not persisted; toContentValues needs it non-null because it stores its length.
	 */
	private Videos[] videos;
	private String sponsor_image_url;
	private String featured;
	/**
	 * Stored in the id column named in Columns, separate from the BaseColumns _ID.
	 */
	private String id;
	private String ext_likes_updated_at;
	private String title;
	private String updated_at;
	private String description_short;
	/**
	 * Persisted as a single JSON array string in the sponsors column.
	 */
	private Sponsors[] sponsors;
	private String photo_medium_url;
	private String tw_hashtag;
	private String created_at;
	private String website_url;
	private String photo_small_url;
	private String fb_page_url;
	private String published;
	private String description_long;
	/**
	 * Count as text, filled from no_of_videos when a row is read; writing derives that column from
	 * videos instead, so this field is never written back.
	 */
	private String noOfVideos;
	/**
	 * In-memory flag only; no column exists for it.
	 */
	private boolean fromSeries;

	public String getNoOfVideos() {
		return noOfVideos;
	}

	/**
	 * Sets only the count string; the videos array is left unchanged.
	 */
	public void setNoOfVideos(String videos) {
		this.noOfVideos = videos;
	}

	/**
	 * Objects read from the database report false until setFromSeries is called.
	 */
	public boolean isFromSeries() {
		return fromSeries;
	}

	public void setFromSeries(boolean fromSeries) {
		this.fromSeries = fromSeries;
	}

	public String getTw_handle() {
		return tw_handle;
	}

	public void setTw_handle(String tw_handle) {
		this.tw_handle = tw_handle;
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

	public String getChannel_url() {
		return channel_url;
	}

	public void setChannel_url(String channel_url) {
		this.channel_url = channel_url;
	}

	public String getExt_likes() {
		return ext_likes;
	}

	public void setExt_likes(String ext_likes) {
		this.ext_likes = ext_likes;
	}

	/**
	 * Returns the field itself, so changes to the array's elements show through this object.
	 */
	public Videos[] getVideos() {
		return videos;
	}

	/**
	 * Keeps the given array reference as is.
	 */
	public void setVideos(Videos[] videos) {
		this.videos = videos;
	}

	public String getSponsor_image_url() {
		return sponsor_image_url;
	}

	public void setSponsor_image_url(String sponsor_image_url) {
		this.sponsor_image_url = sponsor_image_url;
	}

	public String getFeatured() {
		return featured;
	}

	public void setFeatured(String featured) {
		this.featured = featured;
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

	public String getUpdated_at() {
		return updated_at;
	}

	public void setUpdated_at(String updated_at) {
		this.updated_at = updated_at;
	}

	public String getDescription_short() {
		return description_short;
	}

	public void setDescription_short(String description_short) {
		this.description_short = description_short;
	}

	public Sponsors[] getSponsors() {
		return sponsors;
	}

	public void setSponsors(Sponsors[] sponsors) {
		this.sponsors = sponsors;
	}

	public String getPhoto_medium_url() {
		return photo_medium_url;
	}

	public void setPhoto_medium_url(String photo_medium_url) {
		this.photo_medium_url = photo_medium_url;
	}

	public String getTw_hashtag() {
		return tw_hashtag;
	}

	public void setTw_hashtag(String tw_hashtag) {
		this.tw_hashtag = tw_hashtag;
	}

	public String getCreated_at() {
		return created_at;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	public String getWebsite_url() {
		return website_url;
	}

	public void setWebsite_url(String website_url) {
		this.website_url = website_url;
	}

	public String getPhoto_small_url() {
		return photo_small_url;
	}

	public void setPhoto_small_url(String photo_small_url) {
		this.photo_small_url = photo_small_url;
	}

	public String getFb_page_url() {
		return fb_page_url;
	}

	public void setFb_page_url(String fb_page_url) {
		this.fb_page_url = fb_page_url;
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

	/**
	 * Leaves every field unset, with fromSeries false.
	 */
	public Channels() {

	}

	/**
	 * Builds the object from the cursor's current row; every name in Columns other than _ID and
	 * _COUNT must be present, or getColumnIndexOrThrow throws IllegalArgumentException.
	 */
	public Channels(Cursor cursor) {
		fromCursor(cursor);
	}

	/**
	 * Looks up each column by name, so column order in the query does not matter; videos and
	 * fromSeries stay unset.
	 */
	private void fromCursor(Cursor cursor) {
		int index;

		index = cursor.getColumnIndexOrThrow(Columns.TW_HANDLE);
		setTw_handle(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.PUBLISHED_DATE);
		setPublished_date(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.PHOTO_LARGE_URL);
		setPhoto_large_url(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.CHANNEL_URL);
		setChannel_url(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.EXT_LIKES);
		setExt_likes(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.SPONSOR_IMAGE_URL);
		setSponsor_image_url(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.FEATURED);
		setFeatured(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.ID);
		setId(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.EXT_LIKES_UPDATED_AT);
		setExt_likes_updated_at(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.TITLE);
		setTitle(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.UPDATED_AT);
		setUpdated_at(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.DESCRIPTION_SHORT);
		setDescription_short(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.SPONSORS);
		// Parses the sponsors text back into an array with Gson, the reverse of the toJson call in
		// toContentValues; malformed text makes fromJson throw.
		Gson gson = new Gson();
		setSponsors(gson.fromJson(cursor.getString(index), Sponsors[].class));
		index = cursor.getColumnIndexOrThrow(Columns.PHOTO_MEDIUM_URL);
		setPhoto_medium_url(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.TW_HASHTAG);
		setTw_hashtag(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.CREATED_AT);
		setCreated_at(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.WEBSITE_URL);
		setWebsite_url(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.PHOTO_SMALL_URL);
		setPhoto_small_url(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.FB_PAGE_URL);
		setFb_page_url(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.PUBLISHED);
		setPublished(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.DESCRIPTION_LONG);
		setDescription_long(cursor.getString(index));
		// Reads back the count that toContentValues wrote as a number; getString returns it in
		// text form, for example "3".
		index = cursor.getColumnIndexOrThrow(Columns.NO_OF_VIDEOS);
		setNoOfVideos(cursor.getString(index));

	}

	/**
	 * Builds the values for an insert or update; no _ID is put, and sponsors and the video count
	 * are derived rather than copied.
	 */
	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();

		values.put(Columns.TW_HANDLE, getTw_handle());
		values.put(Columns.PUBLISHED_DATE, getPublished_date());
		values.put(Columns.PHOTO_LARGE_URL, getPhoto_large_url());
		values.put(Columns.CHANNEL_URL, getChannel_url());
		values.put(Columns.EXT_LIKES, getExt_likes());
		values.put(Columns.SPONSOR_IMAGE_URL, getSponsor_image_url());
		values.put(Columns.FEATURED, getFeatured());
		values.put(Columns.ID, getId());
		values.put(Columns.EXT_LIKES_UPDATED_AT, getExt_likes_updated_at());
		values.put(Columns.TITLE, getTitle());
		values.put(Columns.UPDATED_AT, getUpdated_at());
		values.put(Columns.DESCRIPTION_SHORT, getDescription_short());
		// Serializes the whole sponsors array into one string for the sponsors column.
		Gson gson = new Gson();
		String sponsor = gson.toJson(getSponsors());
		values.put(Columns.SPONSORS, sponsor);
		values.put(Columns.PHOTO_MEDIUM_URL, getPhoto_medium_url());
		values.put(Columns.TW_HASHTAG, getTw_hashtag());
		values.put(Columns.CREATED_AT, getCreated_at());
		values.put(Columns.WEBSITE_URL, getWebsite_url());
		values.put(Columns.PHOTO_SMALL_URL, getPhoto_small_url());
		values.put(Columns.FB_PAGE_URL, getFb_page_url());
		values.put(Columns.PUBLISHED, getPublished());
		values.put(Columns.DESCRIPTION_LONG, getDescription_long());
		// Stores the array length, for example 12 for twelve videos, not the noOfVideos string;
		// getVideos() must not be null here.
		values.put(Columns.NO_OF_VIDEOS, getVideos().length);

		return values;
	}

	/**
	 * Arrays print in Java's default array form, a type and hash code rather than their elements,
	 * and noOfVideos and fromSeries are left out.
	 */
	@Override
	public String toString() {
		return "ClassPojo [tw_handle = " + tw_handle + ", published_date = "
				+ published_date + ", photo_large_url = " + photo_large_url
				+ ", channel_url = " + channel_url + ", ext_likes = "
				+ ext_likes + ", videos = " + videos
				+ ", sponsor_image_url = " + sponsor_image_url + ", featured = "
				+ featured + ", id = " + id + ", ext_likes_updated_at = "
				+ ext_likes_updated_at + ", title = " + title
				+ ", updated_at = " + updated_at + ", description_short = "
				+ description_short + ", sponsors = " + sponsors
				+ ", photo_medium_url = " + photo_medium_url
				+ ", tw_hashtag = " + tw_hashtag + ", created_at = "
				+ created_at + ", website_url = " + website_url
				+ ", photo_small_url = " + photo_small_url + ", fb_page_url = "
				+ fb_page_url + ", published = " + published
				+ ", description_long = " + description_long + "]";
	}

	/**
	 * Column names used by both fromCursor and toContentValues; BaseColumns adds _ID and _COUNT,
	 * which this class neither reads nor writes.
	 */
	public interface Columns extends BaseColumns {
		String TW_HANDLE = "tw_handle";
		String PUBLISHED_DATE = "published_date";
		String PHOTO_LARGE_URL = "photo_large_url";
		String CHANNEL_URL = "channel_url";
		String EXT_LIKES = "ext_likes";
		String SPONSOR_IMAGE_URL = "sponsor_image_url";
		String FEATURED = "featured";
		String ID = "id";
		String EXT_LIKES_UPDATED_AT = "ext_likes_updated_at";
		String TITLE = "title";
		String UPDATED_AT = "updated_at";
		String DESCRIPTION_SHORT = "description_short";
		String SPONSORS = "sponsors";
		String PHOTO_MEDIUM_URL = "photo_medium_url";
		String TW_HASHTAG = "tw_hashtag";
		String CREATED_AT = "created_at";
		String WEBSITE_URL = "website_url";
		String PHOTO_SMALL_URL = "photo_small_url";
		String FB_PAGE_URL = "fb_page_url";
		String PUBLISHED = "published";
		String DESCRIPTION_LONG = "description_long";
		String NO_OF_VIDEOS = "no_of_videos";
	}

}
