package com.solvatro.data.database.entity;

/**
 * A v3 video (table tbl_video_v3): the server copy is kept as JSON; the per-device state
 * (liked, queued, download) has its own columns.
 */
public class VideoV3Entity {

    public int based_id;

    /**
     * A String id, unlike the int id of ChannelEntity; the local row id is based_id.
     */
    private String id;

    /**
     * Liked and queued state live in these columns, not in json, so replacing json leaves them as
     * they were.
     */
    private boolean has_liked;

    private boolean has_queued;

    /**
     * Both download fields are null until set.
     */
    private String download_mode;

    private String download_video_quality;

    /**
     * Stored as given with no range check; 0 when never set.
     */
    private int downloaded_percentage;

    private String json;

    public VideoV3Entity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean has_liked() {
        return has_liked;
    }

    public void setHas_liked(boolean has_liked) {
        this.has_liked = has_liked;
    }

    public boolean has_queued() {
        return has_queued;
    }

    public void setHas_queued(boolean has_queued) {
        this.has_queued = has_queued;
    }

    public String getDownload_mode() {
        return download_mode;
    }

    public void setDownload_mode(String download_mode) {
        this.download_mode = download_mode;
    }

    public String getDownload_video_quality() {
        return download_video_quality;
    }

    public void setDownload_video_quality(String download_video_quality) {
        this.download_video_quality = download_video_quality;
    }

    public int getDownloaded_percentage() {
        return downloaded_percentage;
    }

    public void setDownloaded_percentage(int downloaded_percentage) {
        this.downloaded_percentage = downloaded_percentage;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
