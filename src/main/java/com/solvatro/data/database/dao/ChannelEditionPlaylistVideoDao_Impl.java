package com.solvatro.data.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvatro.data.database.entity.ChannelEditionPlaylistVideoEntity;
import com.solvatro.data.database.entity.VideoV3Entity;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.concurrent.Callable;

/**
 * Implementation of ChannelEditionPlaylistVideoDao. Each row in tbl_channel_edition_playlist_video
 * links a playlist slug to a video id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelEditionPlaylistVideoDao_Impl implements ChannelEditionPlaylistVideoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChannelEditionPlaylistVideoEntity> __insertionAdapterOfChannelEditionPlaylistVideoEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllVideoIdsBelongsChannelEditionPlaylist;

  public ChannelEditionPlaylistVideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelEditionPlaylistVideoEntity = new EntityInsertionAdapter<ChannelEditionPlaylistVideoEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif maps a based_id of 0 to NULL so SQLite picks a new _id. A nonzero based_id
        // replaces that row.
        return "INSERT OR REPLACE INTO `tbl_channel_edition_playlist_video` (`_id`,`channel_edition_playlist_slug`,`video_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelEditionPlaylistVideoEntity value) {
        stmt.bindLong(1, value.based_id);
        if (value.getChannel_edition_playlist_slug() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannel_edition_playlist_slug());
        }
        if (value.getVideo_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideo_id());
        }
      }
    };
    this.__preparedStmtOfDeleteAllVideoIdsBelongsChannelEditionPlaylist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tbl_channel_edition_playlist_video WHERE channel_edition_playlist_slug = ?";
      }
    };
  }

  // Synchronous and all-or-nothing: one transaction covers the whole array.
  @Override
  public void insertChannelEditionPlaylistVideos(final ChannelEditionPlaylistVideoEntity... channelEditionPlaylistVideoEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelEditionPlaylistVideoEntity.insert(channelEditionPlaylistVideoEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> deleteAllVideoIdsBelongsChannelEditionPlaylist(final String channel_edition_playlist_slug) {
    // Nothing is deleted until the Single is subscribed. Each subscription acquires the shared
    // statement, binds it, runs the delete and emits the deleted row count.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVideoIdsBelongsChannelEditionPlaylist.acquire();
        int _argIndex = 1;
        // A null slug matches nothing, so the Single emits 0.
        if (channel_edition_playlist_slug == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, channel_edition_playlist_slug);
        }
        __db.beginTransaction();
        try {
          final java.lang.Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Released in finally after the transaction ends, so the statement is returned for reuse
          // even when the delete throws.
          __preparedStmtOfDeleteAllVideoIdsBelongsChannelEditionPlaylist.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<Integer> countTotalVideosBelongsToTheChannelEditionPlaylist(final String channel_edition_playlist_slug) {
    final String _sql = "SELECT COUNT(*) FROM tbl_channel_edition_playlist_video WHERE channel_edition_playlist_slug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channel_edition_playlist_slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channel_edition_playlist_slug);
    }
    // This counts link rows, not joined videos. A link whose video_id has no row in tbl_video_v3
    // is counted here but absent from the paginated query, so pages can hold fewer videos than
    // this total suggests.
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
  public Maybe<VideoV3Entity[]> getChannelEditionPlaylistPaginatedVideos(final String channel_edition_playlist_slug, final int limit, final int offset) {
    // The INNER JOIN drops links with no matching video, and a video linked twice appears twice.
    // The unqualified video_id and id would become ambiguous if the other table gained a column of
    // the same name.
    final String _sql = "SELECT tbl_video_v3.* FROM tbl_video_v3 INNER JOIN tbl_channel_edition_playlist_video ON video_id = id WHERE channel_edition_playlist_slug = ? ORDER BY tbl_channel_edition_playlist_video._id ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (channel_edition_playlist_slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channel_edition_playlist_slug);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    return Maybe.fromCallable(new Callable<VideoV3Entity[]>() {
      @Override
      public VideoV3Entity[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These indexes point at tbl_video_v3 columns, so based_id below is the video row's _id,
          // not the link row's.
          final int _cursorIndexOfBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHasLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "has_liked");
          final int _cursorIndexOfHasQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "has_queued");
          final int _cursorIndexOfDownloadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "download_mode");
          final int _cursorIndexOfDownloadVideoQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "download_video_quality");
          final int _cursorIndexOfDownloadedPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_percentage");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final VideoV3Entity[] _result = new VideoV3Entity[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final VideoV3Entity _item;
            _item = new VideoV3Entity();
            _item.based_id = _cursor.getInt(_cursorIndexOfBasedId);
            _item.setId(_cursor.getString(_cursorIndexOfId));
            // Flags are stored as integers, and any nonzero value reads as true.
            _item.setHas_liked(_cursor.getInt(_cursorIndexOfHasLiked) != 0);
            _item.setHas_queued(_cursor.getInt(_cursorIndexOfHasQueued) != 0);
            _item.setDownload_mode(_cursor.getString(_cursorIndexOfDownloadMode));
            _item.setDownload_video_quality(_cursor.getString(_cursorIndexOfDownloadVideoQuality));
            _item.setDownloaded_percentage(_cursor.getInt(_cursorIndexOfDownloadedPercentage));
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
}
