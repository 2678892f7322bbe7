/*
 * Holds one activity entry and converts it to and from a row of tbl_activities. fromCursor reads
 * action_type, created_at, params and the row's _ID, which goes into based_id. toContentValues
 * writes only action_type, created_at and params. Params is turned into a string with
 * Params.toDbString and read back with Params.fromDbString.
 */
package com.solvatro.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

public class Activities {

	public static final String TABLE_NAME = "tbl_activities";
	private String action;
	private String action_type;
	private Long created_at;
	private Params params;
	/**
	 * Filled only from the cursor's _ID; toContentValues leaves it out.
	 */
	private int based_id;

	public int getBased_id() {
		return based_id;
	}

	public void setBased_id(int based_id) {
		this.based_id = based_id;
	}
	public Activities() {

	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getAction_type() {
		return action_type;
	}

	public void setAction_type(String action_type) {
		this.action_type = action_type;
	}

	public Long getCreated_at() {
		return created_at;
	}

	public void setCreated_at(Long created_at) {
		this.created_at = created_at;
	}

	public Params getParams() {
		return params;
	}

	public void setParams(Params params) {
		this.params = params;
	}

	@Override
	public String toString() {
		return "ClassPojo [action_type = " + action_type + ", created_at = "
				+ created_at + ", params = " + params + "]";
	}

	/**
	 * The cursor must sit on a row that has all four columns; a missing column makes
	 * getColumnIndexOrThrow throw IllegalArgumentException.
	 */
	public Activities(Cursor cursor) {
		fromCursor(cursor);
	}

	private void fromCursor(Cursor cursor) {
		int index;

		index = cursor.getColumnIndexOrThrow(Columns.ACTION_TYPE);
		setAction_type(cursor.getString(index));
		index = cursor.getColumnIndexOrThrow(Columns.CREATED_AT);
		setCreated_at(cursor.getLong(index));
		index = cursor.getColumnIndexOrThrow(Columns.PARAMS);
		setParams(Params.fromDbString(cursor.getString(index)));
		index = cursor.getColumnIndexOrThrow(Columns._ID);
		setBased_id(cursor.getInt(index));
		
	}

	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();

		values.put(Columns.ACTION_TYPE, getAction_type());
		values.put(Columns.CREATED_AT, getCreated_at());
		values.put(Columns.PARAMS, Params.toDbString(getParams()));

		return values;
	}

	/**
	 * BaseColumns adds _ID and _COUNT to these names.
	 */
	public interface Columns extends BaseColumns {
		String ACTION_TYPE = "action_type";
		String CREATED_AT = "created_at";
		String PARAMS = "params";

	}

}
