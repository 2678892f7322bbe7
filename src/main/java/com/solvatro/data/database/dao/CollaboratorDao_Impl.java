package com.solvatro.data.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvatro.data.database.entity.CollaboratorEntity;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implementation of CollaboratorDao over tbl_collaborator.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CollaboratorDao_Impl implements CollaboratorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CollaboratorEntity> __insertionAdapterOfCollaboratorEntity;

  public CollaboratorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollaboratorEntity = new EntityInsertionAdapter<CollaboratorEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif maps a based_id of 0 to NULL so SQLite assigns a new _id. A nonzero value
        // replaces that row.
        return "INSERT OR REPLACE INTO `tbl_collaborator` (`_id`,`collaborator_id`,`json`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollaboratorEntity value) {
        stmt.bindLong(1, value.based_id);
        if (value.getCollaborator_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCollaborator_id());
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
  public Single<List<Long>> insertCollaborators(final CollaboratorEntity... collaboratorEntities) {
    // Deferred until subscription. All entities are written in one transaction, and the list holds
    // one rowid per entity in the same order. Example: based_id values 0 and 12 yield a new id
    // followed by 12.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfCollaboratorEntity.insertAndReturnIdsList(collaboratorEntities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
