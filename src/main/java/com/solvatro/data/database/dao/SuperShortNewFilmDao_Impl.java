/*
 * Keeps an ordered list of video uids in tbl_super_short_new, backed by a Room database and
 * exposed through RxJava Maybe sources. Writes run at once on the calling thread, each in its own
 * transaction: one call inserts or replaces a single row, and another clears the whole list. Reads
 * bind their query when the method is called but run it only when the returned Maybe is
 * subscribed. The cursor is then turned into an Integer count or an array of VideosEntity joined
 * from tbl_videos. Paging reads take a limit and offset, and one variant also filters on the
 * video's unavailable flag.
 */
package com.solvatro.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvatro.data.database.entity.SuperShortNewFilmEntity;
import com.solvatro.data.database.entity.VideosEntity;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

/**
 * Every method works through the single RoomDatabase passed to the constructor. The insertion
 * adapter and the delete statement are built once there and reused by every later call.
 */
public final class SuperShortNewFilmDao_Impl implements SuperShortNewFilmDao {
    /**
     * Database handle shared by all queries and transactions, and by the two prepared helpers
     * below.
     */
    private final RoomDatabase __db;

    /**
     * Binds one entity into the insert SQL. The adapter keeps its compiled statement between
     * calls, so repeated inserts do not recompile it.
     */
    private final EntityInsertionAdapter<SuperShortNewFilmEntity> __insertionAdapterOfSuperShortNewFilmEntity;

