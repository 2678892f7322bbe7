/*
 * Carries product, source, video id, app version and country code as plain strings, and converts
 * them to and from JSON with Gson so the set can be kept in a single text column.
 */
package com.solvatro.model;

import android.text.TextUtils;

import com.google.gson.Gson;

public class ParamsObject {

	String product;

	String source;

	String video_id;

	String app_version;

	String country_code;

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getVideo_id() {
		return video_id;
	}

	public void setVideo_id(String video_id) {
		this.video_id = video_id;
	}

	public String getApp_version ()
	{
		return app_version;
	}

	public void setApp_version (String app_version)
	{
		this.app_version = app_version;
	}

	public String getCountry_code() {
		return country_code;
	}

	public void setCountry_code(String country_code) {
		this.country_code = country_code;
	}

	/**
	 * Returns null for null or empty text rather than an empty object, so callers must check the
	 * result. Otherwise Gson fills each field whose JSON key matches its name.
	 */
	public static ParamsObject fromDbString(String json) {
		return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, ParamsObject.class);
	}


	public static String toDbString(ParamsObject object) {
		return object == null ? null :  new Gson().toJson(object);
	}
}
