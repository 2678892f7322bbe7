package com.solvatro.data.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvatro.data.database.entity.CollaboratorRoleEntity;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implementation of CollaboratorRoleDao over tbl_collaborator_role. Inserts bind the id from
 * getBase_id, and reads write it back to base_id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CollaboratorRoleDao_Impl implements CollaboratorRoleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CollaboratorRoleEntity> __insertionAdapterOfCollaboratorRoleEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCollaboratorRoleBelongsToTheVideo;

  public CollaboratorRoleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollaboratorRoleEntity = new EntityInsertionAdapter<CollaboratorRoleEntity>(__db) {
      @Override
      public String createQuery() {
        // A base id of 0 becomes NULL through nullif, so SQLite assigns a new _id. Any other value
        // replaces that row.
        return "INSERT OR REPLACE INTO `tbl_collaborator_role` (`_id`,`video_id`,`role`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollaboratorRoleEntity value) {
        stmt.bindLong(1, value.getBase_id());
        if (value.getVideo_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideo_id());
        }
        if (value.getRole() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRole());
        }
      }
    };
    this.__preparedStmtOfDeleteAllCollaboratorRoleBelongsToTheVideo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tbl_collaborator_role WHERE video_id = ?";
      }
    };
  }

  @Override
  public Single<List<Long>> insertCollaboratorRoles(final CollaboratorRoleEntity... collaboratorRoleEntities) {
    // Deferred until subscription. One transaction covers the array, and the emitted list holds
    // each row's _id in argument order.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfCollaboratorRoleEntity.insertAndReturnIdsList(collaboratorRoleEntities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteAllCollaboratorRoleBelongsToTheVideo(final String video_id) {
    // The delete runs on each subscription, acquiring and releasing the shared statement every
    // time.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCollaboratorRoleBelongsToTheVideo.acquire();
        int _argIndex = 1;
        // A null video_id binds NULL, which "= ?" never matches, so 0 rows are deleted.
        if (video_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, video_id);
        }
        __db.beginTransaction();
        try {
          final java.lang.Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCollaboratorRoleBelongsToTheVideo.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<CollaboratorRoleEntity[]> getAllCollaboratorRolesBelongsToTheVideo(final String video_id) {
    // Bound once here. Each subscription reruns the query with this video_id.
    final String _sql = "SELECT * FROM tbl_collaborator_role WHERE video_id = ? ORDER BY _id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (video_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, video_id);
    }
    return Maybe.fromCallable(new Callable<CollaboratorRoleEntity[]>() {
      @Override
      public CollaboratorRoleEntity[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          // Sized from the row count. A video with no roles yields an empty array, which the Maybe
          // emits instead of completing empty.
          final CollaboratorRoleEntity[] _result = new CollaboratorRoleEntity[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final CollaboratorRoleEntity _item;
            _item = new CollaboratorRoleEntity();
            _item.base_id = _cursor.getInt(_cursorIndexOfBasedId);
            _item.setVideo_id(_cursor.getString(_cursorIndexOfVideoId));
            _item.setRole(_cursor.getString(_cursorIndexOfRole));
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
