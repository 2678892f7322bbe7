/*
 * Converts season video entries between the domain SeasonVideos and the stored SeasonVideosEntity,
 * one at a time or as arrays. Going to the entity, the season id comes from a caller argument and
 * replaces whatever the domain object holds; coming back, the entity's season_id is copied as is.
 * Null elements map to null and are dropped from array results, so an output array can be shorter
 * than its input.
 */
package com.solvatro.data.database.entity.mapper;

import com.solvatro.data.database.entity.SeasonVideosEntity;
import com.solvatro.domain.model.series.SeasonVideos;

import java.util.ArrayList;
import java.util.List;

public class SeasonVideosEntityDataMapper {

    public SeasonVideos transform(SeasonVideosEntity seasonVideosEntity) {
        SeasonVideos seasonVideos = null;
        if (seasonVideosEntity != null) {
            seasonVideos = new SeasonVideos();
            seasonVideos.setId(seasonVideosEntity.getId());
            seasonVideos.setCollection_id(seasonVideosEntity.getCollection_id());
            seasonVideos.setItem_index(seasonVideosEntity.getItem_index());
            seasonVideos.setPublished(seasonVideosEntity.isPublished());
            seasonVideos.setPublished_date(seasonVideosEntity.getPublished_date());
            seasonVideos.setTitle(seasonVideosEntity.getTitle());
            seasonVideos.setCustom_params(seasonVideosEntity.getCustom_params());
            seasonVideos.setCreated_at(seasonVideosEntity.getCreated_at());
            seasonVideos.setUpdated_at(seasonVideosEntity.getUpdated_at());
            // getVideo_uid falls back to the entity's Video uid when its own uid is null, and
            // throws NullPointerException when both are null.
            seasonVideos.setVideo_uid(seasonVideosEntity.getVideo_uid());
            seasonVideos.setVideo(seasonVideosEntity.getVideo());
            seasonVideos.setSeason_id(seasonVideosEntity.getSeason_id());
        }
        return seasonVideos;
    }

    public SeasonVideosEntity transform(SeasonVideos seasonVideos, int seasonId) {
        SeasonVideosEntity seasonVideosEntity = null;
        if (seasonVideos != null) {
            seasonVideosEntity = new SeasonVideosEntity();
            seasonVideosEntity.setId(seasonVideos.getId());
            seasonVideosEntity.setCollection_id(seasonVideos.getCollection_id());
            seasonVideosEntity.setItem_index(seasonVideos.getItem_index());
            seasonVideosEntity.setPublished(seasonVideos.isPublished());
            seasonVideosEntity.setPublished_date(seasonVideos.getPublished_date());
            seasonVideosEntity.setTitle(seasonVideos.getTitle());
            seasonVideosEntity.setCustom_params(seasonVideos.getCustom_params());
            seasonVideosEntity.setCreated_at(seasonVideos.getCreated_at());
            seasonVideosEntity.setUpdated_at(seasonVideos.getUpdated_at());
            seasonVideosEntity.setVideo_uid(seasonVideos.getVideo_uid());
            // SeasonVideosEntity.setVideo stores the reference it receives, so the entity shares
            // its Video instance with whatever seasonVideos.getVideo returns.
            seasonVideosEntity.setVideo(seasonVideos.getVideo());
            // Uses seasonId, not seasonVideos.getSeason_id(), so every entity built in one array
            // call gets the same season id.
            seasonVideosEntity.setSeason_id(seasonId);
        }
        return seasonVideosEntity;
    }

    /**
     * Collects into a list first, because the number of non-null results is known only after the
     * loop. An array of three with one null entry returns an array of length 2; a null array
     * throws NullPointerException.
     */
    public SeasonVideos[] transForm(SeasonVideosEntity[] seasonVideosEntityArray) {
        List<SeasonVideos> seasonVideosList = new ArrayList<>();
        SeasonVideos seasonVideos;
        for (SeasonVideosEntity seasonVideosEntity : seasonVideosEntityArray) {
            seasonVideos = transform(seasonVideosEntity);
            if (seasonVideos != null) {
                seasonVideosList.add(seasonVideos);
            }
        }
        return seasonVideosList.toArray(new SeasonVideos[seasonVideosList.size()]);
    }

    /**
     * Applies the same seasonId to every element; for example, seasonId 4 over two videos gives
     * two entities, both with season_id 4.
     */
    public SeasonVideosEntity[] transform(SeasonVideos[] seasonVideosArray, int seasonId) {
        List<SeasonVideosEntity> seasonVideosEntityList = new ArrayList<>();
        SeasonVideosEntity seasonVideosEntity;
        for (SeasonVideos seasonVideos : seasonVideosArray) {
            seasonVideosEntity = transform(seasonVideos, seasonId);
            if (seasonVideosEntity != null) {
                seasonVideosEntityList.add(seasonVideosEntity);
            }
        }
        return seasonVideosEntityList.toArray(new SeasonVideosEntity[seasonVideosEntityList.size()]);
    }
}
