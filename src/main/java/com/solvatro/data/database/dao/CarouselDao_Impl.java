/*
 * Implements the carousel DAO on a RoomDatabase using the same pattern for each operation. A
 * prebuilt insertion adapter writes any number of entities in one transaction. A shared compiled
 * statement clears the table. The read acquires a pooled query whose SQL runs only when the
 * returned Maybe is subscribed. Each cursor row is mapped field by field into a CarouselEntity and
 * placed in an array sized from the row count.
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

import com.solvatro.data.database.entity.CarouselEntity;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

public final class CarouselDao_Impl implements CarouselDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CarouselEntity> __insertionAdapterOfCarouselEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCarousels;

  public CarouselDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarouselEntity = new EntityInsertionAdapter<CarouselEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif stores a base_id of 0 as a NULL _id, while a nonzero id that conflicts with an
        // existing row replaces it under OR REPLACE.
        return "INSERT OR REPLACE INTO `tbl_carousel` (`_id`,`id`,`title`,`description`,`action_url`,`photo_medium_url`,`photo_small_url`,`carousel_type`,`is_image_only`,`uri`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarouselEntity value) {
        // Bind positions follow the column list: 1 is _id, 2 is id, and so on through 10 for uri.
        stmt.bindLong(1, value.base_id);
        stmt.bindLong(2, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getAction_url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAction_url());
        }
        if (value.getPhoto_medium_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoto_medium_url());
        }
        if (value.getPhoto_small_url() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhoto_small_url());
        }
        if (value.getCarousel_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCarousel_type());
        }
        final int _tmp;
        // Stored as an integer: true binds 1 and false binds 0.
        _tmp = value.isIs_image_only() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getUri() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUri());
        }
      }
    };
    this.__preparedStmtOfDeleteAllCarousels = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_carousel";
        return _query;
      }
    };
  }

  @Override
  public void insertCarousels(final CarouselEntity... carouselEntities) {
    __db.assertNotSuspendingTransaction();
    // All given entities are inserted in one transaction, so if any insert throws, none are
    // committed; called with no arguments, it commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarouselEntity.insert(carouselEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCarousels() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCarousels.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCarousels.release(_stmt);
    }
  }

  @Override
  public Maybe<CarouselEntity[]> getAllCarousels() {
    final String _sql = "SELECT * FROM tbl_carousel";
    // The statement is taken from the pool now; the SELECT itself runs each time the Maybe is
    // subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.<CarouselEntity[]>fromCallable(new Callable<CarouselEntity[]>() {
      @Override
      public CarouselEntity[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfActionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "action_url");
          final int _cursorIndexOfPhotoMediumUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_medium_url");
          final int _cursorIndexOfPhotoSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_small_url");
          final int _cursorIndexOfCarouselType = CursorUtil.getColumnIndexOrThrow(_cursor, "carousel_type");
          final int _cursorIndexOfIsImageOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "is_image_only");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          // Sized from the cursor's row count and filled slot by slot through _index. An empty
          // table yields a zero-length array, which the Maybe emits rather than completing empty.
          final CarouselEntity[] _result = new CarouselEntity[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final CarouselEntity _item;
            _item = new CarouselEntity();
            _item.base_id = _cursor.getInt(_cursorIndexOfBasedId);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item.setAction_url(_cursor.getString(_cursorIndexOfActionUrl));
            _item.setPhoto_medium_url(_cursor.getString(_cursorIndexOfPhotoMediumUrl));
            _item.setPhoto_small_url(_cursor.getString(_cursorIndexOfPhotoSmallUrl));
            _item.setCarousel_type(_cursor.getString(_cursorIndexOfCarouselType));
            final boolean _tmpIs_image_only;
            // Any nonzero stored value reads as true, for example 1 gives true and 0 gives false.
            _tmpIs_image_only = _cursor.getInt(_cursorIndexOfIsImageOnly) != 0;
            _item.setIs_image_only(_tmpIs_image_only);
            _item.setUri(_cursor.getString(_cursorIndexOfUri));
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
        // The pooled query is released only when this callable is garbage-collected, so repeated
        // subscriptions can reuse it until then.
        _statement.release();
      }
    });
  }
}
