package com.solvatro.data.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.solvatro.data.database.dao.AdvanceWeekCurationDao;
import com.solvatro.data.database.dao.BrowseNewFilmDao;
import com.solvatro.data.database.dao.BrowsePopularFilmDao;
import com.solvatro.data.database.dao.CarouselDao;
import com.solvatro.data.database.dao.ChannelDao;
import com.solvatro.data.database.dao.ChannelEditionDao;
import com.solvatro.data.database.dao.ChannelEditionPlaylistDao;
import com.solvatro.data.database.dao.ChannelEditionPlaylistVideoDao;
import com.solvatro.data.database.dao.CollaboratorDao;
import com.solvatro.data.database.dao.CollaboratorRoleDao;
import com.solvatro.data.database.dao.CollaboratorRoleMappingDao;
import com.solvatro.data.database.dao.DirectorVideosDao;
import com.solvatro.data.database.dao.DirectorsDao;
import com.solvatro.data.database.dao.DownloadFilmDao;
import com.solvatro.data.database.dao.FollowingItemDao;
import com.solvatro.data.database.dao.JsonCacheDao;
import com.solvatro.data.database.dao.QueuedFilmsDao;
import com.solvatro.data.database.dao.SuperShortNewFilmDao;
import com.solvatro.data.database.dao.SuperShortPopularFilmDao;
import com.solvatro.data.database.dao.SyncUserActivityDao;
import com.solvatro.data.database.dao.TagContentFollowedDao;
import com.solvatro.data.database.dao.TagNewFilmDao;
import com.solvatro.data.database.dao.TagPopularFilmDao;
import com.solvatro.data.database.dao.TrackerEventDao;
import com.solvatro.data.database.dao.UserFilmDao;
import com.solvatro.data.database.dao.UserLikedFilmDao;
import com.solvatro.data.database.dao.VideoV3Dao;
import com.solvatro.data.database.dao.VideosDao;
import com.solvatro.data.database.dao.WeeklyCurationDao;
import com.solvatro.data.database.entity.AdvanceWeekCurationEntity;
import com.solvatro.data.database.entity.BrowseNewFilmEntity;
import com.solvatro.data.database.entity.BrowsePopularFilmEntity;
import com.solvatro.data.database.entity.CarouselEntity;
import com.solvatro.data.database.entity.ChannelEditionEntity;
import com.solvatro.data.database.entity.ChannelEditionPlaylistEntity;
import com.solvatro.data.database.entity.ChannelEditionPlaylistVideoEntity;
import com.solvatro.data.database.entity.ChannelEntity;
import com.solvatro.data.database.entity.CollaboratorEntity;
import com.solvatro.data.database.entity.CollaboratorRoleEntity;
import com.solvatro.data.database.entity.CollaboratorRoleMappingEntity;
import com.solvatro.data.database.entity.DirectorEntity;
import com.solvatro.data.database.entity.DirectorVideosEntity;
import com.solvatro.data.database.entity.DownloadFilmEntity;
import com.solvatro.data.database.entity.FollowingItemEntity;
import com.solvatro.data.database.entity.JsonCacheEntity;
import com.solvatro.data.database.entity.QueuedFilmEntity;
import com.solvatro.data.database.entity.SuperShortNewFilmEntity;
import com.solvatro.data.database.entity.SuperShortPopularFilmEntity;
import com.solvatro.data.database.entity.SyncUserActivityEntity;
import com.solvatro.data.database.entity.TagContentFollowedEntity;
import com.solvatro.data.database.entity.TagNewFilmEntity;
import com.solvatro.data.database.entity.TagPopularFilmEntity;
import com.solvatro.data.database.entity.TrackerEventEntity;
import com.solvatro.data.database.entity.UserFilmEntity;
import com.solvatro.data.database.entity.UserLikedFilmEntity;
import com.solvatro.data.database.entity.VideoV3Entity;
import com.solvatro.data.database.entity.VideosEntity;
import com.solvatro.data.database.entity.WeeklyCurationEntity;

