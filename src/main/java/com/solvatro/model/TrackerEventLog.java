/*
 * Stores one tracked event and maps it to and from the tbl_tracker_event table. The Cursor
 * constructor reads the five named columns plus _ID, and toContentValues writes the five named
 * columns back. params is kept in a single string column, converted through
 * ParamsObject.fromDbString on read and ParamsObject.toDbString on write.
 */
package com.solvatro.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

public class TrackerEventLog {
    public static final String TABLE_NAME = "tbl_tracker_event";
    private String activity_type;

    private String country;

    /**
     * Boxed Long, so an object built with the no-arg constructor holds null here until set.
     */
    private Long created_at;

    private ParamsObject params;

    /**
     * Set only from the _ID column in fromCursor and never written by toContentValues. It stays 0
     * on objects not loaded from a cursor.
     */
    private int based_id;

    private String user_id;

    public int getBased_id() {
        return based_id;
    }

    public void setBased_id(int based_id) {
        this.based_id = based_id;
    }

    public Long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Long created_at) {
        this.created_at = created_at;
    }

    public TrackerEventLog() {
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getActivity_type ()
    {
        return activity_type;
    }

    public void setActivity_type (String activity_type)
    {
        this.activity_type = activity_type;
    }

    public String getCountry ()
    {
        return country;
    }

    public void setCountry (String country)
    {
        this.country = country;
    }

    /**
     * When params is null, this returns a new empty ParamsObject without storing it. Changes made
     * to that returned object are lost unless it is passed to setParams.
     */
    public ParamsObject getParams() {
        return params == null ? new ParamsObject() : params;
    }

    public void setParams(ParamsObject params) {
        this.params = params;
    }

    public interface Columns extends BaseColumns {
        String USER_ID = "user_id";
        String ACTIVITY_TYPE = "activity_type";
        String CREATED_AT = "created_at";
        String COUNTRY = "country";
        String PARAMS_OBJECT = "params_object";
    }

    /**
     * Reads the cursor's current row. _ID must be in the projection as well as the five Columns
     * names, or getColumnIndexOrThrow throws.
     */
    public TrackerEventLog(Cursor cursor) {
        fromCursor(cursor);
    }

    private void fromCursor(Cursor cursor) {
        int columnIndex = cursor.getColumnIndexOrThrow(Columns.USER_ID);
        setUser_id(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Columns.ACTIVITY_TYPE);
        setActivity_type(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Columns.CREATED_AT);
        // getLong returns a primitive long, which is autoboxed into the Long field.
        setCreated_at(cursor.getLong(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Columns.COUNTRY);
        setCountry(cursor.getString(columnIndex));

        columnIndex = cursor.getColumnIndexOrThrow(Columns.PARAMS_OBJECT);
        setParams(ParamsObject.fromDbString(cursor.getString(columnIndex)));

        columnIndex = cursor.getColumnIndexOrThrow(BaseColumns._ID);
        setBased_id(cursor.getInt(columnIndex));
    }

    /**
     * Because params goes through getParams, toDbString always receives a non-null ParamsObject.
     * _ID is left out of the values.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(Columns.USER_ID, getUser_id());
        values.put(Columns.ACTIVITY_TYPE, getActivity_type());
        values.put(Columns.CREATED_AT, getCreated_at());
        values.put(Columns.COUNTRY, getCountry());
        values.put(Columns.PARAMS_OBJECT, ParamsObject.toDbString(getParams()));
        return values;
    }
}
