/*
 * Keeps the app's local copy of server lists and its pending user activity in SQLite through the
 * shared DBHelper database, plus one Room read of next week's curation. Activities are queued by
 * setUserAction, read back oldest first by getUserAction, and deleted by removeUpdatedUserAction
 * once matched; tracker events are likewise read oldest first and deleted one at a time by id. The
 * browse, liked, queued, channel, series and recommended tables are rewritten inside transactions,
 * and a film's download state is its downloaded column, where 100 means complete. Every method
 * that touches the DBHelper database is synchronized on the single instance from getInstance, so
 * their transactions never interleave.
 */
package com.solvatro.transport;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.solvatro.DBHelper;
import com.solvatro.SolvatroApplication;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.entity.VideosEntity;
import com.solvatro.data.database.entity.mapper.VideosEntityDataMapper;
import com.solvatro.domain.model.SyncUserActivity;
import com.solvatro.domain.model.SyncUserActivityParams;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.request.SyncUserActivityReqBody;
import com.solvatro.model.BrowseChannel;
import com.solvatro.model.BrowseNewFilms;
import com.solvatro.model.BrowsePopularFilms;
import com.solvatro.model.BrowseSeries;
import com.solvatro.model.Channels;
import com.solvatro.model.LikedFilms;
import com.solvatro.model.Recommended;
import com.solvatro.model.Seasons;
import com.solvatro.model.Series;
import com.solvatro.model.SeriesVideos;
import com.solvatro.model.TrackerEventLog;
import com.solvatro.model.Videos;
import com.solvatro.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * Implements SolvatroClient over local storage only: the login, registration and token members do
 * nothing or return null.
 */
public final class DataBaseClient implements SolvatroClient {
    private static final String TAG = "DataBaseClient";

    /**
     * Private so the enum holder below is the only place an instance is made.
     */
    private DataBaseClient() {
    }


    /**
     * Writes each activity of the request as one tbl_activities row, built by
     * SyncUserActivityCursorConverter, all in one transaction. An exception on any row skips
     * setTransactionSuccessful, so endTransaction rolls back the rows written before it and none
     * of the batch is kept. An insert that fails without throwing returns -1; it is only logged,
     * and the other rows still commit.
     */
    @Override
    public synchronized void setUserAction(final Context ctx, SyncUserActivityReqBody reqBody){
        boolean returnValue = false;
        final SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        try {
            db.beginTransaction();
            for(SyncUserActivity activities: reqBody.getActivities()) {
                SyncUserActivityCursorConverter converter = new SyncUserActivityCursorConverter(activities);
                long rowID = db.insert(
                        "tbl_activities",
                        null,
                        converter.toContentValues()
                );
                returnValue = rowID > 0;
                if(returnValue){
                    Log.d(TAG, "Successfully inserted in to SyncUserActivity.TABLE_NAME.");
                }else{
                    Log.d(TAG, "Not inserted in to SyncUserActivity.TABLE_NAME.");
                }
            }
            db.setTransactionSuccessful();
        }catch (Exception ex){
            ex.printStackTrace();
        }
        finally{
            db.endTransaction();
            db.close();
        }

    }