/**
 * The app's Room database. Room.databaseBuilder(context, AppDatabase.class, name) loads the
 * generated AppDatabase_Impl beside it.
 */
@Database(entities = {VideosEntity.class, AdvanceWeekCurationEntity.class, WeeklyCurationEntity.class, BrowseNewFilmEntity.class, BrowsePopularFilmEntity.class, QueuedFilmEntity.class, DownloadFilmEntity.class, SuperShortNewFilmEntity.class, SuperShortPopularFilmEntity.class, TagNewFilmEntity.class, TagPopularFilmEntity.class, UserFilmEntity.class, UserLikedFilmEntity.class, CarouselEntity.class, ChannelEntity.class, FollowingItemEntity.class, TagContentFollowedEntity.class, DirectorEntity.class, DirectorVideosEntity.class, ChannelEditionEntity.class, ChannelEditionPlaylistEntity.class, ChannelEditionPlaylistVideoEntity.class, VideoV3Entity.class, CollaboratorEntity.class, CollaboratorRoleEntity.class, CollaboratorRoleMappingEntity.class, SyncUserActivityEntity.class, TrackerEventEntity.class, JsonCacheEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Each getter returns one DAO per database object. AppDatabase_Impl builds it on the first
    // call, under a lock, and returns that same object afterwards.
    public abstract VideosDao videosDao();

    // Kept apart from videosDao: tbl_video_v3 is unique on its id column, while tbl_videos is
    // unique on uid.
    public abstract VideoV3Dao videoV3Dao();

    // tbl_directors is unique on name, so a second director row with the same name conflicts on
    // insert.
    public abstract DirectorsDao directorsDao();

    // Rows link director_name to video_uid as plain text. No foreign key is declared, so removing
    // a director leaves these rows in place.
    public abstract DirectorVideosDao directorVideosDao();

    public abstract BrowseNewFilmDao browseNewFilmDao();

    public abstract BrowsePopularFilmDao browsePopularFilmDao();

    // The queued, downloaded and browse tables each hold just a video_uid with no index, so
    // nothing stops the same uid appearing twice.
    public abstract QueuedFilmsDao queuedFilmsDao();

    public abstract DownloadFilmDao downloadFilmDao();

    public abstract UserFilmDao userFilmDao();

    public abstract UserLikedFilmDao userLikedFilmDao();

    public abstract SuperShortNewFilmDao superShortNewFilmDao();

    public abstract SuperShortPopularFilmDao superShortPopularFilmDao();

    public abstract TagNewFilmDao tagNewFilmDao();

    public abstract TagPopularFilmDao tagPopularFilmDao();

    // tbl_tag_content_followed is unique on tag_title, which allows one row per title.
    public abstract TagContentFollowedDao tagContentFollowedDao();

    public abstract WeeklyCurationDao weeklyCurationDao();

    public abstract AdvanceWeekCurationDao advanceWeekCurationDao();

    public abstract CarouselDao carouselDao();

    public abstract FollowingItemDao followingItemDao();

    public abstract ChannelDao channelDao();

    public abstract ChannelEditionDao channelEditionDao();

    public abstract ChannelEditionPlaylistDao channelEditionPlaylistDao();

    public abstract ChannelEditionPlaylistVideoDao channelEditionPlaylistVideoDao();

    // tbl_collaborator is unique on collaborator_id.
    public abstract CollaboratorDao collaboratorDao();

    public abstract CollaboratorRoleDao collaboratorRoleDao();

    // The integer collaborator_role_base_id column has no foreign key; nothing in the schema ties
    // it to another row.
    public abstract CollaboratorRoleMappingDao collaboratorRoleMappingDao();

    // This table and tbl_tracker_event store only a json text column, with _id as their only key.
    public abstract SyncUserActivityDao syncUserActivityDao();

    public abstract TrackerEventDao trackerEventDao();

    // tbl_json_cache is unique on cache_key, so a second row with the same key conflicts on
    // insert.
    public abstract JsonCacheDao jsonCacheDao();
}
