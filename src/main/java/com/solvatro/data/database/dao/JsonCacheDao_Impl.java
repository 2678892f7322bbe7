package com.solvatro.data.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvatro.data.database.entity.JsonCacheEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JsonCacheDao_Impl implements JsonCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<JsonCacheEntity> __insertionAdapterOfJsonCacheEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteJsonCache;

  public JsonCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJsonCacheEntity = new EntityInsertionAdapter<JsonCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif maps a based_id of 0 to NULL so the database picks _id. Other values overwrite
        // the row with that _id. A row that conflicts on a unique constraint is replaced.
        return "INSERT OR REPLACE INTO `tbl_json_cache` (`_id`,`cache_key`,`json`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JsonCacheEntity value) {
        stmt.bindLong(1, value.based_id);
        if (value.getCache_key() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCache_key());
        }
        if (value.getJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJson());
        }
      }
    };
    this.__preparedStmtOfDeleteJsonCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tbl_json_cache WHERE cache_key = ?";
      }
    };
  }

  @Override
  public void insertJsonCache(final JsonCacheEntity jsonCacheEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert commits only after setTransactionSuccessful. If it throws, nothing is stored.
      __insertionAdapterOfJsonCacheEntity.insert(jsonCacheEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteJsonCache(final String cache_key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJsonCache.acquire();
    int _argIndex = 1;
    // SQL's "= NULL" never matches, so a null key deletes nothing.
    if (cache_key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cache_key);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends so later deletes can reuse it, even
      // if this one threw.
      __preparedStmtOfDeleteJsonCache.release(_stmt);
    }
  }

  @Override
  public JsonCacheEntity getJsonCache(final String cache_key) {
    final String _sql = "SELECT * FROM tbl_json_cache WHERE cache_key = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key matches no row, so the method returns null.
    if (cache_key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cache_key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column throws here, so a schema change shows up at read time rather than as
      // default values.
      final int _cursorIndexOfBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCacheKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_key");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final JsonCacheEntity _result;
      // Only the first row is read. Without ORDER BY, which duplicate that is is not defined.
      if(_cursor.moveToFirst()) {
        _result = new JsonCacheEntity();
        _result.based_id = _cursor.getInt(_cursorIndexOfBasedId);
        _result.setCache_key(_cursor.getString(_cursorIndexOfCacheKey));
        _result.setJson(_cursor.getString(_cursorIndexOfJson));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query returns to Room's pool even if reading the row throws.
      _statement.release();
    }
  }
}
