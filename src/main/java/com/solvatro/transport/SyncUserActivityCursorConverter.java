package com.solvatro.transport;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.solvatro.domain.model.SyncUserActivity;
import com.solvatro.domain.model.SyncUserActivityParams;

/**
 * Turns a queued user activity into a row of tbl_activities (action_type, created_at, params as
 * JSON) and a row back into the activity, with the row's _id as based_id.
 */
public class SyncUserActivityCursorConverter {

    private final SyncUserActivity activity;

    public SyncUserActivityCursorConverter(SyncUserActivity activity) {
        this.activity = activity;
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException if a column is missing. _id becomes
     * based_id, linking the activity back to its row.
     */
    public SyncUserActivityCursorConverter(Cursor cursor) {
        activity = new SyncUserActivity();
        activity.based_id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
        activity.setAction_type(cursor.getString(cursor.getColumnIndexOrThrow("action_type")));
        activity.setCreated_at(cursor.getLong(cursor.getColumnIndexOrThrow("created_at")));
        // params is read back with Gson as SyncUserActivityParams, so it must have been written by
        // toContentValues.
        activity.setParams(new Gson().fromJson(cursor.getString(cursor.getColumnIndexOrThrow("params")),
                SyncUserActivityParams.class));
    }

    /**
     * _id and based_id are never written. The row's id exists only once the row is read back.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("action_type", activity.getAction_type());
        values.put("created_at", activity.getCreated_at());
        values.put("params", new Gson().toJson(activity.getParams()));
        return values;
    }

    public SyncUserActivity getActivities() {
        return activity;
    }
}
