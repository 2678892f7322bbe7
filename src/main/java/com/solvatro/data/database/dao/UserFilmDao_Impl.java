/*
 * Implements UserFilmDao on a Room database: it keeps links between a user_vanity and a video_uid
 * in tbl_user_videos and reads the tbl_videos rows those links point at. Writes run on the calling
 * thread, each in its own transaction on __db, through one insertion adapter and two reusable
 * delete statements built once in the constructor. Reads bind their arguments into a pooled
 * RoomSQLiteQuery when the method is called, then return a lazy Maybe. That Maybe runs the query
 * and maps the cursor into an Integer or a VideosEntity array only when it is subscribed. The
 * database handle and those three statement holders are the only state the methods share.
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

import com.solvatro.data.database.entity.UserFilmEntity;
import com.solvatro.data.database.entity.VideosEntity;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserFilmDao_Impl implements UserFilmDao {
  // Every method runs against this handle, and all three statement holders below are bound to it.
  private final RoomDatabase __db;

  // Converts each UserFilmEntity into one row of the INSERT below; insertUserFilms uses it only
  // inside a transaction.
  private final EntityInsertionAdapter<UserFilmEntity> __insertionAdapterOfUserFilmEntity;

  // Reused by deleteUserFilms, which acquires the compiled statement, binds it, runs it and
  // releases it on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserFilms;

  // Reused by deleteUserAllTheFilms in the same acquire, bind, run and release pattern.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserAllTheFilms;

  // Only builds the three statement holders; SQL is compiled later, when a holder is first used.
  public UserFilmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserFilmEntity = new EntityInsertionAdapter<UserFilmEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that hits a uniqueness conflict replaces the existing row and
        // does not throw. nullif(?, 0) turns a based_id of 0 into NULL. A fresh entity with
        // based_id 0 therefore inserts with a NULL key, which lets SQLite pick one if _id is an
        // integer primary key.
        return "INSERT OR REPLACE INTO `tbl_user_videos` (`_id`,`video_uid`,`user_vanity`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserFilmEntity value) {
        // Parameter order must match the column list in createQuery: 1 is _id, 2 is video_uid and
        // 3 is user_vanity.
        stmt.bindLong(1, value.based_id);
        // Null strings are bound as SQL NULL because bindString cannot take a null value.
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
    this.__preparedStmtOfDeleteUserFilms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_user_videos WHERE video_uid =  ? AND user_vanity = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserAllTheFilms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_user_videos WHERE user_vanity = ?";
        return _query;
      }
    };
  }

  // The varargs are inserted as one unit. If any row throws, setTransactionSuccessful is skipped
  // and endTransaction rolls back every row of this call. With no arguments, an empty transaction
  // commits and nothing changes.
  @Override
  public void insertUserFilms(UserFilmEntity... userFilmEntities) {
    // Room's guard that throws when this blocking call runs in a coroutine context belonging to a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserFilmEntity.insert(userFilmEntities);
      // Marking success must come after the insert and before endTransaction, or the finally block
      // would roll the work back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is closed on both success and exception; without the success
      // mark it rolls back.
      __db.endTransaction();
    }
  }

  // Removes the link rows whose video_uid and user_vanity both equal the arguments. Passing null
  // binds NULL, and "column = NULL" is never true in SQL, so a null argument deletes nothing. For
  // example, ("v1", null) leaves every row alone.
  @Override
  public void deleteUserFilms(String video_uid, String user_vanity) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; it must be given back through release,
    // which the finally block below does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserFilms.acquire();
    int _argIndex = 1;
    // Argument indexes follow the order of the ? marks: 1 is video_uid and 2 is user_vanity.
    if (video_uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, video_uid);
    }
    _argIndex = 2;
    if (user_vanity == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, user_vanity);
    }
    // Binding happens before the transaction opens, so the transaction covers only the delete
    // itself.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, even when the delete throws, so the statement can be reused
      // by the next caller.
      __preparedStmtOfDeleteUserFilms.release(_stmt);
    }
  }

  // Removes every link row for one user_vanity, whatever the video. A null argument matches no
  // row, for the same "= NULL" reason as in deleteUserFilms.
  @Override
  public void deleteUserAllTheFilms(String user_vanity) {
    __db.assertNotSuspendingTransaction();
    // Same shared-statement rule as deleteUserFilms: acquire here, release in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserAllTheFilms.acquire();
    int _argIndex = 1;
    if (user_vanity == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, user_vanity);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserAllTheFilms.release(_stmt);
    }
  }

  // Counts only rows of tbl_user_videos, without joining tbl_videos. A link whose video has no row
  // in tbl_videos is still counted, even though getPaginatedUserFilms will not return it.
  @Override
  public Maybe<Integer> getTheNumberOfUserFilms(String user_vanity) {
    final String _sql = "SELECT COUNT(*) FROM tbl_user_videos WHERE user_vanity = ?";
    // The 1 is the number of bind arguments the pooled query must hold, one for each ? in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (user_vanity == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_vanity);
    }
    // The query is bound now but not run until subscription. Each subscription reruns it with the
    // same bound user_vanity and sees the table as it is at that moment.
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Stays null if the cursor has no row, and then Maybe.fromCallable completes empty instead
        // of emitting.
        Integer _result = null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) always yields one row, so a user with no links emits 0 rather than completing
          // empty. A null user_vanity also yields 0, because "= NULL" matches nothing.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // A NULL in the count column would also end as a null result and an empty Maybe.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          }
          // Returned from inside try so the finally block closes the cursor before the value
          // leaves.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when this Callable is finalized, so the bound
      // statement stays usable across every subscription until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns one page of the user's videos, taken from the inner join of tbl_videos with
  // tbl_user_videos. Pages are ordered by the link row's _id, so videos come back in the order the
  // links were inserted. For example, limit 20 and offset 40 return the 41st to 60th linked
  // videos. A link whose uid has no tbl_videos row is skipped.
  @Override
  public Maybe<VideosEntity[]> getPaginatedUserFilms(String user_vanity, int limit, int offset) {
    // video_uid and uid are unqualified, so each must exist in only one of the two joined tables,
    // or SQLite rejects the statement as ambiguous.
    final String _sql = "SELECT * FROM tbl_videos INNER JOIN tbl_user_videos ON video_uid = uid WHERE tbl_user_videos.user_vanity = ? ORDER BY tbl_user_videos._id ASC LIMIT ? OFFSET ?";
    // Three bind slots: user_vanity, limit and offset, in the order of the ? marks.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (user_vanity == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_vanity);
    }
    _argIndex = 2;
    // In SQLite a negative LIMIT means no upper bound, so limit -1 returns all remaining rows from
    // offset onward.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    // Lazy in the same way as getTheNumberOfUserFilms: the query runs on each subscription with
    // the arguments bound above.
    return Maybe.fromCallable(new Callable<VideosEntity[]>() {
      @Override
      public VideosEntity[] call() throws Exception {
        // No cancellation signal is passed, so a running query cannot be interrupted from the
        // Maybe.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the named column is missing from the result, so a schema change
          // fails here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
          final int _cursorIndexOfCredits_start = CursorUtil.getColumnIndexOrThrow(_cursor, "credits_start");
          final int _cursorIndexOfDoNotShow = CursorUtil.getColumnIndexOrThrow(_cursor, "do_not_show");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_count");
          final int _cursorIndexOfDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_seconds");
          final int _cursorIndexOfRatingStr = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfIsPsct = CursorUtil.getColumnIndexOrThrow(_cursor, "is_psc_content");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
          final int _cursorIndexOfDownloadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "download_mode");
          final int _cursorIndexOfDownloadVideoQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "download_video_quality");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          // Asks for "_id" again, so it resolves to the same index as _cursorIndexOfId.
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // The array is sized from the row count before iterating, and _index fills it in cursor
          // order. An empty page gives a zero-length array, so the Maybe emits an empty array
          // instead of completing empty.
          final VideosEntity[] _result = new VideosEntity[_cursor.getCount()];
          int _index = 0;
          // moveToNext starts before the first row, so the first call lands on row one; no
          // moveToFirst is needed.
          while(_cursor.moveToNext()) {
            final VideosEntity _item;
            _item = new VideosEntity();
            // based_id is set here and set again at the end of the loop from the same "_id"
            // lookup.
            _item.based_id = _cursor.getInt(_cursorIndexOfId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId_1);
            _item.setId(_tmpId);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final boolean _tmpIs_unavailable;
            // Flags are stored as integers; any non-zero value reads as true and 0 reads as false.
            // A NULL cell reads as 0 through getInt, so it becomes false.
            _tmpIs_unavailable = _cursor.getInt(_cursorIndexOfIs_unavailable) != 0;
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
            _tmpFriendly_url = _cursor.getString(_cursorIndexOfFriendly_url);
            _item.setFriendly_url(_tmpFriendly_url);
            final String _tmpDescription_long;
            _tmpDescription_long = _cursor.getString(_cursorIndexOfDescription_long);
            _item.setDescription_long(_tmpDescription_long);
            final String _tmpDescription_short;
            _tmpDescription_short = _cursor.getString(_cursorIndexOfDescription_short);
            _item.setDescription_short(_tmpDescription_short);
            final int _tmpDuration;
            // NULL in a numeric column becomes 0 through getInt or getLong, while string columns
            // keep NULL as a Java null.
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
            // Read with getLong, unlike the int columns, so values past the int range are kept
            // whole.
            _tmpCredits_start = _cursor.getLong(_cursorIndexOfCredits_start);
            _item.setCredits_start(_tmpCredits_start);
            final String _tmpDo_not_show;
            _tmpDo_not_show = _cursor.getString(_cursorIndexOfDoNotShow);
            _item.setDo_not_show(_tmpDo_not_show);
            final boolean _tmpFeatured;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp != 0;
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
            final boolean _tmpIsPsct;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPsct);
            _tmpIsPsct = _tmp_1 != 0;
            _item.setPsct(_tmpIsPsct);
            final boolean _tmpLiked;
            _tmpLiked = _cursor.getInt(_cursorIndexOfLiked) != 0;
            _item.setLiked(_tmpLiked);
            final boolean _tmpQueued;
            _tmpQueued = _cursor.getInt(_cursorIndexOfQueued) != 0;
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
            // Uses the second "_id" index, which equals the first, so based_id ends with the same
            // value it got at the top of the loop.
            _item.based_id = _cursor.getInt(_cursorIndexOfId_2);
            _result[_index] = _item;
            _index ++;
          }
          // Returned inside try so the cursor is closed in finally before the array reaches the
          // subscriber.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Same page query and row mapping as the three-argument overload, with one more filter: the
  // video's is_unavailable must equal showFromLibrary as 1 or 0. For example, true returns only
  // rows stored with is_unavailable 1, and false only rows stored with 0.
  @Override
  public Maybe<VideosEntity[]> getPaginatedUserFilms(String user_vanity, int limit, int offset,
      boolean showFromLibrary) {
    // Four placeholders in order: user_vanity, the is_unavailable flag, limit and offset; the bind
    // indexes below follow that order.
    final String _sql = "SELECT * FROM tbl_videos INNER JOIN tbl_user_videos ON video_uid = uid WHERE tbl_user_videos.user_vanity = ? AND tbl_videos.is_unavailable = ? ORDER BY tbl_user_videos._id ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (user_vanity == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_vanity);
    }
    _argIndex = 2;
    final int _tmp;
    // SQLite has no boolean type, so the flag is bound as 1 for true and 0 for false to compare
    // with the stored integer.
    _tmp = showFromLibrary ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    // Runs on each subscription with the four arguments bound above; nothing touches the database
    // before that.
    return Maybe.fromCallable(new Callable<VideosEntity[]>() {
      @Override
      public VideosEntity[] call() throws Exception {
        // No cancellation signal, as in the other overload.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
          final int _cursorIndexOfCredits_start = CursorUtil.getColumnIndexOrThrow(_cursor, "credits_start");
          final int _cursorIndexOfDoNotShow = CursorUtil.getColumnIndexOrThrow(_cursor, "do_not_show");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_count");
          final int _cursorIndexOfDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_seconds");
          final int _cursorIndexOfRatingStr = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfIsPsct = CursorUtil.getColumnIndexOrThrow(_cursor, "is_psc_content");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
          final int _cursorIndexOfDownloadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "download_mode");
          final int _cursorIndexOfDownloadVideoQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "download_video_quality");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // Sized from the row count before the loop, so a page with no matching rows emits a
          // zero-length array.
          final VideosEntity[] _result = new VideosEntity[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final VideosEntity _item;
            _item = new VideosEntity();
            // Set here and again from the second "_id" index before the row is stored; both
            // indexes are the same.
            _item.based_id = _cursor.getInt(_cursorIndexOfId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId_1);
            _item.setId(_tmpId);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final boolean _tmpIs_unavailable;
            _tmpIs_unavailable = _cursor.getInt(_cursorIndexOfIs_unavailable) != 0;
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
            _tmpFriendly_url = _cursor.getString(_cursorIndexOfFriendly_url);
            _item.setFriendly_url(_tmpFriendly_url);
            final String _tmpDescription_long;
            _tmpDescription_long = _cursor.getString(_cursorIndexOfDescription_long);
            _item.setDescription_long(_tmpDescription_long);
            final String _tmpDescription_short;
            _tmpDescription_short = _cursor.getString(_cursorIndexOfDescription_short);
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
            _tmpCredits_start = _cursor.getLong(_cursorIndexOfCredits_start);
            _item.setCredits_start(_tmpCredits_start);
            final String _tmpDo_not_show;
            _tmpDo_not_show = _cursor.getString(_cursorIndexOfDoNotShow);
            _item.setDo_not_show(_tmpDo_not_show);
            final boolean _tmpFeatured;
            final int _tmp_1;
            // Named _tmp_1 because _tmp already holds the bound flag in this method's scope.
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
            final boolean _tmpIsPsct;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPsct);
            _tmpIsPsct = _tmp_2 != 0;
            _item.setPsct(_tmpIsPsct);
            final boolean _tmpLiked;
            _tmpLiked = _cursor.getInt(_cursorIndexOfLiked) != 0;
            _item.setLiked(_tmpLiked);
            final boolean _tmpQueued;
            _tmpQueued = _cursor.getInt(_cursorIndexOfQueued) != 0;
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
            _item.based_id = _cursor.getInt(_cursorIndexOfId_2);
            _result[_index] = _item;
            _index ++;
          }
          // Closed in finally on both a normal return and a mapping exception.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Pooled query release is tied to finalization of this Callable, matching the other read
      // methods.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
