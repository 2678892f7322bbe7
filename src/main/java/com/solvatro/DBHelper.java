/*
 * Defines and maintains the app's local SQLite schema: fourteen tables of film, channel, series
 * and activity rows, each keyed by an autoincrement _id and holding mostly TEXT columns. A single
 * helper, built on the first getInstance call through a nested enum holder, gives SQLiteOpenHelper
 * the file name and schema version. On a fresh database onCreate runs every CREATE statement, then
 * adds download_mode to queued_film once and records that in a preference flag. On a version bump
 * onUpgrade drops twelve cached tables and reruns onCreate; queued_film and downloaded_film
 * survive because they use IF NOT EXISTS. onClear empties four tables without touching the schema.
 */
package com.solvatro;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.solvatro.utils.Preferences;

public class DBHelper extends SQLiteOpenHelper {

	private static final String TAG = DBHelper.class.getSimpleName();
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade the next time an older file is
	 * opened, which wipes every table dropTables lists. A value below the stored version makes the
	 * default onDowngrade throw instead.
	 */
	private static final int DB_VERSION = 9;
	/**
	 * Names the file in the app's private database directory. Changing it leaves the old file in
	 * place, and a new database starts through onCreate.
	 */
	private static final String DB_NAME = "solvatro_container.db";

	/**
	 * Each index statement is this prefix plus a name and a target. IF NOT EXISTS lets onCreate
	 * run them again from onUpgrade without an error when the named index already exists.
	 */
	private static final String CREATE_INDEX = "CREATE INDEX IF NOT EXISTS ";
	private static final String CREATE_RECOMMENDED_INDEX_ID = CREATE_INDEX
            + " index_based_id ON recommended_film(id);";
	private static final String CREATE_BROWSE_NEW_INDEX_ID = CREATE_INDEX
            + " index_based_id ON browse_new_film(id);";

	private static final String CREATE_BROWSE_POPULAR_INDEX_ID = CREATE_INDEX
            + " index_based_id ON browse_popular_film(id);";

	private static final String CREATE_BROWSE_CHANNEL_INDEX_ID = CREATE_INDEX
            + " index_based_id ON browse_channel_film(id);";

	private static final String CREATE_CHANNEL_INDEX_ID = CREATE_INDEX
            + " index_based_id ON channels(id);";

	private static final String CREATE_ACTIVITIES_INDEX_BASE_ID = CREATE_INDEX
            + " index_based_id ON tbl_activities(_id);";

	private static final String CREATE_TRACKER_EVENT_INDEX_BASE_ID = CREATE_INDEX
            + " index_based_id ON tbl_tracker_event(_id);";

    private static final String CREATE_DOWNLOADED_FILM_INDEX_ID = CREATE_INDEX
            + " index_based_id ON downloaded_film(id);";

    private static final String CREATE_SERIES_INDEX_ID = CREATE_INDEX
            + " index_based_id ON series(id);";

    private static final String CREATE_SEASON_INDEX_ID = CREATE_INDEX
            + " index_based_id ON seasons(id);";

    private static final String CREATE_SERIES_VIDEOS_INDEX_ID = CREATE_INDEX
            + " index_based_id ON series_videos(id);";

    private static final String CREATE_SERIES_FILMS_INDEX_ID = CREATE_INDEX
            + " index_based_id ON browse_series_film(id);";

    private static final String CREATE_QUEUED_FILM_INDEX_ID = CREATE_INDEX
            + " index_based_id ON queued_film(id);";

    private static final String CREATE_LIKED_FILM_INDEX_ID = CREATE_INDEX
            + " index_based_id ON liked_film(id);";

