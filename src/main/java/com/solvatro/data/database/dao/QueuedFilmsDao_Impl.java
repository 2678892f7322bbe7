/*
 * Keeps a queue of video uids in tbl_queued_film through a RoomDatabase and reads it back, either
 * as counts or as pages of VideosEntity joined from tbl_videos. Writes run at once on the calling
 * thread, and each opens its own transaction. The two deletes borrow a shared compiled statement
 * and hand it back in a finally block. Reads return an RxJava Maybe whose callable runs the query
 * only when subscribed. The one __db instance backs every method, and the insertion adapter and
 * delete statements are built once in the constructor and reused by every later call.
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

import com.solvatro.data.database.entity.QueuedFilmEntity;
import com.solvatro.data.database.entity.VideosEntity;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QueuedFilmsDao_Impl implements QueuedFilmsDao {
  // Database that every method runs against: writes use its transaction calls, and reads pass it
  // to DBUtil.query.
  private final RoomDatabase __db;

  // Binds a QueuedFilmEntity into the INSERT OR REPLACE statement; only insertQueuedFilms uses it.
  private final EntityInsertionAdapter<QueuedFilmEntity> __insertionAdapterOfQueuedFilmEntity;

  // Reusable delete-by-uid statement; each acquire must be matched by a release so the next call
  // can reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteQueuedFilms;

  // Reusable statement that empties the whole queue table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQueuedFilms;

  // Prepares the adapter and both shared statements up front, so calls on this instance never
  // rebuild them.
  public QueuedFilmsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQueuedFilmEntity = new EntityInsertionAdapter<QueuedFilmEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL for _id when based_id is 0, so 0 means no id was set: based_id 0
        // stores NULL, while 7 stores 7. OR REPLACE makes an insert that would break a primary-key
        // or unique constraint replace the clashing row instead of failing.
        return "INSERT OR REPLACE INTO `tbl_queued_film` (`_id`,`video_uid`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QueuedFilmEntity value) {
        // Parameter 1 is the argument to nullif, so the zero rule above applies to this value.
        stmt.bindLong(1, value.based_id);
        // Android's bindString rejects null, so a missing uid is bound as SQL NULL instead.
        if (value.getVideo_uid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideo_uid());
        }
      }
    };
    this.__preparedStmtOfDeleteQueuedFilms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQL, = never matches NULL, so a null videoUid deletes no rows. A uid stored in
        // several rows removes all of them.
        final String _query = "DELETE FROM tbl_queued_film WHERE video_uid =  ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllQueuedFilms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_queued_film";
        return _query;
      }
    };
  }

  @Override
  public void insertQueuedFilms(final QueuedFilmEntity queuedFilmEntity) {
    // Throws if the caller is inside one of Room's suspending (coroutine) transactions, before
    // this method opens a blocking one.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if insert returns normally. endTransaction in
    // finally then commits that case and rolls back when insert throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQueuedFilmEntity.insert(queuedFilmEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQueuedFilms(final String videoUid) {
    __db.assertNotSuspendingTransaction();
    // Hands out the shared compiled statement. It is bound before the transaction starts and must
    // reach release in the finally block below, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQueuedFilms.acquire();
    int _argIndex = 1;
    if (videoUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, videoUid);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is dropped, so callers cannot tell whether the uid was queued
      // at all.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction and even when the delete throws, so the statement always goes
      // back for reuse.
      __preparedStmtOfDeleteQueuedFilms.release(_stmt);
    }
  }

  @Override
  public void deleteAllQueuedFilms() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQueuedFilms.acquire();
    __db.beginTransaction();
    try {
      // Removes every queue row but leaves tbl_videos untouched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllQueuedFilms.release(_stmt);
    }
  }

  @Override
  public Maybe<Integer> getTheNumberOfQueuedFilms() {
    // COUNT(*) with no WHERE yields exactly one row holding the number of queue rows, 0 when the
    // table is empty.
    final String _sql = "SELECT COUNT(*) FROM tbl_queued_film";
    // The query object is taken from Room's pool when this method is called, not on subscribe.
    // Every subscription to the returned Maybe reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<Integer>() {
      // The query goes back to the pool only when the garbage collector finalizes this callable,
      // so it stays held for as long as the Maybe is referenced.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        // Runs on whichever thread subscribes. The false asks DBUtil not to copy the cursor, and
        // the null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Reads column 0 of the first row. If there is no row or the value is NULL, call returns
          // null, and Maybe.fromCallable then completes empty instead of emitting.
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
          // Closing in finally frees the cursor even when a read throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Maybe<Integer> checkWhetherVideoIsQueued(final String videoUid) {
    // Counts the queue rows for one uid, so a result above 0 means the video is queued. A uid
    // stored twice gives 2, and a null uid gives 0 because = never matches NULL.
    final String _sql = "SELECT COUNT(*) FROM tbl_queued_film WHERE video_uid = ?";
    // Room for one argument: the uid bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (videoUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoUid);
    }
    // call reads the count the same way as in getTheNumberOfQueuedFilms: first row, column 0, and
    // a null value becomes an empty Maybe.
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public void finalize() {
        // Same late release as above: the pooled query returns only when this callable is
        // finalized.
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Maybe<VideosEntity[]> getPaginatedQueuedFilms(final int limit, final int offset) {
    // INNER JOIN keeps only videos whose uid appears as a video_uid in the queue, and it drops
    // queue rows with no matching video. Ordering by the queue's _id returns films in queue-row
    // order, which LIMIT and OFFSET then page through. For example, limit 20 with offset 40 gives
    // the 41st to 60th joined rows, and an offset past the end gives an empty array.
    final String _sql = "SELECT * FROM tbl_videos INNER JOIN tbl_queued_film ON video_uid = uid ORDER BY tbl_queued_film._id ASC LIMIT ? OFFSET ?";
    // Two arguments, bound in placeholder order: LIMIT as 1, then OFFSET as 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    // Each subscription runs the join again, so a page reflects the tables at subscribe time, not
    // at the time of this call.
    return Maybe.fromCallable(new Callable<VideosEntity[]>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public VideosEntity[] call() throws Exception {
        // Same cursor options as the count queries: no copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once per cursor by name. getColumnIndexOrThrow throws if
          // any listed column is absent, and the Maybe then signals that error.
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
          // The names differ here: the rating column fills rating_str, and is_psc_content fills
          // the psct flag set below.
          final int _cursorIndexOfRatingStr = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfIsPsct = CursorUtil.getColumnIndexOrThrow(_cursor, "is_psc_content");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
          final int _cursorIndexOfDownloadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "download_mode");
          final int _cursorIndexOfDownloadVideoQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "download_video_quality");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          // After SELECT *, both tables supply a column named _id. This lookup and the first use
          // the same name on the same cursor, so they resolve to the same index, and based_id gets
          // whichever _id column the cursor returns for that name.
          final int _cursorIndexOfBasedId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // Sized from getCount before the loop, so the length equals the row count and the slots
          // fill in cursor order.
          final VideosEntity[] _result = new VideosEntity[_cursor.getCount()];
          int _index = 0;
          // The cursor starts before the first row, so moveToNext visits every row, including the
          // first, and stops after the last.
          while(_cursor.moveToNext()) {
            final VideosEntity _item;
            _item = new VideosEntity();
            final int _tmpBasedId;
            _tmpBasedId = _cursor.getInt(_cursorIndexOfBasedId);
            _item.based_id = _tmpBasedId;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final boolean _tmpIs_unavailable;
            final int _tmp;
            // Booleans are stored as integers, and any non-zero value reads as true: 1 or 2 give
            // true, 0 gives false. featured, is_psc_content, liked and queued below follow the
            // same rule.
            _tmp = _cursor.getInt(_cursorIndexOfIsUnavailable);
            _tmpIs_unavailable = _tmp != 0;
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
            // Read with getLong to match the entity's long setter for credits_start.
            _tmpCredits_start = _cursor.getLong(_cursorIndexOfCreditsStart);
            _item.setCredits_start(_tmpCredits_start);
            final String _tmpDo_not_show;
            _tmpDo_not_show = _cursor.getString(_cursorIndexOfDoNotShow);
            _item.setDo_not_show(_tmpDo_not_show);
            final boolean _tmpIs_featured;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpIs_featured = _tmp_1 != 0;
            _item.setFeatured(_tmpIs_featured);
            final int _tmpComment_count;
            _tmpComment_count = _cursor.getInt(_cursorIndexOfCommentCount);
            _item.setComment_count(_tmpComment_count);
            final int _tmpDuration_seconds;
            _tmpDuration_seconds = _cursor.getInt(_cursorIndexOfDurationSeconds);
            _item.setDuration_seconds(_tmpDuration_seconds);
            final String _tmpRating_str;
            _tmpRating_str = _cursor.getString(_cursorIndexOfRatingStr);
            _item.setRating_str(_tmpRating_str);
            final boolean _tmpIs_psct;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPsct);
            _tmpIs_psct = _tmp_2 != 0;
            _item.setPsct(_tmpIs_psct);
            final boolean _tmpIs_liked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLiked);
            _tmpIs_liked = _tmp_3 != 0;
            _item.setLiked(_tmpIs_liked);
            final boolean _tmpIs_queued;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfQueued);
            _tmpIs_queued = _tmp_4 != 0;
            _item.setQueued(_tmpIs_queued);
            final String _tmpDownload_mode;
            _tmpDownload_mode = _cursor.getString(_cursorIndexOfDownloadMode);
            _item.setDownload_mode(_tmpDownload_mode);
            final String _tmpDownload_video_quality;
            _tmpDownload_video_quality = _cursor.getString(_cursorIndexOfDownloadVideoQuality);
            _item.setDownload_video_quality(_tmpDownload_video_quality);
            final int _tmpDownloaded;
            // downloaded is kept as the stored integer instead of being turned into a boolean.
            _tmpDownloaded = _cursor.getInt(_cursorIndexOfDownloaded);
            _item.setDownloaded(_tmpDownloaded);
            final int _tmpBasedId_1;
            _tmpBasedId_1 = _cursor.getInt(_cursorIndexOfBasedId_1);
            // Writes based_id a second time from the same index, leaving the value set above
            // unchanged.
            _item.based_id = _tmpBasedId_1;
            _result[_index] = _item;
            _index ++;
          }
          // An empty page is a zero-length array, not null, so Maybe.fromCallable emits it as a
          // value instead of completing empty.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Maybe<VideosEntity[]> getPaginatedQueuedFilms(final int limit, final int offset,
      final boolean isUnavailable) {
    // Filters on tbl_videos.is_unavailable before ordering and paging, so LIMIT and OFFSET count
    // only rows that pass the filter. With isUnavailable false, limit 10 and offset 0, the first
    // ten queued films whose flag is stored as 0 come back.
    final String _sql = "SELECT * FROM tbl_videos INNER JOIN tbl_queued_film ON video_uid = uid WHERE tbl_videos.is_unavailable = ? ORDER BY tbl_queued_film._id ASC LIMIT ? OFFSET ?";
    // Three arguments: the flag, then LIMIT, then OFFSET.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The boolean is bound as 1 or 0 to match integer storage. A row whose flag holds another
    // non-zero value, such as 2, is read as unavailable by the mapping below but does not match 1
    // here.
    _statement.bindLong(_argIndex, isUnavailable ? 1 : 0);
    _argIndex = 2;
    // Placeholders are numbered in text order, so after the filter, LIMIT is 2 and OFFSET is 3.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    return Maybe.fromCallable(new Callable<VideosEntity[]>() {
      @Override
      public void finalize() {
        // As in the unfiltered page, the three-argument query is released only when this callable
        // is finalized.
        _statement.release();
      }

      @Override
      public VideosEntity[] call() throws Exception {
        // From here on the mapping matches the unfiltered page: the same columns, the same boolean
        // rule and the same array sizing.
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
          final int _cursorIndexOfIsPsct = CursorUtil.getColumnIndexOrThrow(_cursor, "is_psc_content");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
          final int _cursorIndexOfDownloadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "download_mode");
          final int _cursorIndexOfDownloadVideoQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "download_video_quality");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          // Same _id name as the first lookup, so both resolve to one index on this joined cursor.
          final int _cursorIndexOfBasedId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // Length equals the number of rows that passed the is_unavailable filter within this
          // page.
          final VideosEntity[] _result = new VideosEntity[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final VideosEntity _item;
            _item = new VideosEntity();
            final int _tmpBasedId;
            _tmpBasedId = _cursor.getInt(_cursorIndexOfBasedId);
            _item.based_id = _tmpBasedId;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final boolean _tmpIs_unavailable;
            final int _tmp;
            // Every row here matched the bound flag, so with a 1 or 0 filter this reads back as
            // the requested value, true or false.
            _tmp = _cursor.getInt(_cursorIndexOfIsUnavailable);
            _tmpIs_unavailable = _tmp != 0;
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
            final boolean _tmpIs_featured;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpIs_featured = _tmp_1 != 0;
            _item.setFeatured(_tmpIs_featured);
            final int _tmpComment_count;
            _tmpComment_count = _cursor.getInt(_cursorIndexOfCommentCount);
            _item.setComment_count(_tmpComment_count);
            final int _tmpDuration_seconds;
            _tmpDuration_seconds = _cursor.getInt(_cursorIndexOfDurationSeconds);
            _item.setDuration_seconds(_tmpDuration_seconds);
            final String _tmpRating_str;
            _tmpRating_str = _cursor.getString(_cursorIndexOfRatingStr);
            _item.setRating_str(_tmpRating_str);
            final boolean _tmpIs_psct;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPsct);
            _tmpIs_psct = _tmp_2 != 0;
            _item.setPsct(_tmpIs_psct);
            final boolean _tmpIs_liked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLiked);
            _tmpIs_liked = _tmp_3 != 0;
            _item.setLiked(_tmpIs_liked);
            final boolean _tmpIs_queued;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfQueued);
            _tmpIs_queued = _tmp_4 != 0;
            _item.setQueued(_tmpIs_queued);
            final String _tmpDownload_mode;
            _tmpDownload_mode = _cursor.getString(_cursorIndexOfDownloadMode);
            _item.setDownload_mode(_tmpDownload_mode);
            final String _tmpDownload_video_quality;
            _tmpDownload_video_quality = _cursor.getString(_cursorIndexOfDownloadVideoQuality);
            _item.setDownload_video_quality(_tmpDownload_video_quality);
            final int _tmpDownloaded;
            _tmpDownloaded = _cursor.getInt(_cursorIndexOfDownloaded);
            _item.setDownloaded(_tmpDownloaded);
            final int _tmpBasedId_1;
            _tmpBasedId_1 = _cursor.getInt(_cursorIndexOfBasedId_1);
            _item.based_id = _tmpBasedId_1;
            // Slots fill in queue-row order, so index 0 holds the film with the smallest queue _id
            // on this page.
            _result[_index] = _item;
            _index ++;
          }
          // Like the unfiltered version, this returns a possibly empty array, never null, so the
          // Maybe always emits once the query succeeds.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
