package com.solvatro.data.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvatro.data.database.entity.CollaboratorEntity;
import com.solvatro.data.database.entity.CollaboratorRoleMappingEntity;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.concurrent.Callable;

/**
 * Implementation of CollaboratorRoleMappingDao over tbl_collaborator_role_mapping, joined to
 * tbl_collaborator on collaborator_id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CollaboratorRoleMappingDao_Impl implements CollaboratorRoleMappingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CollaboratorRoleMappingEntity> __insertionAdapterOfCollaboratorRoleMappingEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCollaboratorRoleMappingsBelongsToTheCollaboratorRole;

  public CollaboratorRoleMappingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollaboratorRoleMappingEntity = new EntityInsertionAdapter<CollaboratorRoleMappingEntity>(__db) {
      @Override
      public String createQuery() {
        // Only _id passes through nullif. A based_id of 0 gets a fresh _id, while
        // collaborator_role_base_id is stored as given, even when it is 0.
        return "INSERT OR REPLACE INTO `tbl_collaborator_role_mapping` (`_id`,`collaborator_role_base_id`,`collaborator_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollaboratorRoleMappingEntity value) {
        stmt.bindLong(1, value.based_id);
        stmt.bindLong(2, value.getCollaborator_role_base_id());
        if (value.getCollaborator_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCollaborator_id());
        }
      }
    };
    this.__preparedStmtOfDeleteAllCollaboratorRoleMappingsBelongsToTheCollaboratorRole = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tbl_collaborator_role_mapping WHERE collaborator_role_base_id = ?";
      }
    };
  }

  // Runs on the calling thread. The transaction makes the whole array commit or fail together.
  @Override
  public void insertCollaboratorRoleMapping(final CollaboratorRoleMappingEntity... collaboratorRoleMappingEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollaboratorRoleMappingEntity.insert(collaboratorRoleMappingEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> deleteAllCollaboratorRoleMappingsBelongsToTheCollaboratorRole(final int collaborator_role_base_id) {
    // Deferred until subscription. Emits how many mappings were deleted.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCollaboratorRoleMappingsBelongsToTheCollaboratorRole.acquire();
        int _argIndex = 1;
        // An int is always bound, so unlike the string-keyed deletes there is no NULL branch.
        _stmt.bindLong(_argIndex, collaborator_role_base_id);
        __db.beginTransaction();
        try {
          final java.lang.Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCollaboratorRoleMappingsBelongsToTheCollaboratorRole.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<CollaboratorEntity[]> getAllTheCollaboratorsBasedCollaboratorRoleBaseId(final int collaborator_role_base_id) {
    // A collaborator_id held by several tbl_collaborator rows multiplies the output, one row per
    // match. The unqualified collaborator_role_base_id resolves to the mapping table.
    final String _sql = "SELECT tbl_collaborator.* FROM tbl_collaborator INNER JOIN tbl_collaborator_role_mapping ON tbl_collaborator_role_mapping.collaborator_id = tbl_collaborator.collaborator_id WHERE collaborator_role_base_id = ? ORDER BY tbl_collaborator_role_mapping._id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, collaborator_role_base_id);
    return Maybe.fromCallable(new Callable<CollaboratorEntity[]>() {
      @Override
      public CollaboratorEntity[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These indexes point at tbl_collaborator columns, so based_id is the collaborator row's
          // _id, not the mapping's.
          final int _cursorIndexOfBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCollaboratorId = CursorUtil.getColumnIndexOrThrow(_cursor, "collaborator_id");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          // An empty array is emitted when the role has no linked collaborators.
          final CollaboratorEntity[] _result = new CollaboratorEntity[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final CollaboratorEntity _item;
            _item = new CollaboratorEntity();
            _item.based_id = _cursor.getInt(_cursorIndexOfBasedId);
            _item.setCollaborator_id(_cursor.getString(_cursorIndexOfCollaboratorId));
            _item.setJson(_cursor.getString(_cursorIndexOfJson));
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to Room only once this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