	/**
	 * Unlike the browse tables, this one also has watched, week and next_update, and it has no
	 * channel_id or download_mode. The server id sits in the TEXT id column with no UNIQUE
	 * constraint, so the same film can be inserted twice. _id is the local AUTOINCREMENT key and
	 * is never reused after deletes.
	 */
	private static final String CREATE_TABLE_RECOMMENDED_FILM = "CREATE TABLE recommended_film (_id INTEGER PRIMARY KEY AUTOINCREMENT,uid TEXT, published_date TEXT, photo_large_url TEXT, queued TEXT, featured TEXT, credits_start TEXT, coverphoto_id TEXT, excluded TEXT, festivals TEXT, photo_medium_url TEXT, tw_hashtag TEXT, year TEXT, description_long TEXT, tw_handle TEXT, liked TEXT, viewcount TEXT, period TEXT, country TEXT, updated_at TEXT, cast TEXT, awards TEXT, do_not_show TEXT, language TEXT, meta_tags TEXT, fb_page_url TEXT, legacy TEXT, genres TEXT, crew TEXT, advertising TEXT, watched TEXT, id TEXT, title TEXT, thumbnail_url TEXT, description_short TEXT, content_rating TEXT, created_at TEXT, website_url TEXT, premiere TEXT, published TEXT, video_file_url TEXT, is_embed TEXT, links TEXT, pid TEXT, video_submission_id TEXT, topics TEXT, duration TEXT, friendly_url TEXT, embed_url TEXT, channels_string TEXT, photo_small_url TEXT, rating TEXT, directors TEXT, channel TEXT, week TEXT, downloaded INTEGER, next_update INTEGER); ";

	/**
	 * created_at is REAL here, so timestamps sort numerically. In the film tables created_at is
	 * TEXT and sorts as strings, so "10" comes before "9".
	 */
	private static final String CREATE_TABLE_ACTIVITIES = "CREATE TABLE tbl_activities (_id INTEGER PRIMARY KEY AUTOINCREMENT,action_type TEXT, created_at REAL, params TEXT); ";

	/**
	 * Dropped and recreated on every upgrade and emptied by onClear, so stored events survive
	 * neither.
	 */
	private static final String CREATE_TABLE_TRACKER_EVENT = "CREATE TABLE tbl_tracker_event (_id INTEGER PRIMARY KEY AUTOINCREMENT,user_id TEXT, activity_type TEXT, created_at REAL, country REAL, params_object TEXT); ";

	/**
	 * browse_new_film, browse_popular_film and browse_channel_film use this exact column list, so
	 * a column added to one usually belongs in the others. Columns declared TEXT convert numeric
	 * values to text, so year, duration or viewcount compare as strings unless a query casts them.
	 */
	private static final String CREATE_TABLE_BROWSE_NEW_FILM = "CREATE TABLE browse_new_film (_id INTEGER PRIMARY KEY AUTOINCREMENT,uid TEXT, published_date TEXT, photo_large_url TEXT, queued TEXT, featured TEXT, credits_start TEXT, coverphoto_id TEXT, excluded TEXT, festivals TEXT, photo_medium_url TEXT, tw_hashtag TEXT, year TEXT, description_long TEXT, tw_handle TEXT, liked TEXT, viewcount TEXT, period TEXT, country TEXT, updated_at TEXT, cast TEXT, awards TEXT, do_not_show TEXT, language TEXT, meta_tags TEXT, fb_page_url TEXT, legacy TEXT, genres TEXT, crew TEXT, advertising TEXT, id TEXT, title TEXT, thumbnail_url TEXT, description_short TEXT, content_rating TEXT, created_at TEXT, website_url TEXT, premiere TEXT, published TEXT, video_file_url TEXT, is_embed TEXT, links TEXT, pid TEXT, video_submission_id TEXT, topics TEXT, duration TEXT, friendly_url TEXT, embed_url TEXT, channels_string TEXT, photo_small_url TEXT, rating TEXT, directors TEXT, channel TEXT, channel_id TEXT, downloaded INTEGER, download_mode TEXT); ";

	private static final String CREATE_TABLE_BROWSE_POPULAR_FILM = "CREATE TABLE browse_popular_film (_id INTEGER PRIMARY KEY AUTOINCREMENT,uid TEXT, published_date TEXT, photo_large_url TEXT, queued TEXT, featured TEXT, credits_start TEXT, coverphoto_id TEXT, excluded TEXT, festivals TEXT, photo_medium_url TEXT, tw_hashtag TEXT, year TEXT, description_long TEXT, tw_handle TEXT, liked TEXT, viewcount TEXT, period TEXT, country TEXT, updated_at TEXT, cast TEXT, awards TEXT, do_not_show TEXT, language TEXT, meta_tags TEXT, fb_page_url TEXT, legacy TEXT, genres TEXT, crew TEXT, advertising TEXT, id TEXT, title TEXT, thumbnail_url TEXT, description_short TEXT, content_rating TEXT, created_at TEXT, website_url TEXT, premiere TEXT, published TEXT, video_file_url TEXT, is_embed TEXT, links TEXT, pid TEXT, video_submission_id TEXT, topics TEXT, duration TEXT, friendly_url TEXT, embed_url TEXT, channels_string TEXT, photo_small_url TEXT, rating TEXT, directors TEXT, channel TEXT, channel_id TEXT, downloaded INTEGER, download_mode TEXT); ";

