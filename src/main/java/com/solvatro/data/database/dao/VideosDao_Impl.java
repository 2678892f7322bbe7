package com.solvatro.data.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvatro.data.database.entity.VideosEntity;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

/**
 * Room implementation of VideosDao over tbl_videos. Writes run synchronously inside their own
 * transaction, and reads return a Maybe whose query runs on subscription.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideosDao_Impl implements VideosDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VideosEntity> __insertionAdapterOfVideosEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVideoQueued;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVideoLiked;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVideoDownloadInfo;

  public VideosDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A based_id of 0 becomes NULL through nullif, so SQLite picks a new _id. Any other value
    // replaces the row holding that _id. For example, 0 adds a row and 12 overwrites row 12.
    this.__insertionAdapterOfVideosEntity = new EntityInsertionAdapter<VideosEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_videos` (`_id`,`id`,`uid`,`is_unavailable`,`title`,`photo_large_url`,`photo_medium_url`,`photo_small_url`,`friendly_url`,`description_long`,`description_short`,`duration`,`country`,`genres`,`topics`,`festivals`,`credits_start`,`do_not_show`,`featured`,`comment_count`,`duration_seconds`,`rating`,`is_psc_content`,`liked`,`queued`,`download_mode`,`download_video_quality`,`downloaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideosEntity value) {
        // Bind positions 1 to 28 must follow the column list in createQuery exactly. Adding or
        // reordering a column means renumbering every position after it.
        stmt.bindLong(1, value.based_id);
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
        final int _tmpIsUnavailable;
        // Booleans are stored as 1 or 0 and read back with != 0, so any nonzero value reads as
        // true.
        _tmpIsUnavailable = value.isIs_unavailable() ? 1 : 0;
        stmt.bindLong(4, _tmpIsUnavailable);
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getPhoto_large_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoto_large_url());
        }
        if (value.getPhoto_medium_url() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhoto_medium_url());
        }
        if (value.getPhoto_small_url() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhoto_small_url());
        }
        if (value.getFriendly_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFriendly_url());
        }
        if (value.getDescription_long() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription_long());
        }
        if (value.getDescription_short() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription_short());
        }
        // Numeric fields are bound without a null check, so they always write a number.
        stmt.bindLong(12, value.getDuration());
        if (value.getCountry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCountry());
        }
        if (value.getGenres() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGenres());
        }
        if (value.getTopics() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTopics());
        }
        if (value.getFestivals() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFestivals());
        }
        // credits_start is bound and read as a long, unlike the other numeric columns, which are
        // read back with getInt.
        stmt.bindLong(17, value.getCredits_start());
        if (value.getDo_not_show() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDo_not_show());
        }
        final int _tmpFeatured;
        _tmpFeatured = value.isFeatured() ? 1 : 0;
        stmt.bindLong(19, _tmpFeatured);
        stmt.bindLong(20, value.getComment_count());
        stmt.bindLong(21, value.getDuration_seconds());
        // The rating column is filled from getRating_str and read back through setRating_str.
        if (value.getRating_str() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRating_str());
        }
        final int _tmpIsPscContent;
        // The is_psc_content column maps to isPsct and setPsct.
        _tmpIsPscContent = value.isPsct() ? 1 : 0;
        stmt.bindLong(23, _tmpIsPscContent);
        final int _tmpLiked;
        _tmpLiked = value.isLiked() ? 1 : 0;
        stmt.bindLong(24, _tmpLiked);
        final int _tmpQueued;
        _tmpQueued = value.isQueued() ? 1 : 0;
        stmt.bindLong(25, _tmpQueued);
        if (value.getDownload_mode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDownload_mode());
        }
        if (value.getDownload_video_quality() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDownload_video_quality());
        }
        stmt.bindLong(28, value.getDownloaded());
      }
    };
    // Each update shares one compiled statement across calls. It is acquired per call and released
    // in finally.
    this.__preparedStmtOfUpdateVideoQueued = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE tbl_videos SET queued = ? WHERE uid = ?";
      }
    };
    this.__preparedStmtOfUpdateVideoLiked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE tbl_videos SET liked = ? WHERE uid = ?";
      }
    };
    this.__preparedStmtOfUpdateVideoDownloadInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE tbl_videos SET download_mode = ?, download_video_quality = ?, downloaded = ? WHERE uid = ?";
      }
    };
  }

  @Override
  public void insertVideos(final VideosEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction, so a failure on any of them rolls back the whole
      // batch.
      __insertionAdapterOfVideosEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<Integer> checkWhetherVideoDetailsExistLocally(final String uid) {
    final String _sql = "SELECT COUNT(*) FROM tbl_videos WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds NULL, and uid = NULL is never true, so the count is 0.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          Integer _result;
          // COUNT(*) always returns one row, so the Maybe emits 0 rather than completing empty
          // when nothing matches.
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
        // The bound query returns to the pool only when this callable is finalized, so
        // resubscribing reruns the same bound query.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<VideosEntity> getVideoDetails(final String uid) {
    final String _sql = "SELECT * FROM tbl_videos WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    return Maybe.fromCallable(new Callable<VideosEntity>() {
      @Override
      public VideosEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is missing, so the schema and this mapping must
          // change together.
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
          final VideosEntity _result;
          // If several rows share the uid, only the first one the cursor returns is mapped.
          if(_cursor.moveToFirst()) {
            _result = new VideosEntity();
            _result.based_id = _cursor.getInt(_cursorIndexOfBasedId);
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setUid(_cursor.getString(_cursorIndexOfUid));
            _result.setIs_unavailable(_cursor.getInt(_cursorIndexOfIsUnavailable) != 0);
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setPhoto_large_url(_cursor.getString(_cursorIndexOfPhotoLargeUrl));
            _result.setPhoto_medium_url(_cursor.getString(_cursorIndexOfPhotoMediumUrl));
            _result.setPhoto_small_url(_cursor.getString(_cursorIndexOfPhotoSmallUrl));
            _result.setFriendly_url(_cursor.getString(_cursorIndexOfFriendlyUrl));
            _result.setDescription_long(_cursor.getString(_cursorIndexOfDescriptionLong));
            _result.setDescription_short(_cursor.getString(_cursorIndexOfDescriptionShort));
            _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
            _result.setCountry(_cursor.getString(_cursorIndexOfCountry));
            _result.setGenres(_cursor.getString(_cursorIndexOfGenres));
            _result.setTopics(_cursor.getString(_cursorIndexOfTopics));
            _result.setFestivals(_cursor.getString(_cursorIndexOfFestivals));
            _result.setCredits_start(_cursor.getLong(_cursorIndexOfCreditsStart));
            _result.setDo_not_show(_cursor.getString(_cursorIndexOfDoNotShow));
            _result.setFeatured(_cursor.getInt(_cursorIndexOfFeatured) != 0);
            _result.setComment_count(_cursor.getInt(_cursorIndexOfCommentCount));
            _result.setDuration_seconds(_cursor.getInt(_cursorIndexOfDurationSeconds));
            _result.setRating_str(_cursor.getString(_cursorIndexOfRating));
            _result.setPsct(_cursor.getInt(_cursorIndexOfIsPscContent) != 0);
            _result.setLiked(_cursor.getInt(_cursorIndexOfLiked) != 0);
            _result.setQueued(_cursor.getInt(_cursorIndexOfQueued) != 0);
            _result.setDownload_mode(_cursor.getString(_cursorIndexOfDownloadMode));
            _result.setDownload_video_quality(_cursor.getString(_cursorIndexOfDownloadVideoQuality));
            _result.setDownloaded(_cursor.getInt(_cursorIndexOfDownloaded));
          } else {
            // No match returns null, which makes the Maybe complete without a value.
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
  public void updateVideoQueued(final boolean queued, final String uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVideoQueued.acquire();
    int _argIndex = 1;
    // Positions 1 and 2 follow the SQL: queued in SET, then uid in WHERE. The flag is stored as 1
    // or 0.
    final int _tmp_queued = queued ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_queued);
    _argIndex = 2;
    // A null uid updates no row, since uid = NULL is never true.
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    // Binding happens before the transaction. The update itself runs inside it and is rolled back
    // if it throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateVideoQueued.release(_stmt);
    }
  }

  @Override
  public void updateVideoLiked(final boolean liked, final String uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVideoLiked.acquire();
    int _argIndex = 1;
    // Stored as 1 or 0. Position 2 is the uid in the WHERE clause.
    final int _tmp_liked = liked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_liked);
    _argIndex = 2;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The statement is released in finally, so the shared statement returns even when the update
      // throws.
      __db.endTransaction();
      __preparedStmtOfUpdateVideoLiked.release(_stmt);
    }
  }

  @Override
  public void updateVideoDownloadInfo(final String download_mode, final String download_video_quality, final int downloaded, final String uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVideoDownloadInfo.acquire();
    // Positions 1 to 4 follow the SQL: mode, quality, downloaded, then uid in WHERE. A null mode
    // or quality stores NULL in that column.
    int _argIndex = 1;
    if (download_mode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, download_mode);
    }
    _argIndex = 2;
    if (download_video_quality == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, download_video_quality);
    }
    _argIndex = 3;
    // downloaded is bound as a plain integer with no null handling.
    _stmt.bindLong(_argIndex, downloaded);
    _argIndex = 4;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released in finally, so the shared statement is available again even
      // after a failed update.
      __preparedStmtOfUpdateVideoDownloadInfo.release(_stmt);
    }
  }
}
