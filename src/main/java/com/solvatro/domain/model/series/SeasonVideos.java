/*
 * Describes one video entry within a season, with ids, an item index, a title, timestamps kept as
 * strings, custom params, a published flag and the nested Video. Every accessor is plain storage
 * except getVideo_uid, which falls back to the nested video's uid and writes it into the field
 * when no uid was set.
 */
package com.solvatro.domain.model.series;

import com.solvatro.domain.model.Video;

public class SeasonVideos {
    private int season_id;
    private String video_uid;
    private String published_date;
    private int item_index;
    private int id;
    private String title;
    private String updated_at;
    private String collection_id;
    private String created_at;
    private String custom_params;
    private boolean published;
    /**
     * Besides getVideo, only getVideo_uid reads this field, and only while video_uid is null;
     * getVideo returns it as stored.
     */
    private Video video;

    public int getSeason_id() {
        return season_id;
    }

    public void setSeason_id(int season_id) {
        this.season_id = season_id;
    }

    public String getVideo_uid() {
        // When video_uid is not set, take it from the nested video object.
        if (video_uid == null) {
            // The fallback is stored, so later calls keep returning this value even after setVideo
            // swaps the nested video; only setVideo_uid(null) brings the fallback back. If both
            // video_uid and video are null, this line throws NullPointerException.
            video_uid = video.getUid();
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

    public int getItem_index() {
        return item_index;
    }

    public void setItem_index(int item_index) {
        this.item_index = item_index;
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

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getCollection_id() {
        return collection_id;
    }

    public void setCollection_id(String collection_id) {
        this.collection_id = collection_id;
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
