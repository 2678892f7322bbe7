/*
 * Reads and writes the tag-to-film popularity table through the Room runtime: single-row upserts,
 * deletion of every row for a tag, a row count per tag, and paged joins that turn tag rows into
 * full video records. Writes run at once inside their own transaction on the calling thread. Reads
 * bind their arguments when called but return an RxJava Maybe whose query runs again on each
 * subscription. The bound query object stays in use until the Maybe's callable is finalized, when
 * it is handed back to Room's pool. All work goes through the one database handle passed to the
 * constructor.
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

import com.solvatro.data.database.entity.TagPopularFilmEntity;
import com.solvatro.data.database.entity.VideosEntity;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

/**
 * Implements TagPopularFilmDao against the database it is built with; it keeps no per-call state
 * beyond the shared statements created in the constructor.
 */
public final class TagPopularFilmDao_Impl implements TagPopularFilmDao {
  /**
   * Database handle shared by every method here, used for transactions and for running queries.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the upsert for one TagPopularFilmEntity so that insert calls can reuse the
   * compiled statement.
   */
  private final EntityInsertionAdapter<TagPopularFilmEntity> __insertionAdapterOfTagPopularFilmEntity;

  /**
   * Delete-by-tag statement. Each call must acquire it and then release it, so that calls can
   * share it without binding over each other.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteStatement;

  public TagPopularFilmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTagPopularFilmEntity = new EntityInsertionAdapter<TagPopularFilmEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides on a unique key, such as an existing _id, is
        // removed and the new row written in its place. nullif(?, 0) sends a based_id of 0 as
        // NULL, so an entity that still holds 0 leaves the key to SQLite rather than storing 0; an
        // entity with based_id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `tbl_tag_film_popular` (`_id`,`video_uid`,`tag_title`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagPopularFilmEntity value) {
        // Parameter positions follow the column list in the query above: 1 is _id, 2 is video_uid
        // and 3 is tag_title.
        stmt.bindLong(1, value.based_id);
        // A null video_uid or tag_title is bound as SQL NULL rather than passed to bindString,
        // which needs a value.
        if (value.getVideo_uid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideo_uid());
        }
        if (value.getTag_title() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTag_title());
        }
      }
    };
    // Matches rows by exact tag_title. An SQL NULL never compares equal with =, so a null tag
    // deletes nothing.
    this.__preparedStmtOfDeleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_tag_film_popular WHERE tag_title = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertTagPopularFilmEntity(TagPopularFilmEntity tagPopularFilmEntity) {
    // Room check made before a blocking transaction starts on this thread.
    __db.assertNotSuspendingTransaction();
    // The single insert still runs in a transaction, so a failure leaves no partial write and the
    // change commits as one unit.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTagPopularFilmEntity.insert(tagPopularFilmEntity);
      // Reached only if insert did not throw. Without this mark, endTransaction rolls the work
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure. It commits or rolls back and frees the transaction, so a
      // thrown insert cannot leave the database stuck inside it.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTagPopularFilms(String tag_title) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. Every acquire needs the matching release in the
    // finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStatement.acquire();
    int _argIndex = 1;
    // Null binds NULL, which matches no row under tag_title = ?, so deleting with a null tag
    // removes nothing.
    if (tag_title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tag_title);
    }
    // The transaction opens after binding, so the binding steps above run outside it.
    __db.beginTransaction();
    try {
      // The number of rows removed is returned by the statement but not passed on to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement after the transaction ends, so the next delete call can acquire it
      // again.
      __preparedStmtOfDeleteStatement.release(_stmt);
    }
  }

  @Override
  public Maybe<Integer> getTheNumberOfFilmsForTagTitle(String tag_title) {
    // Counts tag rows, not joined films. A tag row whose video_uid has no match in tbl_videos is
    // counted here but skipped by the paged queries below, so a page can hold fewer films than
    // this count suggests.
    final String _sql = "SELECT COUNT(*) FROM tbl_tag_film_popular WHERE tag_title = ?";
    // Pooled query object with room for one argument. It stays acquired until finalize below
    // releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tag_title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag_title);
    }
    // Nothing runs until a subscriber arrives, and each subscription runs the query again with the
    // values bound above, on the subscriber's thread. In RxJava, a null return from the callable
    // makes the Maybe complete with no value instead of emitting.
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) gives exactly one row with a number, 0 when no rows match. So this branch is
          // the one taken, and the Maybe emits a value rather than completing empty.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            // Kept for a cursor with no rows. The Maybe then completes without a value.
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if reading the row throws.
          _cursor.close();
        }
      }

      // Releases the pooled query only when the callable is finalized, because every
      // resubscription needs the bound statement until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<VideosEntity[]> getPaginatedPopularFilmsForTheTagTitle(String tag_title, int limit,
      int offset) {
    // Joins each tag row to the video whose uid equals its video_uid, filters by tag and orders by
    // the tag table's _id for stable pages. With limit 20 and offset 40, it returns the 41st to
    // 60th matching rows. Tag rows without a video drop out, and a video tagged twice under one
    // title appears twice.
    final String _sql = "SELECT * FROM tbl_videos INNER JOIN tbl_tag_film_popular ON video_uid = uid WHERE tag_title = ? ORDER BY tbl_tag_film_popular._id ASC LIMIT ? OFFSET ?";
    // Three parameters: tag title, limit and offset, bound in that order below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (tag_title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag_title);
    }
    // Limit and offset are bound as integers. In SQLite a negative LIMIT means no upper bound.
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    return Maybe.fromCallable(new Callable<VideosEntity[]>() {
      @Override
      public VideosEntity[] call() throws Exception {
        // Opens a cursor over the joined rows on each subscription. The result sits in a fresh
        // array, so subscribers do not share it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per cursor, before the loop. A missing
          // column throws here, before any row is read.
          final int _cursorIndexOfBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfIsUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unavailable");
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
          final int _cursorIndexOfIsPsct = CursorUtil.getColumnIndexOrThrow(_cursor, "is_psc_content");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfIsQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
          final int _cursorIndexOfDownloadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "download_mode");
          final int _cursorIndexOfDownloadVideoQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "download_video_quality");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfBasedId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // The array is sized from the row count up front and filled in cursor order. No matching
          // rows give an empty array, so the Maybe still emits a value rather than completing
          // empty.
          final VideosEntity[] _result = new VideosEntity[_cursor.getCount()];
          int _index = 0;
          // The cursor starts before the first row, so moveToNext both advances and tells when the
          // rows are used up.
          while(_cursor.moveToNext()) {
            final VideosEntity _item;
            _item = new VideosEntity();
            final int _tmpBased_id;
            // Numeric reads of a NULL column give 0 on Android cursors, while getString gives
            // null. So a missing duration becomes 0, but a missing title stays null.
            _tmpBased_id = _cursor.getInt(_cursorIndexOfBasedId);
            _item.based_id = _tmpBased_id;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final boolean _tmpIs_unavailable;
            // Flags are stored as integers. Any nonzero value reads as true: 1 or 2 gives true,
            // and 0 gives false.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUnavailable);
            _tmpIs_unavailable = _tmp != 0;
            _item.setIs_unavailable(_tmpIs_unavailable);
            final String _tmpTitle;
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
            final String _tmpFriendly_url;
            _tmpFriendly_url = _cursor.getString(_cursorIndexOfFriendlyUrl);
            _item.setFriendly_url(_tmpFriendly_url);
            final String _tmpDescription_long;
            _tmpDescription_long = _cursor.getString(_cursorIndexOfDescriptionLong);
            _item.setDescription_long(_tmpDescription_long);
            final String _tmpDescription_short;
            _tmpDescription_short = _cursor.getString(_cursorIndexOfDescriptionShort);
            _item.setDescription_short(_tmpDescription_short);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            _item.setCountry(_tmpCountry);
            final String _tmpGenres;
            _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            _item.setGenres(_tmpGenres);
            final String _tmpTopics;
            _tmpTopics = _cursor.getString(_cursorIndexOfTopics);
            _item.setTopics(_tmpTopics);
            final String _tmpFestivals;
            _tmpFestivals = _cursor.getString(_cursorIndexOfFestivals);
            _item.setFestivals(_tmpFestivals);
            final long _tmpCredits_start;
            // credits_start is read with getLong, so values beyond the int range keep their full
            // width.
            _tmpCredits_start = _cursor.getLong(_cursorIndexOfCreditsStart);
            _item.setCredits_start(_tmpCredits_start);
            final String _tmpDo_not_show;
            _tmpDo_not_show = _cursor.getString(_cursorIndexOfDoNotShow);
            _item.setDo_not_show(_tmpDo_not_show);
            final boolean _tmpFeatured;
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
            final String _tmpRating_str;
            _tmpRating_str = _cursor.getString(_cursorIndexOfRatingStr);
            _item.setRating_str(_tmpRating_str);
            final boolean _tmpIsPsct;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPsct);
            _tmpIsPsct = _tmp_2 != 0;
            _item.setPsct(_tmpIsPsct);
            final boolean _tmpLiked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLiked);
            _tmpLiked = _tmp_3 != 0;
            _item.setLiked(_tmpLiked);
            final boolean _tmpQueued;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsQueued);
            _tmpQueued = _tmp_4 != 0;
            _item.setQueued(_tmpQueued);
            final String _tmpDownload_mode;
            _tmpDownload_mode = _cursor.getString(_cursorIndexOfDownloadMode);
            _item.setDownload_mode(_tmpDownload_mode);
            final String _tmpDownload_video_quality;
            _tmpDownload_video_quality = _cursor.getString(_cursorIndexOfDownloadVideoQuality);
            _item.setDownload_video_quality(_tmpDownload_video_quality);
            final int _tmpIsDownloaded;
            // downloaded is passed on as the stored integer, not turned into a boolean like the
            // flags above.
            _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _item.setDownloaded(_tmpIsDownloaded);
            // Reads the column named _id a second time and writes it into based_id again, after
            // every other field is set.
            final int _tmpBased_id_1;
            _tmpBased_id_1 = _cursor.getInt(_cursorIndexOfBasedId_1);
            _item.based_id = _tmpBased_id_1;
            _result[_index] = _item;
            _index ++;
          }
          // Returned array length equals the cursor's row count, so every slot is filled.
          return _result;
        } finally {
          // The cursor is closed even if a column read throws partway through the rows.
          _cursor.close();
        }
      }

      // The pooled query is given back only when the callable object is finalized, not after each
      // run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<VideosEntity[]> getPaginatedPopularFilmsForTheTagTitle(String tag_title, int limit,
      int offset, boolean isUnavailable) {
    // Same join, order and paging as the three-argument overload, plus an exact match on
    // tbl_videos.is_unavailable.
    final String _sql = "SELECT * FROM tbl_videos INNER JOIN tbl_tag_film_popular ON video_uid = uid WHERE tag_title = ? AND tbl_videos.is_unavailable = ? ORDER BY tbl_tag_film_popular._id ASC LIMIT ? OFFSET ?";
    // Four parameters: tag title, availability flag, limit and offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (tag_title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag_title);
    }
    _argIndex = 2;
    // The flag is bound as 1 or 0, so only rows storing exactly that number match. A row storing 2
    // is skipped under both settings, even though the reading code below treats it as true.
    final int _tmp = isUnavailable ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    return Maybe.fromCallable(new Callable<VideosEntity[]>() {
      @Override
      public VideosEntity[] call() throws Exception {
        // Each subscription reruns the filtered query with the four values bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookup follows the same names as the other overload, so a schema change to
          // tbl_videos needs matching edits in both places.
          final int _cursorIndexOfBasedId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfIsUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unavailable");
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
          final int _cursorIndexOfIsPsct = CursorUtil.getColumnIndexOrThrow(_cursor, "is_psc_content");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfIsQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
          final int _cursorIndexOfDownloadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "download_mode");
          final int _cursorIndexOfDownloadVideoQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "download_video_quality");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfBasedId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // Array size equals the row count, so an empty page emits a zero-length array.
          final VideosEntity[] _result = new VideosEntity[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final VideosEntity _item;
            _item = new VideosEntity();
            final int _tmpBased_id;
            _tmpBased_id = _cursor.getInt(_cursorIndexOfBasedId);
            _item.based_id = _tmpBased_id;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final boolean _tmpIs_unavailable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUnavailable);
            // Every row here has the availability value that was bound, since the WHERE clause
            // filtered on this column.
            _tmpIs_unavailable = _tmp != 0;
            _item.setIs_unavailable(_tmpIs_unavailable);
            final String _tmpTitle;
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
            final String _tmpFriendly_url;
            _tmpFriendly_url = _cursor.getString(_cursorIndexOfFriendlyUrl);
            _item.setFriendly_url(_tmpFriendly_url);
            final String _tmpDescription_long;
            _tmpDescription_long = _cursor.getString(_cursorIndexOfDescriptionLong);
            _item.setDescription_long(_tmpDescription_long);
            final String _tmpDescription_short;
            _tmpDescription_short = _cursor.getString(_cursorIndexOfDescriptionShort);
            _item.setDescription_short(_tmpDescription_short);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            _item.setCountry(_tmpCountry);
            final String _tmpGenres;
            _tmpGenres = _cursor.getString(_cursorIndexOfGenres);
            _item.setGenres(_tmpGenres);
            final String _tmpTopics;
            _tmpTopics = _cursor.getString(_cursorIndexOfTopics);
            _item.setTopics(_tmpTopics);
            final String _tmpFestivals;
            _tmpFestivals = _cursor.getString(_cursorIndexOfFestivals);
            _item.setFestivals(_tmpFestivals);
            final long _tmpCredits_start;
            _tmpCredits_start = _cursor.getLong(_cursorIndexOfCreditsStart);
            _item.setCredits_start(_tmpCredits_start);
            final String _tmpDo_not_show;
            _tmpDo_not_show = _cursor.getString(_cursorIndexOfDoNotShow);
            _item.setDo_not_show(_tmpDo_not_show);
            final boolean _tmpFeatured;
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
            final String _tmpRating_str;
            _tmpRating_str = _cursor.getString(_cursorIndexOfRatingStr);
            _item.setRating_str(_tmpRating_str);
            final boolean _tmpIsPsct;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPsct);
            _tmpIsPsct = _tmp_2 != 0;
            _item.setPsct(_tmpIsPsct);
            final boolean _tmpLiked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLiked);
            _tmpLiked = _tmp_3 != 0;
            _item.setLiked(_tmpLiked);
            final boolean _tmpQueued;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsQueued);
            _tmpQueued = _tmp_4 != 0;
            _item.setQueued(_tmpQueued);
            final String _tmpDownload_mode;
            _tmpDownload_mode = _cursor.getString(_cursorIndexOfDownloadMode);
            _item.setDownload_mode(_tmpDownload_mode);
            final String _tmpDownload_video_quality;
            _tmpDownload_video_quality = _cursor.getString(_cursorIndexOfDownloadVideoQuality);
            _item.setDownload_video_quality(_tmpDownload_video_quality);
            final int _tmpIsDownloaded;
            _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _item.setDownloaded(_tmpIsDownloaded);
            final int _tmpBased_id_1;
            _tmpBased_id_1 = _cursor.getInt(_cursorIndexOfBasedId_1);
            _item.based_id = _tmpBased_id_1;
            _result[_index] = _item;
            _index ++;
          }
          // Returns the filled page. It is never null, so this Maybe emits unless the query
          // throws.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Each call of this method acquires its own pooled query, and this finalizer releases it
      // once the callable is no longer reachable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
