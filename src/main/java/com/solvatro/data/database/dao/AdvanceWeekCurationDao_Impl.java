/*
 * Implements the weekly-curation DAO over a RoomDatabase. Single-row inserts and the full-table
 * delete run synchronously, each inside its own transaction. The count and the joined video list
 * are returned as RxJava Maybe values whose SQL runs only when they are subscribed. The
 * constructor builds one insertion adapter and one shared delete statement, and every call reuses
 * them. Read methods take a pooled RoomSQLiteQuery up front, bind its arguments at once and give
 * it back from the callable's finalize.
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

import com.solvatro.data.database.entity.AdvanceWeekCurationEntity;
import com.solvatro.data.database.entity.VideosEntity;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AdvanceWeekCurationDao_Impl implements AdvanceWeekCurationDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert; it compiles the INSERT OR REPLACE
   * statement and binds an entity's fields into it.
   */
  private final EntityInsertionAdapter<AdvanceWeekCurationEntity> __insertionAdapterOfAdvanceWeekCurationEntity;

  /**
   * Reusable compiled DELETE; each acquire must be paired with a release so the next caller can
   * take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAdvanceWeeklyCuration;

  public AdvanceWeekCurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdvanceWeekCurationEntity = new EntityInsertionAdapter<AdvanceWeekCurationEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound 0 into NULL, so an entity whose based_id is 0 is written with a
        // NULL _id rather than the literal 0. A nonzero id that clashes with an existing row makes
        // OR REPLACE overwrite that row.
        return "INSERT OR REPLACE INTO `tbl_advance_weekly_curation` (`_id`,`video_uid`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdvanceWeekCurationEntity value) {
        // Parameter indexes are 1-based and follow the column list above: 1 is _id and 2 is
        // video_uid.
        stmt.bindLong(1, value.getBased_id());
        if (value.getVideo_uid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideo_uid());
        }
      }
    };
    this.__preparedStmtOfDeleteAllAdvanceWeeklyCuration = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_advance_weekly_curation";
        return _query;
      }
    };
  }

  @Override
  public void insertAdvanceWeekCuration(final AdvanceWeekCurationEntity curationEntity) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The insert is committed only if setTransactionSuccessful runs; if insert throws,
    // endTransaction in finally rolls it back and the table is unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdvanceWeekCurationEntity.insert(curationEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllAdvanceWeeklyCuration() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction opens and released in finally after it
    // ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAdvanceWeeklyCuration.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAdvanceWeeklyCuration.release(_stmt);
    }
  }

  @Override
  public Maybe<Integer> countAdvanceWeekluyCurationVideos() {
    final String _sql = "SELECT COUNT(*) FROM tbl_advance_weekly_curation";
    // No bind arguments; the pooled statement is acquired now, but the query runs only when the
    // Maybe is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.<Integer>fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields one non-null row, so an empty table gives 0 and the Maybe emits
          // 0. The null branches would instead make Maybe.fromCallable complete without a value.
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
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled statement only when the callable is garbage-collected, because the
        // Maybe may be subscribed, and the statement run, several times before then.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<VideosEntity>> getAllAdvanceWeekCurationVideos(final boolean isUnavailable) {
    // SELECT * returns the columns of both joined tables. Each video appears once for every
    // curation row whose video_uid equals its uid.
    final String _sql = "SELECT * FROM tbl_videos INNER JOIN tbl_advance_weekly_curation ON video_uid = uid WHERE tbl_videos.is_unavailable = ? ORDER BY tbl_advance_weekly_curation._id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite has no boolean type, so the flag is bound as 1 for true and 0 for false; passing
    // false keeps only rows whose is_unavailable is 0.
    final int _tmp = isUnavailable ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return Maybe.<List<VideosEntity>>fromCallable(new Callable<List<VideosEntity>>() {
      @Override
      public List<VideosEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once by name before the loop; getColumnIndexOrThrow
          // throws if a name is absent from the joined result, which fails the Maybe.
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
          final int _cursorIndexOfBasedId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // Presized from the row count; with no matching rows the list stays empty, and the Maybe
          // emits that empty list rather than completing.
          final List<VideosEntity> _result = new ArrayList<VideosEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideosEntity _item;
            _item = new VideosEntity();
            _item.based_id = _cursor.getInt(_cursorIndexOfBasedId);
            _item.setId(_cursor.getString(_cursorIndexOfId));
            _item.setUid(_cursor.getString(_cursorIndexOfUid));
            final boolean _tmpIs_unavailable;
            // Any nonzero stored value maps to true; for example 1 gives true and 0 gives false.
            _tmpIs_unavailable = _cursor.getInt(_cursorIndexOfIsUnavailable) != 0;
            _item.setIs_unavailable(_tmpIs_unavailable);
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
            final boolean _tmpFeatured;
            _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured) != 0;
            _item.setFeatured(_tmpFeatured);
            _item.setComment_count(_cursor.getInt(_cursorIndexOfCommentCount));
            _item.setDuration_seconds(_cursor.getInt(_cursorIndexOfDurationSeconds));
            _item.setRating_str(_cursor.getString(_cursorIndexOfRatingStr));
            final boolean _tmpIs_psct;
            _tmpIs_psct = _cursor.getInt(_cursorIndexOfIsPsct) != 0;
            _item.setPsct(_tmpIs_psct);
            final boolean _tmpLiked;
            _tmpLiked = _cursor.getInt(_cursorIndexOfLiked) != 0;
            _item.setLiked(_tmpLiked);
            final boolean _tmpQueued;
            _tmpQueued = _cursor.getInt(_cursorIndexOfQueued) != 0;
            _item.setQueued(_tmpQueued);
            _item.setDownload_mode(_cursor.getString(_cursorIndexOfDownloadMode));
            _item.setDownload_video_quality(_cursor.getString(_cursorIndexOfDownloadVideoQuality));
            _item.setDownloaded(_cursor.getInt(_cursorIndexOfDownloaded));
            // This lookup used the same "_id" name as the first one, so it resolves to the same
            // index, and based_id ends with that column's value.
            _item.based_id = _cursor.getInt(_cursorIndexOfBasedId_1);
            _result.add(_item);
          }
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
}
