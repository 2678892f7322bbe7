package com.solvatro.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solvatro.data.database.entity.DownloadFilmEntity;
import com.solvatro.data.database.entity.VideosEntity;

import io.reactivex.Maybe;

/**
 * Room DAO for tbl_downloaded_film.
 */
@Dao
public interface DownloadFilmDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDownloadFilm(DownloadFilmEntity downloadFilmEntity);

    @Query("DELETE FROM tbl_downloaded_film WHERE video_uid = :video_uid")
    void deleteDownloadFilm(String video_uid);

    @Query("SELECT COUNT(*) FROM tbl_downloaded_film WHERE video_uid = :video_uid")
    Maybe<Integer> checkWhetherVideoIsAddedToDownloaded(String video_uid);

    @Query("SELECT COUNT(*) FROM tbl_downloaded_film")
    Maybe<Integer> getTheNumberOfDownloadedFilms();

    @Query("SELECT tbl_videos.* FROM tbl_videos INNER JOIN tbl_downloaded_film ON video_uid = uid ORDER BY tbl_downloaded_film._id DESC LIMIT :limit OFFSET :offset")
    Maybe<VideosEntity[]> getPaginatedDownloadedFilms(int limit, int offset);

    @Query("SELECT tbl_videos.* FROM tbl_videos INNER JOIN tbl_downloaded_film ON video_uid = uid ORDER BY tbl_downloaded_film._id DESC")
    Maybe<VideosEntity[]> getAllDownloadedFilms();
}
