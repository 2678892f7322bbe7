package com.solvatro.data.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvatro.data.database.entity.DownloadFilmEntity;
import com.solvatro.data.database.entity.VideosEntity;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

/**
 * Implements DownloadFilmDao. Writes run at once on the calling thread inside a transaction. Reads
 * are built as Maybe sources that run their query only when subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadFilmDao_Impl implements DownloadFilmDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DownloadFilmEntity> __insertionAdapterOfDownloadFilmEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadFilm;

  public DownloadFilmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadFilmEntity = new EntityInsertionAdapter<DownloadFilmEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a based_id of 0 into NULL, so the database assigns _id. Any other value
        // overwrites the row that already has that _id.
        return "INSERT OR REPLACE INTO `tbl_downloaded_film` (`_id`,`video_uid`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadFilmEntity value) {
        stmt.bindLong(1, value.based_id);
        if (value.getVideo_uid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideo_uid());
        }
      }
    };
    this.__preparedStmtOfDeleteDownloadFilm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tbl_downloaded_film WHERE video_uid = ?";
      }
    };
  }

  @Override
  public void insertDownloadFilm(final DownloadFilmEntity downloadFilmEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert only commits once setTransactionSuccessful has been called. If it throws,
      // endTransaction rolls it back and no row is left.
      __insertionAdapterOfDownloadFilmEntity.insert(downloadFilmEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDownloadFilm(final String video_uid) {
    __db.assertNotSuspendingTransaction();
    // The compiled delete is shared between calls. It is released in the finally block so the next
    // delete can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadFilm.acquire();
    int _argIndex = 1;
    // SQL's "= NULL" never matches, so a null video_uid deletes nothing.
    if (video_uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, video_uid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, and also when the delete throws.
      __preparedStmtOfDeleteDownloadFilm.release(_stmt);
    }
  }

  @Override
  public Maybe<Integer> checkWhetherVideoIsAddedToDownloaded(final String video_uid) {
    // The argument is bound now, when the method is called, not at subscription. Every
    // subscription to the returned Maybe reruns the query with this same video_uid.
    final String _sql = "SELECT COUNT(*) FROM tbl_downloaded_film WHERE video_uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (video_uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, video_uid);
    }
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The query runs on whatever thread subscribes; no scheduler is chosen here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          Integer _result;
          // COUNT(*) always yields exactly one non-null row, so a value is always emitted. The
          // null paths would make the Maybe complete empty instead.
          if(_cursor.moveToFirst()) {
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

      // The bound query returns to Room's pool only when this callable is garbage-collected,
      // because it must stay usable for every subscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Integer> getTheNumberOfDownloadedFilms() {
    final String _sql = "SELECT COUNT(*) FROM tbl_downloaded_film";
    // Takes no arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          Integer _result;
          if(_cursor.moveToFirst()) {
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<VideosEntity[]> getPaginatedDownloadedFilms(final int limit, final int offset) {
    // Rows are ordered by the download row's _id, largest first, so the newest entries come first.
    // For example, limit 10 with offset 20 returns entries 21 to 30. SQLite treats a negative
    // LIMIT as no limit.
    final String _sql = "SELECT tbl_videos.* FROM tbl_videos INNER JOIN tbl_downloaded_film ON video_uid = uid ORDER BY tbl_downloaded_film._id DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // limit fills the first placeholder and offset the second, matching their order in the SQL.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    return Maybe.fromCallable(new Callable<VideosEntity[]>() {
      @Override
      public VideosEntity[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only tbl_videos columns are selected, so "_id" here is the video row's own key. The
          // download row's _id that drives the ordering is not returned. A missing column throws
          // here, so renaming a tbl_videos column breaks this mapping at read time.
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
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfIsPscContent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_psc_content");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
          final int _cursorIndexOfDownloadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "download_mode");
          final int _cursorIndexOfDownloadVideoQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "download_video_quality");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          // The array has one entry per joined row. A video matched by several download rows
          // therefore appears once per match.
          final VideosEntity[] _result = new VideosEntity[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final VideosEntity _item;
            _item = new VideosEntity();
            _item.based_id = _cursor.getInt(_cursorIndexOfBasedId);
            _item.setId(_cursor.getString(_cursorIndexOfId));
            _item.setUid(_cursor.getString(_cursorIndexOfUid));
            // Flags are stored as integers, and any nonzero value reads as true.
            _item.setIs_unavailable(_cursor.getInt(_cursorIndexOfIsUnavailable) != 0);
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
            // credits_start is the only column read as a long.
            _item.setCredits_start(_cursor.getLong(_cursorIndexOfCreditsStart));
            _item.setDo_not_show(_cursor.getString(_cursorIndexOfDoNotShow));
            _item.setFeatured(_cursor.getInt(_cursorIndexOfFeatured) != 0);
            _item.setComment_count(_cursor.getInt(_cursorIndexOfCommentCount));
            _item.setDuration_seconds(_cursor.getInt(_cursorIndexOfDurationSeconds));
            // The column names and setter names differ here (rating to setRating_str,
            // is_psc_content to setPsct). Renaming either side means updating this mapping.
            _item.setRating_str(_cursor.getString(_cursorIndexOfRating));
            _item.setPsct(_cursor.getInt(_cursorIndexOfIsPscContent) != 0);
            _item.setLiked(_cursor.getInt(_cursorIndexOfLiked) != 0);
            _item.setQueued(_cursor.getInt(_cursorIndexOfQueued) != 0);
            _item.setDownload_mode(_cursor.getString(_cursorIndexOfDownloadMode));
            _item.setDownload_video_quality(_cursor.getString(_cursorIndexOfDownloadVideoQuality));
            // downloaded stays an int, unlike liked and queued, which become booleans.
            _item.setDownloaded(_cursor.getInt(_cursorIndexOfDownloaded));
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
  public Maybe<VideosEntity[]> getAllDownloadedFilms() {
    // This is the same join and order as the paginated query, without LIMIT/OFFSET. Both column
    // mappings must stay in step with tbl_videos.
    final String _sql = "SELECT tbl_videos.* FROM tbl_videos INNER JOIN tbl_downloaded_film ON video_uid = uid ORDER BY tbl_downloaded_film._id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<VideosEntity[]>() {
      @Override
      public VideosEntity[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Here too, "_id" is the tbl_videos key, not the download row's.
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
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfIsPscContent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_psc_content");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
          final int _cursorIndexOfDownloadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "download_mode");
          final int _cursorIndexOfDownloadVideoQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "download_video_quality");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          // The array is sized from the row count, so an empty download list gives an empty array,
          // not null.
          final VideosEntity[] _result = new VideosEntity[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final VideosEntity _item;
            _item = new VideosEntity();
            _item.based_id = _cursor.getInt(_cursorIndexOfBasedId);
            _item.setId(_cursor.getString(_cursorIndexOfId));
            _item.setUid(_cursor.getString(_cursorIndexOfUid));
            _item.setIs_unavailable(_cursor.getInt(_cursorIndexOfIsUnavailable) != 0);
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
            _item.setFeatured(_cursor.getInt(_cursorIndexOfFeatured) != 0);
            _item.setComment_count(_cursor.getInt(_cursorIndexOfCommentCount));
            _item.setDuration_seconds(_cursor.getInt(_cursorIndexOfDurationSeconds));
            _item.setRating_str(_cursor.getString(_cursorIndexOfRating));
            _item.setPsct(_cursor.getInt(_cursorIndexOfIsPscContent) != 0);
            _item.setLiked(_cursor.getInt(_cursorIndexOfLiked) != 0);
            _item.setQueued(_cursor.getInt(_cursorIndexOfQueued) != 0);
            _item.setDownload_mode(_cursor.getString(_cursorIndexOfDownloadMode));
            _item.setDownload_video_quality(_cursor.getString(_cursorIndexOfDownloadVideoQuality));
            _item.setDownloaded(_cursor.getInt(_cursorIndexOfDownloaded));
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query stays held until this callable is collected, so every subscription can rerun it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
