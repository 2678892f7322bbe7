/*
 * Persists followed items in tbl_following_item through a Room database. One insertion adapter and
 * two reusable delete statements are built once in the constructor and shared by every call.
 * Writes run synchronously on the caller's thread inside a transaction. The count and list reads
 * return RxJava Maybe sources whose query runs only when subscribed. The not-following flag is
 * stored as 1 or 0 and read back as true for any nonzero value, which is what the boolean
 * overloads filter on.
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

import com.solvatro.data.database.entity.FollowingItemEntity;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FollowingItemDao_Impl implements FollowingItemDao {
  // Database that every statement here runs against; its beginTransaction and endTransaction calls
  // bracket each write.
  private final RoomDatabase __db;

  // Upsert builder that binds one entity per row; it is created once and reused by every
  // insertFollowingItem call.
  private final EntityInsertionAdapter<FollowingItemEntity> __insertionAdapterOfFollowingItemEntity;

  // Compiled delete statements are handed out by acquire and taken back by release, so each call
  // reuses them instead of recompiling.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFollowingItems;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFollowingItems;

  public FollowingItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFollowingItemEntity = new EntityInsertionAdapter<FollowingItemEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a based_id of 0 into NULL for _id, so an unsaved entity gets its key from
        // the table. A nonzero id such as 7 is written as 7 and, under OR REPLACE, overwrites the
        // row already keyed 7 instead of failing.
        return "INSERT OR REPLACE INTO `tbl_following_item` (`_id`,`title`,`content_id`,`content_type`,`follow_url`,`unfollow_url`,`image_url`,`is_not_following`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FollowingItemEntity value) {
        // Parameters are 1-based and must follow the column order of the INSERT above. Each
        // nullable string gets an explicit bindNull rather than a null string.
        stmt.bindLong(1, value.based_id);
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getContent_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent_id());
        }
        if (value.getContent_type() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent_type());
        }
        if (value.getFollow_url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFollow_url());
        }
        if (value.getUnfollow_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUnfollow_url());
        }
        if (value.getImage_url() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage_url());
        }
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0, matching the
        // is_not_following = ? filters in the reads below.
        _tmp = value.isNotFollowing() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__preparedStmtOfDeleteFollowingItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_following_item WHERE content_id =  ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFollowingItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_following_item";
        return _query;
      }
    };
  }

  @Override
  public void insertFollowingItem(FollowingItemEntity... article) {
    // Room's check that this blocking write is not being made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the varargs array is written in this one transaction, so a failure partway
      // rolls back the earlier rows too; an empty array writes nothing.
      __insertionAdapterOfFollowingItemEntity.insert(article);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when insert throws; without the success mark, ending the transaction rolls it
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFollowingItems(String contentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFollowingItems.acquire();
    int _argIndex = 1;
    // A null contentId binds NULL, and content_id = NULL is never true in SQL, so nothing is
    // deleted in that case.
    if (contentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement after the transaction ends, including on failure, so the next call
      // can acquire it again.
      __preparedStmtOfDeleteFollowingItems.release(_stmt);
    }
  }

  @Override
  public void deleteAllFollowingItems() {
    __db.assertNotSuspendingTransaction();
    // Clears every row with one statement, using the same acquire, transaction and release order
    // as deleteFollowingItems.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFollowingItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFollowingItems.release(_stmt);
    }
  }

  @Override
  public Maybe<Integer> getTheNumberOfFollowingItems() {
    final String _sql = "SELECT COUNT(*) FROM tbl_following_item";
    // The statement is acquired when the method is called and reused by every subscription. It is
    // released only from finalize, once the callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Runs on whatever thread subscribes, and each subscription queries afresh, so it sees the
        // table as it is at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields exactly one non-null row. A null result would make the Maybe complete
          // empty instead of emitting a count.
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
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Integer> getTheNumberOfFollowingItems(boolean not_following) {
    final String _sql = "SELECT COUNT(*) FROM tbl_following_item WHERE is_not_following = ?";
    // The flag is bound as 1 or 0 now, before any subscription. For example, true counts only rows
    // stored with is_not_following = 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = not_following ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(0);
            }
            _result = _tmp_1;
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
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<FollowingItemEntity[]> getAllFollowingItems(boolean not_following) {
    final String _sql = "SELECT * FROM tbl_following_item WHERE is_not_following = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = not_following ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return Maybe.fromCallable(new Callable<FollowingItemEntity[]>() {
      @Override
      public FollowingItemEntity[] call() throws Exception {
        // Column positions are looked up by name once, before the loop; a missing column throws
        // instead of reading the wrong field.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfFollowUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_url");
          final int _cursorIndexOfUnfollowUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unfollow_url");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfNotFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_not_following");
          // The array is sized from the row count up front. moveToNext starts before the first
          // row, so each row fills the next slot. An empty match gives a zero-length array, which
          // the Maybe still emits.
          final FollowingItemEntity[] _result = new FollowingItemEntity[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final FollowingItemEntity _item;
            final String _tmpTitle;
            _item = new FollowingItemEntity();
            int _tmpBasedId;
            _tmpBasedId = _cursor.getInt(_cursorIndexOfBasedId);
            _item.based_id = _tmpBasedId;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpContent_id;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContent_id = null;
            } else {
              _tmpContent_id = _cursor.getString(_cursorIndexOfContentId);
            }
            _item.setContent_id(_tmpContent_id);
            final String _tmpContent_type;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContent_type = null;
            } else {
              _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
            }
            _item.setContent_type(_tmpContent_type);
            final String _tmpFollow_url;
            if (_cursor.isNull(_cursorIndexOfFollowUrl)) {
              _tmpFollow_url = null;
            } else {
              _tmpFollow_url = _cursor.getString(_cursorIndexOfFollowUrl);
            }
            _item.setFollow_url(_tmpFollow_url);
            final String _tmpUnfollow_url;
            if (_cursor.isNull(_cursorIndexOfUnfollowUrl)) {
              _tmpUnfollow_url = null;
            } else {
              _tmpUnfollow_url = _cursor.getString(_cursorIndexOfUnfollowUrl);
            }
            _item.setUnfollow_url(_tmpUnfollow_url);
            final String _tmpImage_url;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImage_url = null;
            } else {
              _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImage_url(_tmpImage_url);
            boolean _tmpNot_following;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNotFollowing);
            // Any nonzero stored value reads as true: 1 becomes true and 0 becomes false.
            _tmpNot_following = _tmp_1 != 0;
            _item.setNotFollowing(_tmpNot_following);
            _result[_index] = _item;
            _index ++;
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
