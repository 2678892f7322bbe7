package com.solvatro.data.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvatro.data.database.entity.VideoV3Entity;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

/**
 * Room implementation of VideoV3Dao. The insert runs synchronously in a transaction, and lookups
 * run when the returned Maybe is subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoV3Dao_Impl implements VideoV3Dao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VideoV3Entity> __insertionAdapterOfVideoV3Entity;

  public VideoV3Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Through nullif, a based_id of 0 is stored as NULL, so SQLite assigns a new _id. A nonzero
    // value replaces the row with that _id. For example, 0 adds a row and 4 overwrites row 4.
    this.__insertionAdapterOfVideoV3Entity = new EntityInsertionAdapter<VideoV3Entity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_video_v3` (`_id`,`id`,`has_liked`,`has_queued`,`download_mode`,`download_video_quality`,`downloaded_percentage`,`json`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoV3Entity value) {
        // Positions 1 to 8 must follow the column list in createQuery. Inserting a column means
        // renumbering every position after it.
        stmt.bindLong(1, value.based_id);
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        final int _tmpHasLiked;
        // Booleans are stored as 1 or 0 and read back with != 0.
        _tmpHasLiked = value.has_liked() ? 1 : 0;
        stmt.bindLong(3, _tmpHasLiked);
        final int _tmpHasQueued;
        _tmpHasQueued = value.has_queued() ? 1 : 0;
        stmt.bindLong(4, _tmpHasQueued);
        if (value.getDownload_mode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDownload_mode());
        }
        if (value.getDownload_video_quality() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDownload_video_quality());
        }
        // downloaded_percentage is bound as a plain integer without a null check, so it is always
        // written.
        stmt.bindLong(7, value.getDownloaded_percentage());
        if (value.getJson() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getJson());
        }
      }
    };
  }

  @Override
  public void insertVideos(final VideoV3Entity... videoV3Entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities share one transaction. If any insert throws, none of them are kept.
      __insertionAdapterOfVideoV3Entity.insert(videoV3Entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<Integer> checkVideoAlreadyExist(final String id) {
    final String _sql = "SELECT COUNT(*) FROM tbl_video_v3 WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches no row, so the count is 0.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          Integer _result;
          // COUNT(*) always yields one row, so the Maybe emits 0 instead of completing empty when
          // nothing matches.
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
        // The pooled query is released only when this callable is finalized, so every subscription
        // reuses the same bound query.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<VideoV3Entity> getVideoDetailsById(final String id) {
    final String _sql = "SELECT * FROM tbl_video_v3 WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<VideoV3Entity>() {
      @Override
      public VideoV3Entity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "has_liked");
          final int _cursorIndexOfHasQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "has_queued");
          final int _cursorIndexOfDownloadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "download_mode");
          final int _cursorIndexOfDownloadVideoQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "download_video_quality");
          final int _cursorIndexOfDownloadedPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_percentage");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final VideoV3Entity _result;
          // If several rows share the id, only the first one the cursor returns is mapped. No
          // match returns null, so the Maybe completes empty.
          if(_cursor.moveToFirst()) {
            _result = new VideoV3Entity();
            _result.based_id = _cursor.getInt(_cursorIndexOfBasedId);
            _result.setId(_cursor.getString(_cursorIndexOfId));
            // Any nonzero stored value reads as true.
            _result.setHas_liked(_cursor.getInt(_cursorIndexOfHasLiked) != 0);
            _result.setHas_queued(_cursor.getInt(_cursorIndexOfHasQueued) != 0);
            _result.setDownload_mode(_cursor.getString(_cursorIndexOfDownloadMode));
            _result.setDownload_video_quality(_cursor.getString(_cursorIndexOfDownloadVideoQuality));
            _result.setDownloaded_percentage(_cursor.getInt(_cursorIndexOfDownloadedPercentage));
            _result.setJson(_cursor.getString(_cursorIndexOfJson));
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
}
