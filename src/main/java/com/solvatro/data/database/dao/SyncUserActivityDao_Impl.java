package com.solvatro.data.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvatro.data.database.entity.SyncUserActivityEntity;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of SyncUserActivityDao. Writes run synchronously inside their own
 * transaction, and reads return a Maybe whose query runs on subscription.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncUserActivityDao_Impl implements SyncUserActivityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SyncUserActivityEntity> __insertionAdapterOfSyncUserActivityEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSyncUserActivities;

  public SyncUserActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A based_id of 0 becomes NULL through nullif, so SQLite assigns a new _id. Any other value
    // replaces the row holding that _id. For example, 0 adds a row and 7 overwrites row 7.
    this.__insertionAdapterOfSyncUserActivityEntity = new EntityInsertionAdapter<SyncUserActivityEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_sync_user_activity` (`_id`,`json`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncUserActivityEntity value) {
        // Position 1 is _id and position 2 is json. These indices must follow the column list in
        // createQuery.
        stmt.bindLong(1, value.based_id);
        if (value.getJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJson());
        }
      }
    };
    // One compiled DELETE is shared between calls. It must be acquired for each call and then
    // released.
    this.__preparedStmtOfDeleteAllSyncUserActivities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tbl_sync_user_activity";
      }
    };
  }

  @Override
  public void insertSyncUserActivity(final SyncUserActivityEntity syncUserActivityEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    try {
      __insertionAdapterOfSyncUserActivityEntity.insert(syncUserActivityEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSyncUserActivities() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it returns to
    // the pool even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSyncUserActivities.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSyncUserActivities.release(_stmt);
    }
  }

  @Override
  public Maybe<Integer> getTheNumberOfSyncUserActivities() {
    final String _sql = "SELECT COUNT(*) FROM tbl_sync_user_activity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // COUNT(*) always yields one row, so this emits 0 for an empty table rather than
        // completing empty.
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
        // The pooled query is released only when this callable is finalized. Until then, every
        // subscription to the same Maybe reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<SyncUserActivityEntity>> getAllSyncUserActivities() {
    final String _sql = "SELECT * FROM tbl_sync_user_activity ORDER BY _id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<SyncUserActivityEntity>>() {
      @Override
      public List<SyncUserActivityEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These lookups throw if a column is missing, so the schema and this mapping must change
          // together.
          final int _cursorIndexOfBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final List<SyncUserActivityEntity> _result = new ArrayList<SyncUserActivityEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SyncUserActivityEntity _item;
            _item = new SyncUserActivityEntity();
            _item.based_id = _cursor.getInt(_cursorIndexOfBasedId);
            _item.setJson(_cursor.getString(_cursorIndexOfJson));
            _result.add(_item);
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
