/*
 * Keeps a list of video uids in tbl_browse_new_film and reads back the matching tbl_videos rows as
 * VideosEntity arrays, one page at a time. The two writes, inserting one entry and deleting all
 * entries, run synchronously on the calling thread. Each runs inside its own transaction on the
 * shared RoomDatabase. The reads return RxJava Maybe sources: their SQL arguments are bound when
 * the method is called, but the query runs only when the Maybe is subscribed. Pages are ordered by
 * the browse table's _id, so the _id values stored with the entries decide what each page holds.
 * The two paging reads map columns to fields in the same way and differ only in an extra
 * is_unavailable filter.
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

import com.solvatro.data.database.entity.BrowseNewFilmEntity;
import com.solvatro.data.database.entity.VideosEntity;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

/**
 * Builds one insert adapter and one reusable delete statement once, in the constructor, against
 * the same database, while each read acquires its own query statement per call.
 */
@SuppressWarnings("unchecked")
public final class BrowseNewFilmDao_Impl implements BrowseNewFilmDao {
  /**
   * Every statement and transaction in this class goes through this database, so inserts, deletes
   * and reads all see the same tables.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert; it binds each entity into the INSERT OR REPLACE
   * statement below.
   */
  private final EntityInsertionAdapter<BrowseNewFilmEntity> __insertionAdapterOfBrowseNewFilmEntity;