	private static final String CREATE_TABLE_BROWSE_CHANNEL_FILM = "CREATE TABLE browse_channel_film (_id INTEGER PRIMARY KEY AUTOINCREMENT,uid TEXT, published_date TEXT, photo_large_url TEXT, queued TEXT, featured TEXT, credits_start TEXT, coverphoto_id TEXT, excluded TEXT, festivals TEXT, photo_medium_url TEXT, tw_hashtag TEXT, year TEXT, description_long TEXT, tw_handle TEXT, liked TEXT, viewcount TEXT, period TEXT, country TEXT, updated_at TEXT, cast TEXT, awards TEXT, do_not_show TEXT, language TEXT, meta_tags TEXT, fb_page_url TEXT, legacy TEXT, genres TEXT, crew TEXT, advertising TEXT, id TEXT, title TEXT, thumbnail_url TEXT, description_short TEXT, content_rating TEXT, created_at TEXT, website_url TEXT, premiere TEXT, published TEXT, video_file_url TEXT, is_embed TEXT, links TEXT, pid TEXT, video_submission_id TEXT, topics TEXT, duration TEXT, friendly_url TEXT, embed_url TEXT, channels_string TEXT, photo_small_url TEXT, rating TEXT, directors TEXT, channel TEXT, channel_id TEXT, downloaded INTEGER, download_mode TEXT); ";

	/**
	 * Shares the browse column list. dropTables removes this table before onCreate runs during an
	 * upgrade, so it starts empty after each version bump.
	 */
	private static final String CREATE_TABLE_SERIES_FILM = "CREATE TABLE IF NOT EXISTS browse_series_film (_id INTEGER PRIMARY KEY AUTOINCREMENT,uid TEXT, published_date TEXT, photo_large_url TEXT, queued TEXT, featured TEXT, credits_start TEXT, coverphoto_id TEXT, excluded TEXT, festivals TEXT, photo_medium_url TEXT, tw_hashtag TEXT, year TEXT, description_long TEXT, tw_handle TEXT, liked TEXT, viewcount TEXT, period TEXT, country TEXT, updated_at TEXT, cast TEXT, awards TEXT, do_not_show TEXT, language TEXT, meta_tags TEXT, fb_page_url TEXT, legacy TEXT, genres TEXT, crew TEXT, advertising TEXT, id TEXT, title TEXT, thumbnail_url TEXT, description_short TEXT, content_rating TEXT, created_at TEXT, website_url TEXT, premiere TEXT, published TEXT, video_file_url TEXT, is_embed TEXT, links TEXT, pid TEXT, video_submission_id TEXT, topics TEXT, duration TEXT, friendly_url TEXT, embed_url TEXT, channels_string TEXT, photo_small_url TEXT, rating TEXT, directors TEXT, channel TEXT, channel_id TEXT, downloaded INTEGER, download_mode TEXT); ";

	// download_mode is added to this table separately with ALTER TABLE
	private static final String CREATE_TABLE_QUEUED_FILM = "CREATE TABLE IF NOT EXISTS queued_film (_id INTEGER PRIMARY KEY AUTOINCREMENT,uid TEXT, published_date TEXT, photo_large_url TEXT, queued TEXT, featured TEXT, credits_start TEXT, coverphoto_id TEXT, excluded TEXT, festivals TEXT, photo_medium_url TEXT, tw_hashtag TEXT, year TEXT, description_long TEXT, tw_handle TEXT, liked TEXT, viewcount TEXT, period TEXT, country TEXT, updated_at TEXT, cast TEXT, awards TEXT, do_not_show TEXT, language TEXT, meta_tags TEXT, fb_page_url TEXT, legacy TEXT, genres TEXT, crew TEXT, advertising TEXT, id TEXT, title TEXT, thumbnail_url TEXT, description_short TEXT, content_rating TEXT, created_at TEXT, website_url TEXT, premiere TEXT, published TEXT, video_file_url TEXT, is_embed TEXT, links TEXT, pid TEXT, video_submission_id TEXT, topics TEXT, duration TEXT, friendly_url TEXT, embed_url TEXT, channels_string TEXT, photo_small_url TEXT, rating TEXT, directors TEXT, channel TEXT, channel_id TEXT, downloaded INTEGER); ";

