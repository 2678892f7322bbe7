package com.solvatro.data.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvatro.data.database.entity.TrackerEventEntity;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of TrackerEventDao. Writes run synchronously in their own transaction, and
 * reads return a Maybe whose query runs only when subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackerEventDao_Impl implements TrackerEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrackerEventEntity> __insertionAdapterOfTrackerEventEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTrackerEvents;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTrackerEvent;

  public TrackerEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A based_id of 0 becomes NULL through nullif, so SQLite assigns a fresh _id. Any nonzero
    // value replaces the row with that _id. For example, 0 appends a row and 3 overwrites row 3.
    this.__insertionAdapterOfTrackerEventEntity = new EntityInsertionAdapter<TrackerEventEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_tracker_event` (`_id`,`json`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackerEventEntity value) {
        // Bind positions 1 and 2 must match the order of `_id` and `json` in createQuery.
        stmt.bindLong(1, value.based_id);
        if (value.getJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJson());
        }
      }
    };
    // Each shared statement is compiled once and reused across calls. It is acquired per call and
    // released in finally.
    this.__preparedStmtOfDeleteAllTrackerEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tbl_tracker_event";
      }
    };
    this.__preparedStmtOfDeleteTrackerEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tbl_tracker_event WHERE _id = ?";
      }
    };
  }

  @Override
  public void insertTrackerEvent(final TrackerEventEntity trackerEventEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the insert throws, the transaction is never marked successful and endTransaction rolls it
    // back.
    try {
      __insertionAdapterOfTrackerEventEntity.insert(trackerEventEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTrackerEvents() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement comes back
    // even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTrackerEvents.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTrackerEvents.release(_stmt);
    }
  }

  @Override
  public Maybe<Integer> getTheNumberOfTrackerEvents() {
    final String _sql = "SELECT COUNT(*) FROM tbl_tracker_event";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          Integer _result;
          // COUNT(*) always returns exactly one row, so an empty table emits 0 rather than an
          // empty Maybe.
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
        // The bound query goes back to the pool only when this callable is finalized, so
        // resubscribing reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<TrackerEventEntity>> getAllTrackerEvents() {
    final String _sql = "SELECT * FROM tbl_tracker_event ORDER BY _id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<TrackerEventEntity>>() {
      @Override
      public List<TrackerEventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the table lacks these columns, so the schema and this mapping must be
          // changed together.
          final int _cursorIndexOfBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          // An empty table returns an empty list, not an empty Maybe.
          final List<TrackerEventEntity> _result = new ArrayList<TrackerEventEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TrackerEventEntity _item;
            _item = new TrackerEventEntity();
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

  @Override
  public Maybe<TrackerEventEntity> getOldestTrackerEvent() {
    final String _sql = "SELECT * FROM tbl_tracker_event ORDER BY _id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<TrackerEventEntity>() {
      @Override
      public TrackerEventEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final TrackerEventEntity _result;
          // Only the first row is read, which is the lowest _id because of the ORDER BY.
          if(_cursor.moveToFirst()) {
            _result = new TrackerEventEntity();
            _result.based_id = _cursor.getInt(_cursorIndexOfBasedId);
            _result.setJson(_cursor.getString(_cursorIndexOfJson));
          } else {
            // A null result makes Maybe.fromCallable complete without a value, so subscribers see
            // an empty table as completion, not as an error.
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
  public void deleteTrackerEvent(final int based_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrackerEvent.acquire();
    // The id is bound before the transaction begins. Only the delete itself runs inside it.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, based_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrackerEvent.release(_stmt);
    }
  }
}