  /**
   * Pooled DELETE statement; every acquire must be paired with a release, which
   * deleteBrowseNewFilms does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBrowseNewFilms;

  public BrowseNewFilmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrowseNewFilmEntity = new EntityInsertionAdapter<BrowseNewFilmEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a based id of 0 as SQL NULL instead of 0. OR REPLACE means a row
        // that breaks a uniqueness rule on the table replaces the existing row instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `tbl_browse_new_film` (`_id`,`video_uid`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrowseNewFilmEntity value) {
        // The based id fills the first placeholder, so it goes through nullif; for example,
        // based_id 7 stores 7, and based_id 0 stores NULL.
        stmt.bindLong(1, value.getBased_id());
        // A missing uid is stored as SQL NULL. Such a row can never match the paging joins,
        // because NULL = uid is never true, so it is counted by getTheNumberOfBrowseNewFilms but
        // never returned in a page.
        if (value.getVideo_uid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideo_uid());
        }
      }
    };
    this.__preparedStmtOfDeleteBrowseNewFilms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tbl_browse_new_film";
      }
    };
  }

  @Override
  public void insertBrowseNewFilms(BrowseNewFilmEntity mBrowseNewFilmEntity) {
    // Room's guard that fails fast if this blocking call is made inside a coroutine-style
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if insert does not throw; endTransaction in the
    // finally block then commits, or rolls back on failure.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrowseNewFilmEntity.insert(mBrowseNewFilmEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBrowseNewFilms() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, so
    // the pooled statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBrowseNewFilms.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause this removes every row. Afterwards the count query yields 0 and both
      // paging queries yield empty arrays.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBrowseNewFilms.release(_stmt);
    }
  }

  @Override
  public Maybe<Integer> getTheNumberOfBrowseNewFilms() {
    // COUNT(*) always produces exactly one non-null row. The Maybe therefore emits a value, 0 for
    // an empty table, and the null branches below only come into play if no row comes back.
    final String _sql = "SELECT COUNT(*) FROM tbl_browse_new_film";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing touches the database until subscription. Each subscriber reruns the query on
    // whatever thread subscribes, so the caller chooses the scheduler.
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The false flag asks DBUtil not to copy the cursor into memory, and null means the query
        // has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          Integer _result = null;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          }
          // Maybe.fromCallable completes empty, without emitting, when this stays null.
          return _result;
        } finally {
          // The cursor is closed on both the normal and the exceptional path; the statement itself
          // stays open for later subscriptions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<VideosEntity[]> getPaginatedBrowseNewFilms(int limit, int offset) {
    // Only videos that have a browse entry are returned. For example, limit 20 and offset 40 skip
    // the first 40 joined rows, ordered by the browse _id, and return rows 41 to 60. A page past
    // the end returns no rows.
    final String _sql = "SELECT * FROM tbl_videos INNER JOIN tbl_browse_new_film ON video_uid = uid ORDER BY tbl_browse_new_film._id ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Arguments are bound in placeholder order, 1 for LIMIT and 2 for OFFSET, so swapping them
    // would return the wrong page.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    return Maybe.fromCallable(new Callable<VideosEntity[]>() {
      @Override
      public VideosEntity[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than per row; if a name
          // is missing from the join, the lookup throws and the Maybe signals an error.
          final int _cursorIndexOfBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfIs_unavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unavailable");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPhoto_large_url = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_large_url");
          final int _cursorIndexOfPhoto_medium_url = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_medium_url");
          final int _cursorIndexOfPhoto_small_url = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_small_url");
          final int _cursorIndexOfFriendly_url = CursorUtil.getColumnIndexOrThrow(_cursor, "friendly_url");
          final int _cursorIndexOfDescription_long = CursorUtil.getColumnIndexOrThrow(_cursor, "description_long");
          final int _cursorIndexOfDescription_short = CursorUtil.getColumnIndexOrThrow(_cursor, "description_short");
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
          final int _cursorIndexOfBasedId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // The array is sized from the row count, and each row fills one slot. An empty page
          // gives a zero-length array, so the Maybe emits an empty array instead of completing
          // empty.
          final VideosEntity[] _result = new VideosEntity[_cursor.getCount()];
          int _index = 0;
          // The cursor starts before the first row, so the first moveToNext lands on row one, and
          // the loop ends after the last row.
          while(_cursor.moveToNext()) {
            final VideosEntity _item;
            _item = new VideosEntity();
            _item.based_id = _cursor.getInt(_cursorIndexOfBasedId);
            _item.setId(_cursor.getString(_cursorIndexOfId));
            _item.setUid(_cursor.getString(_cursorIndexOfUid));
            final boolean _tmpIs_unavailable;
            // Flags are stored as integers, and any nonzero value reads as true; for example, 1
            // gives true and 0 gives false.
            _tmpIs_unavailable = _cursor.getInt(_cursorIndexOfIs_unavailable) != 0;
            _item.setIs_unavailable(_tmpIs_unavailable);
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setPhoto_large_url(_cursor.getString(_cursorIndexOfPhoto_large_url));
            _item.setPhoto_medium_url(_cursor.getString(_cursorIndexOfPhoto_medium_url));
            _item.setPhoto_small_url(_cursor.getString(_cursorIndexOfPhoto_small_url));
            _item.setFriendly_url(_cursor.getString(_cursorIndexOfFriendly_url));
            _item.setDescription_long(_cursor.getString(_cursorIndexOfDescription_long));
            _item.setDescription_short(_cursor.getString(_cursorIndexOfDescription_short));
            _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
            _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
            _item.setGenres(_cursor.getString(_cursorIndexOfGenres));
            _item.setTopics(_cursor.getString(_cursorIndexOfTopics));
            _item.setFestivals(_cursor.getString(_cursorIndexOfFestivals));
            // credits_start is read as a long; the other numeric fields are read as int.
            _item.setCredits_start(_cursor.getLong(_cursorIndexOfCreditsStart));
            _item.setDo_not_show(_cursor.getString(_cursorIndexOfDoNotShow));
            final boolean _tmpFeatured;
            _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured) != 0;
            _item.setFeatured(_tmpFeatured);
            _item.setComment_count(_cursor.getInt(_cursorIndexOfCommentCount));
            _item.setDuration_seconds(_cursor.getInt(_cursorIndexOfDurationSeconds));
            _item.setRating_str(_cursor.getString(_cursorIndexOfRatingStr));
            final boolean _tmpPsct;
            _tmpPsct = _cursor.getInt(_cursorIndexOfPsct) != 0;
            _item.setPsct(_tmpPsct);
            final boolean _tmpLiked;
            _tmpLiked = _cursor.getInt(_cursorIndexOfLiked) != 0;
            _item.setLiked(_tmpLiked);
            final boolean _tmpQueued;
            _tmpQueued = _cursor.getInt(_cursorIndexOfQueued) != 0;
            _item.setQueued(_tmpQueued);
            _item.setDownload_mode(_cursor.getString(_cursorIndexOfDownloadMode));
            _item.setDownload_video_quality(_cursor.getString(_cursorIndexOfDownloadVideoQuality));
            // downloaded is kept as an int rather than turned into a boolean like the flags above.
            _item.setDownloaded(_cursor.getInt(_cursorIndexOfDownloaded));
            _item.based_id = _cursor.getInt(_cursorIndexOfBasedId_1);
            // _index tracks the cursor position, so slot n holds the (n+1)th row in _id order.
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<VideosEntity[]> getPaginatedBrowseNewFilms(int limit, int offset, boolean is_unavailable) {
    // Same join and paging as the two-argument overload, plus a filter on the video's
    // is_unavailable column.
    final String _sql = "SELECT * FROM tbl_videos INNER JOIN tbl_browse_new_film ON video_uid = uid WHERE tbl_videos.is_unavailable = ? ORDER BY tbl_browse_new_film._id ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final int _tmp;
    // The boolean is bound as 1 or 0, the same integer form the mapping reads back with != 0; for
    // example, false keeps only rows whose is_unavailable is 0.
    _tmp = is_unavailable ? 1 : 0;
    // Binding order matches the placeholders: 1 for the flag, 2 for LIMIT, 3 for OFFSET.
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    return Maybe.fromCallable(new Callable<VideosEntity[]>() {
      @Override
      public VideosEntity[] call() throws Exception {
        // Runs on each subscription, with the same cursor settings as the other paging query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfIs_unavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unavailable");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPhoto_large_url = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_large_url");
          final int _cursorIndexOfPhoto_medium_url = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_medium_url");
          final int _cursorIndexOfPhoto_small_url = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_small_url");
          final int _cursorIndexOfFriendly_url = CursorUtil.getColumnIndexOrThrow(_cursor, "friendly_url");
          final int _cursorIndexOfDescription_long = CursorUtil.getColumnIndexOrThrow(_cursor, "description_long");
          final int _cursorIndexOfDescription_short = CursorUtil.getColumnIndexOrThrow(_cursor, "description_short");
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
          final int _cursorIndexOfBasedId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // As in the other overload, an empty filtered page yields a zero-length array rather
          // than an empty Maybe.
          final VideosEntity[] _result = new VideosEntity[_cursor.getCount()];
          int _index = 0;
          // Each matching row becomes one VideosEntity, with fields set from the column positions
          // found above.
          while(_cursor.moveToNext()) {
            final VideosEntity _item;
            _item = new VideosEntity();
            _item.based_id = _cursor.getInt(_cursorIndexOfBasedId);
            _item.setId(_cursor.getString(_cursorIndexOfId));
            _item.setUid(_cursor.getString(_cursorIndexOfUid));
            final boolean _tmpIs_unavailable;
            _tmpIs_unavailable = _cursor.getInt(_cursorIndexOfIs_unavailable) != 0;
            _item.setIs_unavailable(_tmpIs_unavailable);
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setPhoto_large_url(_cursor.getString(_cursorIndexOfPhoto_large_url));
            _item.setPhoto_medium_url(_cursor.getString(_cursorIndexOfPhoto_medium_url));
            _item.setPhoto_small_url(_cursor.getString(_cursorIndexOfPhoto_small_url));
            _item.setFriendly_url(_cursor.getString(_cursorIndexOfFriendly_url));
            _item.setDescription_long(_cursor.getString(_cursorIndexOfDescription_long));
            _item.setDescription_short(_cursor.getString(_cursorIndexOfDescription_short));
            _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
            _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
            _item.setGenres(_cursor.getString(_cursorIndexOfGenres));
            _item.setTopics(_cursor.getString(_cursorIndexOfTopics));
            _item.setFestivals(_cursor.getString(_cursorIndexOfFestivals));
            _item.setCredits_start(_cursor.getLong(_cursorIndexOfCreditsStart));
            _item.setDo_not_show(_cursor.getString(_cursorIndexOfDoNotShow));
            final boolean _tmpFeatured;
            _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured) != 0;
            _item.setFeatured(_tmpFeatured);
            _item.setComment_count(_cursor.getInt(_cursorIndexOfCommentCount));
            _item.setDuration_seconds(_cursor.getInt(_cursorIndexOfDurationSeconds));
            _item.setRating_str(_cursor.getString(_cursorIndexOfRatingStr));
            final boolean _tmpPsct;
            _tmpPsct = _cursor.getInt(_cursorIndexOfPsct) != 0;
            _item.setPsct(_tmpPsct);
            final boolean _tmpLiked;
            _tmpLiked = _cursor.getInt(_cursorIndexOfLiked) != 0;
            _item.setLiked(_tmpLiked);
            final boolean _tmpQueued;
            _tmpQueued = _cursor.getInt(_cursorIndexOfQueued) != 0;
            _item.setQueued(_tmpQueued);
            _item.setDownload_mode(_cursor.getString(_cursorIndexOfDownloadMode));
            _item.setDownload_video_quality(_cursor.getString(_cursorIndexOfDownloadVideoQuality));
            _item.setDownloaded(_cursor.getInt(_cursorIndexOfDownloaded));
            _item.based_id = _cursor.getInt(_cursorIndexOfBasedId_1);
            // Rows fill the array in cursor order, so the array follows the browse table's _id
            // order.
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          // Closing here frees the cursor even when a column read throws partway through the loop.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
