/*
 * Stores and reads per-tag followed flags in tbl_tag_content_followed, with every call, including
 * the read, running synchronously on the caller's thread. The constructor builds the upsert
 * adapter and the clear-all statement once. The insert and the delete each wrap their work in a
 * transaction, which rolls back if it throws.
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

import com.solvatro.data.database.entity.TagContentFollowedEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TagContentFollowedDao_Impl implements TagContentFollowedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TagContentFollowedEntity> __insertionAdapterOfTagContentFollowedEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContentFollowed;

  public TagContentFollowedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTagContentFollowedEntity = new EntityInsertionAdapter<TagContentFollowedEntity>(__db) {
      @Override
      public String createQuery() {
        // A based_id of 0 is written as NULL for _id, leaving the key to the table; a nonzero id
        // replaces any row holding that key.
        return "INSERT OR REPLACE INTO `tbl_tag_content_followed` (`_id`,`tag_title`,`content_followed`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagContentFollowedEntity value) {
        stmt.bindLong(1, value.based_id);
        if (value.getTag_title() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTag_title());
        }
        final int _tmp;
        // content_followed is stored as 1 for true and 0 for false.
        _tmp = value.isContent_followed() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAllContentFollowed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_tag_content_followed";
        return _query;
      }
    };
  }

  @Override
  public void insertTagContentFollowedEntity(TagContentFollowedEntity tagContentFollowedEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTagContentFollowedEntity.insert(tagContentFollowedEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllContentFollowed() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, after
    // endTransaction, even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContentFollowed.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllContentFollowed.release(_stmt);
    }
  }

  @Override
  public TagContentFollowedEntity getTagContentFollowedEntity(String tag_title) {
    final String _sql = "SELECT * FROM tbl_tag_content_followed WHERE tag_title = ?";
    // Unlike the Maybe reads in the other DAOs, this statement is released in the finally below as
    // soon as the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null title binds NULL, which matches no row under =, so the method then returns null.
    if (tag_title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag_title);
    }
    __db.assertNotSuspendingTransaction();
    // Blocking query on the caller's thread, run after Room's check against a suspending
    // transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTagTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_title");
      final int _cursorIndexOfContentFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "content_followed");
      final TagContentFollowedEntity _result;
      // Only the first row is read. With no rows the result is null. If several rows share the
      // title, the rest are ignored, and with no ORDER BY nothing decides which one comes first.
      if (_cursor.moveToFirst()) {
        _result = new TagContentFollowedEntity();
        _result.based_id = _cursor.getInt(_cursorIndexOfBasedId);
        final String _tmpTag_title;
        if (_cursor.isNull(_cursorIndexOfTagTitle)) {
          _tmpTag_title = null;
        } else {
          _tmpTag_title = _cursor.getString(_cursorIndexOfTagTitle);
        }
        _result.setTag_title(_tmpTag_title);
        final boolean _tmpContent_followed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfContentFollowed);
        // Any nonzero stored value means followed.
        _tmpContent_followed = _tmp != 0;
        _result.setContent_followed(_tmpContent_followed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
