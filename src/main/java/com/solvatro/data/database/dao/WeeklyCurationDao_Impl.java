/*
 * Keeps the weekly curation list in tbl_weekly_curation as ordered references to videos by uid,
 * and reads it back as full video records from tbl_videos. Writes run synchronously inside a
 * transaction, through an upsert adapter and a clear-all statement built once in the constructor.
 * The count and the video list are RxJava Maybe sources: their SQL and arguments are fixed when
 * the method is called, but the query runs on each subscription. The count covers curation rows
 * alone, while the list joins and filters, so the two can differ.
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

import com.solvatro.data.database.entity.VideosEntity;
import com.solvatro.data.database.entity.WeeklyCurationEntity;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeeklyCurationDao_Impl implements WeeklyCurationDao {
  private final RoomDatabase __db;

  // Adapter shared by every insertWeeklyCuration call; it writes one curation row per entity.
  private final EntityInsertionAdapter<WeeklyCurationEntity> __insertionAdapterOfWeeklyCurationEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWeeklyCuration;

  public WeeklyCurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeeklyCurationEntity = new EntityInsertionAdapter<WeeklyCurationEntity>(__db) {
      @Override
      public String createQuery() {
        // Only _id and video_uid are stored. A based_id of 0 becomes NULL through nullif, so the
        // table assigns the key. A nonzero id such as 3 overwrites the existing row keyed 3.
        return "INSERT OR REPLACE INTO `tbl_weekly_curation` (`_id`,`video_uid`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeeklyCurationEntity value) {
        stmt.bindLong(1, value.based_id);
        // A null uid is bound as SQL NULL; such a row can never satisfy the join in
        // getAllTheWeeklyCurationVideos, since NULL = uid is never true.
        if (value.getVideo_uid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideo_uid());
        }
      }
    };
    this.__preparedStmtOfDeleteAllWeeklyCuration = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_weekly_curation";
        return _query;
      }
    };
  }

  @Override
  public void insertWeeklyCuration(WeeklyCurationEntity weeklyCurationEntity) {
    // Room's guard against running this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One entity per call, and each call commits in its own transaction.
      __insertionAdapterOfWeeklyCurationEntity.insert(weeklyCurationEntity);
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction; if insert threw, success was never marked and the write is
      // rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllWeeklyCuration() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it in finally, so the reusable statement
    // comes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWeeklyCuration.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllWeeklyCuration.release(_stmt);
    }
  }

  @Override
  public Maybe<Integer> countCurrentWeekluyCurationVideos() {
    // Counts curation rows, including ones whose video_uid matches no video and ones pointing at
    // videos of either availability. The count can therefore exceed the size of either filtered
    // list.
    final String _sql = "SELECT COUNT(*) FROM tbl_weekly_curation";
    // Takes no arguments. It is acquired now and kept until finalize, so repeated subscriptions
    // reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Each subscription runs the query afresh on the subscribing thread, so it sees the count
        // at subscription time, not at call time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always returns one non-null row; a null here would make the Maybe complete
          // without a value.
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
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<VideosEntity>> getAllTheWeeklyCurationVideos(boolean unavailable) {
    // The INNER JOIN keeps only curation entries whose video_uid equals a video's uid: an entry
    // without a stored video drops out, and a video listed twice appears twice. Ordering by the
    // curation row key keeps curation order; for example, keys 1, 2 and 5 come back in that order
    // whatever order the video rows are in.
    final String _sql = "SELECT * FROM tbl_videos INNER JOIN tbl_weekly_curation ON video_uid = uid WHERE tbl_videos.is_unavailable = ? ORDER BY tbl_weekly_curation._id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The flag picks one side of is_unavailable: false lists videos stored with 0, and true lists
    // those stored with 1.
    _tmp = unavailable ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return Maybe.fromCallable(new Callable<List<VideosEntity>>() {
      @Override
      public List<VideosEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column position is resolved by name once before the loop, so a renamed or
          // dropped column fails here with an exception instead of misreading rows.
          final int _cursorIndexOfBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unavailable");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPhotoLargeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_large_url");
          final int _cursorIndexOfPhotoMediumUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_medium_url");
          final int _cursorIndexOfPhotoSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_small_url");
          final int _cursorIndexOfFriendlyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "friendly_url");
          final int _cursorIndexOfDescriptionLong = CursorUtil.getColumnIndexOrThrow(_cursor, "description_long");
          final int _cursorIndexOfDescriptionShort = CursorUtil.getColumnIndexOrThrow(_cursor, "description_short");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
          final int _cursorIndexOfFestivals = CursorUtil.getColumnIndexOrThrow(_cursor, "festivals");
          final int _cursorIndexOfCreditsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "credits_start");
          final int _cursorIndexOfDoNotShow = CursorUtil.getColumnIndexOrThrow(_cursor, "do_not_show");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_count");
          final int _cursorIndexOfDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_seconds");
          final int _cursorIndexOfRatingStr = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfPsct = CursorUtil.getColumnIndexOrThrow(_cursor, "is_psc_content");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
          final int _cursorIndexOfDownloadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "download_mode");
          final int _cursorIndexOfDownloadVideoQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "download_video_quality");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfBasedId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // Capacity comes from the row count. With no matches the empty list is still emitted,
          // since only a null result makes a Maybe complete empty.
          final List<VideosEntity> _result = new ArrayList<VideosEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideosEntity _item;
            final String _tmpId;
            final String _tmpUid;
            final String _tmpTitle;
            final String _tmpPhoto_large_url;
            final String _tmpPhoto_medium_url;
            final String _tmpPhoto_small_url;
            final String _tmpFriendly_url;
            final String _tmpDescription_long;
            final String _tmpDescription_short;
            final String _tmpCountry;
            final String _tmpGenres;
            final String _tmpTopics;
            final String _tmpFestivals;
            final String _tmpDo_not_show;
            final String _tmpRating_str;
            final String _tmpDownload_mode;
            final String _tmpDownload_video_quality;
            _item = new VideosEntity();
            int _tmpBasedId;
            _tmpBasedId = _cursor.getInt(_cursorIndexOfBasedId);
            _item.based_id = _tmpBasedId;
            // Each text column goes through an explicit isNull check, giving null for SQL NULL;
            // the numeric and boolean columns below are read directly with no such check.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            boolean _tmpUnavailable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUnavailable);
            // is_unavailable, featured, is_psc_content, liked and queued are stored as integers,
            // and any nonzero value reads as true.
            _tmpUnavailable = _tmp != 0;
            _item.setIs_unavailable(_tmpUnavailable);
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            if (_cursor.isNull(_cursorIndexOfPhotoLargeUrl)) {
              _tmpPhoto_large_url = null;
            } else {
              _tmpPhoto_large_url = _cursor.getString(_cursorIndexOfPhotoLargeUrl);
            }
            _item.setPhoto_large_url(_tmpPhoto_large_url);
            if (_cursor.isNull(_cursorIndexOfPhotoMediumUrl)) {
              _tmpPhoto_medium_url = null;
            } else {
              _tmpPhoto_medium_url = _cursor.getString(_cursorIndexOfPhotoMediumUrl);
            }
            _item.setPhoto_medium_url(_tmpPhoto_medium_url);
            if (_cursor.isNull(_cursorIndexOfPhotoSmallUrl)) {
              _tmpPhoto_small_url = null;
            } else {
              _tmpPhoto_small_url = _cursor.getString(_cursorIndexOfPhotoSmallUrl);
            }
            _item.setPhoto_small_url(_tmpPhoto_small_url);
            if (_cursor.isNull(_cursorIndexOfFriendlyUrl)) {
              _tmpFriendly_url = null;
            } else {
              _tmpFriendly_url = _cursor.getString(_cursorIndexOfFriendlyUrl);
            }
            _item.setFriendly_url(_tmpFriendly_url);
            if (_cursor.isNull(_cursorIndexOfDescriptionLong)) {
              _tmpDescription_long = null;
            } else {
              _tmpDescription_long = _cursor.getString(_cursorIndexOfDescriptionLong);
            }
            _item.setDescription_long(_tmpDescription_long);
            if (_cursor.isNull(_cursorIndexOfDescriptionShort)) {
              _tmpDescription_short = null;
            } else {
              _tmpDescription_short = _cursor.getString(_cursorIndexOfDescriptionShort);
            }
            _item.setDescription_short(_tmpDescription_short);
            final int _tmpDuration;
            // duration, comment_count, duration_seconds and downloaded are read as int;
            // credits_start below is the one column read as long.
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            _item.setCountry(_tmpCountry);
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmpGenres = null;
            } else {
              _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            }
            _item.setGenres(_tmpGenres);
            if (_cursor.isNull(_cursorIndexOfTopics)) {
              _tmpTopics = null;
            } else {
              _tmpTopics = _cursor.getString(_cursorIndexOfTopics);
            }
            _item.setTopics(_tmpTopics);
            if (_cursor.isNull(_cursorIndexOfFestivals)) {
              _tmpFestivals = null;
            } else {
              _tmpFestivals = _cursor.getString(_cursorIndexOfFestivals);
            }
            _item.setFestivals(_tmpFestivals);
            final long _tmpCredits_start;
            _tmpCredits_start = _cursor.getLong(_cursorIndexOfCreditsStart);
            _item.setCredits_start(_tmpCredits_start);
            if (_cursor.isNull(_cursorIndexOfDoNotShow)) {
              _tmpDo_not_show = null;
            } else {
              _tmpDo_not_show = _cursor.getString(_cursorIndexOfDoNotShow);
            }
            _item.setDo_not_show(_tmpDo_not_show);
            boolean _tmpFeatured;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_1 != 0;
            _item.setFeatured(_tmpFeatured);
            final int _tmpComment_count;
            _tmpComment_count = _cursor.getInt(_cursorIndexOfCommentCount);
            _item.setComment_count(_tmpComment_count);
            final int _tmpDuration_seconds;
            _tmpDuration_seconds = _cursor.getInt(_cursorIndexOfDurationSeconds);
            _item.setDuration_seconds(_tmpDuration_seconds);
            if (_cursor.isNull(_cursorIndexOfRatingStr)) {
              _tmpRating_str = null;
            } else {
              _tmpRating_str = _cursor.getString(_cursorIndexOfRatingStr);
            }
            _item.setRating_str(_tmpRating_str);
            boolean _tmpPsct;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPsct);
            _tmpPsct = _tmp_2 != 0;
            _item.setPsct(_tmpPsct);
            boolean _tmpLiked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLiked);
            _tmpLiked = _tmp_3 != 0;
            _item.setLiked(_tmpLiked);
            boolean _tmpQueued;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfQueued);
            _tmpQueued = _tmp_4 != 0;
            _item.setQueued(_tmpQueued);
            if (_cursor.isNull(_cursorIndexOfDownloadMode)) {
              _tmpDownload_mode = null;
            } else {
              _tmpDownload_mode = _cursor.getString(_cursorIndexOfDownloadMode);
            }
            _item.setDownload_mode(_tmpDownload_mode);
            if (_cursor.isNull(_cursorIndexOfDownloadVideoQuality)) {
              _tmpDownload_video_quality = null;
            } else {
              _tmpDownload_video_quality = _cursor.getString(_cursorIndexOfDownloadVideoQuality);
            }
            _item.setDownload_video_quality(_tmpDownload_video_quality);
            final int _tmpDownloaded;
            _tmpDownloaded = _cursor.getInt(_cursorIndexOfDownloaded);
            _item.setDownloaded(_tmpDownloaded);
            int _tmpBasedId_1;
            _tmpBasedId_1 = _cursor.getInt(_cursorIndexOfBasedId_1);
            _item.based_id = _tmpBasedId_1;
            // Rows are appended in cursor order, which the ORDER BY above fixes to curation order.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement stays acquired for the whole life of the source and goes back to the pool
        // only when the callable is finalized.
        _statement.release();
      }
    });
  }
}
