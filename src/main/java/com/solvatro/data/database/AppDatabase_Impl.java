package com.solvatro.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.solvatro.data.database.dao.VideosDao;
import com.solvatro.data.database.dao.VideosDao_Impl;
import com.solvatro.data.database.dao.VideoV3Dao;
import com.solvatro.data.database.dao.VideoV3Dao_Impl;
import com.solvatro.data.database.dao.DirectorsDao;
import com.solvatro.data.database.dao.DirectorsDao_Impl;
import com.solvatro.data.database.dao.DirectorVideosDao;
import com.solvatro.data.database.dao.DirectorVideosDao_Impl;
import com.solvatro.data.database.dao.BrowseNewFilmDao;
import com.solvatro.data.database.dao.BrowseNewFilmDao_Impl;
import com.solvatro.data.database.dao.BrowsePopularFilmDao;
import com.solvatro.data.database.dao.BrowsePopularFilmDao_Impl;
import com.solvatro.data.database.dao.QueuedFilmsDao;
import com.solvatro.data.database.dao.QueuedFilmsDao_Impl;
import com.solvatro.data.database.dao.DownloadFilmDao;
import com.solvatro.data.database.dao.DownloadFilmDao_Impl;
import com.solvatro.data.database.dao.UserFilmDao;
import com.solvatro.data.database.dao.UserFilmDao_Impl;
import com.solvatro.data.database.dao.UserLikedFilmDao;
import com.solvatro.data.database.dao.UserLikedFilmDao_Impl;
import com.solvatro.data.database.dao.SuperShortNewFilmDao;
import com.solvatro.data.database.dao.SuperShortNewFilmDao_Impl;
import com.solvatro.data.database.dao.SuperShortPopularFilmDao;
import com.solvatro.data.database.dao.SuperShortPopularFilmDao_Impl;
import com.solvatro.data.database.dao.TagNewFilmDao;
import com.solvatro.data.database.dao.TagNewFilmDao_Impl;
import com.solvatro.data.database.dao.TagPopularFilmDao;
import com.solvatro.data.database.dao.TagPopularFilmDao_Impl;
import com.solvatro.data.database.dao.TagContentFollowedDao;
import com.solvatro.data.database.dao.TagContentFollowedDao_Impl;
import com.solvatro.data.database.dao.WeeklyCurationDao;
import com.solvatro.data.database.dao.WeeklyCurationDao_Impl;
import com.solvatro.data.database.dao.AdvanceWeekCurationDao;
import com.solvatro.data.database.dao.AdvanceWeekCurationDao_Impl;
import com.solvatro.data.database.dao.CarouselDao;
import com.solvatro.data.database.dao.CarouselDao_Impl;
import com.solvatro.data.database.dao.FollowingItemDao;
import com.solvatro.data.database.dao.FollowingItemDao_Impl;
import com.solvatro.data.database.dao.ChannelDao;
import com.solvatro.data.database.dao.ChannelDao_Impl;
import com.solvatro.data.database.dao.ChannelEditionDao;
import com.solvatro.data.database.dao.ChannelEditionDao_Impl;
import com.solvatro.data.database.dao.ChannelEditionPlaylistDao;
import com.solvatro.data.database.dao.ChannelEditionPlaylistDao_Impl;
import com.solvatro.data.database.dao.ChannelEditionPlaylistVideoDao;
import com.solvatro.data.database.dao.ChannelEditionPlaylistVideoDao_Impl;
import com.solvatro.data.database.dao.CollaboratorDao;
import com.solvatro.data.database.dao.CollaboratorDao_Impl;
import com.solvatro.data.database.dao.CollaboratorRoleDao;
import com.solvatro.data.database.dao.CollaboratorRoleDao_Impl;
import com.solvatro.data.database.dao.CollaboratorRoleMappingDao;
import com.solvatro.data.database.dao.CollaboratorRoleMappingDao_Impl;
import com.solvatro.data.database.dao.SyncUserActivityDao;
import com.solvatro.data.database.dao.SyncUserActivityDao_Impl;
import com.solvatro.data.database.dao.TrackerEventDao;
import com.solvatro.data.database.dao.TrackerEventDao_Impl;
import com.solvatro.data.database.dao.JsonCacheDao;
import com.solvatro.data.database.dao.JsonCacheDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The 29 tables are named in createAllTables, dropAllTables, onValidateSchema, the invalidation
 * tracker and clearAllTables, and these five lists must agree. A table missing from the tracker is
 * never reported to observers, and one missing from clearAllTables keeps its rows after a clear.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Every DAO field below is volatile so that a getter's unlocked null check sees an instance
  // fully built by another thread.
  private volatile VideosDao _videosDao;

  private volatile VideoV3Dao _videoV3Dao;

  private volatile DirectorsDao _directorsDao;

  private volatile DirectorVideosDao _directorVideosDao;

  private volatile BrowseNewFilmDao _browseNewFilmDao;

  private volatile BrowsePopularFilmDao _browsePopularFilmDao;

  private volatile QueuedFilmsDao _queuedFilmsDao;

  private volatile DownloadFilmDao _downloadFilmDao;

  private volatile UserFilmDao _userFilmDao;

  private volatile UserLikedFilmDao _userLikedFilmDao;

  private volatile SuperShortNewFilmDao _superShortNewFilmDao;

  private volatile SuperShortPopularFilmDao _superShortPopularFilmDao;

  private volatile TagNewFilmDao _tagNewFilmDao;

  private volatile TagPopularFilmDao _tagPopularFilmDao;

  private volatile TagContentFollowedDao _tagContentFollowedDao;

  private volatile WeeklyCurationDao _weeklyCurationDao;

  private volatile AdvanceWeekCurationDao _advanceWeekCurationDao;

  private volatile CarouselDao _carouselDao;

  private volatile FollowingItemDao _followingItemDao;

  private volatile ChannelDao _channelDao;

  private volatile ChannelEditionDao _channelEditionDao;

  private volatile ChannelEditionPlaylistDao _channelEditionPlaylistDao;

  private volatile ChannelEditionPlaylistVideoDao _channelEditionPlaylistVideoDao;

  private volatile CollaboratorDao _collaboratorDao;

  private volatile CollaboratorRoleDao _collaboratorRoleDao;

  private volatile CollaboratorRoleMappingDao _collaboratorRoleMappingDao;

  private volatile SyncUserActivityDao _syncUserActivityDao;

  private volatile TrackerEventDao _trackerEventDao;

  private volatile JsonCacheDao _jsonCacheDao;

  // Builds the open helper whose callback creates, drops, validates and opens the version 1 schema
  // described below.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 here must equal the version on @Database. The two strings after this delegate are
    // the identity hash and the legacy hash that Room stores in the file and compares on every
    // open; a file holding a different string is refused. Both are literals, so editing a table
    // below without changing them leaves the stored hash still matching.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT stops deleted _id values from being handed out again, even after
        // clearAllTables, because DELETE does not reset the sequence. Columns declared INTEGER NOT
        // NULL reject a null on insert; the TEXT columns accept one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_videos` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `uid` TEXT, `is_unavailable` INTEGER NOT NULL, `title` TEXT, `photo_large_url` TEXT, `photo_medium_url` TEXT, `photo_small_url` TEXT, `friendly_url` TEXT, `description_long` TEXT, `description_short` TEXT, `duration` INTEGER NOT NULL, `country` TEXT, `genres` TEXT, `topics` TEXT, `festivals` TEXT, `credits_start` INTEGER NOT NULL, `do_not_show` TEXT, `featured` INTEGER NOT NULL, `comment_count` INTEGER NOT NULL, `duration_seconds` INTEGER NOT NULL, `rating` TEXT, `is_psc_content` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `queued` INTEGER NOT NULL, `download_mode` TEXT, `download_video_quality` TEXT, `downloaded` INTEGER NOT NULL)");
        // Unique on uid: a second row with the same non-null uid conflicts on insert. Any number
        // of rows may have a null uid, because SQLite treats nulls in a unique index as distinct.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_videos_uid` ON `tbl_videos` (`uid`)");
        // This table and the list tables that follow store one video_uid per row with no index, so
        // the same uid may be stored more than once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_advance_weekly_curation` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_uid` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_weekly_curation` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_uid` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_browse_new_film` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_uid` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_browse_popular_film` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_uid` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_queued_film` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_uid` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_downloaded_film` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_uid` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_super_short_new` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_uid` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_super_short_popular` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_uid` TEXT)");
        // The two tag tables add tag_title. There is no unique constraint on the pair, so
        // duplicate pairs are accepted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_tag_film_new` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_uid` TEXT, `tag_title` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_tag_film_popular` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_uid` TEXT, `tag_title` TEXT)");
        // tbl_user_videos and tbl_liked_film pair a video_uid with a user_vanity, again without
        // any uniqueness.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_user_videos` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_uid` TEXT, `user_vanity` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_liked_film` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_uid` TEXT, `user_vanity` TEXT)");
        // id is INTEGER NOT NULL but not unique; _id is the only key of tbl_carousel.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_carousel` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `action_url` TEXT, `photo_medium_url` TEXT, `photo_small_url` TEXT, `carousel_type` TEXT, `is_image_only` INTEGER NOT NULL, `uri` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_channel` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `title` TEXT, `photo_large_url` TEXT, `photo_medium_url` TEXT, `photo_small_url` TEXT, `sponsor_image_url` TEXT, `published_date` TEXT, `created_at` TEXT, `updated_at` TEXT, `featured` INTEGER NOT NULL, `is_published` INTEGER NOT NULL, `description` TEXT, `slug` TEXT, `type` TEXT, `video_count` INTEGER NOT NULL, `has_subcollections` INTEGER NOT NULL, `subcollection_type` TEXT, `subcollection_count` INTEGER NOT NULL, `uri` TEXT, `has_subscribed` INTEGER NOT NULL)");
        // A second channel with the same non-null slug conflicts; null slugs never conflict.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_channel_slug` ON `tbl_channel` (`slug`)");
        // content_id has no index, so the same content can be listed twice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_following_item` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `content_id` TEXT, `content_type` TEXT, `follow_url` TEXT, `unfollow_url` TEXT, `image_url` TEXT, `is_not_following` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_tag_content_followed` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag_title` TEXT, `content_followed` INTEGER NOT NULL)");
        // One row per tag_title; a null title never conflicts.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_tag_content_followed_tag_title` ON `tbl_tag_content_followed` (`tag_title`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_directors` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `json` TEXT)");
        // A second director row with the same name conflicts on insert.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_directors_name` ON `tbl_directors` (`name`)");
        // director_name and video_uid are plain text with no foreign key and no index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_director_videos` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_uid` TEXT, `director_name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_channel_edition` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel_slug` TEXT, `uri` TEXT, `json` TEXT)");
        // Editions are unique on uri, not on channel_slug, so one channel_slug can appear on many
        // rows.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_channel_edition_uri` ON `tbl_channel_edition` (`uri`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_channel_edition_playlist` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel_edition_slug` TEXT, `uri` TEXT, `json` TEXT)");
        // Playlists are also unique on uri; channel_edition_slug can repeat.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_channel_edition_playlist_uri` ON `tbl_channel_edition_playlist` (`uri`)");
        // This table keys videos by video_id, not video_uid, and has no index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_channel_edition_playlist_video` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel_edition_playlist_slug` TEXT, `video_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_video_v3` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `has_liked` INTEGER NOT NULL, `has_queued` INTEGER NOT NULL, `download_mode` TEXT, `download_video_quality` TEXT, `downloaded_percentage` INTEGER NOT NULL, `json` TEXT)");
        // Unique on id; null ids never conflict.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_video_v3_id` ON `tbl_video_v3` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_collaborator` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `collaborator_id` TEXT, `json` TEXT)");
        // Unique on collaborator_id.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_collaborator_collaborator_id` ON `tbl_collaborator` (`collaborator_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_collaborator_role` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_id` TEXT, `role` TEXT)");
        // collaborator_role_base_id must be given on insert (NOT NULL). No foreign key is
        // declared.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_collaborator_role_mapping` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `collaborator_role_base_id` INTEGER NOT NULL, `collaborator_id` TEXT)");
        // This table and tbl_tracker_event hold a single json text column per row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_sync_user_activity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `json` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_tracker_event` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `json` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_json_cache` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cache_key` TEXT, `json` TEXT)");
        // Unique on cache_key; a null key never conflicts.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_json_cache_cache_key` ON `tbl_json_cache` (`cache_key`)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table declares a foreign key, so the drop order does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `tbl_videos`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_advance_weekly_curation`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_weekly_curation`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_browse_new_film`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_browse_popular_film`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_queued_film`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_downloaded_film`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_super_short_new`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_super_short_popular`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_tag_film_new`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_tag_film_popular`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_user_videos`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_liked_film`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_carousel`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_channel`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_following_item`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_tag_content_followed`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_directors`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_director_videos`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_channel_edition`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_channel_edition_playlist`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_channel_edition_playlist_video`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_video_v3`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_collaborator`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_collaborator_role`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_collaborator_role_mapping`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_sync_user_activity`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_tracker_event`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_json_cache`");
        // Runs once every table is gone. mCallbacks can be null when no callback was registered,
        // hence the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards to the registered callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised and before the callbacks run, so
        // anything they trigger already sees the open database.
        mDatabase = _db;
        // Prepares change tracking on this connection so observers of the tables listed in
        // createInvalidationTracker are notified.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before any migration runs. None of these tables is an
        // FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after a migration, since no FTS triggers are recreated.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table and compares it with what the file holds. It
      // returns at the first mismatch, naming the table, its entity and both shapes, so the tables
      // after it go unchecked. The result is valid only if all 29 tables match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity is the column count, 28. HashMap rounds it up to 32 with a
        // threshold of 24, so the map still resizes once while being filled.
        final HashMap<String, TableInfo.Column> _columnsTblVideos = new HashMap<String, TableInfo.Column>(28);
        // Column arguments are name, SQL type, not-null flag, position in the primary key (1 for
        // _id, 0 for all others) and default value (none).
        _columnsTblVideos.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideos.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideos.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideos.put("is_unavailable", new TableInfo.Column("is_unavailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideos.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideos.put("photo_large_url", new TableInfo.Column("photo_large_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideos.put("photo_medium_url", new TableInfo.Column("photo_medium_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideos.put("photo_small_url", new TableInfo.Column("photo_small_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideos.put("friendly_url", new TableInfo.Column("friendly_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideos.put("description_long", new TableInfo.Column("description_long", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideos.put("description_short", new TableInfo.Column("description_short", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideos.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideos.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideos.put("genres", new TableInfo.Column("genres", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideos.put("topics", new TableInfo.Column("topics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideos.put("festivals", new TableInfo.Column("festivals", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideos.put("credits_start", new TableInfo.Column("credits_start", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideos.put("do_not_show", new TableInfo.Column("do_not_show", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideos.put("featured", new TableInfo.Column("featured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideos.put("comment_count", new TableInfo.Column("comment_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideos.put("duration_seconds", new TableInfo.Column("duration_seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideos.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideos.put("is_psc_content", new TableInfo.Column("is_psc_content", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideos.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideos.put("queued", new TableInfo.Column("queued", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideos.put("download_mode", new TableInfo.Column("download_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideos.put("download_video_quality", new TableInfo.Column("download_video_quality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideos.put("downloaded", new TableInfo.Column("downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblVideos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblVideos = new HashSet<TableInfo.Index>(1);
        // Must agree with the CREATE UNIQUE INDEX above in uniqueness, column and sort order.
        _indicesTblVideos.add(new TableInfo.Index("index_tbl_videos_uid", true, Arrays.asList("uid"), Arrays.asList("ASC")));
        final TableInfo _infoTblVideos = new TableInfo("tbl_videos", _columnsTblVideos, _foreignKeysTblVideos, _indicesTblVideos);
        // A missing table comes back with no columns, so the equality below fails and the mismatch
        // is reported.
        final TableInfo _existingTblVideos = TableInfo.read(_db, "tbl_videos");
        if (! _infoTblVideos.equals(_existingTblVideos)) {
          // Naming both the table and the entity class points a failing open at the class whose
          // fields changed.
          return new RoomOpenHelper.ValidationResult(false, "tbl_videos(com.solvatro.data.database.entity.VideosEntity).\n"
                  + " Expected:\n" + _infoTblVideos + "\n"
                  + " Found:\n" + _existingTblVideos);
        }
        // Two columns, _id and video_uid, and no indices. The list tables that follow are expected
        // to have the same shape.
        final HashMap<String, TableInfo.Column> _columnsTblAdvanceWeeklyCuration = new HashMap<String, TableInfo.Column>(2);
        _columnsTblAdvanceWeeklyCuration.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAdvanceWeeklyCuration.put("video_uid", new TableInfo.Column("video_uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblAdvanceWeeklyCuration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblAdvanceWeeklyCuration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblAdvanceWeeklyCuration = new TableInfo("tbl_advance_weekly_curation", _columnsTblAdvanceWeeklyCuration, _foreignKeysTblAdvanceWeeklyCuration, _indicesTblAdvanceWeeklyCuration);
        final TableInfo _existingTblAdvanceWeeklyCuration = TableInfo.read(_db, "tbl_advance_weekly_curation");
        if (! _infoTblAdvanceWeeklyCuration.equals(_existingTblAdvanceWeeklyCuration)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_advance_weekly_curation(com.solvatro.data.database.entity.AdvanceWeekCurationEntity).\n"
                  + " Expected:\n" + _infoTblAdvanceWeeklyCuration + "\n"
                  + " Found:\n" + _existingTblAdvanceWeeklyCuration);
        }
        // Same two-column shape as tbl_advance_weekly_curation.
        final HashMap<String, TableInfo.Column> _columnsTblWeeklyCuration = new HashMap<String, TableInfo.Column>(2);
        _columnsTblWeeklyCuration.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblWeeklyCuration.put("video_uid", new TableInfo.Column("video_uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblWeeklyCuration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblWeeklyCuration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblWeeklyCuration = new TableInfo("tbl_weekly_curation", _columnsTblWeeklyCuration, _foreignKeysTblWeeklyCuration, _indicesTblWeeklyCuration);
        final TableInfo _existingTblWeeklyCuration = TableInfo.read(_db, "tbl_weekly_curation");
        if (! _infoTblWeeklyCuration.equals(_existingTblWeeklyCuration)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_weekly_curation(com.solvatro.data.database.entity.WeeklyCurationEntity).\n"
                  + " Expected:\n" + _infoTblWeeklyCuration + "\n"
                  + " Found:\n" + _existingTblWeeklyCuration);
        }
        // Same two-column shape; no index on video_uid.
        final HashMap<String, TableInfo.Column> _columnsTblBrowseNewFilm = new HashMap<String, TableInfo.Column>(2);
        _columnsTblBrowseNewFilm.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBrowseNewFilm.put("video_uid", new TableInfo.Column("video_uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblBrowseNewFilm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblBrowseNewFilm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblBrowseNewFilm = new TableInfo("tbl_browse_new_film", _columnsTblBrowseNewFilm, _foreignKeysTblBrowseNewFilm, _indicesTblBrowseNewFilm);
        final TableInfo _existingTblBrowseNewFilm = TableInfo.read(_db, "tbl_browse_new_film");
        if (! _infoTblBrowseNewFilm.equals(_existingTblBrowseNewFilm)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_browse_new_film(com.solvatro.data.database.entity.BrowseNewFilmEntity).\n"
                  + " Expected:\n" + _infoTblBrowseNewFilm + "\n"
                  + " Found:\n" + _existingTblBrowseNewFilm);
        }
        final HashMap<String, TableInfo.Column> _columnsTblBrowsePopularFilm = new HashMap<String, TableInfo.Column>(2);
        _columnsTblBrowsePopularFilm.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBrowsePopularFilm.put("video_uid", new TableInfo.Column("video_uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblBrowsePopularFilm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblBrowsePopularFilm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblBrowsePopularFilm = new TableInfo("tbl_browse_popular_film", _columnsTblBrowsePopularFilm, _foreignKeysTblBrowsePopularFilm, _indicesTblBrowsePopularFilm);
        final TableInfo _existingTblBrowsePopularFilm = TableInfo.read(_db, "tbl_browse_popular_film");
        if (! _infoTblBrowsePopularFilm.equals(_existingTblBrowsePopularFilm)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_browse_popular_film(com.solvatro.data.database.entity.BrowsePopularFilmEntity).\n"
                  + " Expected:\n" + _infoTblBrowsePopularFilm + "\n"
                  + " Found:\n" + _existingTblBrowsePopularFilm);
        }
        final HashMap<String, TableInfo.Column> _columnsTblQueuedFilm = new HashMap<String, TableInfo.Column>(2);
        _columnsTblQueuedFilm.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblQueuedFilm.put("video_uid", new TableInfo.Column("video_uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblQueuedFilm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblQueuedFilm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblQueuedFilm = new TableInfo("tbl_queued_film", _columnsTblQueuedFilm, _foreignKeysTblQueuedFilm, _indicesTblQueuedFilm);
        final TableInfo _existingTblQueuedFilm = TableInfo.read(_db, "tbl_queued_film");
        if (! _infoTblQueuedFilm.equals(_existingTblQueuedFilm)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_queued_film(com.solvatro.data.database.entity.QueuedFilmEntity).\n"
                  + " Expected:\n" + _infoTblQueuedFilm + "\n"
                  + " Found:\n" + _existingTblQueuedFilm);
        }
        // Entity DownloadFilmEntity maps to tbl_downloaded_film; the table name and the class name
        // differ.
        final HashMap<String, TableInfo.Column> _columnsTblDownloadedFilm = new HashMap<String, TableInfo.Column>(2);
        _columnsTblDownloadedFilm.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedFilm.put("video_uid", new TableInfo.Column("video_uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblDownloadedFilm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblDownloadedFilm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblDownloadedFilm = new TableInfo("tbl_downloaded_film", _columnsTblDownloadedFilm, _foreignKeysTblDownloadedFilm, _indicesTblDownloadedFilm);
        final TableInfo _existingTblDownloadedFilm = TableInfo.read(_db, "tbl_downloaded_film");
        if (! _infoTblDownloadedFilm.equals(_existingTblDownloadedFilm)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_downloaded_film(com.solvatro.data.database.entity.DownloadFilmEntity).\n"
                  + " Expected:\n" + _infoTblDownloadedFilm + "\n"
                  + " Found:\n" + _existingTblDownloadedFilm);
        }
        final HashMap<String, TableInfo.Column> _columnsTblSuperShortNew = new HashMap<String, TableInfo.Column>(2);
        _columnsTblSuperShortNew.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSuperShortNew.put("video_uid", new TableInfo.Column("video_uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblSuperShortNew = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblSuperShortNew = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblSuperShortNew = new TableInfo("tbl_super_short_new", _columnsTblSuperShortNew, _foreignKeysTblSuperShortNew, _indicesTblSuperShortNew);
        final TableInfo _existingTblSuperShortNew = TableInfo.read(_db, "tbl_super_short_new");
        if (! _infoTblSuperShortNew.equals(_existingTblSuperShortNew)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_super_short_new(com.solvatro.data.database.entity.SuperShortNewFilmEntity).\n"
                  + " Expected:\n" + _infoTblSuperShortNew + "\n"
                  + " Found:\n" + _existingTblSuperShortNew);
        }
        final HashMap<String, TableInfo.Column> _columnsTblSuperShortPopular = new HashMap<String, TableInfo.Column>(2);
        _columnsTblSuperShortPopular.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSuperShortPopular.put("video_uid", new TableInfo.Column("video_uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblSuperShortPopular = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblSuperShortPopular = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblSuperShortPopular = new TableInfo("tbl_super_short_popular", _columnsTblSuperShortPopular, _foreignKeysTblSuperShortPopular, _indicesTblSuperShortPopular);
        final TableInfo _existingTblSuperShortPopular = TableInfo.read(_db, "tbl_super_short_popular");
        if (! _infoTblSuperShortPopular.equals(_existingTblSuperShortPopular)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_super_short_popular(com.solvatro.data.database.entity.SuperShortPopularFilmEntity).\n"
                  + " Expected:\n" + _infoTblSuperShortPopular + "\n"
                  + " Found:\n" + _existingTblSuperShortPopular);
        }
        // Three columns: tag_title is added to the two-column shape.
        final HashMap<String, TableInfo.Column> _columnsTblTagFilmNew = new HashMap<String, TableInfo.Column>(3);
        _columnsTblTagFilmNew.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTagFilmNew.put("video_uid", new TableInfo.Column("video_uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTagFilmNew.put("tag_title", new TableInfo.Column("tag_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblTagFilmNew = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblTagFilmNew = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblTagFilmNew = new TableInfo("tbl_tag_film_new", _columnsTblTagFilmNew, _foreignKeysTblTagFilmNew, _indicesTblTagFilmNew);
        final TableInfo _existingTblTagFilmNew = TableInfo.read(_db, "tbl_tag_film_new");
        if (! _infoTblTagFilmNew.equals(_existingTblTagFilmNew)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_tag_film_new(com.solvatro.data.database.entity.TagNewFilmEntity).\n"
                  + " Expected:\n" + _infoTblTagFilmNew + "\n"
                  + " Found:\n" + _existingTblTagFilmNew);
        }
        final HashMap<String, TableInfo.Column> _columnsTblTagFilmPopular = new HashMap<String, TableInfo.Column>(3);
        _columnsTblTagFilmPopular.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTagFilmPopular.put("video_uid", new TableInfo.Column("video_uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTagFilmPopular.put("tag_title", new TableInfo.Column("tag_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblTagFilmPopular = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblTagFilmPopular = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblTagFilmPopular = new TableInfo("tbl_tag_film_popular", _columnsTblTagFilmPopular, _foreignKeysTblTagFilmPopular, _indicesTblTagFilmPopular);
        final TableInfo _existingTblTagFilmPopular = TableInfo.read(_db, "tbl_tag_film_popular");
        if (! _infoTblTagFilmPopular.equals(_existingTblTagFilmPopular)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_tag_film_popular(com.solvatro.data.database.entity.TagPopularFilmEntity).\n"
                  + " Expected:\n" + _infoTblTagFilmPopular + "\n"
                  + " Found:\n" + _existingTblTagFilmPopular);
        }
        // Three columns, with user_vanity as the third.
        final HashMap<String, TableInfo.Column> _columnsTblUserVideos = new HashMap<String, TableInfo.Column>(3);
        _columnsTblUserVideos.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserVideos.put("video_uid", new TableInfo.Column("video_uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserVideos.put("user_vanity", new TableInfo.Column("user_vanity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblUserVideos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblUserVideos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblUserVideos = new TableInfo("tbl_user_videos", _columnsTblUserVideos, _foreignKeysTblUserVideos, _indicesTblUserVideos);
        final TableInfo _existingTblUserVideos = TableInfo.read(_db, "tbl_user_videos");
        if (! _infoTblUserVideos.equals(_existingTblUserVideos)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_user_videos(com.solvatro.data.database.entity.UserFilmEntity).\n"
                  + " Expected:\n" + _infoTblUserVideos + "\n"
                  + " Found:\n" + _existingTblUserVideos);
        }
        final HashMap<String, TableInfo.Column> _columnsTblLikedFilm = new HashMap<String, TableInfo.Column>(3);
        _columnsTblLikedFilm.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLikedFilm.put("video_uid", new TableInfo.Column("video_uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLikedFilm.put("user_vanity", new TableInfo.Column("user_vanity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblLikedFilm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblLikedFilm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblLikedFilm = new TableInfo("tbl_liked_film", _columnsTblLikedFilm, _foreignKeysTblLikedFilm, _indicesTblLikedFilm);
        final TableInfo _existingTblLikedFilm = TableInfo.read(_db, "tbl_liked_film");
        if (! _infoTblLikedFilm.equals(_existingTblLikedFilm)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_liked_film(com.solvatro.data.database.entity.UserLikedFilmEntity).\n"
                  + " Expected:\n" + _infoTblLikedFilm + "\n"
                  + " Found:\n" + _existingTblLikedFilm);
        }
        // Ten columns. id is the only not-null column besides _id and is_image_only.
        final HashMap<String, TableInfo.Column> _columnsTblCarousel = new HashMap<String, TableInfo.Column>(10);
        _columnsTblCarousel.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCarousel.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCarousel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCarousel.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCarousel.put("action_url", new TableInfo.Column("action_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCarousel.put("photo_medium_url", new TableInfo.Column("photo_medium_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCarousel.put("photo_small_url", new TableInfo.Column("photo_small_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCarousel.put("carousel_type", new TableInfo.Column("carousel_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCarousel.put("is_image_only", new TableInfo.Column("is_image_only", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCarousel.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCarousel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCarousel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCarousel = new TableInfo("tbl_carousel", _columnsTblCarousel, _foreignKeysTblCarousel, _indicesTblCarousel);
        final TableInfo _existingTblCarousel = TableInfo.read(_db, "tbl_carousel");
        if (! _infoTblCarousel.equals(_existingTblCarousel)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_carousel(com.solvatro.data.database.entity.CarouselEntity).\n"
                  + " Expected:\n" + _infoTblCarousel + "\n"
                  + " Found:\n" + _existingTblCarousel);
        }
        // 21 columns, with one unique index on slug.
        final HashMap<String, TableInfo.Column> _columnsTblChannel = new HashMap<String, TableInfo.Column>(21);
        _columnsTblChannel.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChannel.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChannel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChannel.put("photo_large_url", new TableInfo.Column("photo_large_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChannel.put("photo_medium_url", new TableInfo.Column("photo_medium_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChannel.put("photo_small_url", new TableInfo.Column("photo_small_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChannel.put("sponsor_image_url", new TableInfo.Column("sponsor_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChannel.put("published_date", new TableInfo.Column("published_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChannel.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChannel.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChannel.put("featured", new TableInfo.Column("featured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChannel.put("is_published", new TableInfo.Column("is_published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChannel.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChannel.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChannel.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChannel.put("video_count", new TableInfo.Column("video_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChannel.put("has_subcollections", new TableInfo.Column("has_subcollections", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChannel.put("subcollection_type", new TableInfo.Column("subcollection_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChannel.put("subcollection_count", new TableInfo.Column("subcollection_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChannel.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChannel.put("has_subscribed", new TableInfo.Column("has_subscribed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblChannel = new HashSet<TableInfo.Index>(1);
        _indicesTblChannel.add(new TableInfo.Index("index_tbl_channel_slug", true, Arrays.asList("slug"), Arrays.asList("ASC")));
        final TableInfo _infoTblChannel = new TableInfo("tbl_channel", _columnsTblChannel, _foreignKeysTblChannel, _indicesTblChannel);
        final TableInfo _existingTblChannel = TableInfo.read(_db, "tbl_channel");
        if (! _infoTblChannel.equals(_existingTblChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_channel(com.solvatro.data.database.entity.ChannelEntity).\n"
                  + " Expected:\n" + _infoTblChannel + "\n"
                  + " Found:\n" + _existingTblChannel);
        }
        // Eight columns; is_not_following is the only not-null column besides _id.
        final HashMap<String, TableInfo.Column> _columnsTblFollowingItem = new HashMap<String, TableInfo.Column>(8);
        _columnsTblFollowingItem.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblFollowingItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblFollowingItem.put("content_id", new TableInfo.Column("content_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblFollowingItem.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblFollowingItem.put("follow_url", new TableInfo.Column("follow_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblFollowingItem.put("unfollow_url", new TableInfo.Column("unfollow_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblFollowingItem.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblFollowingItem.put("is_not_following", new TableInfo.Column("is_not_following", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblFollowingItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblFollowingItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblFollowingItem = new TableInfo("tbl_following_item", _columnsTblFollowingItem, _foreignKeysTblFollowingItem, _indicesTblFollowingItem);
        final TableInfo _existingTblFollowingItem = TableInfo.read(_db, "tbl_following_item");
        if (! _infoTblFollowingItem.equals(_existingTblFollowingItem)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_following_item(com.solvatro.data.database.entity.FollowingItemEntity).\n"
                  + " Expected:\n" + _infoTblFollowingItem + "\n"
                  + " Found:\n" + _existingTblFollowingItem);
        }
        // tag_title is unique and content_followed is not null.
        final HashMap<String, TableInfo.Column> _columnsTblTagContentFollowed = new HashMap<String, TableInfo.Column>(3);
        _columnsTblTagContentFollowed.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTagContentFollowed.put("tag_title", new TableInfo.Column("tag_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTagContentFollowed.put("content_followed", new TableInfo.Column("content_followed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblTagContentFollowed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblTagContentFollowed = new HashSet<TableInfo.Index>(1);
        _indicesTblTagContentFollowed.add(new TableInfo.Index("index_tbl_tag_content_followed_tag_title", true, Arrays.asList("tag_title"), Arrays.asList("ASC")));
        final TableInfo _infoTblTagContentFollowed = new TableInfo("tbl_tag_content_followed", _columnsTblTagContentFollowed, _foreignKeysTblTagContentFollowed, _indicesTblTagContentFollowed);
        final TableInfo _existingTblTagContentFollowed = TableInfo.read(_db, "tbl_tag_content_followed");
        if (! _infoTblTagContentFollowed.equals(_existingTblTagContentFollowed)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_tag_content_followed(com.solvatro.data.database.entity.TagContentFollowedEntity).\n"
                  + " Expected:\n" + _infoTblTagContentFollowed + "\n"
                  + " Found:\n" + _existingTblTagContentFollowed);
        }
        // name is unique; json is nullable text.
        final HashMap<String, TableInfo.Column> _columnsTblDirectors = new HashMap<String, TableInfo.Column>(3);
        _columnsTblDirectors.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDirectors.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDirectors.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblDirectors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblDirectors = new HashSet<TableInfo.Index>(1);
        _indicesTblDirectors.add(new TableInfo.Index("index_tbl_directors_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoTblDirectors = new TableInfo("tbl_directors", _columnsTblDirectors, _foreignKeysTblDirectors, _indicesTblDirectors);
        final TableInfo _existingTblDirectors = TableInfo.read(_db, "tbl_directors");
        if (! _infoTblDirectors.equals(_existingTblDirectors)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_directors(com.solvatro.data.database.entity.DirectorEntity).\n"
                  + " Expected:\n" + _infoTblDirectors + "\n"
                  + " Found:\n" + _existingTblDirectors);
        }
        final HashMap<String, TableInfo.Column> _columnsTblDirectorVideos = new HashMap<String, TableInfo.Column>(3);
        _columnsTblDirectorVideos.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDirectorVideos.put("video_uid", new TableInfo.Column("video_uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDirectorVideos.put("director_name", new TableInfo.Column("director_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblDirectorVideos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblDirectorVideos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblDirectorVideos = new TableInfo("tbl_director_videos", _columnsTblDirectorVideos, _foreignKeysTblDirectorVideos, _indicesTblDirectorVideos);
        final TableInfo _existingTblDirectorVideos = TableInfo.read(_db, "tbl_director_videos");
        if (! _infoTblDirectorVideos.equals(_existingTblDirectorVideos)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_director_videos(com.solvatro.data.database.entity.DirectorVideosEntity).\n"
                  + " Expected:\n" + _infoTblDirectorVideos + "\n"
                  + " Found:\n" + _existingTblDirectorVideos);
        }
        // Unique on uri, matching index_tbl_channel_edition_uri in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsTblChannelEdition = new HashMap<String, TableInfo.Column>(4);
        _columnsTblChannelEdition.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChannelEdition.put("channel_slug", new TableInfo.Column("channel_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChannelEdition.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChannelEdition.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblChannelEdition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblChannelEdition = new HashSet<TableInfo.Index>(1);
        _indicesTblChannelEdition.add(new TableInfo.Index("index_tbl_channel_edition_uri", true, Arrays.asList("uri"), Arrays.asList("ASC")));
        final TableInfo _infoTblChannelEdition = new TableInfo("tbl_channel_edition", _columnsTblChannelEdition, _foreignKeysTblChannelEdition, _indicesTblChannelEdition);
        final TableInfo _existingTblChannelEdition = TableInfo.read(_db, "tbl_channel_edition");
        if (! _infoTblChannelEdition.equals(_existingTblChannelEdition)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_channel_edition(com.solvatro.data.database.entity.ChannelEditionEntity).\n"
                  + " Expected:\n" + _infoTblChannelEdition + "\n"
                  + " Found:\n" + _existingTblChannelEdition);
        }
        // Unique on uri, matching index_tbl_channel_edition_playlist_uri.
        final HashMap<String, TableInfo.Column> _columnsTblChannelEditionPlaylist = new HashMap<String, TableInfo.Column>(4);
        _columnsTblChannelEditionPlaylist.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChannelEditionPlaylist.put("channel_edition_slug", new TableInfo.Column("channel_edition_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChannelEditionPlaylist.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChannelEditionPlaylist.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblChannelEditionPlaylist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblChannelEditionPlaylist = new HashSet<TableInfo.Index>(1);
        _indicesTblChannelEditionPlaylist.add(new TableInfo.Index("index_tbl_channel_edition_playlist_uri", true, Arrays.asList("uri"), Arrays.asList("ASC")));
        final TableInfo _infoTblChannelEditionPlaylist = new TableInfo("tbl_channel_edition_playlist", _columnsTblChannelEditionPlaylist, _foreignKeysTblChannelEditionPlaylist, _indicesTblChannelEditionPlaylist);
        final TableInfo _existingTblChannelEditionPlaylist = TableInfo.read(_db, "tbl_channel_edition_playlist");
        if (! _infoTblChannelEditionPlaylist.equals(_existingTblChannelEditionPlaylist)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_channel_edition_playlist(com.solvatro.data.database.entity.ChannelEditionPlaylistEntity).\n"
                  + " Expected:\n" + _infoTblChannelEditionPlaylist + "\n"
                  + " Found:\n" + _existingTblChannelEditionPlaylist);
        }
        final HashMap<String, TableInfo.Column> _columnsTblChannelEditionPlaylistVideo = new HashMap<String, TableInfo.Column>(3);
        _columnsTblChannelEditionPlaylistVideo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChannelEditionPlaylistVideo.put("channel_edition_playlist_slug", new TableInfo.Column("channel_edition_playlist_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChannelEditionPlaylistVideo.put("video_id", new TableInfo.Column("video_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblChannelEditionPlaylistVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblChannelEditionPlaylistVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblChannelEditionPlaylistVideo = new TableInfo("tbl_channel_edition_playlist_video", _columnsTblChannelEditionPlaylistVideo, _foreignKeysTblChannelEditionPlaylistVideo, _indicesTblChannelEditionPlaylistVideo);
        final TableInfo _existingTblChannelEditionPlaylistVideo = TableInfo.read(_db, "tbl_channel_edition_playlist_video");
        if (! _infoTblChannelEditionPlaylistVideo.equals(_existingTblChannelEditionPlaylistVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_channel_edition_playlist_video(com.solvatro.data.database.entity.ChannelEditionPlaylistVideoEntity).\n"
                  + " Expected:\n" + _infoTblChannelEditionPlaylistVideo + "\n"
                  + " Found:\n" + _existingTblChannelEditionPlaylistVideo);
        }
        // Eight columns. has_liked, has_queued and downloaded_percentage are not null; id is
        // unique.
        final HashMap<String, TableInfo.Column> _columnsTblVideoV3 = new HashMap<String, TableInfo.Column>(8);
        _columnsTblVideoV3.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideoV3.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideoV3.put("has_liked", new TableInfo.Column("has_liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideoV3.put("has_queued", new TableInfo.Column("has_queued", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideoV3.put("download_mode", new TableInfo.Column("download_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideoV3.put("download_video_quality", new TableInfo.Column("download_video_quality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideoV3.put("downloaded_percentage", new TableInfo.Column("downloaded_percentage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblVideoV3.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblVideoV3 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblVideoV3 = new HashSet<TableInfo.Index>(1);
        _indicesTblVideoV3.add(new TableInfo.Index("index_tbl_video_v3_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoTblVideoV3 = new TableInfo("tbl_video_v3", _columnsTblVideoV3, _foreignKeysTblVideoV3, _indicesTblVideoV3);
        final TableInfo _existingTblVideoV3 = TableInfo.read(_db, "tbl_video_v3");
        if (! _infoTblVideoV3.equals(_existingTblVideoV3)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_video_v3(com.solvatro.data.database.entity.VideoV3Entity).\n"
                  + " Expected:\n" + _infoTblVideoV3 + "\n"
                  + " Found:\n" + _existingTblVideoV3);
        }
        // Unique on collaborator_id.
        final HashMap<String, TableInfo.Column> _columnsTblCollaborator = new HashMap<String, TableInfo.Column>(3);
        _columnsTblCollaborator.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCollaborator.put("collaborator_id", new TableInfo.Column("collaborator_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCollaborator.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCollaborator = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCollaborator = new HashSet<TableInfo.Index>(1);
        _indicesTblCollaborator.add(new TableInfo.Index("index_tbl_collaborator_collaborator_id", true, Arrays.asList("collaborator_id"), Arrays.asList("ASC")));
        final TableInfo _infoTblCollaborator = new TableInfo("tbl_collaborator", _columnsTblCollaborator, _foreignKeysTblCollaborator, _indicesTblCollaborator);
        final TableInfo _existingTblCollaborator = TableInfo.read(_db, "tbl_collaborator");
        if (! _infoTblCollaborator.equals(_existingTblCollaborator)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_collaborator(com.solvatro.data.database.entity.CollaboratorEntity).\n"
                  + " Expected:\n" + _infoTblCollaborator + "\n"
                  + " Found:\n" + _existingTblCollaborator);
        }
        final HashMap<String, TableInfo.Column> _columnsTblCollaboratorRole = new HashMap<String, TableInfo.Column>(3);
        _columnsTblCollaboratorRole.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCollaboratorRole.put("video_id", new TableInfo.Column("video_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCollaboratorRole.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCollaboratorRole = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCollaboratorRole = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCollaboratorRole = new TableInfo("tbl_collaborator_role", _columnsTblCollaboratorRole, _foreignKeysTblCollaboratorRole, _indicesTblCollaboratorRole);
        final TableInfo _existingTblCollaboratorRole = TableInfo.read(_db, "tbl_collaborator_role");
        if (! _infoTblCollaboratorRole.equals(_existingTblCollaboratorRole)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_collaborator_role(com.solvatro.data.database.entity.CollaboratorRoleEntity).\n"
                  + " Expected:\n" + _infoTblCollaboratorRole + "\n"
                  + " Found:\n" + _existingTblCollaboratorRole);
        }
        // collaborator_role_base_id is the only not-null column besides _id.
        final HashMap<String, TableInfo.Column> _columnsTblCollaboratorRoleMapping = new HashMap<String, TableInfo.Column>(3);
        _columnsTblCollaboratorRoleMapping.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCollaboratorRoleMapping.put("collaborator_role_base_id", new TableInfo.Column("collaborator_role_base_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCollaboratorRoleMapping.put("collaborator_id", new TableInfo.Column("collaborator_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCollaboratorRoleMapping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCollaboratorRoleMapping = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCollaboratorRoleMapping = new TableInfo("tbl_collaborator_role_mapping", _columnsTblCollaboratorRoleMapping, _foreignKeysTblCollaboratorRoleMapping, _indicesTblCollaboratorRoleMapping);
        final TableInfo _existingTblCollaboratorRoleMapping = TableInfo.read(_db, "tbl_collaborator_role_mapping");
        if (! _infoTblCollaboratorRoleMapping.equals(_existingTblCollaboratorRoleMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_collaborator_role_mapping(com.solvatro.data.database.entity.CollaboratorRoleMappingEntity).\n"
                  + " Expected:\n" + _infoTblCollaboratorRoleMapping + "\n"
                  + " Found:\n" + _existingTblCollaboratorRoleMapping);
        }
        final HashMap<String, TableInfo.Column> _columnsTblSyncUserActivity = new HashMap<String, TableInfo.Column>(2);
        _columnsTblSyncUserActivity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSyncUserActivity.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblSyncUserActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblSyncUserActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblSyncUserActivity = new TableInfo("tbl_sync_user_activity", _columnsTblSyncUserActivity, _foreignKeysTblSyncUserActivity, _indicesTblSyncUserActivity);
        final TableInfo _existingTblSyncUserActivity = TableInfo.read(_db, "tbl_sync_user_activity");
        if (! _infoTblSyncUserActivity.equals(_existingTblSyncUserActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_sync_user_activity(com.solvatro.data.database.entity.SyncUserActivityEntity).\n"
                  + " Expected:\n" + _infoTblSyncUserActivity + "\n"
                  + " Found:\n" + _existingTblSyncUserActivity);
        }
        final HashMap<String, TableInfo.Column> _columnsTblTrackerEvent = new HashMap<String, TableInfo.Column>(2);
        _columnsTblTrackerEvent.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTrackerEvent.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblTrackerEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblTrackerEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblTrackerEvent = new TableInfo("tbl_tracker_event", _columnsTblTrackerEvent, _foreignKeysTblTrackerEvent, _indicesTblTrackerEvent);
        final TableInfo _existingTblTrackerEvent = TableInfo.read(_db, "tbl_tracker_event");
        if (! _infoTblTrackerEvent.equals(_existingTblTrackerEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_tracker_event(com.solvatro.data.database.entity.TrackerEventEntity).\n"
                  + " Expected:\n" + _infoTblTrackerEvent + "\n"
                  + " Found:\n" + _existingTblTrackerEvent);
        }
        // Unique on cache_key.
        final HashMap<String, TableInfo.Column> _columnsTblJsonCache = new HashMap<String, TableInfo.Column>(3);
        _columnsTblJsonCache.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblJsonCache.put("cache_key", new TableInfo.Column("cache_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblJsonCache.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblJsonCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblJsonCache = new HashSet<TableInfo.Index>(1);
        _indicesTblJsonCache.add(new TableInfo.Index("index_tbl_json_cache_cache_key", true, Arrays.asList("cache_key"), Arrays.asList("ASC")));
        final TableInfo _infoTblJsonCache = new TableInfo("tbl_json_cache", _columnsTblJsonCache, _foreignKeysTblJsonCache, _indicesTblJsonCache);
        final TableInfo _existingTblJsonCache = TableInfo.read(_db, "tbl_json_cache");
        if (! _infoTblJsonCache.equals(_existingTblJsonCache)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_json_cache(com.solvatro.data.database.entity.JsonCacheEntity).\n"
                  + " Expected:\n" + _infoTblJsonCache + "\n"
                  + " Found:\n" + _existingTblJsonCache);
        }
        // Reached only when every table above matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "solvatro-schema-1", "solvatro-schema-1");
    // configuration.name is the name given to the Room builder; with a null name the helper opens
    // an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so a custom SupportSQLiteOpenHelper.Factory set on
    // the builder is used here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers can watch only the table names listed here; the list must match the tables created
    // above.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_videos","tbl_advance_weekly_curation","tbl_weekly_curation","tbl_browse_new_film","tbl_browse_popular_film","tbl_queued_film","tbl_downloaded_film","tbl_super_short_new","tbl_super_short_popular","tbl_tag_film_new","tbl_tag_film_popular","tbl_user_videos","tbl_liked_film","tbl_carousel","tbl_channel","tbl_following_item","tbl_tag_content_followed","tbl_directors","tbl_director_videos","tbl_channel_edition","tbl_channel_edition_playlist","tbl_channel_edition_playlist_video","tbl_video_v3","tbl_collaborator","tbl_collaborator_role","tbl_collaborator_role_mapping","tbl_sync_user_activity","tbl_tracker_event","tbl_json_cache");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All the deletes run in one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      // No foreign keys exist, so the delete order does not matter. The AUTOINCREMENT counters
      // keep their values, and new rows continue after the last _id used.
      _db.execSQL("DELETE FROM `tbl_videos`");
      _db.execSQL("DELETE FROM `tbl_advance_weekly_curation`");
      _db.execSQL("DELETE FROM `tbl_weekly_curation`");
      _db.execSQL("DELETE FROM `tbl_browse_new_film`");
      _db.execSQL("DELETE FROM `tbl_browse_popular_film`");
      _db.execSQL("DELETE FROM `tbl_queued_film`");
      _db.execSQL("DELETE FROM `tbl_downloaded_film`");
      _db.execSQL("DELETE FROM `tbl_super_short_new`");
      _db.execSQL("DELETE FROM `tbl_super_short_popular`");
      _db.execSQL("DELETE FROM `tbl_tag_film_new`");
      _db.execSQL("DELETE FROM `tbl_tag_film_popular`");
      _db.execSQL("DELETE FROM `tbl_user_videos`");
      _db.execSQL("DELETE FROM `tbl_liked_film`");
      _db.execSQL("DELETE FROM `tbl_carousel`");
      _db.execSQL("DELETE FROM `tbl_channel`");
      _db.execSQL("DELETE FROM `tbl_following_item`");
      _db.execSQL("DELETE FROM `tbl_tag_content_followed`");
      _db.execSQL("DELETE FROM `tbl_directors`");
      _db.execSQL("DELETE FROM `tbl_director_videos`");
      _db.execSQL("DELETE FROM `tbl_channel_edition`");
      _db.execSQL("DELETE FROM `tbl_channel_edition_playlist`");
      _db.execSQL("DELETE FROM `tbl_channel_edition_playlist_video`");
      _db.execSQL("DELETE FROM `tbl_video_v3`");
      _db.execSQL("DELETE FROM `tbl_collaborator`");
      _db.execSQL("DELETE FROM `tbl_collaborator_role`");
      _db.execSQL("DELETE FROM `tbl_collaborator_role_mapping`");
      _db.execSQL("DELETE FROM `tbl_sync_user_activity`");
      _db.execSQL("DELETE FROM `tbl_tracker_event`");
      _db.execSQL("DELETE FROM `tbl_json_cache`");
      // Without this mark, endTransaction rolls back every delete above.
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, even when a delete throws.
      super.endTransaction();
      // Runs after the transaction ends, whether it committed or rolled back. A FULL checkpoint
      // copies the write-ahead log into the main file so that the VACUUM below works on the
      // current contents.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already holds an outer transaction,
      // endTransaction only closes the inner level, so this check skips VACUUM: the rows are still
      // deleted but the file is not shrunk.
      if (!_db.inTransaction()) {
        // Rebuilds the whole file to release the freed pages; the time it takes grows with the
        // file size.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list because none of them needs a type converter, so none has to
    // be supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VideosDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(VideoV3Dao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DirectorsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DirectorVideosDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BrowseNewFilmDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BrowsePopularFilmDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(QueuedFilmsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DownloadFilmDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UserFilmDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UserLikedFilmDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SuperShortNewFilmDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SuperShortPopularFilmDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TagNewFilmDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TagPopularFilmDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TagContentFollowedDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WeeklyCurationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AdvanceWeekCurationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CarouselDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FollowingItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChannelDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChannelEditionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChannelEditionPlaylistDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChannelEditionPlaylistVideoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CollaboratorDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CollaboratorRoleDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CollaboratorRoleMappingDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SyncUserActivityDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TrackerEventDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(JsonCacheDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty because there are no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared. Any change to the schema version needs a migration added on
    // the builder, or a destructive fallback.
    return Arrays.asList();
  }

  @Override
  public VideosDao videosDao() {
    // Double-checked locking. The unlocked read is valid only because the field is volatile; the
    // second null check inside the lock stops two threads from each building an instance. This DAO
    // is built at most once per database object.
    if (_videosDao != null) {
      return _videosDao;
    } else {
      synchronized(this) {
        if(_videosDao == null) {
          _videosDao = new VideosDao_Impl(this);
        }
        return _videosDao;
      }
    }
  }

  @Override
  public VideoV3Dao videoV3Dao() {
    // Same once-only construction as videosDao.
    if (_videoV3Dao != null) {
      return _videoV3Dao;
    } else {
      synchronized(this) {
        if(_videoV3Dao == null) {
          _videoV3Dao = new VideoV3Dao_Impl(this);
        }
        return _videoV3Dao;
      }
    }
  }

  @Override
  public DirectorsDao directorsDao() {
    // Built at most once per database object, under the database's own lock.
    if (_directorsDao != null) {
      return _directorsDao;
    } else {
      synchronized(this) {
        if(_directorsDao == null) {
          _directorsDao = new DirectorsDao_Impl(this);
        }
        return _directorsDao;
      }
    }
  }

  @Override
  public DirectorVideosDao directorVideosDao() {
    // Same double-checked pattern; the volatile field makes the unlocked read valid.
    if (_directorVideosDao != null) {
      return _directorVideosDao;
    } else {
      synchronized(this) {
        if(_directorVideosDao == null) {
          _directorVideosDao = new DirectorVideosDao_Impl(this);
        }
        return _directorVideosDao;
      }
    }
  }

  @Override
  public BrowseNewFilmDao browseNewFilmDao() {
    // Built on first use; later calls skip the lock.
    if (_browseNewFilmDao != null) {
      return _browseNewFilmDao;
    } else {
      synchronized(this) {
        if(_browseNewFilmDao == null) {
          _browseNewFilmDao = new BrowseNewFilmDao_Impl(this);
        }
        return _browseNewFilmDao;
      }
    }
  }

  @Override
  public BrowsePopularFilmDao browsePopularFilmDao() {
    // Same once-only construction.
    if (_browsePopularFilmDao != null) {
      return _browsePopularFilmDao;
    } else {
      synchronized(this) {
        if(_browsePopularFilmDao == null) {
          _browsePopularFilmDao = new BrowsePopularFilmDao_Impl(this);
        }
        return _browsePopularFilmDao;
      }
    }
  }

  @Override
  public QueuedFilmsDao queuedFilmsDao() {
    // Same once-only construction; the lock is taken only while the field is null.
    if (_queuedFilmsDao != null) {
      return _queuedFilmsDao;
    } else {
      synchronized(this) {
        if(_queuedFilmsDao == null) {
          _queuedFilmsDao = new QueuedFilmsDao_Impl(this);
        }
        return _queuedFilmsDao;
      }
    }
  }

  @Override
  public DownloadFilmDao downloadFilmDao() {
    // Same once-only construction.
    if (_downloadFilmDao != null) {
      return _downloadFilmDao;
    } else {
      synchronized(this) {
        if(_downloadFilmDao == null) {
          _downloadFilmDao = new DownloadFilmDao_Impl(this);
        }
        return _downloadFilmDao;
      }
    }
  }

  @Override
  public UserFilmDao userFilmDao() {
    // Same once-only construction.
    if (_userFilmDao != null) {
      return _userFilmDao;
    } else {
      synchronized(this) {
        if(_userFilmDao == null) {
          _userFilmDao = new UserFilmDao_Impl(this);
        }
        return _userFilmDao;
      }
    }
  }

  @Override
  public UserLikedFilmDao userLikedFilmDao() {
    // Same once-only construction.
    if (_userLikedFilmDao != null) {
      return _userLikedFilmDao;
    } else {
      synchronized(this) {
        if(_userLikedFilmDao == null) {
          _userLikedFilmDao = new UserLikedFilmDao_Impl(this);
        }
        return _userLikedFilmDao;
      }
    }
  }

  @Override
  public SuperShortNewFilmDao superShortNewFilmDao() {
    // Same once-only construction.
    if (_superShortNewFilmDao != null) {
      return _superShortNewFilmDao;
    } else {
      synchronized(this) {
        if(_superShortNewFilmDao == null) {
          _superShortNewFilmDao = new SuperShortNewFilmDao_Impl(this);
        }
        return _superShortNewFilmDao;
      }
    }
  }

  @Override
  public SuperShortPopularFilmDao superShortPopularFilmDao() {
    // Same once-only construction.
    if (_superShortPopularFilmDao != null) {
      return _superShortPopularFilmDao;
    } else {
      synchronized(this) {
        if(_superShortPopularFilmDao == null) {
          _superShortPopularFilmDao = new SuperShortPopularFilmDao_Impl(this);
        }
        return _superShortPopularFilmDao;
      }
    }
  }

  @Override
  public TagNewFilmDao tagNewFilmDao() {
    // Same once-only construction.
    if (_tagNewFilmDao != null) {
      return _tagNewFilmDao;
    } else {
      synchronized(this) {
        if(_tagNewFilmDao == null) {
          _tagNewFilmDao = new TagNewFilmDao_Impl(this);
        }
        return _tagNewFilmDao;
      }
    }
  }

  @Override
  public TagPopularFilmDao tagPopularFilmDao() {
    // Same once-only construction.
    if (_tagPopularFilmDao != null) {
      return _tagPopularFilmDao;
    } else {
      synchronized(this) {
        if(_tagPopularFilmDao == null) {
          _tagPopularFilmDao = new TagPopularFilmDao_Impl(this);
        }
        return _tagPopularFilmDao;
      }
    }
  }

  @Override
  public TagContentFollowedDao tagContentFollowedDao() {
    // Same once-only construction.
    if (_tagContentFollowedDao != null) {
      return _tagContentFollowedDao;
    } else {
      synchronized(this) {
        if(_tagContentFollowedDao == null) {
          _tagContentFollowedDao = new TagContentFollowedDao_Impl(this);
        }
        return _tagContentFollowedDao;
      }
    }
  }

  @Override
  public WeeklyCurationDao weeklyCurationDao() {
    // Same once-only construction.
    if (_weeklyCurationDao != null) {
      return _weeklyCurationDao;
    } else {
      synchronized(this) {
        if(_weeklyCurationDao == null) {
          _weeklyCurationDao = new WeeklyCurationDao_Impl(this);
        }
        return _weeklyCurationDao;
      }
    }
  }

  @Override
  public AdvanceWeekCurationDao advanceWeekCurationDao() {
    // Same once-only construction.
    if (_advanceWeekCurationDao != null) {
      return _advanceWeekCurationDao;
    } else {
      synchronized(this) {
        if(_advanceWeekCurationDao == null) {
          _advanceWeekCurationDao = new AdvanceWeekCurationDao_Impl(this);
        }
        return _advanceWeekCurationDao;
      }
    }
  }

  @Override
  public CarouselDao carouselDao() {
    // Same once-only construction.
    if (_carouselDao != null) {
      return _carouselDao;
    } else {
      synchronized(this) {
        if(_carouselDao == null) {
          _carouselDao = new CarouselDao_Impl(this);
        }
        return _carouselDao;
      }
    }
  }

  @Override
  public FollowingItemDao followingItemDao() {
    // Same once-only construction.
    if (_followingItemDao != null) {
      return _followingItemDao;
    } else {
      synchronized(this) {
        if(_followingItemDao == null) {
          _followingItemDao = new FollowingItemDao_Impl(this);
        }
        return _followingItemDao;
      }
    }
  }

  @Override
  public ChannelDao channelDao() {
    // Same once-only construction.
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          _channelDao = new ChannelDao_Impl(this);
        }
        return _channelDao;
      }
    }
  }

  @Override
  public ChannelEditionDao channelEditionDao() {
    // Same once-only construction.
    if (_channelEditionDao != null) {
      return _channelEditionDao;
    } else {
      synchronized(this) {
        if(_channelEditionDao == null) {
          _channelEditionDao = new ChannelEditionDao_Impl(this);
        }
        return _channelEditionDao;
      }
    }
  }

  @Override
  public ChannelEditionPlaylistDao channelEditionPlaylistDao() {
    // Same once-only construction.
    if (_channelEditionPlaylistDao != null) {
      return _channelEditionPlaylistDao;
    } else {
      synchronized(this) {
        if(_channelEditionPlaylistDao == null) {
          _channelEditionPlaylistDao = new ChannelEditionPlaylistDao_Impl(this);
        }
        return _channelEditionPlaylistDao;
      }
    }
  }

  @Override
  public ChannelEditionPlaylistVideoDao channelEditionPlaylistVideoDao() {
    // Same once-only construction.
    if (_channelEditionPlaylistVideoDao != null) {
      return _channelEditionPlaylistVideoDao;
    } else {
      synchronized(this) {
        if(_channelEditionPlaylistVideoDao == null) {
          _channelEditionPlaylistVideoDao = new ChannelEditionPlaylistVideoDao_Impl(this);
        }
        return _channelEditionPlaylistVideoDao;
      }
    }
  }

  @Override
  public CollaboratorDao collaboratorDao() {
    // Same once-only construction.
    if (_collaboratorDao != null) {
      return _collaboratorDao;
    } else {
      synchronized(this) {
        if(_collaboratorDao == null) {
          _collaboratorDao = new CollaboratorDao_Impl(this);
        }
        return _collaboratorDao;
      }
    }
  }

  @Override
  public CollaboratorRoleDao collaboratorRoleDao() {
    // Same once-only construction.
    if (_collaboratorRoleDao != null) {
      return _collaboratorRoleDao;
    } else {
      synchronized(this) {
        if(_collaboratorRoleDao == null) {
          _collaboratorRoleDao = new CollaboratorRoleDao_Impl(this);
        }
        return _collaboratorRoleDao;
      }
    }
  }

  @Override
  public CollaboratorRoleMappingDao collaboratorRoleMappingDao() {
    // Same once-only construction.
    if (_collaboratorRoleMappingDao != null) {
      return _collaboratorRoleMappingDao;
    } else {
      synchronized(this) {
        if(_collaboratorRoleMappingDao == null) {
          _collaboratorRoleMappingDao = new CollaboratorRoleMappingDao_Impl(this);
        }
        return _collaboratorRoleMappingDao;
      }
    }
  }

  @Override
  public SyncUserActivityDao syncUserActivityDao() {
    // Same once-only construction.
    if (_syncUserActivityDao != null) {
      return _syncUserActivityDao;
    } else {
      synchronized(this) {
        if(_syncUserActivityDao == null) {
          _syncUserActivityDao = new SyncUserActivityDao_Impl(this);
        }
        return _syncUserActivityDao;
      }
    }
  }

  @Override
  public TrackerEventDao trackerEventDao() {
    // Same once-only construction.
    if (_trackerEventDao != null) {
      return _trackerEventDao;
    } else {
      synchronized(this) {
        if(_trackerEventDao == null) {
          _trackerEventDao = new TrackerEventDao_Impl(this);
        }
        return _trackerEventDao;
      }
    }
  }

  @Override
  public JsonCacheDao jsonCacheDao() {
    // Same once-only construction. Every getter locks on this database object, so first calls to
    // different DAOs run one at a time.
    if (_jsonCacheDao != null) {
      return _jsonCacheDao;
    } else {
      synchronized(this) {
        if(_jsonCacheDao == null) {
          _jsonCacheDao = new JsonCacheDao_Impl(this);
        }
        return _jsonCacheDao;
      }
    }
  }
}
