/*
 * Holds a set of like, play, view and rating counters, all as strings, and moves them between JSON
 * text for a database column via Gson and an Android Parcel. Unlike the JSON helpers of Params and
 * ParamsObject, these conversions never produce null: empty text reads back as an empty Rating,
 * and a null Rating is written as the JSON of an empty one. The Parcel path writes and reads the
 * fourteen fields in one fixed order, and the private Parcel constructor must follow that order.
 */
package com.solvatro.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;

public class Rating implements Parcelable{

	private String legacy_likes;

	private String hosted_plays;

	private String rating_story;

	private String ext_likes;
	
	private String series_likes;

	private String youtube_views;

	private String rating_sound;

	private String rating_acting;

	private String channel_likes;

	private String vimeo_plays;

	private String rating_camera;

	private String rating_like;

	private String lost_likes;

	private String total_likes;

	/**
	 * An empty Rating has every field null, so callers reading counters must still handle null
	 * strings.
	 */
	public static Rating fromDbString(String json) {
		return TextUtils.isEmpty(json) ? new Rating() : new Gson().fromJson(json, Rating.class);
	}


	/**
	 * Null input is written as an empty Rating. Gson omits null fields by default, so this yields
	 * an empty JSON object and the stored text is never null.
	 */
	public static String toDbString(Rating object) {
		return object == null ? new Gson().toJson(new Rating(), Rating.class) : new Gson().toJson(object);
	}


	@Override
	public int describeContents() {
		// Zero because no field is a file descriptor, which is the only content flag this method
		// reports.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order of these writes is the parcel format. The Parcel constructor reads the strings
		// back in exactly this sequence, so any field added, removed or reordered here must change
		// there too, or values shift into the wrong fields.
		dest.writeString(this.legacy_likes);
		dest.writeString(this.hosted_plays);
		dest.writeString(this.rating_story);
		dest.writeString(this.ext_likes);
		dest.writeString(this.series_likes);
		dest.writeString(this.youtube_views);
		dest.writeString(this.rating_sound);
		dest.writeString(this.rating_acting);
		dest.writeString(this.channel_likes);
		dest.writeString(this.vimeo_plays);
		dest.writeString(this.rating_camera);
		dest.writeString(this.rating_like);
		dest.writeString(this.lost_likes);
		dest.writeString(this.total_likes);
	}

	/**
	 * Rebuilds Ratings from a Parcel through the private constructor. newArray only allocates,
	 * leaving every slot null.
	 */
	public static Parcelable.Creator<Rating> CREATOR = new Parcelable.Creator<Rating>() {
		@Override
		public Rating createFromParcel(Parcel source) {
			return new Rating(source);
		}

		@Override
		public Rating[] newArray(int size) {
			return new Rating[size];
		}
	};

	/**
	 * Reads the fourteen strings in the order writeToParcel wrote them. readString returns null
	 * where a null was written, so null fields survive the round trip.
	 */
	private Rating(Parcel in) {
		this.legacy_likes = in.readString();
		this.hosted_plays = in.readString();
		this.rating_story = in.readString();
		this.ext_likes = in.readString();
		this.series_likes = in.readString();
		this.youtube_views = in.readString();
		this.rating_sound = in.readString();
		this.rating_acting = in.readString();
		this.channel_likes = in.readString();
		this.vimeo_plays = in.readString();
		this.rating_camera = in.readString();
		this.rating_like = in.readString();
		this.lost_likes = in.readString();
		this.total_likes = in.readString();
	}


	/**
	 * Used by fromDbString and toDbString for the empty case; all counters start as null.
	 */
	public Rating() {
	}


	public String getTotal_likes() {
		return total_likes;
	}

	public void setTotal_likes(String total_likes) {
		this.total_likes = total_likes;
	}
	
	public String getLegacy_likes ()
	{
		return legacy_likes;
	}

	public void setLegacy_likes (String legacy_likes)
	{
		this.legacy_likes = legacy_likes;
	}

	public String getHosted_plays ()
	{
		return hosted_plays;
	}

	public void setHosted_plays (String hosted_plays)
	{
		this.hosted_plays = hosted_plays;
	}

	public String getRating_story ()
	{
		return rating_story;
	}

	public void setRating_story (String rating_story)
	{
		this.rating_story = rating_story;
	}

	public String getExt_likes ()
	{
		return ext_likes;
	}

	public void setExt_likes (String ext_likes)
	{
		this.ext_likes = ext_likes;
	}
	
	public String getSeries_likes ()
	{
		return series_likes;
	}

	public void setSeries_likes (String series_likes)
	{
		this.series_likes = series_likes;
	}

	public String getYoutube_views ()
	{
		return youtube_views;
	}

	public void setYoutube_views (String youtube_views)
	{
		this.youtube_views = youtube_views;
	}

	public String getRating_sound ()
	{
		return rating_sound;
	}

	public void setRating_sound (String rating_sound)
	{
		this.rating_sound = rating_sound;
	}

	public String getRating_acting ()
	{
		return rating_acting;
	}

	public void setRating_acting (String rating_acting)
	{
		this.rating_acting = rating_acting;
	}

	public String getChannel_likes ()
	{
		return channel_likes;
	}

	public void setChannel_likes (String channel_likes)
	{
		this.channel_likes = channel_likes;
	}

	public String getVimeo_plays ()
	{
		return vimeo_plays;
	}

	public void setVimeo_plays (String vimeo_plays)
	{
		this.vimeo_plays = vimeo_plays;
	}

	public String getRating_camera ()
	{
		return rating_camera;
	}

	public void setRating_camera (String rating_camera)
	{
		this.rating_camera = rating_camera;
	}

	public String getRating_like ()
	{
		return rating_like;
	}

	public void setRating_like (String rating_like)
	{
		this.rating_like = rating_like;
	}

	public String getLost_likes ()
	{
		return lost_likes;
	}

	public void setLost_likes (String lost_likes)
	{
		this.lost_likes = lost_likes;
	}

	@Override
	public String toString()
	{
		return "ClassPojo [legacy_likes = "+legacy_likes+", hosted_plays = "+hosted_plays+", rating_story = "+rating_story+", ext_likes = "+ext_likes+", series_likes = "+series_likes+", youtube_views = "+youtube_views+", rating_sound = "+rating_sound+", rating_acting = "+rating_acting+", channel_likes = "+channel_likes+", vimeo_plays = "+vimeo_plays+", rating_camera = "+rating_camera+", rating_like = "+rating_like+", lost_likes = "+lost_likes+"]";
	}
}
