/*
 * Stores an ordered list of video uids in tbl_super_short_popular and reads it back joined with
 * tbl_videos, with reactive Maybe results for the reads. Writes (insertion and clearing) run
 * synchronously on the caller's thread inside a transaction on the shared RoomDatabase. Reads bind
 * their arguments when the method is called, but the query only runs when the returned Maybe is
 * subscribed. Page order follows the list table's _id, so the order of insert calls sets the order
 * of pages. Clearing the list removes only the uid links and does not touch tbl_videos.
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

import com.solvatro.data.database.entity.SuperShortPopularFilmEntity;
import com.solvatro.data.database.entity.VideosEntity;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

/**
 * Suppresses unchecked-cast warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public final class SuperShortPopularFilmDao_Impl implements SuperShortPopularFilmDao {
  /**
   * Database shared by every operation here; it supplies transactions and runs the read queries.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement used by insertSuperShortPopularFilm.
   */
  private final EntityInsertionAdapter<SuperShortPopularFilmEntity> __insertionAdapterOfSuperShortPopularFilmEntity;

  /**
   * Reusable DELETE statement that empties the list table; callers must pair each acquire with a
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSuperShortPopularFilms;

  /**
   * Both statement helpers are created here against the same database, so the DAO is usable as
   * soon as it is constructed.
   */
  public SuperShortPopularFilmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSuperShortPopularFilmEntity = new EntityInsertionAdapter<SuperShortPopularFilmEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a based_id of 0 into NULL, so an entity whose id is 0 inserts _id as
        // NULL instead of the value 0. Any other id, for example 7, is written as 7, and OR
        // REPLACE then replaces an existing row that conflicts on a unique key.
        return "INSERT OR REPLACE INTO `tbl_super_short_popular` (`_id`,`video_uid`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          SuperShortPopularFilmEntity value) {
        // Placeholder 1 is the _id; the SQL's nullif decides whether 0 is stored as NULL.
        stmt.bindLong(1, value.based_id);
        // A null uid is bound as SQL NULL, because bindString would not take a null value.
        if (value.getVideo_uid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideo_uid());
        }
      }
    };
    // The statement is compiled lazily and shared; deleteSuperShortPopularFilms acquires it and
    // hands it back when done.
    this.__preparedStmtOfDeleteSuperShortPopularFilms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_super_short_popular";
        return _query;
      }
    };
  }

  @Override
  public void insertSuperShortPopularFilm(SuperShortPopularFilmEntity film) {
    // Fails fast if called from inside a suspending transaction, since this method blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    // Wrapping the single insert in a transaction means it either commits fully or rolls back when
    // insert throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSuperShortPopularFilmEntity.insert(film);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction always runs; without setTransactionSuccessful having been reached, the
      // insert is rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Removes every row of the list table, so a following count emits 0 and paginated reads emit
   * empty arrays.
   */
  @Override
  public void deleteSuperShortPopularFilms() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins so that the finally block can release it even if the
    // delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSuperShortPopularFilms.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the shared statement is not handed out while
      // it is still in use.
      __preparedStmtOfDeleteSuperShortPopularFilms.release(_stmt);
    }
  }

  /**
   * COUNT(*) always yields exactly one non-null row, so in practice the Maybe emits a number (0
   * for an empty list) and does not complete empty.
   */
  @Override
  public Maybe<Integer> getTheNumberOfSuperShortPopularFilms() {
    final String _sql = "SELECT COUNT(*) FROM tbl_super_short_popular";
    // The query is acquired now and captured by the callable, so every subscription to the
    // returned Maybe reuses this one statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing touches the database until subscription; Maybe.fromCallable completes empty rather
    // than emitting when call returns null.
    return Maybe.fromCallable(new Callable<Integer>() {
      // Returns the pooled query once the callable itself is garbage-collected, not when a
      // subscription finishes.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        // No cursor copy is made (false) and no cancellation signal is given (null); the cursor is
        // read directly here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An empty cursor gives null, which the Maybe turns into completion without a value.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // A NULL column value is kept as null rather than read as 0.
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
          _cursor.close();
        }
      }
    });
  }

  /**
   * Gives one page of videos in list order, for example limit 20 and offset 40 give the 41st
   * through 60th linked videos.
   */
  @Override
  public Maybe<VideosEntity[]> getPaginatedSuperShortPopularFilms(int limit, int offset) {
    // The inner join drops list entries whose video_uid has no matching uid in tbl_videos, so a
    // page can be shorter than limit even before the end of the list.
    final String _sql = "SELECT * FROM tbl_videos INNER JOIN tbl_super_short_popular ON video_uid = uid ORDER BY tbl_super_short_popular._id ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments are bound in SQL order: placeholder 1 is LIMIT and placeholder 2 is OFFSET.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    // An empty page emits a zero-length array instead of completing empty, because call never
    // returns null.
    return Maybe.fromCallable(new Callable<VideosEntity[]>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public VideosEntity[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query; a missing column name throws before any
          // row is read.
          final int _cursorIndexOfBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfIsUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unavailable");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPhotoLargeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_large_url");
          final int _cursorIndexOfPhotoMediumUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_medium_url");
          final int _cursorIndexOfPhotoSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_small_url");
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
          final int _cursorIndexOfIsQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
          final int _cursorIndexOfDownloadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "download_mode");
          final int _cursorIndexOfDownloadVideoQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "download_video_quality");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          // Looks up the same "_id" name a second time, so this index equals
          // _cursorIndexOfBasedId.
          final int _cursorIndexOfBasedId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // Sized from the full row count so each row fills one slot; the cursor starts before the
          // first row, so the loop below visits them all.
          final VideosEntity[] _result = new VideosEntity[_cursor.getCount()];
          int _index = 0;
          // Each row becomes a new VideosEntity filled field by field through its setters.
          while(_cursor.moveToNext()) {
            final VideosEntity _item;
            _item = new VideosEntity();
            // based_id comes from the _id column found by name; both joined tables have an _id
            // column.
            _item.based_id = _cursor.getInt(_cursorIndexOfBasedId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final boolean _tmpIs_unavailable;
            // Integer flags become booleans by comparing with zero, so any nonzero value, such as
            // 1 or 2, reads as true.
            _tmpIs_unavailable = _cursor.getInt(_cursorIndexOfIsUnavailable) != 0;
            _item.setIs_unavailable(_tmpIs_unavailable);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpPhoto_large_url;
            _tmpPhoto_large_url = _cursor.getString(_cursorIndexOfPhotoLargeUrl);
            _item.setPhoto_large_url(_tmpPhoto_large_url);
            final String _tmpPhoto_medium_url;
            _tmpPhoto_medium_url = _cursor.getString(_cursorIndexOfPhotoMediumUrl);
            _item.setPhoto_medium_url(_tmpPhoto_medium_url);
            final String _tmpPhoto_small_url;
            _tmpPhoto_small_url = _cursor.getString(_cursorIndexOfPhotoSmallUrl);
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
            // credits_start is read as a long, unlike the other numeric columns, which are read as
            // int.
            _tmpCredits_start = _cursor.getLong(_cursorIndexOfCreditsStart);
            _item.setCredits_start(_tmpCredits_start);
            final String _tmpDo_not_show;
            _tmpDo_not_show = _cursor.getString(_cursorIndexOfDoNotShow);
            _item.setDo_not_show(_tmpDo_not_show);
            final boolean _tmpFeatured;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFeatured);
            // featured uses the same nonzero-means-true conversion as the other flags.
            _tmpFeatured = _tmp != 0;
            _item.setFeatured(_tmpFeatured);
            final int _tmpComment_count;
            _tmpComment_count = _cursor.getInt(_cursorIndexOfCommentCount);
            _item.setComment_count(_tmpComment_count);
            final int _tmpDuration_seconds;
            _tmpDuration_seconds = _cursor.getInt(_cursorIndexOfDurationSeconds);
            _item.setDuration_seconds(_tmpDuration_seconds);
            final String _tmpRating_str;
            // The "rating" column is stored into the rating_str field.
            _tmpRating_str = _cursor.getString(_cursorIndexOfRatingStr);
            _item.setRating_str(_tmpRating_str);
            final boolean _tmpPsct;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPsct);
            _tmpPsct = _tmp_1 != 0;
            _item.setPsct(_tmpPsct);
            final boolean _tmpLiked;
            _tmpLiked = _cursor.getInt(_cursorIndexOfLiked) != 0;
            _item.setLiked(_tmpLiked);
            final boolean _tmpIsQueued;
            _tmpIsQueued = _cursor.getInt(_cursorIndexOfIsQueued) != 0;
            _item.setQueued(_tmpIsQueued);
            final String _tmpDownload_mode;
            _tmpDownload_mode = _cursor.getString(_cursorIndexOfDownloadMode);
            _item.setDownload_mode(_tmpDownload_mode);
            final String _tmpDownload_video_quality;
            _tmpDownload_video_quality = _cursor.getString(_cursorIndexOfDownloadVideoQuality);
            _item.setDownload_video_quality(_tmpDownload_video_quality);
            final int _tmpDownloaded;
            _tmpDownloaded = _cursor.getInt(_cursorIndexOfDownloaded);
            _item.setDownloaded(_tmpDownloaded);
            // Overwrites based_id with the value read through the same column position, so it ends
            // equal to the first read.
            _item.based_id = _cursor.getInt(_cursorIndexOfBasedId_1);
            _result[_index] = _item;
            _index ++;
          }
          // Each slot is filled because the loop ran exactly getCount times.
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or read throws.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Same page query as the two-argument overload, but keeps only videos whose is_unavailable flag
   * equals the given value.
   */
  @Override
  public Maybe<VideosEntity[]> getPaginatedSuperShortPopularFilms(int limit, int offset,
      boolean isUnavailable) {
    // The flag filter is applied before LIMIT and OFFSET, so offsets count only the matching rows,
    // not every list entry.
    final String _sql = "SELECT * FROM tbl_videos INNER JOIN tbl_super_short_popular ON video_uid = uid WHERE tbl_videos.is_unavailable = ? ORDER BY tbl_super_short_popular._id ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final int _tmp;
    // The boolean is stored as 1 or 0; for example false binds 0 and selects only rows with
    // is_unavailable = 0.
    _tmp = isUnavailable ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    // Placeholder order is flag, then limit, then offset, matching the SQL.
    _statement.bindLong(_argIndex, offset);
    return Maybe.fromCallable(new Callable<VideosEntity[]>() {
      // As in the other reads, the pooled query is released only when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public VideosEntity[] call() throws Exception {
        // Runs the filtered query against the shared database with no cursor copy and no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfIsUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unavailable");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPhotoLargeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_large_url");
          final int _cursorIndexOfPhotoMediumUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_medium_url");
          final int _cursorIndexOfPhotoSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_small_url");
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
          final int _cursorIndexOfIsQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
          final int _cursorIndexOfDownloadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "download_mode");
          final int _cursorIndexOfDownloadVideoQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "download_video_quality");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          // Same "_id" lookup as _cursorIndexOfBasedId, giving the same position.
          final int _cursorIndexOfBasedId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // Array length equals the number of matching rows on this page, possibly zero.
          final VideosEntity[] _result = new VideosEntity[_cursor.getCount()];
          int _index = 0;
          // Each iteration maps one joined row to one VideosEntity in list order.
          while(_cursor.moveToNext()) {
            final VideosEntity _item;
            _item = new VideosEntity();
            _item.based_id = _cursor.getInt(_cursorIndexOfBasedId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final boolean _tmpIs_unavailable;
            // For every row this is true when true was passed and false otherwise, because of the
            // WHERE filter.
            _tmpIs_unavailable = _cursor.getInt(_cursorIndexOfIsUnavailable) != 0;
            _item.setIs_unavailable(_tmpIs_unavailable);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpPhoto_large_url;
            _tmpPhoto_large_url = _cursor.getString(_cursorIndexOfPhotoLargeUrl);
            _item.setPhoto_large_url(_tmpPhoto_large_url);
            final String _tmpPhoto_medium_url;
            _tmpPhoto_medium_url = _cursor.getString(_cursorIndexOfPhotoMediumUrl);
            _item.setPhoto_medium_url(_tmpPhoto_medium_url);
            final String _tmpPhoto_small_url;
            _tmpPhoto_small_url = _cursor.getString(_cursorIndexOfPhotoSmallUrl);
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
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFeatured);
            // Flags use the nonzero-means-true rule here as well.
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
            _tmpLiked = _cursor.getInt(_cursorIndexOfLiked) != 0;
            _item.setLiked(_tmpLiked);
            final boolean _tmpIsQueued;
            _tmpIsQueued = _cursor.getInt(_cursorIndexOfIsQueued) != 0;
            _item.setQueued(_tmpIsQueued);
            final String _tmpDownload_mode;
            _tmpDownload_mode = _cursor.getString(_cursorIndexOfDownloadMode);
            _item.setDownload_mode(_tmpDownload_mode);
            final String _tmpDownload_video_quality;
            _tmpDownload_video_quality = _cursor.getString(_cursorIndexOfDownloadVideoQuality);
            _item.setDownload_video_quality(_tmpDownload_video_quality);
            final int _tmpDownloaded;
            _tmpDownloaded = _cursor.getInt(_cursorIndexOfDownloaded);
            _item.setDownloaded(_tmpDownloaded);
            // Writes based_id again from the same column position as the first assignment.
            _item.based_id = _cursor.getInt(_cursorIndexOfBasedId_1);
            _result[_index] = _item;
            _index ++;
          }
          // Returned even when empty, so subscribers always get an array from this query.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
