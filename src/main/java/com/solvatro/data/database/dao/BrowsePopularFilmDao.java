package com.solvatro.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solvatro.data.database.entity.BrowsePopularFilmEntity;
import com.solvatro.data.database.entity.VideosEntity;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

/**
 * Room DAO for tbl_browse_popular_film.
 */
@Dao
public interface BrowsePopularFilmDao {

    /**
     * A row whose _id already exists is overwritten instead of making the insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBrowsePopularFilms(BrowsePopularFilmEntity browsePopularFilmEntity);

    @Query("DELETE FROM tbl_browse_popular_film")
    void deleteBrowsePopularFilms();

    @Query("SELECT COUNT(*) FROM tbl_browse_popular_film")
    Maybe<Integer> getTheNumberOfBrowsePopularFilms();

    /**
     * Rows come in ascending _id of tbl_browse_popular_film, not in any tbl_videos order. A
     * popular entry whose video_uid matches no tbl_videos uid is dropped by the inner join.
     */
    @Query("SELECT tbl_videos.* FROM tbl_videos INNER JOIN tbl_browse_popular_film ON video_uid = uid ORDER BY tbl_browse_popular_film._id ASC LIMIT :limit OFFSET :offset")
    Flowable<VideosEntity[]> getPaginatedBrowsePopularFilms(int limit, int offset);

    /**
     * is_unavailable is stored as 0 or 1, so the boolean argument is compared as that integer.
     */
    @Query("SELECT tbl_videos.* FROM tbl_videos INNER JOIN tbl_browse_popular_film ON video_uid = uid WHERE tbl_videos.is_unavailable = :is_unavailable ORDER BY tbl_browse_popular_film._id ASC LIMIT :limit OFFSET :offset")
    Flowable<VideosEntity[]> getPaginatedBrowsePopularFilms(int limit, int offset, boolean is_unavailable);
}
