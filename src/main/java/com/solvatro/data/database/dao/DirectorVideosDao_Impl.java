package com.solvatro.data.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvatro.data.database.entity.DirectorVideosEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DirectorVideosDao_Impl implements DirectorVideosDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DirectorVideosEntity> __insertionAdapterOfDirectorVideosEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDirectorsBelongsToTheFilm;

  public DirectorVideosDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDirectorVideosEntity = new EntityInsertionAdapter<DirectorVideosEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif maps a based_id of 0 to NULL so the database assigns _id. A nonzero based_id
        // overwrites the row with that _id.
        return "INSERT OR REPLACE INTO `tbl_director_videos` (`_id`,`video_uid`,`director_name`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DirectorVideosEntity value) {
        stmt.bindLong(1, value.based_id);
        // A null field is bound as SQL NULL rather than skipped, so each value keeps its
        // placeholder position.
        if (value.getVideo_uid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideo_uid());
        }
        if (value.getDirector_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDirector_name());
        }
      }
    };
    this.__preparedStmtOfDeleteAllDirectorsBelongsToTheFilm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tbl_director_videos WHERE video_uid = ?";
      }
    };
  }

  @Override
  public void insertDirectorsNameAlongWithVideoUID(final DirectorVideosEntity directorVideosEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDirectorVideosEntity.insert(directorVideosEntity);
      // Without this call, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDirectorsBelongsToTheFilm(final String video_uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDirectorsBelongsToTheFilm.acquire();
    int _argIndex = 1;
    // SQL's "= NULL" never matches, so a null video_uid deletes no links.
    if (video_uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, video_uid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, even when the delete throws, so the
      // shared statement can be reused.
      __preparedStmtOfDeleteAllDirectorsBelongsToTheFilm.release(_stmt);
    }
  }
}