	/**
	 * IF NOT EXISTS is required here: this table and queued_film survive upgrades, and without it
	 * onCreate would throw when onUpgrade reruns it. Because the existing table is kept, a column
	 * added to this string reaches only fresh installs. Upgraded installs need an ALTER TABLE like
	 * the one for queued_film. download_quality exists only in this table.
	 */
	private static final String CREATE_TABLE_DOWNLOADED_FILM = "CREATE TABLE IF NOT EXISTS downloaded_film (_id INTEGER PRIMARY KEY AUTOINCREMENT,uid TEXT, published_date TEXT, photo_large_url TEXT, queued TEXT, featured TEXT, credits_start TEXT, coverphoto_id TEXT, excluded TEXT, festivals TEXT, photo_medium_url TEXT, tw_hashtag TEXT, year TEXT, description_long TEXT, tw_handle TEXT, liked TEXT, viewcount TEXT, period TEXT, country TEXT, updated_at TEXT, cast TEXT, awards TEXT, do_not_show TEXT, language TEXT, meta_tags TEXT, fb_page_url TEXT, legacy TEXT, genres TEXT, crew TEXT, advertising TEXT, id TEXT, title TEXT, thumbnail_url TEXT, description_short TEXT, content_rating TEXT, created_at TEXT, website_url TEXT, premiere TEXT, published TEXT, video_file_url TEXT, is_embed TEXT, links TEXT, pid TEXT, video_submission_id TEXT, topics TEXT, duration TEXT, friendly_url TEXT, embed_url TEXT, channels_string TEXT, photo_small_url TEXT, rating TEXT, directors TEXT, channel TEXT, channel_id TEXT, downloaded INTEGER, download_quality INTEGER, download_mode TEXT); ";

	/**
	 * Plain CREATE TABLE with no IF NOT EXISTS. It works during an upgrade only because dropTables
	 * drops liked_film first, and the same holds for every table here created without IF NOT
	 * EXISTS.
	 */
	private static final String CREATE_TABLE_LIKED_FILM = "CREATE TABLE liked_film (_id INTEGER PRIMARY KEY AUTOINCREMENT,uid TEXT, published_date TEXT, photo_large_url TEXT, queued TEXT, featured TEXT, credits_start TEXT, coverphoto_id TEXT, excluded TEXT, festivals TEXT, photo_medium_url TEXT, tw_hashtag TEXT, year TEXT, description_long TEXT, tw_handle TEXT, liked TEXT, viewcount TEXT, period TEXT, country TEXT, updated_at TEXT, cast TEXT, awards TEXT, do_not_show TEXT, language TEXT, meta_tags TEXT, fb_page_url TEXT, legacy TEXT, genres TEXT, crew TEXT, advertising TEXT, id TEXT, title TEXT, thumbnail_url TEXT, description_short TEXT, content_rating TEXT, created_at TEXT, website_url TEXT, premiere TEXT, published TEXT, video_file_url TEXT, is_embed TEXT, links TEXT, pid TEXT, video_submission_id TEXT, topics TEXT, duration TEXT, friendly_url TEXT, embed_url TEXT, channels_string TEXT, photo_small_url TEXT, rating TEXT, directors TEXT, channel TEXT, channel_id TEXT, downloaded INTEGER, download_mode TEXT); ";

	/**
	 * no_of_videos and the ext_likes columns are TEXT, so numeric ordering or comparison needs a
	 * CAST in the query.
	 */
	private static final String CREATE_TABLE_CHANNELS = "CREATE TABLE channels (_id INTEGER PRIMARY KEY AUTOINCREMENT,tw_handle TEXT, published_date TEXT, photo_large_url TEXT, channel_url TEXT, ext_likes TEXT, sponsor_image_url TEXT, featured TEXT, id TEXT, ext_likes_updated_at TEXT, title TEXT, updated_at TEXT, description_short TEXT, sponsors TEXT, photo_medium_url TEXT, tw_hashtag TEXT, created_at TEXT, website_url TEXT, photo_small_url TEXT, fb_page_url TEXT, published TEXT, description_long TEXT, no_of_videos TEXT); ";

