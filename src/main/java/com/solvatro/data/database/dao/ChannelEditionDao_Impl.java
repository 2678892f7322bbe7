package com.solvatro.data.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvatro.data.database.entity.ChannelEditionEntity;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelEditionDao_Impl implements ChannelEditionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChannelEditionEntity> __insertionAdapterOfChannelEditionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEditionsBelongsToTheChannel;

  public ChannelEditionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelEditionEntity = new EntityInsertionAdapter<ChannelEditionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_channel_edition` (`_id`,`channel_slug`,`uri`,`json`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelEditionEntity value) {
        stmt.bindLong(1, value.based_id);
        if (value.getChannel_slug() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannel_slug());
        }
        if (value.getUri() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUri());
        }
        if (value.getJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getJson());
        }
      }
    };
    this.__preparedStmtOfDeleteAllEditionsBelongsToTheChannel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tbl_channel_edition WHERE channel_slug = ?";
      }
    };
  }

  @Override
  public void insertChannelEditions(final ChannelEditionEntity... channelEditionEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelEditionEntity.insert(channelEditionEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllEditionsBelongsToTheChannel(final String channel_slug) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEditionsBelongsToTheChannel.acquire();
    int _argIndex = 1;
    if (channel_slug == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channel_slug);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllEditionsBelongsToTheChannel.release(_stmt);
    }
  }

  @Override
  public Maybe<Integer> countTotalEditionsBelongsToTheChannel(final String channel_slug) {
    final String _sql = "SELECT COUNT(*) FROM tbl_channel_edition WHERE channel_slug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channel_slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channel_slug);
    }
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
  public Maybe<Integer> checkChannelEditionExistUsingUri(final String uri) {
    final String _sql = "SELECT COUNT(*) FROM tbl_channel_edition WHERE uri = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uri == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uri);
    }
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
  public Maybe<ChannelEditionEntity[]> getChannelEditions(final String channel_slug, final int limit, final int offset) {
    final String _sql = "SELECT * FROM tbl_channel_edition WHERE channel_slug = ? ORDER BY _id ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (channel_slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channel_slug);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    return Maybe.fromCallable(new Callable<ChannelEditionEntity[]>() {
      @Override
      public ChannelEditionEntity[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfChannelSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_slug");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final ChannelEditionEntity[] _result = new ChannelEditionEntity[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final ChannelEditionEntity _item;
            _item = new ChannelEditionEntity();
            _item.based_id = _cursor.getInt(_cursorIndexOfBasedId);
            _item.setChannel_slug(_cursor.getString(_cursorIndexOfChannelSlug));
            _item.setUri(_cursor.getString(_cursorIndexOfUri));
            _item.setJson(_cursor.getString(_cursorIndexOfJson));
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
  public Maybe<ChannelEditionEntity> getChannelEditionDetailsByUri(final String uri) {
    final String _sql = "SELECT * FROM tbl_channel_edition WHERE uri = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uri == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uri);
    }
    return Maybe.fromCallable(new Callable<ChannelEditionEntity>() {
      @Override
      public ChannelEditionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfChannelSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_slug");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final ChannelEditionEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new ChannelEditionEntity();
            _result.based_id = _cursor.getInt(_cursorIndexOfBasedId);
            _result.setChannel_slug(_cursor.getString(_cursorIndexOfChannelSlug));
            _result.setUri(_cursor.getString(_cursorIndexOfUri));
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
