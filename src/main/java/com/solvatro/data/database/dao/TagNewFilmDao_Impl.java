/*
 * Keeps a link table that pairs video uids with tag titles, and reads the videos tied to a tag
 * through it. One insert statement writes a link row, a reusable delete statement clears all links
 * for a tag, a count query reports how many links a tag has, and two paged join queries turn
 * linked rows of tbl_videos into VideosEntity arrays. Writes run at once inside a database
 * transaction. Reads come back as RxJava Maybe sources that bind their arguments when the method
 * is called but reach the database only when subscribed. All work goes through the single
 * RoomDatabase passed to the constructor.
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

import com.solvatro.data.database.entity.TagNewFilmEntity;
import com.solvatro.data.database.entity.VideosEntity;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TagNewFilmDao_Impl implements TagNewFilmDao {
  /**
   * Database that owns every statement, cursor and transaction used here; all methods share it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert, so the insert SQL is not rebuilt on
   * each call.
   */
  private final EntityInsertionAdapter<TagNewFilmEntity> __insertionAdapterOfTagNewFilmEntity;

  /**
   * Shared delete statement; each use must acquire it, bind and run it, then release it so the
   * next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTagNewFilms;

  public TagNewFilmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds one TagNewFilmEntity into the insert, reading based_id as a field and the two strings
    // through getters.
    this.__insertionAdapterOfTagNewFilmEntity = new EntityInsertionAdapter<TagNewFilmEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes with an existing unique key replace that row
        // instead of failing. nullif(?, 0) sends NULL when based_id is 0, so based_id 0 writes
        // NULL into _id while based_id 7 writes 7.
        return "INSERT OR REPLACE INTO `tbl_tag_film_new` (`_id`,`video_uid`,`tag_title`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagNewFilmEntity value) {
        // Parameter positions follow the column list above: 1 is _id, 2 is video_uid, 3 is
        // tag_title.
        stmt.bindLong(1, value.based_id);
        // Null strings go through bindNull so the column receives SQL NULL.
        if (value.getVideo_uid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideo_uid());
        }
        if (value.getTag_title() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTag_title());
        }
      }
    };
    this.__preparedStmtOfDeleteTagNewFilms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every link row for one tag title in a single statement; only tbl_tag_film_new is
        // touched.
        final String _query = "DELETE FROM tbl_tag_film_new WHERE tag_title = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertTagNewFilmEntity(TagNewFilmEntity tagNewFilmEntity) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if it throws, setTransactionSuccessful is skipped,
    // endTransaction rolls the write back and the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTagNewFilmEntity.insert(tagNewFilmEntity);
      // Marks success only after the insert returns; without this call endTransaction would roll
      // the row back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTagNewFilms(String tag_title) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared holder and bound before the transaction opens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTagNewFilms.acquire();
    int _argIndex = 1;
    // A null tag_title binds NULL, and since tag_title = NULL is never true in SQL, nothing is
    // deleted in that case.
    if (tag_title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tag_title);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, but the count is discarded, so
      // callers cannot tell whether any link existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and sits in finally, so the shared statement is handed
      // back even when the delete throws.
      __preparedStmtOfDeleteTagNewFilms.release(_stmt);
    }
  }

  @Override
  public Maybe<Integer> getTheNumberOfFilmsForTagTitle(String tag_title) {
    // COUNT(*) always yields exactly one row with a non-null number, for example 0 for an unknown
    // tag, so this Maybe emits a value rather than completing empty.
    final String _sql = "SELECT COUNT(*) FROM tbl_tag_film_new WHERE tag_title = ?";
    // The 1 is the number of placeholders the pooled query must hold.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tag_title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag_title);
    }
    // Nothing is read here. The Callable runs on whatever thread subscribes, once per
    // subscription, so each subscribe counts against current data. A null result makes
    // Maybe.fromCallable complete without a value.
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // false asks for the live cursor rather than a copy, and null passes no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The null branches cover an empty cursor or a NULL first column, which COUNT(*) does
          // not produce.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if reading it throws.
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is finalized, not after call, so the
      // same bound statement stays usable for repeated subscriptions to the returned Maybe.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<VideosEntity[]> getPaginatedNewFilmsForTheTagTitle(String tag_title, int count,
      int start) {
    // The inner join keeps only videos whose uid has a link row for the tag, ordered by the link
    // table's _id. LIMIT takes count and OFFSET takes start, so start is a row offset, not a page
    // number. With count 20 and start 40 the query returns the 41st through 60th matching rows,
    // and a start past the end yields an empty array.
    final String _sql = "SELECT * FROM tbl_videos INNER JOIN tbl_tag_film_new ON video_uid = uid WHERE tag_title = ? ORDER BY tbl_tag_film_new._id ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (tag_title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag_title);
    }
    // Arguments bind in placeholder order: tag_title, then LIMIT, then OFFSET. Swapping count and
    // start would swap page size and position.
    _argIndex = 2;
    _statement.bindLong(_argIndex, count);
    _argIndex = 3;
    _statement.bindLong(_argIndex, start);
    return Maybe.fromCallable(new Callable<VideosEntity[]>() {
      @Override
      public VideosEntity[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved once by name before the loop; a missing column throws
          // IllegalArgumentException instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
          final int _cursorIndexOfCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "credits_start");
          final int _cursorIndexOfDoNotShow = CursorUtil.getColumnIndexOrThrow(_cursor, "do_not_show");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_count");
          final int _cursorIndexOfDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_seconds");
          final int _cursorIndexOfRatingStr = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfPsc = CursorUtil.getColumnIndexOrThrow(_cursor, "is_psc_content");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
          final int _cursorIndexOfOfflineMode = CursorUtil.getColumnIndexOrThrow(_cursor, "download_mode");
          final int _cursorIndexOfOfflineBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "download_video_quality");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // The array is sized from the cursor's row count up front and filled in cursor order. It
          // holds at most count entries and is empty, not null, when nothing matches, so this
          // Maybe always emits a value.
          final VideosEntity[] _result = new VideosEntity[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final VideosEntity _item;
            _item = new VideosEntity();
            _item.based_id = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_cursor.getString(_cursorIndexOfId_1));
            _item.setUid(_cursor.getString(_cursorIndexOfUid));
            final int _tmp;
            // Booleans are stored as integers, and any nonzero value reads as true: 1 or 2 give
            // true, and only 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfIsUnavailable);
            _item.setIs_unavailable(_tmp != 0);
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
            _item.setCredits_start(_cursor.getLong(_cursorIndexOfCredits));
            _item.setDo_not_show(_cursor.getString(_cursorIndexOfDoNotShow));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFeatured);
            _item.setFeatured(_tmp_1 != 0);
            _item.setComment_count(_cursor.getInt(_cursorIndexOfCommentCount));
            _item.setDuration_seconds(_cursor.getInt(_cursorIndexOfDurationSeconds));
            _item.setRating_str(_cursor.getString(_cursorIndexOfRatingStr));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPsc);
            _item.setPsct(_tmp_2 != 0);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLiked);
            _item.setLiked(_tmp_3 != 0);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfQueued);
            _item.setQueued(_tmp_4 != 0);
            _item.setDownload_mode(_cursor.getString(_cursorIndexOfOfflineMode));
            _item.setDownload_video_quality(_cursor.getString(_cursorIndexOfOfflineBitRate));
            // downloaded is passed through as an int rather than converted to a boolean.
            _item.setDownloaded(_cursor.getInt(_cursorIndexOfDownloaded));
            _item.based_id = _cursor.getInt(_cursorIndexOfDatabaseId);
            // _index advances once per row, matching the array length taken from getCount.
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Deferred release as in the count query: the bound statement lives as long as the Maybe may
      // be subscribed again.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<VideosEntity[]> getPaginatedNewFilmsForTheTagTitle(String tag_title, int count,
      int start, boolean isUnavailable) {
    // Same join and paging as the three-argument overload, plus an exact match on
    // tbl_videos.is_unavailable.
    final String _sql = "SELECT * FROM tbl_videos INNER JOIN tbl_tag_film_new ON video_uid = uid WHERE tag_title = ? AND tbl_videos.is_unavailable = ? ORDER BY tbl_tag_film_new._id ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (tag_title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag_title);
    }
    _argIndex = 2;
    final int _tmp;
    // The flag is bound as 1 or 0, so only rows storing exactly that integer match. A row holding
    // 2 is excluded whether the flag is true or false.
    _tmp = isUnavailable ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    // Placeholder order here is tag_title, is_unavailable, LIMIT, OFFSET, so count and start move
    // to positions 3 and 4.
    _statement.bindLong(_argIndex, count);
    _argIndex = 4;
    _statement.bindLong(_argIndex, start);
    return Maybe.fromCallable(new Callable<VideosEntity[]>() {
      @Override
      public VideosEntity[] call() throws Exception {
        // Runs once per subscription on the subscribing thread, like the other reads.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
          final int _cursorIndexOfCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "credits_start");
          final int _cursorIndexOfDoNotShow = CursorUtil.getColumnIndexOrThrow(_cursor, "do_not_show");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_count");
          final int _cursorIndexOfDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_seconds");
          final int _cursorIndexOfRatingStr = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfPsc = CursorUtil.getColumnIndexOrThrow(_cursor, "is_psc_content");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
          final int _cursorIndexOfOfflineMode = CursorUtil.getColumnIndexOrThrow(_cursor, "download_mode");
          final int _cursorIndexOfOfflineBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "download_video_quality");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // Row-to-entity mapping matches the three-argument overload field for field, so a change
          // to VideosEntity columns has to be made in both places.
          final VideosEntity[] _result = new VideosEntity[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final VideosEntity _item;
            _item = new VideosEntity();
            _item.based_id = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_cursor.getString(_cursorIndexOfId_1));
            _item.setUid(_cursor.getString(_cursorIndexOfUid));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnavailable);
            _item.setIs_unavailable(_tmp_1 != 0);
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
            _item.setCredits_start(_cursor.getLong(_cursorIndexOfCredits));
            _item.setDo_not_show(_cursor.getString(_cursorIndexOfDoNotShow));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFeatured);
            _item.setFeatured(_tmp_2 != 0);
            _item.setComment_count(_cursor.getInt(_cursorIndexOfCommentCount));
            _item.setDuration_seconds(_cursor.getInt(_cursorIndexOfDurationSeconds));
            _item.setRating_str(_cursor.getString(_cursorIndexOfRatingStr));
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPsc);
            _item.setPsct(_tmp_3 != 0);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfLiked);
            _item.setLiked(_tmp_4 != 0);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfQueued);
            _item.setQueued(_tmp_5 != 0);
            _item.setDownload_mode(_cursor.getString(_cursorIndexOfOfflineMode));
            _item.setDownload_video_quality(_cursor.getString(_cursorIndexOfOfflineBitRate));
            _item.setDownloaded(_cursor.getInt(_cursorIndexOfDownloaded));
            _item.based_id = _cursor.getInt(_cursorIndexOfDatabaseId);
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released at finalization for the same reason as in the other read methods.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
