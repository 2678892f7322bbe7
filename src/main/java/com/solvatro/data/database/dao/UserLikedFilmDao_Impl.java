/*
 * Records which videos a user has liked in tbl_liked_film, and joins those likes with tbl_videos
 * to rebuild full video rows. The insert and both deletes run synchronously on the caller's
 * thread, each inside its own database transaction. The reads return an RxJava Maybe whose SQL
 * runs only when the Maybe is subscribed. Every delete and query filters by a user_vanity string.
 * The two deletes reuse compiled statements held in fields, acquired and released around each
 * call. The three join queries turn each cursor row into a new VideosEntity with the same
 * column-by-column steps.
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

import com.solvatro.data.database.entity.UserLikedFilmEntity;
import com.solvatro.data.database.entity.VideosEntity;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

public final class UserLikedFilmDao_Impl implements UserLikedFilmDao {
  /**
   * The one database that every statement here runs against; the constructor binds the insertion
   * adapter and both shared delete statements to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Binds one UserLikedFilmEntity into the insert-or-replace SQL below; only insertUserLikedFilms
   * uses it.
   */
  private final EntityInsertionAdapter<UserLikedFilmEntity> __insertionAdapterOfUserLikedFilmEntity;

  /**
   * Compiled delete for one user's like of one video, reused from call to call through acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserLikedFilms;

  /**
   * Compiled delete that removes every like row of one user, reused the same way as the statement
   * above.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserAllLikesFilms;

  /**
   * Creates the adapter and statements without touching the database; each one compiles its SQL
   * only when it is first acquired.
   */
  public UserLikedFilmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserLikedFilmEntity = new EntityInsertionAdapter<UserLikedFilmEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that conflicts on a key or unique constraint
        // and writes the new one, instead of failing. nullif(?, 0) turns a based_id of 0 into
        // NULL; for an integer primary key, that lets SQLite assign the next id rather than
        // storing 0.
        return "INSERT OR REPLACE INTO `tbl_liked_film` (`_id`,`video_uid`,`user_vanity`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserLikedFilmEntity value) {
        // Placeholder 1 is based_id: 0 becomes NULL through nullif, while a value such as 7
        // targets and replaces the row whose _id is 7.
        stmt.bindLong(1, value.based_id);
        // A null field binds as SQL NULL; a like stored with a null video_uid never satisfies the
        // join condition video_uid = uid, so it never shows up in the queries below.
        if (value.getVideo_uid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideo_uid());
        }
        if (value.getUser_vanity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUser_vanity());
        }
      }
    };
    this.__preparedStmtOfDeleteUserLikedFilms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both tests use =, so a null uid or null user_vanity binds NULL, the WHERE clause is
        // never true, and that call deletes nothing.
        final String _query = "DELETE FROM tbl_liked_film WHERE video_uid =  ? AND user_vanity = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserAllLikesFilms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only like rows for the given user are removed; the videos in tbl_videos are left
        // untouched.
        final String _query = "DELETE FROM tbl_liked_film WHERE user_vanity = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertUserLikedFilms(final UserLikedFilmEntity film) {
    // Rejects a call made while a suspending transaction is open on this database, before any work
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls back, so the transaction is always closed and no partial write stays
      // behind.
      __insertionAdapterOfUserLikedFilmEntity.insert(film);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUserLikedFilms(final String uid, final String user_vanity) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, and the finally block below must release
    // it. Each call rebinds every placeholder, so values left over from an earlier call never leak
    // into this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserLikedFilms.acquire();
    int _argIndex = 1;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    // Indices follow the order of the ? marks in the SQL: 1 is video_uid and 2 is user_vanity.
    // Swapping them would compare each column against the other's value.
    _argIndex = 2;
    if (user_vanity == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, user_vanity);
    }
    // Binding happens before the transaction begins; only the delete itself runs inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is dropped here, so a caller
      // cannot tell whether the like existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release sits after endTransaction in the same finally block, so the statement goes
      // back for reuse even when the delete throws.
      __preparedStmtOfDeleteUserLikedFilms.release(_stmt);
    }
  }

  @Override
  public void deleteUserAllLikesFilms(final String user_vanity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserAllLikesFilms.acquire();
    int _argIndex = 1;
    if (user_vanity == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, user_vanity);
    }
    __db.beginTransaction();
    try {
      // For a user with 5 likes, this single statement removes all 5 rows in one transaction; it
      // either commits all of them or rolls back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserAllLikesFilms.release(_stmt);
    }
  }

  @Override
  public Maybe<Integer> getTheNumberOfUserLikedFilms(final String user_vanity) {
    // COUNT(*) without GROUP BY always yields exactly one row, holding 0 when the user has no
    // likes. This SQL therefore never takes the null branches below.
    final String _sql = "SELECT COUNT(*) FROM tbl_liked_film WHERE user_vanity = ?";
    // Takes a pooled query object sized for one argument; it goes back to the pool only in
    // finalize at the end of this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (user_vanity == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_vanity);
    }
    // Maybe.fromCallable defers the query until subscription, and each subscription runs it again
    // with the argument bound here, so a later subscriber sees the current count. If the callable
    // returned null, the Maybe would complete without emitting a value.
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The false flag asks for the live cursor rather than a copied one, and null passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              // The count is read by position 0, since the single COUNT(*) column is the only one
              // in the result.
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on both return and exception, while the bound statement stays
          // alive so the Maybe can run again.
          _cursor.close();
        }
      }

      // finalize releases the pooled query only when this callable is garbage-collected, so the
      // statement stays held as long as the returned Maybe is reachable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<VideosEntity[]> getPaginatedUserLikedFilms(final String user_vanity, final int limit,
      final int offset) {
    // Pages follow ascending like-row _id, and LIMIT and OFFSET pick a window: limit 20 with
    // offset 40 returns joined rows 41 to 60. A negative LIMIT means no upper bound in SQLite.
    // INNER JOIN drops any like whose video_uid has no tbl_videos row, so a page can be shorter
    // than the like count suggests.
    final String _sql = "SELECT * FROM tbl_videos INNER JOIN tbl_liked_film ON video_uid = uid WHERE tbl_liked_film.user_vanity = ? ORDER BY tbl_liked_film._id ASC LIMIT ? OFFSET ?";
    // Three slots match the three ? marks, bound in order as user_vanity, limit and offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (user_vanity == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_vanity);
    }
    _argIndex = 2;
    // limit and offset are bound as long, so the int values widen without loss.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    return Maybe.fromCallable(new Callable<VideosEntity[]>() {
      @Override
      public VideosEntity[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up once per run, before the loop. getColumnIndexOrThrow
          // throws if a name is absent from the joined result, for example after a column is
          // renamed in either table.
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
          // Column names and setter names differ in places: rating feeds setRating_str and
          // is_psc_content feeds setPsct, so renaming a column means changing these lookup
          // strings.
          final int _cursorIndexOfRatingStr = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfPsct = CursorUtil.getColumnIndexOrThrow(_cursor, "is_psc_content");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
          final int _cursorIndexOfDownloadModeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "download_mode");
          final int _cursorIndexOfDownloadVideoQualityStr = CursorUtil.getColumnIndexOrThrow(_cursor, "download_video_quality");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          // Both tables have an _id column. This lookup passes the same name as the first one, so
          // both indices are equal and the second based_id write stores the same value as the
          // first.
          final int _cursorIndexOfBasedId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // The array is sized from getCount, which makes the cursor count every row first. An
          // empty page yields a zero-length array, which the Maybe emits as a value rather than
          // completing empty.
          final VideosEntity[] _result = new VideosEntity[_cursor.getCount()];
          int _index = 0;
          // A fresh cursor sits before the first row, so the first moveToNext lands on row 0 and
          // _index advances one-for-one with the cursor.
          while(_cursor.moveToNext()) {
            final VideosEntity _item;
            _item = new VideosEntity();
            _item.based_id = _cursor.getInt(_cursorIndexOfBasedId);
            _item.setId(_cursor.getString(_cursorIndexOfId));
            _item.setUid(_cursor.getString(_cursorIndexOfUid));
            final boolean _tmp;
            // Flags are stored as integers and any non-zero value reads as true: 1 gives true and
            // 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfIsUnavailable) != 0;
            _item.setIs_unavailable(_tmp);
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setPhoto_large_url(_cursor.getString(_cursorIndexOfPhotoLargeUrl));
            _item.setPhoto_medium_url(_cursor.getString(_cursorIndexOfPhotoMediumUrl));
            _item.setPhoto_small_url(_cursor.getString(_cursorIndexOfPhotoSmallUrl));
            _item.setFriendly_url(_cursor.getString(_cursorIndexOfFriendlyUrl));
            _item.setDescription_long(_cursor.getString(_cursorIndexOfDescriptionLong));
            _item.setDescription_short(_cursor.getString(_cursorIndexOfDescriptionShort));
            _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
            _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
            _item.setGenres(_cursor.getString(_cursorIndexOfGenres));
            _item.setTopics(_cursor.getString(_cursorIndexOfTopics));
            _item.setFestivals(_cursor.getString(_cursorIndexOfFestivals));
            // credits_start is read with getLong, unlike the other numeric fields, so values
            // beyond the int range are kept intact.
            _item.setCredits_start(_cursor.getLong(_cursorIndexOfCreditsStart));
            _item.setDo_not_show(_cursor.getString(_cursorIndexOfDoNotShow));
            final boolean _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFeatured) != 0;
            _item.setFeatured(_tmp_1);
            _item.setComment_count(_cursor.getInt(_cursorIndexOfCommentCount));
            _item.setDuration_seconds(_cursor.getInt(_cursorIndexOfDurationSeconds));
            _item.setRating_str(_cursor.getString(_cursorIndexOfRatingStr));
            final boolean _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPsct) != 0;
            _item.setPsct(_tmp_2);
            final boolean _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLiked) != 0;
            _item.setLiked(_tmp_3);
            final boolean _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfQueued) != 0;
            _item.setQueued(_tmp_4);
            _item.setDownload_mode(_cursor.getString(_cursorIndexOfDownloadModeStr));
            _item.setDownload_video_quality(_cursor.getString(_cursorIndexOfDownloadVideoQualityStr));
            // downloaded is passed on as a raw int, not turned into a boolean the way liked and
            // queued are.
            _item.setDownloaded(_cursor.getInt(_cursorIndexOfDownloaded));
            _item.based_id = _cursor.getInt(_cursorIndexOfBasedId_1);
            // The like-table columns video_uid and user_vanity also come back from SELECT *, but
            // no VideosEntity field receives them.
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query only on garbage collection, as in the count query.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<VideosEntity[]> getPaginatedUserLikedFilms(final String user_vanity, final int limit,
      final int offset, final boolean is_unavailable) {
    // Same page query with an extra filter on tbl_videos.is_unavailable. Rows whose stored flag is
    // NULL match neither true nor false.
    final String _sql = "SELECT * FROM tbl_videos INNER JOIN tbl_liked_film ON video_uid = uid WHERE tbl_liked_film.user_vanity = ? AND tbl_videos.is_unavailable =? ORDER BY tbl_liked_film._id ASC LIMIT ? OFFSET ?";
    // Four slots here, bound as user_vanity, the flag, limit and offset, in the order the ? marks
    // appear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (user_vanity == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_vanity);
    }
    _argIndex = 2;
    // The boolean is stored as an integer, so true binds 1 and false binds 0. A row whose flag
    // holds some other non-zero value, such as 2, is read as unavailable by the mapping below but
    // matches neither binding.
    final int _tmp = is_unavailable ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    return Maybe.fromCallable(new Callable<VideosEntity[]>() {
      @Override
      public VideosEntity[] call() throws Exception {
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
          final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
          final int _cursorIndexOfDownloadModeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "download_mode");
          final int _cursorIndexOfDownloadVideoQualityStr = CursorUtil.getColumnIndexOrThrow(_cursor, "download_video_quality");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfBasedId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // An empty result, for example every liked video filtered out by the flag, yields a
          // zero-length array rather than an empty Maybe.
          final VideosEntity[] _result = new VideosEntity[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final VideosEntity _item;
            _item = new VideosEntity();
            _item.based_id = _cursor.getInt(_cursorIndexOfBasedId);
            _item.setId(_cursor.getString(_cursorIndexOfId));
            _item.setUid(_cursor.getString(_cursorIndexOfUid));
            final boolean _tmp_1;
            // Under this filter every returned row carries the requested flag value, so this read
            // mirrors the bound argument.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnavailable) != 0;
            _item.setIs_unavailable(_tmp_1);
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setPhoto_large_url(_cursor.getString(_cursorIndexOfPhotoLargeUrl));
            _item.setPhoto_medium_url(_cursor.getString(_cursorIndexOfPhotoMediumUrl));
            _item.setPhoto_small_url(_cursor.getString(_cursorIndexOfPhotoSmallUrl));
            _item.setFriendly_url(_cursor.getString(_cursorIndexOfFriendlyUrl));
            _item.setDescription_long(_cursor.getString(_cursorIndexOfDescriptionLong));
            _item.setDescription_short(_cursor.getString(_cursorIndexOfDescriptionShort));
            _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
            _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
            _item.setGenres(_cursor.getString(_cursorIndexOfGenres));
            _item.setTopics(_cursor.getString(_cursorIndexOfTopics));
            _item.setFestivals(_cursor.getString(_cursorIndexOfFestivals));
            _item.setCredits_start(_cursor.getLong(_cursorIndexOfCreditsStart));
            _item.setDo_not_show(_cursor.getString(_cursorIndexOfDoNotShow));
            final boolean _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFeatured) != 0;
            _item.setFeatured(_tmp_2);
            _item.setComment_count(_cursor.getInt(_cursorIndexOfCommentCount));
            _item.setDuration_seconds(_cursor.getInt(_cursorIndexOfDurationSeconds));
            _item.setRating_str(_cursor.getString(_cursorIndexOfRatingStr));
            final boolean _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPsct) != 0;
            _item.setPsct(_tmp_3);
            final boolean _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfLiked) != 0;
            _item.setLiked(_tmp_4);
            final boolean _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfQueued) != 0;
            _item.setQueued(_tmp_5);
            _item.setDownload_mode(_cursor.getString(_cursorIndexOfDownloadModeStr));
            _item.setDownload_video_quality(_cursor.getString(_cursorIndexOfDownloadVideoQualityStr));
            _item.setDownloaded(_cursor.getInt(_cursorIndexOfDownloaded));
            // As in the unfiltered page query, the second _id lookup resolves to the same index as
            // the first, so based_id keeps the same value.
            _item.based_id = _cursor.getInt(_cursorIndexOfBasedId_1);
            _result[_index] = _item;
            _index ++;
          }
          // The array length equals the number of joined rows in this window, never more than
          // limit when limit is non-negative.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released only when the callable is garbage-collected, so subscribing again reuses the
        // same bound arguments.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<VideosEntity[]> getAllTheUserLikedFilms(final String user_vanity) {
    // There is no ORDER BY, so row order is whatever SQLite's plan yields, and no LIMIT, so every
    // liked video with a matching tbl_videos row is loaded into one array.
    final String _sql = "SELECT * FROM tbl_videos INNER JOIN tbl_liked_film ON video_uid = uid WHERE tbl_liked_film.user_vanity = ?";
    // One slot for user_vanity; a null value binds NULL and the query returns an empty array.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (user_vanity == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_vanity);
    }
    return Maybe.fromCallable(new Callable<VideosEntity[]>() {
      @Override
      public VideosEntity[] call() throws Exception {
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
          final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
          final int _cursorIndexOfDownloadModeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "download_mode");
          final int _cursorIndexOfDownloadVideoQualityStr = CursorUtil.getColumnIndexOrThrow(_cursor, "download_video_quality");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfBasedId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // For a user with 300 likes, all pointing at existing videos, this allocates a
          // 300-element array and fills it in one pass.
          final VideosEntity[] _result = new VideosEntity[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final VideosEntity _item;
            _item = new VideosEntity();
            _item.based_id = _cursor.getInt(_cursorIndexOfBasedId);
            _item.setId(_cursor.getString(_cursorIndexOfId));
            _item.setUid(_cursor.getString(_cursorIndexOfUid));
            final boolean _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUnavailable) != 0;
            _item.setIs_unavailable(_tmp);
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setPhoto_large_url(_cursor.getString(_cursorIndexOfPhotoLargeUrl));
            _item.setPhoto_medium_url(_cursor.getString(_cursorIndexOfPhotoMediumUrl));
            _item.setPhoto_small_url(_cursor.getString(_cursorIndexOfPhotoSmallUrl));
            _item.setFriendly_url(_cursor.getString(_cursorIndexOfFriendlyUrl));
            _item.setDescription_long(_cursor.getString(_cursorIndexOfDescriptionLong));
            _item.setDescription_short(_cursor.getString(_cursorIndexOfDescriptionShort));
            _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
            _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
            _item.setGenres(_cursor.getString(_cursorIndexOfGenres));
            _item.setTopics(_cursor.getString(_cursorIndexOfTopics));
            _item.setFestivals(_cursor.getString(_cursorIndexOfFestivals));
            _item.setCredits_start(_cursor.getLong(_cursorIndexOfCreditsStart));
            _item.setDo_not_show(_cursor.getString(_cursorIndexOfDoNotShow));
            final boolean _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFeatured) != 0;
            _item.setFeatured(_tmp_1);
            _item.setComment_count(_cursor.getInt(_cursorIndexOfCommentCount));
            _item.setDuration_seconds(_cursor.getInt(_cursorIndexOfDurationSeconds));
            _item.setRating_str(_cursor.getString(_cursorIndexOfRatingStr));
            final boolean _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPsct) != 0;
            _item.setPsct(_tmp_2);
            final boolean _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLiked) != 0;
            _item.setLiked(_tmp_3);
            final boolean _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfQueued) != 0;
            _item.setQueued(_tmp_4);
            _item.setDownload_mode(_cursor.getString(_cursorIndexOfDownloadModeStr));
            _item.setDownload_video_quality(_cursor.getString(_cursorIndexOfDownloadVideoQualityStr));
            _item.setDownloaded(_cursor.getInt(_cursorIndexOfDownloaded));
            // Both _id lookups return the same index, so based_id ends with the value read first.
            _item.based_id = _cursor.getInt(_cursorIndexOfBasedId_1);
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          // The cursor closes even if a column lookup throws before any row is read.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query goes back only on garbage collection, after the last subscription has
        // finished with it.
        _statement.release();
      }
    });
  }
}