    /**
     * Pooled DELETE statement. It must be acquired before use and released afterwards, as
     * deleteSuperShortNewFilms does.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteSuperShortNewFilms;

    /**
     * Only stores references and builds the helpers; no SQL runs until a method is called.
     */
    public SuperShortNewFilmDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSuperShortNewFilmEntity = new EntityInsertionAdapter<SuperShortNewFilmEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a based_id of 0 into NULL, so an entity whose id was never
                // set is not stored under key 0; for an integer primary key SQLite then picks the
                // next rowid. OR REPLACE makes a row that clashes on a unique key delete the
                // existing row and take its place, rather than raise an error.
                return "INSERT OR REPLACE INTO `tbl_super_short_new` (`_id`,`video_uid`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SuperShortNewFilmEntity value) {
                // Position 1 is the placeholder inside nullif. based_id is read directly as a
                // field, not through a getter.
                stmt.bindLong(1, value.based_id);
                // A null uid is bound as SQL NULL through its own call, since bindString is only
                // used for non-null text.
                if (value.getVideo_uid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getVideo_uid());
                }
            }
        };
        this.__preparedStmtOfDeleteSuperShortNewFilms = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row of the list is removed; tbl_videos is
                // left as it is.
                final String _query = "DELETE FROM tbl_super_short_new";
                return _query;
            }
        };
    }

    @Override
    public void insertSuperShortNewFilm(SuperShortNewFilmEntity entity) {
        // Room check that throws if this blocking call is made from inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        // The single insert runs in a transaction so the write is all-or-nothing. If insert
        // throws, setTransactionSuccessful is skipped and endTransaction rolls the change back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfSuperShortNewFilmEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            // Runs on every path, so the transaction is always closed; it commits only if
            // setTransactionSuccessful was reached.
            __db.endTransaction();
        }
    }

    @Override
    public void deleteSuperShortNewFilms() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins. It is released in the finally
        // block after endTransaction, so the pooled statement goes back even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSuperShortNewFilms.acquire();
        __db.beginTransaction();
        try {
            // The number of deleted rows is discarded, so callers cannot learn how many entries
            // existed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release must follow endTransaction. The statement is then free for the next call to
            // acquire, whether or not this one succeeded.
            __preparedStmtOfDeleteSuperShortNewFilms.release(_stmt);
        }
    }

    /**
     * Emits the number of rows in tbl_super_short_new. The paging queries use an inner join, so
     * this count can exceed the number of videos they return when some video_uid has no matching
     * tbl_videos row.
     */
    @Override
    public Maybe<Integer> getTheNumberOfSuperShortNewFilms() {
        final String _sql = "SELECT COUNT(*) FROM tbl_super_short_new";
        // The query has no arguments, hence a bind count of 0. The acquired statement belongs to
        // the returned Maybe and is released only from finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // fromCallable defers the query to subscription time, on whatever scheduler the subscriber
        // uses. If the callable returns null, the Maybe completes without a value instead of
        // emitting.
        return Maybe.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // false tells DBUtil not to copy the cursor into memory, and null passes no
                // cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // COUNT(*) always yields exactly one non-null row, so this branch runs and a
                    // number is emitted, 0 for an empty table. The null branches would only make
                    // the Maybe complete empty.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
        } finally {
                    // Closing in finally frees the cursor even if reading the column throws.
                    _cursor.close();
                }
            }

            // Returns the pooled query to Room once the callable is garbage-collected. Until then,
            // the same bound statement serves every subscription of this Maybe.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Pages through the list in its _id order and returns the matching video rows. Example: limit
     * 20 and offset 40 return the 41st through 60th joined rows, or fewer near the end. An offset
     * past the end yields an empty array.
     */
    @Override
    public Maybe<VideosEntity[]> getPaginatedSuperShortNewFilms(int limit, int offset) {
        // The inner join keeps only list entries whose video_uid equals some tbl_videos uid.
        // Unmatched entries are skipped and take no slot in a page. Ordering by the list table's
        // _id keeps page boundaries the same between calls while the list is unchanged.
        final String _sql = "SELECT * FROM tbl_videos INNER JOIN tbl_super_short_new ON video_uid = uid ORDER BY tbl_super_short_new._id ASC LIMIT ? OFFSET ?";
        // There are two placeholders: position 1 is LIMIT and position 2 is OFFSET, following
        // their order in the SQL. In SQLite a negative LIMIT means no upper bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        _argIndex = 2;
        _statement.bindLong(_argIndex, offset);
        // Same deferred pattern as the count query. The limit and offset are bound now, and each
        // subscription reruns the query with those same values.
        return Maybe.fromCallable(new Callable<VideosEntity[]>() {
            @Override
            public VideosEntity[] call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up once per run, not once per row.
                    // getColumnIndexOrThrow makes the Maybe fail with an error if an expected
                    // column is absent from the result.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfIs_unavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unavailable");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfPhoto_large_url = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_large_url");
                    final int _cursorIndexOfPhoto_medium_url = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_medium_url");
                    final int _cursorIndexOfPhoto_small_url = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_small_url");
                    final int _cursorIndexOfFriendlyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "friendly_url");
                    final int _cursorIndexOfDescriptionLong = CursorUtil.getColumnIndexOrThrow(_cursor, "description_long");
                    final int _cursorIndexOfDescriptionShort = CursorUtil.getColumnIndexOrThrow(_cursor, "description_short");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
                    final int _cursorIndexOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
                    final int _cursorIndexOfFestivals = CursorUtil.getColumnIndexOrThrow(_cursor, "festivals");
                    final int _cursorIndexOfCreditsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "credits_start");
                    final int _cursorIndexOfDoNotShow = CursorUtil.getColumnIndexOrThrow(_cursor, "do_not_show");
                    final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
                    final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_count");
                    final int _cursorIndexOfDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_seconds");
                    // The rating column fills rating_str, and is_psc_content below fills Psct, so
                    // column names and setter names differ here.
                    final int _cursorIndexOfRatingStr = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfPsct = CursorUtil.getColumnIndexOrThrow(_cursor, "is_psc_content");
                    final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
                    final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
                    final int _cursorIndexOfDownloadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "download_mode");
                    final int _cursorIndexOfDownloadVideoQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "download_video_quality");
                    final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
                    // This uses the same name as the first lookup, so both resolve to the same
                    // index. based_id ends up with whatever value the cursor reports for "_id".
                    final int _cursorIndexOfIdTblSuperShortNew = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    // The array is sized from the cursor's row count before reading, so each row
                    // fills one slot in order with no resizing. Zero rows give an empty array,
                    // which is still emitted as a value rather than an empty completion.
                    final VideosEntity[] _result = new VideosEntity[_cursor.getCount()];
                    int _index = 0;
                    // The cursor starts before the first row, so moveToNext both advances and ends
                    // the loop after the last row.
                    while(_cursor.moveToNext()) {
                        final VideosEntity _item;
                        _item = new VideosEntity();
                        final int _tmpBased_id;
                        _tmpBased_id = _cursor.getInt(_cursorIndexOfId);
                        _item.based_id = _tmpBased_id;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId_1);
                        _item.setId(_tmpId);
                        final String _tmpUid;
                        _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        _item.setUid(_tmpUid);
                        final boolean _tmpIs_unavailable;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIs_unavailable);
                        // SQLite stores flags as integers: any nonzero value reads as true and 0
                        // as false. The same rule applies to featured, is_psc_content, liked and
                        // queued below.
                        _tmpIs_unavailable = _tmp != 0;
                        _item.setIs_unavailable(_tmpIs_unavailable);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _item.setTitle(_tmpTitle);
                        final String _tmpPhoto_large_url;
                        _tmpPhoto_large_url = _cursor.getString(_cursorIndexOfPhoto_large_url);
                        _item.setPhoto_large_url(_tmpPhoto_large_url);
                        final String _tmpPhoto_medium_url;
                        _tmpPhoto_medium_url = _cursor.getString(_cursorIndexOfPhoto_medium_url);
                        _item.setPhoto_medium_url(_tmpPhoto_medium_url);
                        final String _tmpPhoto_small_url;
                        _tmpPhoto_small_url = _cursor.getString(_cursorIndexOfPhoto_small_url);
                        _item.setPhoto_small_url(_tmpPhoto_small_url);
                        final String _tmpFriendly_url;
                        _tmpFriendly_url = _cursor.getString(_cursorIndexOfFriendlyUrl);
                        _item.setFriendly_url(_tmpFriendly_url);
                        final String _tmpDescription_long;
                        _tmpDescription_long = _cursor.getString(_cursorIndexOfDescriptionLong);
                        _item.setDescription_long(_tmpDescription_long);
                        final String _tmpDescription_short;
                        _tmpDescription_short = _cursor.getString(_cursorIndexOfDescriptionShort);
                        _item.setDescription_short(_tmpDescription_short);
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        _item.setDuration(_tmpDuration);
                        final String _tmpCountry;
                        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        _item.setCountry(_tmpCountry);
                        final String _tmpGenres;
                        _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
                        _item.setGenres(_tmpGenres);
                        final String _tmpTopics;
                        _tmpTopics = _cursor.getString(_cursorIndexOfTopics);
                        _item.setTopics(_tmpTopics);
                        final String _tmpFestivals;
                        _tmpFestivals = _cursor.getString(_cursorIndexOfFestivals);
                        _item.setFestivals(_tmpFestivals);
                        final long _tmpCredits_start;
                        // Read as a long, while duration, comment_count, duration_seconds and
                        // downloaded are read as int.
                        _tmpCredits_start = _cursor.getLong(_cursorIndexOfCreditsStart);
                        _item.setCredits_start(_tmpCredits_start);
                        final String _tmpDo_not_show;
                        _tmpDo_not_show = _cursor.getString(_cursorIndexOfDoNotShow);
                        _item.setDo_not_show(_tmpDo_not_show);
                        final boolean _tmpFeatured;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfFeatured);
                        _tmpFeatured = _tmp_1 != 0;
                        _item.setFeatured(_tmpFeatured);
                        final int _tmpComment_count;
                        _tmpComment_count = _cursor.getInt(_cursorIndexOfCommentCount);
                        _item.setComment_count(_tmpComment_count);
                        final int _tmpDuration_seconds;
                        _tmpDuration_seconds = _cursor.getInt(_cursorIndexOfDurationSeconds);
                        _item.setDuration_seconds(_tmpDuration_seconds);
                        final String _tmpRating_str;
                        _tmpRating_str = _cursor.getString(_cursorIndexOfRatingStr);
                        _item.setRating_str(_tmpRating_str);
                        final boolean _tmpPsct;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfPsct);
                        _tmpPsct = _tmp_2 != 0;
                        _item.setPsct(_tmpPsct);
                        final boolean _tmpLiked;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfLiked);
                        _tmpLiked = _tmp_3 != 0;
                        _item.setLiked(_tmpLiked);
                        final boolean _tmpQueued;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfQueued);
                        _tmpQueued = _tmp_4 != 0;
                        _item.setQueued(_tmpQueued);
                        final String _tmpDownload_mode;
                        _tmpDownload_mode = _cursor.getString(_cursorIndexOfDownloadMode);
                        _item.setDownload_mode(_tmpDownload_mode);
                        final String _tmpDownload_video_quality;
                        _tmpDownload_video_quality = _cursor.getString(_cursorIndexOfDownloadVideoQuality);
                        _item.setDownload_video_quality(_tmpDownload_video_quality);
                        final int _tmpDownloaded;
                        _tmpDownloaded = _cursor.getInt(_cursorIndexOfDownloaded);
                        _item.setDownloaded(_tmpDownloaded);
                        final int _tmpBased_id_1;
                        // Reads the same column index as the first based_id assignment, so the
                        // value set earlier is written again unchanged.
                        _tmpBased_id_1 = _cursor.getInt(_cursorIndexOfIdTblSuperShortNew);
                        _item.based_id = _tmpBased_id_1;
                        // Slots are filled in cursor order, which is the ORDER BY order, so array
                        // position matches place in the page.
                        _result[_index] = _item;
                        _index ++;
                    }
                    // The returned array is never null, so a successful run always emits a value,
                    // even when the page is empty.
                    return _result;
        } finally {
                    // Closing in finally frees the cursor even when a column lookup or read
                    // throws.
                    _cursor.close();
                }
            }

            // Releases the bound statement to Room's pool only when the callable is collected.
            // Later subscriptions of the same Maybe reuse it with the same limit and offset.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Works like the two-argument page query, but includes only videos whose is_unavailable flag
     * equals the given boolean. Example: with is_unavailable false, limit 10 and offset 0, it
     * returns the first ten available videos in list order.
     */
    @Override
    public Maybe<VideosEntity[]> getPaginatedSuperShortNewFilms(int limit, int offset,
            boolean is_unavailable) {
        // The filter sits in WHERE, ahead of ORDER BY and LIMIT, so limit and offset count only
        // the filtered rows.
        final String _sql = "SELECT * FROM tbl_videos INNER JOIN tbl_super_short_new ON video_uid = uid WHERE tbl_videos.is_unavailable = ? ORDER BY tbl_super_short_new._id ASC LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // The boolean is bound as 1 or 0. The mapping below reads the column back with the same
        // nonzero-is-true rule.
        final int _tmp = is_unavailable ? 1 : 0;
        // The bind order is flag, limit, offset, matching the placeholders in the SQL. Reordering
        // these calls would filter and page with the wrong values.
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _statement.bindLong(_argIndex, limit);
        _argIndex = 3;
        _statement.bindLong(_argIndex, offset);
        // Deferred like the other reads: the three bound values are fixed here, and each
        // subscription reruns the query with them.
        return Maybe.fromCallable(new Callable<VideosEntity[]>() {
            @Override
            public VideosEntity[] call() throws Exception {
                // Same cursor options as the other reads: no in-memory copy and no cancellation
                // signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Lookups run once per subscription. A column absent from the joined result
                    // makes the Maybe fail with an error instead of emitting.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfIs_unavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unavailable");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfPhoto_large_url = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_large_url");
                    final int _cursorIndexOfPhoto_medium_url = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_medium_url");
                    final int _cursorIndexOfPhoto_small_url = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_small_url");
                    final int _cursorIndexOfFriendlyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "friendly_url");
                    final int _cursorIndexOfDescriptionLong = CursorUtil.getColumnIndexOrThrow(_cursor, "description_long");
                    final int _cursorIndexOfDescriptionShort = CursorUtil.getColumnIndexOrThrow(_cursor, "description_short");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
                    final int _cursorIndexOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
                    final int _cursorIndexOfFestivals = CursorUtil.getColumnIndexOrThrow(_cursor, "festivals");
                    final int _cursorIndexOfCreditsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "credits_start");
                    final int _cursorIndexOfDoNotShow = CursorUtil.getColumnIndexOrThrow(_cursor, "do_not_show");
                    final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
                    final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_count");
                    final int _cursorIndexOfDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_seconds");
                    final int _cursorIndexOfRatingStr = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfPsct = CursorUtil.getColumnIndexOrThrow(_cursor, "is_psc_content");
                    final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
                    final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
                    final int _cursorIndexOfDownloadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "download_mode");
                    final int _cursorIndexOfDownloadVideoQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "download_video_quality");
                    final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
                    // Same "_id" name as the first lookup, so it resolves to the same index and
                    // yields the same based_id.
                    final int _cursorIndexOfIdTblSuperShortNew = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    // Sized from the filtered row count. If no video matches the flag, the result
                    // is an empty array that is still emitted.
                    final VideosEntity[] _result = new VideosEntity[_cursor.getCount()];
                    int _index = 0;
                    while(_cursor.moveToNext()) {
                        final VideosEntity _item;
                        _item = new VideosEntity();
                        final int _tmpBased_id;
                        _tmpBased_id = _cursor.getInt(_cursorIndexOfId);
                        _item.based_id = _tmpBased_id;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId_1);
                        _item.setId(_tmpId);
                        final String _tmpUid;
                        _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        _item.setUid(_tmpUid);
                        final boolean _tmpIs_unavailable;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIs_unavailable);
                        // Numbering starts at _tmp_1 because _tmp already holds the bound flag in
                        // the enclosing method. The nonzero-is-true rule is unchanged.
                        _tmpIs_unavailable = _tmp_1 != 0;
                        _item.setIs_unavailable(_tmpIs_unavailable);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _item.setTitle(_tmpTitle);
                        final String _tmpPhoto_large_url;
                        _tmpPhoto_large_url = _cursor.getString(_cursorIndexOfPhoto_large_url);
                        _item.setPhoto_large_url(_tmpPhoto_large_url);
                        final String _tmpPhoto_medium_url;
                        _tmpPhoto_medium_url = _cursor.getString(_cursorIndexOfPhoto_medium_url);
                        _item.setPhoto_medium_url(_tmpPhoto_medium_url);
                        final String _tmpPhoto_small_url;
                        _tmpPhoto_small_url = _cursor.getString(_cursorIndexOfPhoto_small_url);
                        _item.setPhoto_small_url(_tmpPhoto_small_url);
                        final String _tmpFriendly_url;
                        _tmpFriendly_url = _cursor.getString(_cursorIndexOfFriendlyUrl);
                        _item.setFriendly_url(_tmpFriendly_url);
                        final String _tmpDescription_long;
                        _tmpDescription_long = _cursor.getString(_cursorIndexOfDescriptionLong);
                        _item.setDescription_long(_tmpDescription_long);
                        final String _tmpDescription_short;
                        _tmpDescription_short = _cursor.getString(_cursorIndexOfDescriptionShort);
                        _item.setDescription_short(_tmpDescription_short);
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        _item.setDuration(_tmpDuration);
                        final String _tmpCountry;
                        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        _item.setCountry(_tmpCountry);
                        final String _tmpGenres;
                        _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
                        _item.setGenres(_tmpGenres);
                        final String _tmpTopics;
                        _tmpTopics = _cursor.getString(_cursorIndexOfTopics);
                        _item.setTopics(_tmpTopics);
                        final String _tmpFestivals;
                        _tmpFestivals = _cursor.getString(_cursorIndexOfFestivals);
                        _item.setFestivals(_tmpFestivals);
                        final long _tmpCredits_start;
                        _tmpCredits_start = _cursor.getLong(_cursorIndexOfCreditsStart);
                        _item.setCredits_start(_tmpCredits_start);
                        final String _tmpDo_not_show;
                        _tmpDo_not_show = _cursor.getString(_cursorIndexOfDoNotShow);
                        _item.setDo_not_show(_tmpDo_not_show);
                        final boolean _tmpFeatured;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFeatured);
                        _tmpFeatured = _tmp_2 != 0;
                        _item.setFeatured(_tmpFeatured);
                        final int _tmpComment_count;
                        _tmpComment_count = _cursor.getInt(_cursorIndexOfCommentCount);
                        _item.setComment_count(_tmpComment_count);
                        final int _tmpDuration_seconds;
                        _tmpDuration_seconds = _cursor.getInt(_cursorIndexOfDurationSeconds);
                        _item.setDuration_seconds(_tmpDuration_seconds);
                        final String _tmpRating_str;
                        _tmpRating_str = _cursor.getString(_cursorIndexOfRatingStr);
                        _item.setRating_str(_tmpRating_str);
                        final boolean _tmpPsct;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfPsct);
                        _tmpPsct = _tmp_3 != 0;
                        _item.setPsct(_tmpPsct);
                        final boolean _tmpLiked;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfLiked);
                        _tmpLiked = _tmp_4 != 0;
                        _item.setLiked(_tmpLiked);
                        final boolean _tmpQueued;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfQueued);
                        _tmpQueued = _tmp_5 != 0;
                        _item.setQueued(_tmpQueued);
                        final String _tmpDownload_mode;
                        _tmpDownload_mode = _cursor.getString(_cursorIndexOfDownloadMode);
                        _item.setDownload_mode(_tmpDownload_mode);
                        final String _tmpDownload_video_quality;
                        _tmpDownload_video_quality = _cursor.getString(_cursorIndexOfDownloadVideoQuality);
                        _item.setDownload_video_quality(_tmpDownload_video_quality);
                        final int _tmpDownloaded;
                        _tmpDownloaded = _cursor.getInt(_cursorIndexOfDownloaded);
                        _item.setDownloaded(_tmpDownloaded);
                        final int _tmpBased_id_1;
                        // Rewrites based_id from the same index read at the top of the loop,
                        // leaving its value unchanged.
                        _tmpBased_id_1 = _cursor.getInt(_cursorIndexOfIdTblSuperShortNew);
                        _item.based_id = _tmpBased_id_1;
                        _result[_index] = _item;
                        _index ++;
                    }
                    // Never null, so this Maybe emits on every successful run.
                    return _result;
        } finally {
                    // Closes the cursor whether mapping succeeded or threw.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the statement, with its flag, limit and offset still bound, to Room's
                // pool after the callable is garbage-collected.
                _statement.release();
            }
        });
    }
}
