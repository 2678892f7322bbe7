package com.solvatro.data.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvatro.data.database.entity.DirectorEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DirectorsDao_Impl implements DirectorsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DirectorEntity> __insertionAdapterOfDirectorEntity;

  public DirectorsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDirectorEntity = new EntityInsertionAdapter<DirectorEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif maps a based_id of 0 to NULL so the database assigns _id. A nonzero value
        // overwrites the row with that _id.
        return "INSERT OR REPLACE INTO `tbl_directors` (`_id`,`name`,`json`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DirectorEntity value) {
        stmt.bindLong(1, value.based_id);
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJson());
        }
      }
    };
  }

  @Override
  public void insertDirectorsDetails(final DirectorEntity... directorEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction: if any insert throws, none are kept. An empty array
      // commits nothing.
      __insertionAdapterOfDirectorEntity.insert(directorEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DirectorEntity[] getAllDirectorsForTheVideo(final String video_uid) {
    final String _sql = "SELECT tbl_directors.* FROM tbl_directors INNER JOIN tbl_director_videos ON director_name = name WHERE video_uid = ? ORDER BY tbl_director_videos._id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null video_uid the WHERE clause never matches, and an empty array is returned.
    if (video_uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, video_uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only tbl_directors columns are selected, so "_id" is the director row's key, not the link
      // row's that sets the order. A missing column throws here.
      final int _cursorIndexOfBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      // Sized from the row count, so the array holds exactly one entry per joined row.
      final DirectorEntity[] _result = new DirectorEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final DirectorEntity _item;
        _item = new DirectorEntity();
        _item.based_id = _cursor.getInt(_cursorIndexOfBasedId);
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setJson(_cursor.getString(_cursorIndexOfJson));
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the query returned to Room's pool even when mapping a row throws.
      _statement.release();
    }
  }
}
