/*
 * Room DAO contract for the carousel table: a replacing batch insert, a full-table delete and a
 * read of every row as an array wrapped in an RxJava Maybe.
 */
package com.solvatro.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solvatro.data.database.entity.CarouselEntity;

import io.reactivex.Maybe;

@Dao
public interface CarouselDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCarousels(CarouselEntity... carouselEntities);

    @Query("DELETE FROM tbl_carousel")
    void deleteAllCarousels();

    @Query("SELECT * FROM tbl_carousel")
    Maybe<CarouselEntity[]> getAllCarousels();
}