    private static final String CREATE_TABLE_SERIES = "CREATE TABLE series (_id INTEGER PRIMARY KEY AUTOINCREMENT,published_date TEXT, photo_large_url TEXT, ext_likes TEXT, url TEXT, id TEXT, ext_likes_updated_at TEXT, title TEXT, description_short TEXT, updated_at TEXT, photo_medium_url TEXT, created_at TEXT, photo_small_url TEXT, published TEXT, description_long TEXT, no_of_videos TEXT); ";

    /**
     * series_id and season_index are TEXT with no FOREIGN KEY clause. SQLite enforces no link to
     * series rows, and ORDER BY season_index compares strings, putting "10" before "2".
     */
    private static final String CREATE_TABLE_SEASON = "CREATE TABLE seasons (_id INTEGER PRIMARY KEY AUTOINCREMENT,published_date TEXT, photo_large_url TEXT, series_id TEXT, season_index TEXT, id TEXT, description_short TEXT, updated_at TEXT, photo_medium_url TEXT, created_at TEXT, photo_small_url TEXT, published TEXT, description_long TEXT); ";

    /**
     * video_index is TEXT like season_index, so ordering by it is by string, not by number.
     */
    private static final String CREATE_TABLE_SERIES_VIDEOS = "CREATE TABLE series_videos (_id INTEGER PRIMARY KEY AUTOINCREMENT,published_date TEXT, video_index TEXT, id TEXT, title TEXT, updated_at TEXT, collection_id TEXT, created_at TEXT, custom_params TEXT, published TEXT, video_id TEXT, season_id TEXT); ";

	/**
	 * Returns the one shared helper. The JVM initializes the nested enum on first access, so the
	 * helper is built lazily and exactly once, even when several threads make the first call at
	 * the same time.
	 */
	public static DBHelper getInstance() {
		return INSTANCE.INSTANCE.instance;
	}

	/**
	 * Private so that only the enum holder creates it. A null CursorFactory gives default cursors.
	 * SQLiteOpenHelper opens the file lazily, so onCreate or onUpgrade run on the first
	 * getReadableDatabase or getWritableDatabase call, not here. SolvatroApplication.getContext()
	 * must already be available when the first getInstance call triggers this constructor.
	 */
	private DBHelper() {
		super(SolvatroApplication.getContext(), DB_NAME, null, DB_VERSION);
	}

