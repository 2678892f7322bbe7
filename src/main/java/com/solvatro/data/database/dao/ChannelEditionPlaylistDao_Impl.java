package com.solvatro.data.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvatro.data.database.entity.ChannelEditionPlaylistEntity;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

/**
 * Room-backed implementation of ChannelEditionPlaylistDao over tbl_channel_edition_playlist.
 * Insert and delete run synchronously on the calling thread. The reads return a Maybe that runs
 * its query again on every subscription.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelEditionPlaylistDao_Impl implements ChannelEditionPlaylistDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChannelEditionPlaylistEntity> __insertionAdapterOfChannelEditionPlaylistEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPlaylistsBelongsToTheChannelEdition;

  public ChannelEditionPlaylistDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelEditionPlaylistEntity = new EntityInsertionAdapter<ChannelEditionPlaylistEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a based_id of 0 into NULL, so SQLite assigns a fresh _id. Any other value
        // targets that exact row, and OR REPLACE first deletes whichever row already holds it or
        // any other unique key. Example: based_id 0 adds a row, while based_id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `tbl_channel_edition_playlist` (`_id`,`channel_edition_slug`,`uri`,`json`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelEditionPlaylistEntity value) {
        // Bind order must match the placeholder order in the INSERT above: _id, slug, uri, json.
        stmt.bindLong(1, value.based_id);
        if (value.getChannel_edition_slug() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannel_edition_slug());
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
    this.__preparedStmtOfDeleteAllPlaylistsBelongsToTheChannelEdition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tbl_channel_edition_playlist WHERE channel_edition_slug = ?";
      }
    };
  }

  // One transaction covers the whole array, so either every row lands or none does. An empty array
  // commits nothing.
  @Override
  public void insertChannelEditionPlaylists(final ChannelEditionPlaylistEntity... channelEditionPlaylistEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelEditionPlaylistEntity.insert(channelEditionPlaylistEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPlaylistsBelongsToTheChannelEdition(final String channel_edition_slug) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is compiled once and reused. It must be released in finally, or later
    // callers cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPlaylistsBelongsToTheChannelEdition.acquire();
    int _argIndex = 1;
    // A null slug binds NULL, and "= NULL" matches no row in SQL, so nothing is deleted.
    if (channel_edition_slug == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channel_edition_slug);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPlaylistsBelongsToTheChannelEdition.release(_stmt);
    }
  }

  @Override
  public Maybe<Integer> countTotalPlaylistsBelongsToTheChannelEdition(final String channel_edition_slug) {
    final String _sql = "SELECT COUNT(*) FROM tbl_channel_edition_playlist WHERE channel_edition_slug = ?";
    // Arguments are bound now, when the method is called, not at subscription. Every subscription
    // reruns the query with these same values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channel_edition_slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channel_edition_slug);
    }
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          Integer _result;
          // COUNT(*) always yields exactly one non-null row. This Maybe therefore emits a number,
          // 0 when nothing matches, rather than completing empty.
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

      // Returns the pooled query object only once this callable is garbage collected, not when the
      // Maybe completes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits how many rows store this uri, so any value above 0 means it exists. A null uri always
  // counts 0.
  @Override
  public Maybe<Integer> checkChannelEditionPlaylistExistUsingUri(final String uri) {
    final String _sql = "SELECT COUNT(*) FROM tbl_channel_edition_playlist WHERE uri = ?";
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
  public Maybe<ChannelEditionPlaylistEntity[]> getChannelEditionPlaylists(final String channel_edition_slug, final int limit, final int offset) {
    // Pages in _id order. Example: limit 20, offset 40 returns the 41st to 60th matching rows. In
    // SQLite a negative limit means no limit.
    final String _sql = "SELECT * FROM tbl_channel_edition_playlist WHERE channel_edition_slug = ? ORDER BY _id ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (channel_edition_slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channel_edition_slug);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    return Maybe.fromCallable(new Callable<ChannelEditionPlaylistEntity[]>() {
      @Override
      public ChannelEditionPlaylistEntity[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfChannelEditionSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_edition_slug");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          // The array is sized from the full row count before reading, and moveToNext starts
          // before the first row, so every slot gets filled. No match gives an empty array, which
          // the Maybe still emits.
          final ChannelEditionPlaylistEntity[] _result = new ChannelEditionPlaylistEntity[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final ChannelEditionPlaylistEntity _item;
            _item = new ChannelEditionPlaylistEntity();
            _item.based_id = _cursor.getInt(_cursorIndexOfBasedId);
            _item.setChannel_edition_slug(_cursor.getString(_cursorIndexOfChannelEditionSlug));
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
  public Maybe<ChannelEditionPlaylistEntity> getChannelEditionPlaylistByUri(final String uri) {
    final String _sql = "SELECT * FROM tbl_channel_edition_playlist WHERE uri = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uri == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uri);
    }
    return Maybe.fromCallable(new Callable<ChannelEditionPlaylistEntity>() {
      @Override
      public ChannelEditionPlaylistEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfChannelEditionSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_edition_slug");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final ChannelEditionPlaylistEntity _result;
          // Only the first row is read. With no ORDER BY, which row comes back is not fixed if
          // several share the uri. With no match the result is null and the Maybe completes
          // without a value.
          if(_cursor.moveToFirst()) {
            _result = new ChannelEditionPlaylistEntity();
            _result.based_id = _cursor.getInt(_cursorIndexOfBasedId);
            _result.setChannel_edition_slug(_cursor.getString(_cursorIndexOfChannelEditionSlug));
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
