package com.solvatro.transport;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.solvatro.DBHelper;
import com.solvatro.domain.model.SyncUserActivity;
import com.solvatro.domain.model.SyncUserActivityParams;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.http.request.SyncUserActivityReqBody;
import com.solvatro.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Local store of queued user activities, kept in tbl_activities until the server sync confirms
 * them; account calls are stubs that return null.
 */
public final class DataBaseClient implements SolvatroClient {
    private static final String TAG = "DataBaseClient";

    /**
     * Private so the only instance is the one held by the INSTANCE enum below.
     */
    private DataBaseClient() {
    }


    @Override
    public synchronized void setUserAction(final Context ctx, SyncUserActivityReqBody reqBody){
        boolean returnValue = false;
        final SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        try {
            db.beginTransaction();
            for(SyncUserActivity activities: reqBody.getActivities()) {
                SyncUserActivityCursorConverter converter = new SyncUserActivityCursorConverter(activities);
                // A failed insert returns -1 instead of throwing, so a rejected row is only logged
                // and the loop goes on with the rest.
                long rowID = db.insert(
                        "tbl_activities",
                        null,
                        converter.toContentValues()
                );
                // Only the last row decides this flag; it is never returned or used after the
                // loop.
                returnValue = rowID > 0;
                if(returnValue){
                    Log.d(TAG, "Successfully inserted in to SyncUserActivity.TABLE_NAME.");
                }else{
                    Log.d(TAG, "Not inserted in to SyncUserActivity.TABLE_NAME.");
                }
            }
            // Reached only if no exception was thrown, so any exception rolls back every row of
            // this batch.
            db.setTransactionSuccessful();
        }catch (Exception ex){
            ex.printStackTrace();
        }
        finally{
            db.endTransaction();
            // Closes the shared helper's database after every call, so each call reopens it
            // through DBHelper.
            db.close();
        }

    }


    public synchronized void removeUpdatedUserAction(SyncUserActivityReqBody reqBody){
        final SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        try {
            db.beginTransaction();
            for(SyncUserActivity activity: reqBody.getActivities()) {

                // Actions ignored, added and removed are never deleted here; only other actions
                // remove their matching queued rows.
                boolean ignored = activity.getAction().equals("ignored");
                boolean added = activity.getAction().equals("added");
                boolean removed = activity.getAction().equals("removed");

                if (!ignored && !added && !removed) {

                    // recommended_week rows match on next_update, while every other type matches
                    // on video_id or notification_id.
                    if(!activity.getAction_type().equals("recommended_week")) {

                        Cursor cursor = db.query(
                                "tbl_activities",
                                null,
                                "action_type = ? ",
                                new String[]{activity.getAction_type()},
                                null, null, null
                        );

                        while (cursor.moveToNext()) {

                            SyncUserActivityCursorConverter converter = new SyncUserActivityCursorConverter(cursor);
                            SyncUserActivity activity_table = converter.getActivities();
                            SyncUserActivityParams params = activity_table.getParams();

                            // A stored row with no video_id falls through to the notification
                            // check; the incoming activity must carry a video_id when the stored
                            // one does.
                            if(params.getVideo_id()!=null && activity.getParams().getVideo_id().equals(params.getVideo_id())) {

                                // Deleting by _id and action_type while the cursor is open is fine
                                // because the query results were already fixed.
                                db.delete(
                                        "tbl_activities",
                                        "_id = ?  AND action_type = ? ",
                                        new String[]{String.valueOf(activity_table.based_id),activity.getAction_type()}
                                );
                            }else if (activity_table.getAction_type().equals("read_push_notification")
                                    && params.getNotification_id().equals(activity.getParams().getNotification_id())) {
                                db.delete(
                                        "tbl_activities",
                                        "_id = ?  AND action_type = ? ",
                                        new String[]{String.valueOf(activity_table.based_id),activity.getAction_type()}
                                );
                            }

                        }
                        cursor.close();

                    }else{
                        Cursor cursor= db.query("tbl_activities", null,
                                "action_type = ? ",
                                new String[]{activity.getAction_type()},
                                null, null, null
                        );

                        while (cursor.moveToNext()) {
                            SyncUserActivityCursorConverter converter = new SyncUserActivityCursorConverter(cursor);
                            SyncUserActivity activity_table = converter.getActivities();
                            // The incoming activity must have a non-null next_update, or the
                            // exception rolls back every delete in this call.
                            if (activity.getParams().getNext_update().equals(activity_table.getParams().getNext_update())) {
                                db.delete(
                                        "tbl_activities",
                                        "_id = ?  AND action_type = ? ",
                                        new String[]{String.valueOf(activity_table.based_id),activity.getAction_type()}
                                );
                            }
                        }
                        cursor.close();
                    }
                }
            }
            // Commits all deletes together; any thrown exception above leaves the table unchanged.
            db.setTransactionSuccessful();

        }catch (Exception ex){
            ex.printStackTrace();
        }
        finally{
            db.endTransaction();
            db.close();
        }

    }


    public synchronized List<SyncUserActivity> getUserAction(){

        final List<SyncUserActivity> activities = new ArrayList<>();

        final SQLiteDatabase db = DBHelper.getInstance().getReadableDatabase();

        // Oldest first by created_at, so activities are sent to the server in the order they
        // happened.
        Cursor cursor = db.query(
                "tbl_activities",
                null,
                null, null,
                null, null,
                "created_at ASC"
        );
        while (cursor.moveToNext()){
            activities.add(
                    new SyncUserActivityCursorConverter(cursor).getActivities()
            );
        }
        cursor.close();
        // Closes the database even when the loop throws no error; an exception from the query
        // would leave it open.
        db.close();

        return activities;
    }


    public UserInformation getUserInformation () {

        Gson gson = new Gson();
        UserInformation userInfo = null;
        // A missing or malformed stored JSON value yields null and falls back to a blank user.
        try {
            userInfo = gson.fromJson(SharedPreferencesHelper.getString("solvatro_user_information"), UserInformation.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (userInfo == null) {
            userInfo = new UserInformation();
            // Id 0 marks the fallback user, so callers never get null back.
            userInfo.setId(0);
        }

        return userInfo;
    }

    @Override
    public String login(String username, String password) {

        //DO NOTHING

        return null;
    }

    @Override
    public String loginFacebook(String fbToken, String fbTokenExpiryDate, String udid) {

        //DO NOTHING

        return null;
    }

    @Override
    public String register(String email, String password) {
        // DO NOTHING

        return null;
    }

    @Override
    public void setAuthToken(String authToken) {
        // DO NOTHING
    }

    @Override
    public String getAuthToken() {
        return null;
    }

    /**
     * Enum-held field gives a lazily created, thread-safe single instance.
     */
    public enum INSTANCE {
        INSTANCE;

        public final DataBaseClient instance = new DataBaseClient();
    }

    public static DataBaseClient getInstance() {
        return INSTANCE.INSTANCE.instance;
    }
}