	/**
	 * Runs when the file has no schema version yet, and again from onUpgrade. SQLiteOpenHelper
	 * runs it inside a transaction, so a failing SQL statement rolls back the schema work; the
	 * preference write is outside that rollback. Tables are created before indexes because CREATE
	 * INDEX needs its table to exist.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		Log.d(TAG, "db onCreate");
		db.execSQL(CREATE_TABLE_RECOMMENDED_FILM);
		db.execSQL(CREATE_TABLE_ACTIVITIES);
		db.execSQL(CREATE_TABLE_BROWSE_NEW_FILM);
		db.execSQL(CREATE_TABLE_BROWSE_POPULAR_FILM);
		db.execSQL(CREATE_TABLE_BROWSE_CHANNEL_FILM);
		db.execSQL(CREATE_TABLE_CHANNELS);
		db.execSQL(CREATE_TABLE_SERIES);
		db.execSQL(CREATE_TABLE_SEASON);
		db.execSQL(CREATE_TABLE_SERIES_VIDEOS);
		db.execSQL(CREATE_TABLE_SERIES_FILM);
		db.execSQL(CREATE_TABLE_QUEUED_FILM);
		db.execSQL(CREATE_TABLE_DOWNLOADED_FILM);
		db.execSQL(CREATE_TABLE_LIKED_FILM);
		db.execSQL(CREATE_TABLE_TRACKER_EVENT);

		db.execSQL(CREATE_RECOMMENDED_INDEX_ID);
		db.execSQL(CREATE_ACTIVITIES_INDEX_BASE_ID);
		db.execSQL(CREATE_BROWSE_NEW_INDEX_ID);
		db.execSQL(CREATE_BROWSE_POPULAR_INDEX_ID);
		db.execSQL(CREATE_BROWSE_CHANNEL_INDEX_ID);
		db.execSQL(CREATE_CHANNEL_INDEX_ID);
		db.execSQL(CREATE_QUEUED_FILM_INDEX_ID);
        db.execSQL(CREATE_DOWNLOADED_FILM_INDEX_ID);
        db.execSQL(CREATE_LIKED_FILM_INDEX_ID);

        db.execSQL(CREATE_TRACKER_EVENT_INDEX_BASE_ID);

        db.execSQL(CREATE_SERIES_INDEX_ID);
        db.execSQL(CREATE_SEASON_INDEX_ID);
        db.execSQL(CREATE_SERIES_VIDEOS_INDEX_ID);
        db.execSQL(CREATE_SERIES_FILMS_INDEX_ID);

		// ALTER TABLE ADD COLUMN fails if download_mode already exists, and queued_film keeps its
		// columns across upgrades. The preference therefore records that the column was added and
		// blocks a second ALTER on later onCreate runs. Rows already in the table get NULL for
		// download_mode. The flag lives outside the database, so it matches the table only while
		// both are kept or cleared together.
		if (!Preferences.getBoolean("extras_adding_new_column_watch_later_table", false)) {
			db.execSQL(QUERY_ADD_NEW_COLUMN_WATCH_LATER_TABLE);
			// The flag is set only after execSQL returns. An ALTER that throws leaves it false, so
			// the step runs again on the next onCreate.
			Preferences.setBoolean("extras_adding_new_column_watch_later_table", true);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.d(TAG, "db onUpgrade");
		// Drops the cached tables first so that onCreate's plain CREATE TABLE statements do not
		// fail. For example, going from version 8 to 9 empties twelve tables and keeps the rows of
		// queued_film and downloaded_film.
		dropTables(db);
		onCreate(db);
        if (newVersion > 8 && !Preferences.getBoolean("extras_adding_new_column_watch_later_table", false)) {
            db.execSQL(QUERY_ADD_NEW_COLUMN_WATCH_LATER_TABLE);
            Preferences.setBoolean("extras_adding_new_column_watch_later_table", true);
        }
    }

	/**
	 * Deletes every row from the activity, tracker, liked and recommended tables. The tables,
	 * indexes and AUTOINCREMENT counters stay, so new rows keep numbering after the old _id
	 * values. Browse, channel, series, queued and downloaded data are untouched. The caller
	 * supplies the open database and keeps ownership of it. Each delete commits on its own unless
	 * the caller has started a transaction.
	 */
	public void onClear(SQLiteDatabase sqLiteDatabase) {
		sqLiteDatabase.delete("tbl_activities", null, null);
		sqLiteDatabase.delete("tbl_tracker_event", null, null);
		sqLiteDatabase.delete("liked_film", null, null);
		sqLiteDatabase.delete("recommended_film", null, null);
	}

	// queued_film and downloaded_film are kept across upgrades
	private void dropTables(SQLiteDatabase sqLiteDatabase) {
		// Every table created without IF NOT EXISTS must be dropped here, or onCreate throws when
		// onUpgrade runs it. Dropping a table also drops its indexes. Data in these tables is lost
		// on each version bump.
		sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "
                + "tbl_activities");
		sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "
                + "recommended_film");
		sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "
                + "tbl_tracker_event");
		sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "
                + "browse_new_film");
		sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "
                + "browse_popular_film");
		sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "
                + "browse_channel_film");
		sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "
                + "browse_series_film");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "
                + "series");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "
                + "seasons");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "
                + "series_videos");
		sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "
                + "liked_film");
		sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "
                + "channels");
	}

	/**
	 * Used by both onCreate and onUpgrade. It is a compile-time constant, so declaring it after
	 * those uses is fine. The TEXT type matches download_mode in the other film tables.
	 */
	private static final String QUERY_ADD_NEW_COLUMN_WATCH_LATER_TABLE = "ALTER TABLE queued_film ADD COLUMN download_mode TEXT";

	// Holder for the lazily created singleton
	enum INSTANCE {
		INSTANCE;

		/**
		 * Built while the enum class initializes. If the constructor throws, the first getInstance
		 * call fails with ExceptionInInitializerError and later calls fail with
		 * NoClassDefFoundError.
		 */
		final DBHelper instance = new DBHelper();
	}

}