    /**
     * Deletes the queued rows that match the activities in the request, comparing each one only
     * with stored rows of its own action_type. Activities whose action is ignored, added or
     * removed are skipped and delete nothing. The whole pass is one transaction, so an exception
     * anywhere keeps every stored row.
     */
    public synchronized void removeUpdatedUserAction(SyncUserActivityReqBody reqBody){
        final SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        try {
            db.beginTransaction();
            for(SyncUserActivity activity: reqBody.getActivities()) {

                boolean ignored = "ignored".equals(activity.getAction());
                boolean added = "added".equals(activity.getAction());
                boolean removed = "removed".equals(activity.getAction());

                if (!ignored && !added && !removed) {

                    // recommended_week rows are matched by next_update; every other type is
                    // matched by video_id first and, failing that, read_push_notification rows by
                    // notification_id.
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
                            // check; an incoming activity without a video_id matches no stored one.
                            if(params.getVideo_id()!=null && params.getVideo_id().equals(activity.getParams().getVideo_id())) {

                                db.delete(
                                        "tbl_activities",
                                        "_id = ?  AND action_type = ? ",
                                        new String[]{String.valueOf(activity_table.based_id),activity.getAction_type()}
                                );
                            }else if (activity_table.getAction_type().equals("read_push_notification")
                                    && params.getNotification_id() != null
                                    && params.getNotification_id().equals(activity.getParams().getNotification_id())) {
                                // For example, a stored read_push_notification row holding
                                // notification_id n1 is deleted by an incoming activity of that
                                // type that carries n1, as long as their video ids don't match.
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

                        // Several stored rows can share one next_update value; each of them is
                        // deleted.
                        while (cursor.moveToNext()) {
                            SyncUserActivityCursorConverter converter = new SyncUserActivityCursorConverter(cursor);
                            SyncUserActivity activity_table = converter.getActivities();
                            // An incoming activity without a next_update matches no stored row.
                            if (activity.getParams().getNext_update() != null
                                    && activity.getParams().getNext_update().equals(activity_table.getParams().getNext_update())) {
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
            // Reached only if nothing threw, so the deletes made for earlier activities are kept
            // only when every activity was handled.
            db.setTransactionSuccessful();

        }catch (Exception ex){
            ex.printStackTrace();
        }
        finally{
            db.endTransaction();
            db.close();
        }

    }


    /**
     * Returns every queued activity, oldest created_at first; an empty table gives an empty list,
     * never null.
     */
    public synchronized List<SyncUserActivity> getUserAction(){

        final List<SyncUserActivity> activities = new ArrayList<>();

        final SQLiteDatabase db = DBHelper.getInstance().getReadableDatabase();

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
        db.close();

        return activities;
    }


    /**
     * Reads the user saved as JSON under solvatro_user_information. When nothing parses to a user
     * (no stored string, for which Gson returns null, or malformed JSON, which is caught), a new
     * UserInformation with id 0 is returned instead, so the result is never null.
     */
    public UserInformation getUserInformation () {

        Gson gson = new Gson();
        UserInformation userInfo = null;
        try {
            userInfo = gson.fromJson(SharedPreferencesHelper.getString("solvatro_user_information"), UserInformation.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (userInfo == null) {
            userInfo = new UserInformation();
            userInfo.setId(0);
        }

        return userInfo;
    }

    /**
     * The video at this 1-based position of next week's curation (stored by the weekly curation
     * screen in the app database), or null when there is no such video.
     */
    public Video getAdvanceWeeklyCuratedVideoBasedOnPosition(int position) {
        AppDatabase appDatabase = ((SolvatroApplication) SolvatroApplication.getContext().getApplicationContext())
                .getApplicationComponent().exposeAppDatabase();
        // Receivers call this on the main thread, where Room refuses queries; the read runs on an
        // io thread while the caller waits for it.
        List<VideosEntity> videos = appDatabase.advanceWeekCurationDao()
                .getAllAdvanceWeekCurationVideos(false).subscribeOn(Schedulers.io()).blockingGet();
        // Positions are 1-based: with three videos, position 1 reads index 0, and positions 0 or 4
        // return null.
        if (videos == null || position < 1 || position > videos.size()) {
            return null;
        }
        return new VideosEntityDataMapper().transform(videos.get(position - 1));
    }

    /**
     * Only a row whose downloaded value has reached 100 counts; a row at 99 or NULL is one
     * getNotDownloadedFilms returns instead.
     */
    public synchronized boolean isFilmDownloaded(String uid) {
        return hasRow(Videos.DOWNLOADED_FILM_TABLE_NAME, "uid = ? AND downloaded >= 100", uid);
    }

    public synchronized boolean isLikedFilm(String id) {
        return hasRow(Videos.LIKED_FILM_TABLE_NAME, "id = ?", id);
    }

    public synchronized boolean isQueuedFilm(String id) {
        return hasRow(Videos.QUEUED_FILM_TABLE_NAME, "id = ?", id);
    }

    /**
     * Asks for at most one _id and reports whether a row exists. A null argument answers false
     * without any query.
     */
    private boolean hasRow(String table, String selection, String arg) {
        if (arg == null) {
            return false;
        }
        Cursor cursor = DBHelper.getInstance().getReadableDatabase()
                .query(table, new String[]{"_id"}, selection, new String[]{arg}, null, null, null, "1");
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /**
     * Stores a week's curated films, replacing the films stored before for the same weeks.
     */
    public synchronized void insertOrUpdateRecommendedFilms(Recommended[] films) {
        final SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        db.beginTransaction();
        try {
            // Every week is deleted before any film is inserted. Deleting inside the insert loop
            // would let the second film of a week remove the first one just stored. A week absent
            // from the array keeps its films, and an empty array changes nothing.
            for (Recommended film : films) {
                db.delete(Recommended.RECOMMENDED_FILM_TABLE_NAME, "week = ?", new String[]{String.valueOf(film.getWeek())});
            }
            for (Recommended film : films) {
                db.insert(Recommended.RECOMMENDED_FILM_TABLE_NAME, null, film.toContentValues());
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public synchronized void insertQueuedFilmsList(Videos[] films) {
        replaceFilms(Videos.QUEUED_FILM_TABLE_NAME, films);
    }

    /**
     * getVideos() may be null; replaceFilms then only empties the liked table.
     */
    public synchronized void insertLikedFilmsList(LikedFilms likedFilms) {
        replaceFilms(Videos.LIKED_FILM_TABLE_NAME, likedFilms.getVideos());
    }

    public synchronized void insertOrUpdateBrowseNewFilms(BrowseNewFilms browseNewFilms) {
        replaceFilms(Videos.BROWSE_NEW_FILM_TABLE_NAME, browseNewFilms.getVideos());
    }

    public synchronized void insertOrUpdateBrowsePopularFilms(BrowsePopularFilms browsePopularFilms) {
        replaceFilms(Videos.BROWSE_POPULAR_FILM_TABLE_NAME, browsePopularFilms.getVideos());
    }

    /** Replaces the whole table with these films (the server's list is the whole list). */
    private void replaceFilms(String table, Videos[] films) {
        final SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        db.beginTransaction();
        try {
            // Delete and inserts share one transaction, so an exception from toContentValues rolls
            // the delete back and the previous list stays. A null array still commits the delete,
            // leaving the table empty.
            db.delete(table, null, null);
            if (films != null) {
                for (Videos film : films) {
                    db.insert(table, null, film.toContentValues(film.getChannel_id(), false));
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Replaces the stored channels and their films. */
    public synchronized void insertOrUpdateBrowseChannels(BrowseChannel browseChannel) {
        final SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        db.beginTransaction();
        try {
            // Both tables are cleared in the same transaction, so no film row remains for a
            // channel missing from the new list.
            db.delete(Channels.TABLE_NAME, null, null);
            db.delete(Videos.BROWSE_CHANNEL_FILM_TABLE_NAME, null, null);
            for (Channels channel : browseChannel.getChannels()) {
                db.insert(Channels.TABLE_NAME, null, channel.toContentValues());
                for (Videos film : channel.getVideos()) {
                    // Films are stored under the id of the channel that lists them, not their own
                    // channel_id as in replaceFilms.
                    db.insert(Videos.BROWSE_CHANNEL_FILM_TABLE_NAME, null, film.toContentValues(channel.getId(), false));
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Replaces the stored series with their seasons, season entries and films. */
    public synchronized void insertOrUpdateBrowseSeries(BrowseSeries browseSeries) {
        final SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        db.beginTransaction();
        try {
            // All four tables are cleared first, so a series, season or entry dropped from the new
            // list leaves no row behind.
            db.delete(Series.TABLE_NAME, null, null);
            db.delete(Seasons.TABLE_NAME, null, null);
            db.delete(SeriesVideos.TABLE_NAME, null, null);
            db.delete(Videos.BROWSE_SERIES_FILM_TABLE_NAME, null, null);
            for (Series series : browseSeries.getSeries()) {
                db.insert(Series.TABLE_NAME, null, series.toContentValues());
                for (Seasons season : series.getSeasons()) {
                    db.insert(Seasons.TABLE_NAME, null, season.toContentValues());
                    for (SeriesVideos entry : season.getVideos()) {
                        // Each entry is written twice: the entry row keyed by its season's id, and
                        // its video in the series film table keyed by the series id.
                        db.insert(SeriesVideos.TABLE_NAME, null, entry.toContentValues(season.getId()));
                        db.insert(Videos.BROWSE_SERIES_FILM_TABLE_NAME, null, entry.getVideo().toContentValues(series.getId(), false));
                    }
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The tracker events not sent yet, oldest first. */
    public synchronized List<TrackerEventLog> getTrackerEventLog() {
        final List<TrackerEventLog> events = new ArrayList<>();
        Cursor cursor = DBHelper.getInstance().getReadableDatabase()
                .query(TrackerEventLog.TABLE_NAME, null, null, null, null, null, "created_at ASC");
        try {
            while (cursor.moveToNext()) {
                events.add(new TrackerEventLog(cursor));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /**
     * based_id is used as the row's _id; an event whose id has no row deletes nothing.
     */
    public synchronized void removeUpdatedTrackerEventLog(TrackerEventLog trackerEventLog) {
        DBHelper.getInstance().getWritableDatabase().delete(TrackerEventLog.TABLE_NAME, "_id = ?",
                new String[]{String.valueOf(trackerEventLog.getBased_id())});
    }

    /** The films saved for download whose file is not complete yet. */
    public synchronized List<Videos> getNotDownloadedFilms() {
        final List<Videos> films = new ArrayList<>();
        // NULL needs its own test because downloaded < 100 is not true for NULL in SQL: rows at
        // NULL, 40 and 100 give the first two, in ascending _id order.
        Cursor cursor = DBHelper.getInstance().getReadableDatabase().query(Videos.DOWNLOADED_FILM_TABLE_NAME,
                null, "downloaded IS NULL OR downloaded < ?", new String[]{"100"}, null, null, "_id ASC");
        try {
            while (cursor.moveToNext()) {
                films.add(new Videos(cursor, true));
            }
        } finally {
            cursor.close();
        }
        return films;
    }

    /** Marks the film (by id) as fully downloaded in the downloads table. */
    public synchronized void updateDownloadedFilmDetails(String videoId) {
        markDownloaded(Videos.DOWNLOADED_FILM_TABLE_NAME, videoId);
    }

    public synchronized void updateDownloadedLikedVideoList(String videoId) {
        markDownloaded(Videos.LIKED_FILM_TABLE_NAME, videoId);
    }

    public synchronized void updateDownloadedQueuedVideoList(String videoId) {
        markDownloaded(Videos.QUEUED_FILM_TABLE_NAME, videoId);
    }

    public synchronized void updatedDownloadedRecommended(String videoId) {
        markDownloaded(Recommended.RECOMMENDED_FILM_TABLE_NAME, videoId);
    }

    /**
     * Sets downloaded to 100, the value isFilmDownloaded treats as complete, on every row of the
     * table with this id; an id with no row changes nothing.
     */
    private void markDownloaded(String table, String videoId) {
        ContentValues values = new ContentValues();
        values.put("downloaded", 100);
        DBHelper.getInstance().getWritableDatabase().update(table, values, "id = ?", new String[]{videoId});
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

    /**
     * Nothing here is signed in, so there is no token to give.
     */
    @Override
    public String getAuthToken() {
        return null;
    }

    /**
     * The single enum constant creates the instance when the enum class is first initialised,
     * which the JVM does once and thread-safely, so getInstance always returns the same object.
     */
    public enum INSTANCE {
        INSTANCE;

        public final DataBaseClient instance = new DataBaseClient();
    }

    public static DataBaseClient getInstance() {
        return INSTANCE.INSTANCE.instance;
    }
}
