/*
 * Stores and reads channel rows in the `tbl_channel` table through a Room database. The
 * constructor builds one insertion adapter and two reusable write statements. The insert, reset
 * and delete methods run those statements at once, each inside its own transaction. The count
 * query also runs at once on the calling thread. The paged, slug and existence queries bind their
 * arguments when called, but only touch the database when the returned `Maybe` is subscribed. Each
 * shared or pooled statement is taken with `acquire` and must be returned with `release`, so the
 * next caller can reuse it.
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

import com.solvatro.data.database.entity.ChannelEntity;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelDao_Impl implements ChannelDao {
  // Database that every method queries. It also supplies the transaction calls and the
  // suspending-transaction check that run before each operation.
  private final RoomDatabase __db;

  // Holds the INSERT statement and the code that binds a `ChannelEntity` to it. Built once per DAO
  // and reused for every call to `insertChannels`.
  private final EntityInsertionAdapter<ChannelEntity> __insertionAdapterOfChannelEntity;

  // Shared UPDATE statement: `acquire` hands out the one compiled instance and `release` returns
  // it. Every use must release it in a `finally` block, or later callers cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfResetAllChannelsIsSubscribe;

  // Shared statement that empties the table, used only by `deleteChannels` with the same acquire
  // and release pairing.
  private final SharedSQLiteStatement __preparedStmtOfDeleteChannels;

  // Only supplies the SQL text for each statement. No query runs until one of the methods below
  // uses them.
  public ChannelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelEntity = new EntityInsertionAdapter<ChannelEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes on a unique key replace the stored row
        // instead of failing. `nullif(?, 0)` binds NULL rather than 0 for `_id`, so an entity
        // whose `based_id` is still 0 does not claim key 0.
        return "INSERT OR REPLACE INTO `tbl_channel` (`_id`,`id`,`title`,`photo_large_url`,`photo_medium_url`,`photo_small_url`,`sponsor_image_url`,`published_date`,`created_at`,`updated_at`,`featured`,`is_published`,`description`,`slug`,`type`,`video_count`,`has_subcollections`,`subcollection_type`,`subcollection_count`,`uri`,`has_subscribed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelEntity value) {
        // Bind positions 1 to 21 follow the column list in `createQuery` one for one. Moving a
        // column in either place without the other writes values into the wrong columns.
        stmt.bindLong(1, value.based_id);
        stmt.bindLong(2, value.getId());
        // Each nullable String goes through `bindNull`, because `bindString` does not take null. A
        // null title is stored as SQL NULL and read back as null.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getPhoto_large_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoto_large_url());
        }
        if (value.getPhoto_medium_url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoto_medium_url());
        }
        if (value.getPhoto_small_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoto_small_url());
        }
        if (value.getSponsor_image_url() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSponsor_image_url());
        }
        if (value.getPublished_date() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPublished_date());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdated_at());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; the readers below turn any nonzero value back into true.
        _tmp = value.isFeatured() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.is_published() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDescription());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSlug());
        }
        if (value.getType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getType());
        }
        // The int count is widened to a long for binding and read back with `getInt`.
        stmt.bindLong(16, value.getVideo_count());
        final int _tmp_2;
        _tmp_2 = value.has_subcollections() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        if (value.getSubcollection_type() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSubcollection_type());
        }
        stmt.bindLong(19, value.getSubcollection_count());
        if (value.getUri() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUri());
        }
        final int _tmp_3;
        // `has_subscribed` is the column that `resetAllChannelsIsSubscribe` rewrites in bulk.
        _tmp_3 = value.isHas_subscribed() ? 1 : 0;
        stmt.bindLong(21, _tmp_3);
      }
    };
    this.__preparedStmtOfResetAllChannelsIsSubscribe = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new value and the second is the old one. Only rows that
        // currently hold the old value change.
        final String _query = "UPDATE tbl_channel SET has_subscribed = ? WHERE has_subscribed = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChannels = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every channel row is removed.
        final String _query = "DELETE FROM tbl_channel";
        return _query;
      }
    };
  }

  @Override
  public void insertChannels(final ChannelEntity... channelEntities) {
    // Throws if called from inside a suspending Room transaction, where this blocking call must
    // not run.
    __db.assertNotSuspendingTransaction();
    // Wrapping the whole varargs batch in one transaction makes it commit together. If any row
    // throws, `endTransaction` runs without the success mark and all rows in the batch roll back.
    // An empty array commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelEntity.insert(channelEntities);
      // Marks the transaction for commit; this is reached only if every insert succeeded.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if marked successful, otherwise rolls back, on both the normal and the exception
      // path.
      __db.endTransaction();
    }
  }

  // Flips the subscription flag of every matching row in one statement. For example, `(true,
  // false)` sets `has_subscribed` to 0 on every row where it was 1. Passing equal values leaves
  // the data as it was.
  @Override
  public void resetAllChannelsIsSubscribe(final boolean oldSubscribeStatus,
      final boolean newSubscribeStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetAllChannelsIsSubscribe.acquire();
    int _argIndex = 1;
    final int _tmp;
    // The new status is bound to position 1 and the old one to position 2, which is the reverse of
    // the parameter order. This is because SET comes before WHERE in the SQL.
    _tmp = newSubscribeStatus ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = oldSubscribeStatus ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, and inside `finally`, so it goes
      // back to the shared slot even when the update throws.
      __preparedStmtOfResetAllChannelsIsSubscribe.release(_stmt);
    }
  }

  @Override
  public void deleteChannels() {
    __db.assertNotSuspendingTransaction();
    // Uses the same acquire, transaction and release pattern as the reset method, with nothing to
    // bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChannels.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChannels.release(_stmt);
    }
  }

  @Override
  public int getTheNumberOfChannels() {
    // Runs right away on the calling thread, unlike the `Maybe` queries below. `COUNT(*)` always
    // yields one row, so the fallback of 0 is taken only if the cursor unexpectedly has no row.
    final String _sql = "SELECT COUNT(*) FROM tbl_channel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the pooled query object is released, whether or not reading
      // the count throws.
      _statement.release();
    }
  }

  @Override
  public Maybe<ChannelEntity[]> getPaginatedChannels(final int limit, final int offset) {
    // LIMIT takes `limit` rows after skipping `offset` rows. For example, limit 20 and offset 40
    // return the 41st to 60th rows. There is no ORDER BY, so page contents follow whatever row
    // order SQLite returns. In SQLite a negative limit means no limit.
    final String _sql = "SELECT * FROM tbl_channel LIMIT ? OFFSET ?";
    // Arguments are bound now, but the query itself runs only when the `Maybe` is subscribed, and
    // again on each further subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    // The callable always returns an array, possibly of length 0, so the `Maybe` emits success
    // rather than completing empty. Any exception thrown by the query reaches the subscriber as an
    // error.
    return Maybe.fromCallable(new Callable<ChannelEntity[]>() {
      @Override
      public ChannelEntity[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. A missing column throws, which
          // surfaces a mismatch between this mapping and the table.
          final int _cursorIndexOfBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPhotoLargeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_large_url");
          final int _cursorIndexOfPhotoMediumUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_medium_url");
          final int _cursorIndexOfPhotoSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_small_url");
          final int _cursorIndexOfSponsorImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_image_url");
          final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "published_date");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_published");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "video_count");
          final int _cursorIndexOfHasSubcollections = CursorUtil.getColumnIndexOrThrow(_cursor, "has_subcollections");
          final int _cursorIndexOfSubcollectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "subcollection_type");
          final int _cursorIndexOfSubcollectionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "subcollection_count");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfHasSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "has_subscribed");
          // The array is sized from the cursor's row count and filled in cursor order, with
          // `_index` as the next free slot.
          final ChannelEntity[] _result = new ChannelEntity[_cursor.getCount()];
          int _index = 0;
          while (_cursor.moveToNext()) {
            final ChannelEntity _item;
            _item = new ChannelEntity();
            final int _tmpBased_id;
            // `based_id` is set directly on the field, while every other column goes through its
            // setter.
            _tmpBased_id = _cursor.getInt(_cursorIndexOfBasedId);
            _item.based_id = _tmpBased_id;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            // `getString` returns null for a NULL column, mirroring the `bindNull` calls in the
            // insert binding.
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpPhoto_large_url;
            _tmpPhoto_large_url = _cursor.getString(_cursorIndexOfPhotoLargeUrl);
            _item.setPhoto_large_url(_tmpPhoto_large_url);
            final String _tmpPhoto_medium_url;
            _tmpPhoto_medium_url = _cursor.getString(_cursorIndexOfPhotoMediumUrl);
            _item.setPhoto_medium_url(_tmpPhoto_medium_url);
            final String _tmpPhoto_small_url;
            _tmpPhoto_small_url = _cursor.getString(_cursorIndexOfPhotoSmallUrl);
            _item.setPhoto_small_url(_tmpPhoto_small_url);
            final String _tmpSponsor_image_url;
            _tmpSponsor_image_url = _cursor.getString(_cursorIndexOfSponsorImageUrl);
            _item.setSponsor_image_url(_tmpSponsor_image_url);
            final String _tmpPublished_date;
            _tmpPublished_date = _cursor.getString(_cursorIndexOfPublishedDate);
            _item.setPublished_date(_tmpPublished_date);
            final String _tmpCreated_at;
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            _item.setCreated_at(_tmpCreated_at);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            _item.setUpdated_at(_tmpUpdated_at);
            final boolean _tmpFeatured;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFeatured);
            // Any nonzero stored value reads as true, so 1 becomes true and 0 becomes false.
            _tmpFeatured = _tmp != 0;
            _item.setFeatured(_tmpFeatured);
            final boolean _tmpIs_published;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublished);
            _tmpIs_published = _tmp_1 != 0;
            _item.setIs_published(_tmpIs_published);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            _item.setSlug(_tmpSlug);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpVideo_count;
            _tmpVideo_count = _cursor.getInt(_cursorIndexOfVideoCount);
            _item.setVideo_count(_tmpVideo_count);
            final boolean _tmpHas_subcollections;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasSubcollections);
            _tmpHas_subcollections = _tmp_2 != 0;
            _item.setHas_subcollections(_tmpHas_subcollections);
            final String _tmpSubcollection_type;
            _tmpSubcollection_type = _cursor.getString(_cursorIndexOfSubcollectionType);
            _item.setSubcollection_type(_tmpSubcollection_type);
            final int _tmpSubcollection_count;
            _tmpSubcollection_count = _cursor.getInt(_cursorIndexOfSubcollectionCount);
            _item.setSubcollection_count(_tmpSubcollection_count);
            final String _tmpUri;
            _tmpUri = _cursor.getString(_cursorIndexOfUri);
            _item.setUri(_tmpUri);
            final boolean _tmpHas_subscribed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasSubscribed);
            _tmpHas_subscribed = _tmp_3 != 0;
            _item.setHas_subscribed(_tmpHas_subscribed);
            // The row count from `getCount` matches the number of `moveToNext` steps, so `_index`
            // stays within the array.
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected, not after
      // `call`. That lets the same `Maybe` be subscribed again with its bound arguments.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<ChannelEntity> getChannelDetailsBySlug(final String slug) {
    // In SQL, `slug = NULL` is never true. So a null slug finds no row, and the `Maybe` completes
    // empty.
    final String _sql = "SELECT * FROM tbl_channel WHERE slug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    return Maybe.fromCallable(new Callable<ChannelEntity>() {
      @Override
      public ChannelEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPhotoLargeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_large_url");
          final int _cursorIndexOfPhotoMediumUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_medium_url");
          final int _cursorIndexOfPhotoSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_small_url");
          final int _cursorIndexOfSponsorImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_image_url");
          final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "published_date");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_published");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "video_count");
          final int _cursorIndexOfHasSubcollections = CursorUtil.getColumnIndexOrThrow(_cursor, "has_subcollections");
          final int _cursorIndexOfSubcollectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "subcollection_type");
          final int _cursorIndexOfSubcollectionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "subcollection_count");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfHasSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "has_subscribed");
          final ChannelEntity _result;
          // Only the first matching row is mapped. If several rows share a slug, which one is
          // returned depends on SQLite's row order.
          if(_cursor.moveToFirst()) {
            _result = new ChannelEntity();
            final int _tmpBased_id;
            _tmpBased_id = _cursor.getInt(_cursorIndexOfBasedId);
            _result.based_id = _tmpBased_id;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpPhoto_large_url;
            _tmpPhoto_large_url = _cursor.getString(_cursorIndexOfPhotoLargeUrl);
            _result.setPhoto_large_url(_tmpPhoto_large_url);
            final String _tmpPhoto_medium_url;
            _tmpPhoto_medium_url = _cursor.getString(_cursorIndexOfPhotoMediumUrl);
            _result.setPhoto_medium_url(_tmpPhoto_medium_url);
            final String _tmpPhoto_small_url;
            _tmpPhoto_small_url = _cursor.getString(_cursorIndexOfPhotoSmallUrl);
            _result.setPhoto_small_url(_tmpPhoto_small_url);
            final String _tmpSponsor_image_url;
            _tmpSponsor_image_url = _cursor.getString(_cursorIndexOfSponsorImageUrl);
            _result.setSponsor_image_url(_tmpSponsor_image_url);
            final String _tmpPublished_date;
            _tmpPublished_date = _cursor.getString(_cursorIndexOfPublishedDate);
            _result.setPublished_date(_tmpPublished_date);
            final String _tmpCreated_at;
            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            _result.setCreated_at(_tmpCreated_at);
            final String _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            _result.setUpdated_at(_tmpUpdated_at);
            final boolean _tmpFeatured;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp != 0;
            _result.setFeatured(_tmpFeatured);
            final boolean _tmpIs_published;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublished);
            _tmpIs_published = _tmp_1 != 0;
            _result.setIs_published(_tmpIs_published);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            _result.setSlug(_tmpSlug);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final int _tmpVideo_count;
            _tmpVideo_count = _cursor.getInt(_cursorIndexOfVideoCount);
            _result.setVideo_count(_tmpVideo_count);
            final boolean _tmpHas_subcollections;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasSubcollections);
            _tmpHas_subcollections = _tmp_2 != 0;
            _result.setHas_subcollections(_tmpHas_subcollections);
            final String _tmpSubcollection_type;
            _tmpSubcollection_type = _cursor.getString(_cursorIndexOfSubcollectionType);
            _result.setSubcollection_type(_tmpSubcollection_type);
            final int _tmpSubcollection_count;
            _tmpSubcollection_count = _cursor.getInt(_cursorIndexOfSubcollectionCount);
            _result.setSubcollection_count(_tmpSubcollection_count);
            final String _tmpUri;
            _tmpUri = _cursor.getString(_cursorIndexOfUri);
            _result.setUri(_tmpUri);
            final boolean _tmpHas_subscribed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasSubscribed);
            _tmpHas_subscribed = _tmp_3 != 0;
            _result.setHas_subscribed(_tmpHas_subscribed);
          } else {
            // Returning null from the callable makes `Maybe.fromCallable` complete without a value
            // instead of emitting.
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
  public Maybe<Integer> checkChannelExistUsingSlug(final String slug) {
    // Counts rows with the given slug, so callers test the emitted number rather than emptiness.
    // For example, an unknown slug yields 0 and two matching rows yield 2. A null slug matches
    // nothing and yields 0.
    final String _sql = "SELECT COUNT(*) FROM tbl_channel WHERE slug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // `COUNT(*)` returns a single non-null row, so the normal path is `getInt(0)`. The null
          // results would make the `Maybe` complete empty.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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
        // As with the other queries, the bound statement stays held until this callable is
        // collected, so repeated subscriptions reuse the same slug.
        _statement.release();
      }
    });
  }
}
