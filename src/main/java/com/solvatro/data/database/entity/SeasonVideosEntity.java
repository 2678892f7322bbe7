/*
 * Holds one video entry of a season: its row id, collection id and position, publish state and
 * date, title, custom params, and created and updated timestamps kept as strings. It also holds a
 * video uid, the Video object itself and the season id it belongs to. SeasonVideosEntityDataMapper
 * fills season_id from a caller-supplied id rather than from the domain object.
 */
package com.solvatro.data.database.entity;

import com.solvatro.domain.model.Video;

public class SeasonVideosEntity {

    public int based_id;

    private int id;

    private String collection_id;

    private int item_index;

    private boolean published;

    private String published_date;

    private String title;

    private String custom_params;

    private String created_at;

    private String updated_at;

    /**
     * May be null while video is set; getVideo_uid then fills it from the Video.
     */
    private String video_uid;

    private Video video;

    /**
     * Set by SeasonVideosEntityDataMapper from its seasonId argument.
     */
    private int season_id;

    public int getSeason_id() {
        return season_id;
    }

    public void setSeason_id(int season_id) {
        this.season_id = season_id;
    }

    public String getVideo_uid() {
        // Falls back to video.getUid() and caches the result in the field, so later calls return
        // that cached value even if video is replaced. If both video_uid and video are null, this
        // throws NullPointerException.
        if (video_uid == null) {
            video_uid = this.video.getUid();
        }
        return video_uid;
    }

    public void setVideo_uid(String video_uid) {
        this.video_uid = video_uid;
    }

    public String getPublished_date() {
        return published_date;
    }

    public void setPublished_date(String published_date) {
        this.published_date = published_date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String update_at) {
        this.updated_at = update_at;
    }

    public String getCollection_id() {
        return collection_id;
    }

    public void setCollection_id(String collection_id) {
        this.collection_id = collection_id;
    }

    public int getItem_index() {
        return item_index;
    }

    public void setItem_index(int item_index) {
        this.item_index = item_index;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCustom_params() {
        return custom_params;
    }

    public void setCustom_params(String custom_params) {
        this.custom_params = custom_params;
    }

    public boolean isPublished() {
        return published;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

}
