/*
 * Declares writes and reads for the weekly curation list; both reads return RxJava Maybe sources,
 * one counting entries and one yielding their joined videos filtered by availability.
 */
package com.solvatro.data.database.dao;

import com.solvatro.data.database.entity.VideosEntity;
import com.solvatro.data.database.entity.WeeklyCurationEntity;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Table - tbl_weekly_curation
 */
public interface WeeklyCurationDao {
    void insertWeeklyCuration(WeeklyCurationEntity weeklyCurationEntity);

    void deleteAllWeeklyCuration();

    Maybe<Integer> countCurrentWeekluyCurationVideos();

    Maybe<List<VideosEntity>> getAllTheWeeklyCurationVideos(boolean unavailable);
}
